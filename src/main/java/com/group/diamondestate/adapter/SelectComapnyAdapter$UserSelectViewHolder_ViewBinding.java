/*
 * Binds a UserSelectViewHolder's profile image, name and check icon fields to views inside a row
 * layout, and later releases them. The constructor finds each field by its id and casts it to the
 * field's type. unbind throws on a second call; otherwise it clears the target and all three
 * fields.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class SelectComapnyAdapter$UserSelectViewHolder_ViewBinding implements Unbinder {
  private SelectComapnyAdapter.UserSelectViewHolder target;

  @UiThread
  public SelectComapnyAdapter$UserSelectViewHolder_ViewBinding(
      SelectComapnyAdapter.UserSelectViewHolder target, View source) {
    this.target = target;

    // The profile image is cast to CircularImageView, so the view with this id in the layout must
    // be of that type.
    target.user_profile_image = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'user_profile_image'", CircularImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectComapnyAdapter.UserSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_profile_image = null;
    target.user_name = null;
    target.img_check = null;
  }
}
