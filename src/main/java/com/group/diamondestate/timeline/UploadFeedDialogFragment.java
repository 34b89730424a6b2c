/*
 * Shows a dialog where a timeline post is written, with an optional picture shown above the
 * message. Submit sends the message to the caller's callback, and the caller does the upload.
 * While the dialog exists it registers itself in Delegate, so the emoji picker can append to its
 * message box through setEmoji. The composer unregisters in onDestroy only if it is still the one
 * registered.
 */
package com.group.diamondestate.timeline;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.EmojiPicker;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.function.Consumer;

/**
 * The timeline's post composer: the typed message goes to the caller, which uploads it (UploadFeed). A picture
 * shared to the timeline shows above the message, which may then stay empty. The emoji picker's timeline pages type
 * into its message box through Delegate.uploadFeedDialogFragment.
 */
public class UploadFeedDialogFragment extends DialogFragment {

    /**
     * picture, text and post are set only through the three-argument constructor; the no-argument
     * one leaves all three null.
     */
    private Consumer<String> post;
    private Uri picture;
    private String text;
    public EditText et_message;
    public ImageView iv_post_img;

    public UploadFeedDialogFragment() {
    }

    public UploadFeedDialogFragment(Uri picture, String text, Consumer<String> post) {
        this.picture = picture;
        this.text = text;
        this.post = post;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets emoji picks reach this dialog's message box through
        // setEmoji.
        Delegate.uploadFeedDialogFragment = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_emoji_composer, container, false);
        et_message = view.findViewById(R.id.et_message);
        et_message.setText(text);
        iv_post_img = view.findViewById(R.id.iv_post_img);
        // Without a picture, the image view keeps the visibility the layout gives it.
        if (picture != null) {
            Tools.displayImage(requireActivity(), iv_post_img, picture.toString());
            iv_post_img.setVisibility(View.VISIBLE);
        }
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setText(new PreferenceManager(requireActivity()).getJSONKeyStringObject("submit"));
        tv_submit.setOnClickListener(v -> {
            // Submitting is refused only when there is no picture and the message is blank after
            // trimming; for example, "  " with no picture does nothing, while an empty message
            // with a picture is posted.
            if (picture == null && et_message.getText().toString().trim().isEmpty()) {
                return;
            }
            // The dialog closes before the callback runs, and the callback receives the message
            // untrimmed.
            dismiss();
            post.accept(et_message.getText().toString());
        });
        view.findViewById(R.id.iv_emoji).setOnClickListener(v ->
                EmojiPicker.emoji(requireActivity(), view.findViewById(R.id.vp_emoji), false, false, true, false));
        return view;
    }

    // The full width, so that the message box beside the picture can be typed in.
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when still registered keeps a newer composer's registration from being
        // wiped.
        if (Delegate.uploadFeedDialogFragment == this) Delegate.uploadFeedDialogFragment = null;
    }

    public void setEmoji(String emoji) {
        // append adds the emoji at the end of the text, not at the cursor, and it needs
        // et_message, which onCreateView sets.
        et_message.append(emoji);
    }
}
