/*
 * Binds the views of a booked-member row to the holder's fields and clears them again. The
 * constructor looks up each view by its resource id in the given source view and casts it to the
 * type of the field. Utils.findRequiredViewAsType fails when a required view is absent. unbind may
 * follow the constructor only once: it drops the held target first, so a second call throws
 * IllegalStateException, and then it nulls every field the constructor set.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FacilityBookedMemberAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It becomes null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  private FacilityBookedMemberAdaptor.MyChatNewHolder target;

  @UiThread
  public FacilityBookedMemberAdaptor$MyChatNewHolder_ViewBinding(
      FacilityBookedMemberAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // The block-number slot is typed as an EmojiTextView to match the field declared in the
    // holder, so the cast succeeds only if the layout uses that view type.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.lyt_image = Utils.findRequiredViewAsType(source, R.id.lyt_image, "field 'lyt_image'", LinearLayout.class);
    target.linProfile = Utils.findRequiredViewAsType(source, R.id.linProfile, "field 'linProfile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityBookedMemberAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_chat = null;
    target.iv_share = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.lyt_image = null;
    target.linProfile = null;
  }
}
