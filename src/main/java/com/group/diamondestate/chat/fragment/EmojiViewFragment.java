/*
 * Shows a grid of emojis and delivers the tapped character to the screen that opened the picker.
 * The categories and four flags come in through the constructor and are saved in the arguments
 * Bundle. onCreate reads them back, so a fragment recreated by the framework has the same state.
 * onCreateView inflates and binds the views, and onViewCreated then builds the PreferenceManager
 * and the adapter. The adapter's click callback picks the receiver from the flags: timeline, then
 * comment, then discussion, then a chat activity.
 */
package com.group.diamondestate.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.ChatViewActivity;
import com.group.diamondestate.chat.ChatViewGroupActivity;
import com.group.diamondestate.chat.adaptor.ChatEmojiAdapter;
import com.group.diamondestate.discussion.AddCommentFragment;
import com.group.diamondestate.fireChat.FireChatGroupViewActivity;
import com.group.diamondestate.fireChat.FireChatViewActivity;
import com.group.diamondestate.networkResponce.EmojiResponse;
import com.group.diamondestate.timeline.UploadFeedDialogFragment;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;

import java.io.Serializable;
import java.util.List;

public class EmojiViewFragment extends Fragment {

    /**
     * This is created in onViewCreated, before initComponent. The click callback reads
     * getFireBaseChat from it to choose between the two chat activity types.
     */
    public PreferenceManager preferenceManager;

    private List<EmojiResponse.EmojiCategory> emojiCategories;
    private boolean isGroup;
    /**
     * If several flags are true, only the first matching branch in the click callback acts.
     * isGroup counts only when the other three flags are all false.
     */
    private boolean isComment;
    private boolean isAddTimeline;
    private boolean isDisscussion;
    @BindView(R.id.recyclerViewEmoji)
    public RecyclerView recyclerViewEmoji;
    @BindView(R.id.progressEmoji)
    public ProgressBar progressEmoji;

    /**
     * The framework recreates fragments through this constructor; onCreate then takes
     * emojiCategories and the flags back from the arguments.
     */
    public EmojiViewFragment() {
    }

    /**
     * The list is cast to Serializable, so an implementation that is not Serializable throws
     * ClassCastException here. The fields set here are read again from the Bundle in onCreate.
     */
    public EmojiViewFragment(List<EmojiResponse.EmojiCategory> emojiCategories, boolean isGroup, boolean isComment, boolean isAddTimeline,boolean isDisscussion) {
        this.emojiCategories = emojiCategories;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
        Bundle arguments = new Bundle();
        arguments.putSerializable("emojiCategories", (Serializable) emojiCategories);
        arguments.putBoolean("isGroup", isGroup);
        arguments.putBoolean("isComment", isComment);
        arguments.putBoolean("isAddTimeline", isAddTimeline);
        arguments.putBoolean("isDisscussion", isDisscussion);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was ever set. That happens with the empty
        // constructor unless arguments are supplied.
        Bundle arguments = requireArguments();
        // The unchecked cast relies on the constructor having stored a list of EmojiCategory. A
        // missing key yields null, which is passed on to the adapter.
        emojiCategories = (List<EmojiResponse.EmojiCategory>) arguments.getSerializable("emojiCategories");
        isGroup = arguments.getBoolean("isGroup");
        isComment = arguments.getBoolean("isComment");
        isAddTimeline = arguments.getBoolean("isAddTimeline");
        isDisscussion = arguments.getBoolean("isDisscussion");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_view, container, false);
        // This fills recyclerViewEmoji and progressEmoji, which initComponent uses.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        initComponent();
    }

    private void initComponent() {
        recyclerViewEmoji.setHasFixedSize(true);
        // The grid shows eight emojis per row.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        final ChatEmojiAdapter chatEmojiAdapter = new ChatEmojiAdapter(emojiCategories);
        recyclerViewEmoji.setAdapter(chatEmojiAdapter);

        // Forward the picked emoji to whichever screen hosts this picker
        chatEmojiAdapter.setOnClickListener((position, emojiCategory, view) -> {
            try {
                if (isAddTimeline) {
                    UploadFeedDialogFragment uploadFeedDialogFragment = Delegate.uploadFeedDialogFragment;
                    // The Delegate static fields hold the open timeline dialog or discussion
                    // fragment. When that field is null, the pick is dropped silently.
                    if (uploadFeedDialogFragment != null)
                        uploadFeedDialogFragment.setEmoji(emojiCategory.getCharacter());
                } else if (isComment) {
                    // The comment sheet is not null-checked. If it is missing, a
                    // NullPointerException is thrown and the catch below handles it.
                    Delegate.feedCommentSheetFragment.setEmoji(emojiCategory.getCharacter());
                } else if (isDisscussion){
                    AddCommentFragment addCommentFragment = Delegate.addCommentFragment;
                    if (addCommentFragment != null)
                        addCommentFragment.setEmoji(emojiCategory.getCharacter());
                } else {
                    if (isGroup) {
                        // The host activity is cast to the type that matches group mode and the
                        // Firebase preference. A host of any other type throws ClassCastException,
                        // which is also caught below.
                        if (preferenceManager.getFireBaseChat()) {
                            ((FireChatGroupViewActivity) requireActivity()).setEmoji(emojiCategory.getCharacter());
                        } else {
                            ((ChatViewGroupActivity) requireActivity()).setEmoji(emojiCategory.getCharacter());
                        }
                    } else {
                        if (preferenceManager.getFireBaseChat()) {
                            ((FireChatViewActivity) requireActivity()).setEmoji(emojiCategory.getCharacter());
                        } else {
                            ((ChatViewActivity) requireActivity()).setEmoji(emojiCategory.getCharacter());
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while delivering the emoji is printed and swallowed, so that tap
                // has no effect.
                e.printStackTrace();
            }

        });
    }
}
