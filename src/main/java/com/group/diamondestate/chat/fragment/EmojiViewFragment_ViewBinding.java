/*
 * Binds an EmojiViewFragment's RecyclerView and ProgressBar by id from the inflated view. The
 * lookup fails if either id is absent or has the wrong type. unbind clears both fields and throws
 * IllegalStateException if called a second time.
 */
package com.group.diamondestate.chat.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class EmojiViewFragment_ViewBinding implements Unbinder {
  private EmojiViewFragment target;

  @UiThread
  public EmojiViewFragment_ViewBinding(EmojiViewFragment target, View source) {
    this.target = target;

    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch a repeated unbind.
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
