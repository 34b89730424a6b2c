package com.group.diamondestate.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.utils.Delegate;

/**
 * The comment sheet of a timeline post, named from Delegate.feedCommentSheetFragment, where the emoji picker's
 * comment pages type. The first commit has no feed comments beyond this, so it holds only the message box.
 */
public class FeedCommentSheetFragment extends BottomSheetDialogFragment {

    public EditText et_message;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Delegate.feedCommentSheetFragment = this;
        et_message = new EditText(inflater.getContext());
        return et_message;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Delegate.feedCommentSheetFragment == this) Delegate.feedCommentSheetFragment = null;
    }

    public void setEmoji(String emoji) {
        et_message.append(emoji);
    }
}
