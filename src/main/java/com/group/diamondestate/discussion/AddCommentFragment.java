/*
 * Bottom sheet that posts one discussion comment or reply and reports success through a callback.
 * onCreate reads the ids and registers the sheet in Delegate so the emoji picker can append to its
 * message box. onCreateView wires the submit and emoji buttons, and addComment sends the trimmed
 * text on an IO thread and handles the answer on the main thread. onDestroy undoes the
 * registration and cancels a pending request.
 */
package com.group.diamondestate.discussion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.chat.EmojiPicker;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The comment composer of a discussion: a new comment, or, given a comment's id, a reply under it. The emoji
 * picker's discussion pages type into its message box through Delegate.addCommentFragment.
 */
public class AddCommentFragment extends BottomSheetDialogFragment {

    private String discussionId;
    /**
     * Null for a top-level comment; set to the parent comment's id for a reply, which also
     * switches the request tag.
     */
    private String commentId;
    /**
     * Runs after a successful post; the discussion screen passes its comment reload here.
     */
    private Runnable added;
    public EditText et_message;
    private PreferenceManager preferenceManager;
    /**
     * The pending post, if any, kept so onDestroy can cancel it.
     */
    private Subscription subscription;

    /**
     * The system recreates fragments through a public no-argument constructor; the ids then come
     * back from the saved arguments.
     */
    public AddCommentFragment() {
    }

    /** The ids go in the arguments, where onCreate reads them, so a sheet the system recreates has them too; that one has no added callback. */
    public AddCommentFragment(String discussionId, String commentId, Runnable added) {
        this.added = added;
        Bundle arguments = new Bundle();
        arguments.putString("discussionId", discussionId);
        arguments.putString("commentId", commentId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discussionId = requireArguments().getString("discussionId");
        commentId = requireArguments().getString("commentId");
        // Delegate holds a single sheet; the newest one created takes it over.
        Delegate.addCommentFragment = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_emoji_composer, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        et_message = view.findViewById(R.id.et_message);
        et_message.setHint(preferenceManager.getJSONKeyStringObject("add_message"));
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        tv_submit.setOnClickListener(v -> addComment());
        // The picker is handed this sheet's vp_emoji pager to fill.
        view.findViewById(R.id.iv_emoji).setOnClickListener(v ->
                EmojiPicker.emoji(requireActivity(), view.findViewById(R.id.vp_emoji), false, false, false, true));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if no newer sheet has replaced this one meanwhile, so closing an old sheet
        // cannot unhook a live one.
        if (Delegate.addCommentFragment == this) Delegate.addCommentFragment = null;
        // Stops a pending reply from calling requireActivity or dismiss after the sheet is gone.
        if (subscription != null) subscription.unsubscribe();
    }

    public void setEmoji(String emoji) {
        // Appends at the end of the text, not at the cursor; needs onCreateView to have run, since
        // et_message is set there.
        et_message.append(emoji);
    }

    private void addComment() {
        String message = et_message.getText().toString().trim();
        // Trimming first means a message of only spaces is rejected too, with the error shown on
        // the field and no request sent.
        if (message.isEmpty()) {
            et_message.setError(preferenceManager.getJSONKeyStringObject("please_enter_message"));
            return;
        }
        // A null commentId selects addDiscussionComment, any other value addDiscussionSubComment;
        // both go through the same call along with the poster's name and block-unit name.
        subscription = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .addDiscussionComment(commentId == null ? "addDiscussionComment" : "addDiscussionSubComment", discussionId,
                        commentId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, not only a lost connection, shows the no-internet message;
                        // the sheet stays open with the text kept.
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            // The sheet closes first and the callback runs after, so the reload
                            // starts behind a closed sheet.
                            dismiss();
                            if (added != null) added.run();
                        } else {
                            // A refusal shows the server's message and leaves the sheet open so
                            // the user can edit and resend.
                            Tools.toast(requireActivity(), response.getMessage(), VariableBag.ERROR);
                        }
                    }
                });
    }
}
