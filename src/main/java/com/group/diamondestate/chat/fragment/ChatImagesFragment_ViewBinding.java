/*
 * Connects a ChatImagesFragment to its inflated layout. The constructor looks up the pager, the
 * count label and the message field by id and stores them on the target. It then attaches
 * debounced click listeners to the back and post views, which call ivBack and tv_post. unbind
 * undoes this and may run only once per binding, because a second call throws.
 */
package com.group.diamondestate.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ChatImagesFragment_ViewBinding implements Unbinder {
  private ChatImagesFragment target;

  private View view7f0a093d;

  private View view7f0a1614;

  @UiThread
  public ChatImagesFragment_ViewBinding(final ChatImagesFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", EditText.class);
    // findRequiredView fails at bind time if source has no ivBack view, not later on a click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    // The view is kept so unbind can remove its listener.
    view7f0a093d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'tv_post'");
    view7f0a1614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_post();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImagesFragment target = this.target;
    // target is nulled just below, so this guard rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;
    target.et_msg_chat = null;

    // Removing the listeners releases the anonymous classes, which capture the fragment.
    view7f0a093d.setOnClickListener(null);
    view7f0a093d = null;
    view7f0a1614.setOnClickListener(null);
    view7f0a1614 = null;
  }
}
