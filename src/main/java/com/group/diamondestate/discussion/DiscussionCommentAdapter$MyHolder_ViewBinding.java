/*
 * Fills the eight view fields of a comment row holder by looking up each layout id in the given
 * root view and casting it to the field's type, then clears them again in unbind. The constructor
 * stores the holder so unbind can reach it later. Each binding can be cleared once: unbind nulls
 * the stored holder on its first call, and a second call throws.
 */
package com.group.diamondestate.discussion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DiscussionCommentAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiscussionCommentAdapter.MyHolder target;

  /**
   * Every lookup is required, so if the inflated layout lacks one of these ids, or the view there
   * is not of the field's type, binding fails with an exception naming the field.
   */
  @UiThread
  public DiscussionCommentAdapter$MyHolder_ViewBinding(DiscussionCommentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.rvSubComments = Utils.findRequiredViewAsType(source, R.id.rvSubComments, "field 'rvSubComments'", RecyclerView.class);
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.lin_view_profile = Utils.findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionCommentAdapter.MyHolder target = this.target;
    // Copying the holder to a local and then nulling the field makes a repeated unbind fail loudly
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views once binding is
    // released.
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentReply = null;
    target.tvCommentDelete = null;
    target.rvSubComments = null;
    target.ivCommentProfile = null;
    target.lin_view_profile = null;
  }
}
