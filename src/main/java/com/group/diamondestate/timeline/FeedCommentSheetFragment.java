/*
 * A bottom sheet that loads the comments of one post and posts new ones. The post id travels in
 * the arguments and is read in onCreate. onCreateView builds an authenticated RestCall from stored
 * preferences, wires the submit and emoji controls and loads the comments. Every request's
 * subscription joins one CompositeSubscription, which is cleared in onDestroy so no response is
 * delivered to the sheet after that. setEmoji is the hook the emoji picker calls through the
 * static Delegate field.
 */
package com.group.diamondestate.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.chat.EmojiPicker;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The comments of a timeline post, opened from the post's comment control: the post's comments (getFeedComment) and
 * a message box that adds one (addFeedComment). The emoji picker's comment pages type into the box through
 * Delegate.feedCommentSheetFragment.
 */
public class FeedCommentSheetFragment extends BottomSheetDialogFragment {

    private String feedId;
    public EditText et_message;
    public RecyclerView rv_comments;
    private PreferenceManager preferenceManager;
    private RestCall call;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The no-argument constructor lets the framework recreate the sheet; feedId then comes from
     * the saved arguments.
     */
    public FeedCommentSheetFragment() {
    }

    /** The post's id goes in the arguments, where onCreate reads it, so a sheet the system recreates has it too. */
    public FeedCommentSheetFragment(String feedId) {
        Bundle arguments = new Bundle();
        arguments.putString("feedId", feedId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present; requireArguments throws IllegalStateException otherwise.
        feedId = requireArguments().getString("feedId");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set on each view creation, so the newest sheet receives the emoji.
        Delegate.feedCommentSheetFragment = this;
        View view = inflater.inflate(R.layout.fragment_feed_comment, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        // The password is derived by Tools.getCurrentPassword from the society id, the user id and
        // the stored mobile number; the client is rebuilt with each view.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        rv_comments = view.findViewById(R.id.rv_comments);
        rv_comments.setLayoutManager(new LinearLayoutManager(requireActivity()));
        et_message = view.findViewById(R.id.et_message);
        et_message.setHint(preferenceManager.getJSONKeyStringObject("add_message"));
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        tv_submit.setOnClickListener(v -> addComment());
        // The flags are passed to EmojiPicker as they stand; it fills vp_emoji inside this sheet.
        view.findViewById(R.id.iv_emoji).setOnClickListener(v ->
                EmojiPicker.emoji(requireActivity(), view.findViewById(R.id.vp_emoji), false, true, false, false));
        getComments();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer sheet that has already set itself stays
        // hooked.
        if (Delegate.feedCommentSheetFragment == this) Delegate.feedCommentSheetFragment = null;
        // clear unsubscribes pending requests and leaves the composite usable.
        subscriptions.clear();
    }

    public void setEmoji(String emoji) {
        // Appends at the end of the text, not at the cursor.
        et_message.append(emoji);
    }

    private void getComments() {
        // The result arrives on the main thread; the subscription is kept so onDestroy can cancel
        // it, and any error only shows a toast.
        subscriptions.add(call.getFeedComment("getFeedComment", preferenceManager.getSocietyId(), feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Each comment becomes one row, "name (block)" over the message; user "A" in
                    // block "B1" writing "Hi" gives "A (B1)\nHi". A null comment list gives an
                    // empty adapter.
                    List<String> rows = new ArrayList<>();
                    if (response.getComment() != null) {
                        for (NewsFeedResponse.Comment comment : response.getComment()) {
                            rows.add(comment.getUserName() + " (" + comment.getBlockName() + ")\n" + comment.getMsg());
                        }
                    }
                    // A new adapter on each load, so the refresh after posting replaces the whole
                    // list; the null second argument is passed as it stands.
                    rv_comments.setAdapter(new TextRowAdapter(rows, null));
                }, e -> Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR)));
    }

    private void addComment() {
        // Whitespace-only input counts as empty and shows the error instead of sending.
        String message = et_message.getText().toString().trim();
        if (message.isEmpty()) {
            et_message.setError(preferenceManager.getJSONKeyStringObject("please_enter_message"));
            return;
        }
        // Sends the user's name and block unit name from preferences along with the text.
        subscriptions.add(call.addFeedComment("addFeedComment", preferenceManager.getSocietyId(), feedId, preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Unlike ServiceProviderFragment, the status is matched exactly, including
                        // case.
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            et_message.setText("");
                            // On success the box is cleared and all comments are fetched again, so
                            // the new comment appears as the server returns it.
                            getComments();
                        } else {
                            // The server's message is shown as it stands.
                            Tools.toast(requireActivity(), response.getMessage(), VariableBag.ERROR);
                        }
                    }
                }));
    }
}
