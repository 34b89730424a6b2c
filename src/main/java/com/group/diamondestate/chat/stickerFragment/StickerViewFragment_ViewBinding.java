/*
 * Fills StickerViewFragment's sticker grid and progress bar fields by id from the fragment's
 * inflated view, and a lookup throws if its view is absent or of another type. No click handling
 * is wired here.
 */
package com.group.diamondestate.chat.stickerFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class StickerViewFragment_ViewBinding implements Unbinder {
  private StickerViewFragment target;

  @UiThread
  public StickerViewFragment_ViewBinding(StickerViewFragment target, View source) {
    this.target = target;

    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind only nulls the two fields, and it throws if called a second time.
    StickerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
