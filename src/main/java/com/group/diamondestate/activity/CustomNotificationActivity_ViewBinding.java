/*
 * Binds the eight view fields of CustomNotificationActivity to views in its layout and clears them
 * on unbind. Either constructor stores the activity and assigns each field by looking up its id
 * under a root view. unbind nulls the same fields and may be called only once.
 */
package com.group.diamondestate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class CustomNotificationActivity_ViewBinding implements Unbinder {
  private CustomNotificationActivity target;

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's type and fails with an error naming the field if the id is
    // missing from the root.
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.tvTitleV = Utils.findRequiredViewAsType(source, R.id.tvTitleV, "field 'tvTitleV'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FincasysTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomNotificationActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrl = null;
    target.tvTitleV = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.card = null;
    target.cardImage = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
