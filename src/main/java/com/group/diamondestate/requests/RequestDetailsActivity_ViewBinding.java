/*
 * Binds the activity's annotated view fields and the edit button's click handler by looking each
 * view up under a root view, and clears them again in unbind. The one-argument constructor uses
 * the window's decor view as that root. Each lookup is required, and the quoted field text names
 * the field in the error it raises.
 */
package com.group.diamondestate.requests;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;

public class RequestDetailsActivity_ViewBinding implements Unbinder {

    private RequestDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View fabEditClickView;

    @UiThread
    public RequestDetailsActivity_ViewBinding(RequestDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RequestDetailsActivity_ViewBinding(RequestDetailsActivity target, View source) {
        this.target = target;

        target.pBar = Utils.findRequiredViewAsType(source, R.id
                .RequestDetailsActivity_pBar, "field 'pBar'", ProgressBar.class);
        target.middleLine = Utils.findRequiredView(source, R.id
                .RequestDetailsActivity_middleLine, "field 'middleLine'");
        // One view serves both the fabEdit field and the fabEdit method, so it is looked up once
        // and then cast to the field's type.
        View view = Utils.findRequiredView(source, R.id.RequestDetailsActivity_fabEdit,
                "field 'fabEdit' and method " +
                        "'fabEdit'");
        target.fabEdit = Utils.castView(view, R.id.RequestDetailsActivity_fabEdit, "field " +
                "'fabEdit'", FloatingActionButton.class);
        fabEditClickView = view;
        // A DebouncingOnClickListener filters out rapid repeat clicks before it forwards the click
        // to the activity's fabEdit method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fabEdit();
            }
        });
        target.rvRequestDetails = Utils.findRequiredViewAsType(source, R.id
                .RequestDetailsActivity_rvRequestDetails, "field 'rvRequestDetails'", RecyclerView.class);
        target.nest = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_nest,
                "field 'nest'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestDetailsActivity target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pBar = null;
        target.middleLine = null;
        target.fabEdit = null;

        target.rvRequestDetails = null;
        target.nest = null;
        target.tvTitle = null;
        target.imgBackExtra = null;

        // The listener is removed so that the button no longer calls into the activity after
        // unbinding.
        fabEditClickView.setOnClickListener(null);
        fabEditClickView = null;

    }
}
