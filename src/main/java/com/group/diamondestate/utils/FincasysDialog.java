/*
 * Texts and listeners live in fields. refresh() copies the texts into the views; every text setter
 * calls it, and onCreate calls it once the views exist. Listeners are read only when a button is
 * tapped, so texts and listeners may be set in any order, before or after show().
 */
package com.group.diamondestate.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.group.diamondestate.R;

/**
 * A question dialog (layout dialog_fincasys): title, content, and cancel, neutral and confirm
 * buttons. Title, content and cancel show only when given a text; neutral only after
 * showNeutralButton(true); confirm always ("OK" when given no text). A button without a listener
 * dismisses the dialog. Type 4 marks a destructive confirm, drawn in red.
 */
public class FincasysDialog extends AppCompatDialog {

    public interface FincasysDialogListener {
        void onClick(FincasysDialog dialog);
    }

    private static final int TYPE_DESTRUCTIVE = 4;

    private final int type;
    private String titleText, contentText, cancelText, confirmText, neutralText;
    private boolean showNeutral;
    private FincasysDialogListener cancelListener, confirmListener, neutralListener;
    private TextView tvTitle, tvContent;
    private Button btnCancel, btnNeutral, btnConfirm;

    public FincasysDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before super.onCreate and setContentView;
        // requesting it after content is installed throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fincasys);
        tvTitle = findViewById(R.id.fincasysDialogTitle);
        tvContent = findViewById(R.id.fincasysDialogContent);
        btnCancel = findViewById(R.id.fincasysDialogCancel);
        btnNeutral = findViewById(R.id.fincasysDialogNeutral);
        btnConfirm = findViewById(R.id.fincasysDialogConfirm);
        // Each lambda reads the listener field at tap time, not when it is wired, so a listener
        // set after show() still takes effect.
        btnCancel.setOnClickListener(v -> click(cancelListener));
        btnNeutral.setOnClickListener(v -> click(neutralListener));
        btnConfirm.setOnClickListener(v -> click(confirmListener));
        if (type == TYPE_DESTRUCTIVE) {
            btnConfirm.setTextColor(Color.RED);
        }
        refresh();
    }

    /**
     * A given listener replaces the default dismissal. It receives the dialog and must call
     * dismiss() itself if the dialog should close.
     */
    private void click(FincasysDialogListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    // Texts may be set before or after the dialog is first shown.
    private void refresh() {
        // Before onCreate the views are null, so a setter only stores its text, and onCreate's own
        // refresh() shows it later.
        if (tvTitle == null) {
            return;
        }
        showText(tvTitle, titleText);
        showText(tvContent, contentText);
        showText(btnCancel, cancelText);
        // A neutral text alone stays hidden until showNeutralButton(true). With the flag on but no
        // text, the button is hidden too.
        showText(btnNeutral, showNeutral ? neutralText : null);
        // Confirm is never hidden: a null or "" text falls back to the platform's OK string.
        btnConfirm.setText(confirmText == null || confirmText.isEmpty()
                ? getContext().getString(android.R.string.ok) : confirmText);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // Null and "" both hide the view, so passing "" to a setter removes that title, content or
        // button.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String text) {
        titleText = text;
        refresh();
    }

    public void setContentText(String text) {
        contentText = text;
        refresh();
    }

    public void setCancelText(String text) {
        cancelText = text;
        refresh();
    }

    public void setConfirmText(String text) {
        confirmText = text;
        refresh();
    }

    public void setNeutralText(String text) {
        neutralText = text;
        refresh();
    }

    public void showNeutralButton(boolean show) {
        showNeutral = show;
        refresh();
    }

    public void setCancelClickListener(FincasysDialogListener listener) {
        cancelListener = listener;
    }

    public void setConfirmClickListener(FincasysDialogListener listener) {
        confirmListener = listener;
    }

    public void setNeutralClickListener(FincasysDialogListener listener) {
        neutralListener = listener;
    }
}
