/*
 * Connects a FilterActivity's fields to the views in its layout and routes taps on the next button
 * to the activity's click method. A binding is built once, after the layout is set, and fills
 * every field. Unbind clears those fields and the button's listener, and the cleared target
 * reference is what stops a second unbind.
 */
package com.group.diamondestate.selectsociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    /**
     * Kept only so unbind can take the listener off the next button.
     */
    private View view7f0a0803;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted text names the field in the error message.
        target.filterActivityTvCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCountry, "field 'filterActivityTvCountry'", TextView.class);
        target.filterActivityLinCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry'", LinearLayout.class);
        target.filterActivityTvState = Utils.findRequiredViewAsType(source, R.id.filterActivityTvState, "field 'filterActivityTvState'", TextView.class);
        target.filterActivityLinState = Utils.findRequiredViewAsType(source, R.id.filterActivityLinState, "field 'filterActivityLinState'", LinearLayout.class);
        target.filterActivityTvCity = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCity, "field 'filterActivityTvCity'", TextView.class);
        target.filterActivityLinCity = Utils.findRequiredViewAsType(source, R.id.filterActivityLinCity, "field 'filterActivityLinCity'", LinearLayout.class);
        target.filterActivityPsBar = Utils.findRequiredViewAsType(source, R.id.filterActivityPsBar, "field 'filterActivityPsBar'", ProgressBar.class);
        target.filterActivityCardLocation = Utils.findRequiredViewAsType(source, R.id.filterActivityCardLocation, "field 'filterActivityCardLocation'", LinearLayout.class);
        target.filterActivityIvBack = Utils.findRequiredViewAsType(source, R.id.filterActivityIvBack, "field 'filterActivityIvBack'", ImageView.class);
        target.filterActivityCirImageLogo = Utils.findRequiredViewAsType(source, R.id.filterActivityCirImageLogo, "field 'filterActivityCirImageLogo'", CircleImageView.class);
        // Fetched as a plain view first because it is both stored in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext' and method 'click'");
        target.filterActivityBtnNext = Utils.castView(view, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext'", Button.class);
        view7f0a0803 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind throws instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterActivityTvCountry = null;
        target.filterActivityLinCountry = null;
        target.filterActivityTvState = null;
        target.filterActivityLinState = null;
        target.filterActivityTvCity = null;
        target.filterActivityLinCity = null;
        target.filterActivityPsBar = null;
        target.filterActivityCardLocation = null;
        target.filterActivityIvBack = null;
        target.filterActivityCirImageLogo = null;
        target.filterActivityBtnNext = null;

        // Removing the listener drops the anonymous class's hold on the activity, which would
        // otherwise outlive the bindings.
        view7f0a0803.setOnClickListener(null);
        view7f0a0803 = null;
    }
}
