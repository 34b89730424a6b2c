/*
 * Connects a NewsFeedActivity to its layout: the constructor finds eight views by id and stores
 * them in the activity's fields, then makes two tappable views call the activity's iv_save_post
 * and iv_not_timeline methods. Those two views are kept in fields of their own so that unbind can
 * remove their listeners. unbind may run once; after it, the activity's view fields are null.
 */
package com.group.diamondestate.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;

public class NewsFeedActivity_ViewBinding implements Unbinder {
  private NewsFeedActivity target;

  private View viewIvSavePost;

  private View viewIvNotTimeline;

  @UiThread
  public NewsFeedActivity_ViewBinding(NewsFeedActivity target) {
    // With no explicit root, every id is searched for under the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFeedActivity_ViewBinding(final NewsFeedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given field description, if the id is
    // missing under source or the view has another type; binding fails at once rather than leaving
    // a field null.
    target.tb_view = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tb_view'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.toolbar_top = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbar_top'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rel_timline_noti = Utils.findRequiredViewAsType(source, R.id.rel_timline_noti, "field 'rel_timline_noti'", RelativeLayout.class);
    target.tv_noti_count_timeline = Utils.findRequiredViewAsType(source, R.id.tv_noti_count_timeline, "field 'tv_noti_count_timeline'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_save_post, "method 'iv_save_post'");
    viewIvSavePost = view;
    // The debouncing listener drops further taps until the main thread has handled the first one,
    // so a fast double tap calls iv_save_post only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_save_post();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_timeline, "method 'iv_not_timeline'");
    viewIvNotTimeline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_not_timeline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedActivity target = this.target;
    // target is cleared before anything else, so a second call throws here instead of reaching the
    // listener fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_view = null;
    target.view_pager = null;
    target.toolbar_top = null;
    target.toolbar_title = null;
    target.rel_timline_noti = null;
    target.tv_noti_count_timeline = null;
    target.player = null;
    target.imgBackExtra = null;

    viewIvSavePost.setOnClickListener(null);
    viewIvSavePost = null;
    viewIvNotTimeline.setOnClickListener(null);
    viewIvNotTimeline = null;
  }
}
