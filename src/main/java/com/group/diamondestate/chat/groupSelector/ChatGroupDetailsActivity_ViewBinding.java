/*
 * Binds ChatGroupDetailsActivity's views by id under a root view into the activity's fields, and
 * wires three of those views to click handlers on the activity. The constructor looks each view up
 * and casts it to the field's type. A required lookup throws if its id is missing or the view has
 * another type. Clicks on the audio call, edit and create views go through ButterKnife's
 * debouncing listener, which drops a repeat click that arrives before the last one was handled.
 * unbind must run once after binding: it nulls every field and removes the listeners.
 */
package com.group.diamondestate.chat.groupSelector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and checks for null to detect a repeated call.
   */
  private ChatGroupDetailsActivity target;

  /**
   * Keeps the audio call view so unbind can clear its click listener; the next two fields do the
   * same for the edit and create views.
   */
  private View view7f0802eb;

  private View view7f08029b;

  private View view7f080243;

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(ChatGroupDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupDetailsActivity_ViewBinding(final ChatGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    // A view with a click handler is first found as a plain View, so the listener can be attached
    // to it while the field gets the cast view.
    view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'btn_audio_call'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    view7f0802eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_audio_call();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // The field imgArrow is filled from the view whose id is back.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btn_edit'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_create, "field 'fab_create' and method 'fab_create'");
    target.fab_create = Utils.castView(view, R.id.fab_create, "field 'fab_create'", FloatingActionButton.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupDetailsActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.btn_audio_call = null;
    target.tv_no_data = null;
    target.progress_bar = null;
    target.et_search = null;
    target.bt_clear = null;
    target.cir_user_pic = null;
    target.user_name = null;
    target.imgArrow = null;
    target.user_size = null;
    target.btn_edit = null;
    target.fab_create = null;

    // Removing the listeners drops their references to the activity, so these views can no longer
    // call into it.
    view7f0802eb.setOnClickListener(null);
    view7f0802eb = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
  }
}
