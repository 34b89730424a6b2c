/*
 * Binds MyNotesActivity to its views with ButterKnife's Utils helpers. The constructor looks up
 * each required id in the source view, casts it to the field's type and stores it on the activity.
 * It also sets debounced click listeners that call the activity's back-arrow and add-note methods.
 * unbind reverses all of this: it clears every field and removes both listeners, and it can run
 * only once.
 */
package com.group.diamondestate.mynote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

/**
 * Fills MyNotesActivity's view fields by id and attaches the back arrow and add-note clicks. A
 * missing view, or one of the wrong type, throws when binding.
 */
public class MyNotesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second unbind can be detected.
   */
  private MyNotesActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners even after the
   * activity's fields have been cleared.
   */
  private View viewMyNotesActivityIvBackArrow;

  private View viewMyNotesActivityFabAddNote;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  @UiThread
  public MyNotesActivity_ViewBinding(MyNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNotesActivity_ViewBinding(final MyNotesActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow' and method 'myNotesActivityIvBackArrow'");
    // The cast is checked, and a view of the wrong class throws instead of failing later.
    target.myNotesActivityIvBackArrow = Utils.castView(view, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow'", ImageView.class);
    viewMyNotesActivityIvBackArrow = view;
    // Because the listener debounces, a quick repeat tap is dropped instead of running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNotesActivityIvBackArrow();
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.myNotesActivityTvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvMyNotes, "field 'myNotesActivityTvMyNotes'", FincasysTextView.class);
    target.myNotesActivityRcyvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityRcyvMyNotes, "field 'myNotesActivityRcyvMyNotes'", RecyclerView.class);
    // The add-note button is found and cast separately, because the view is also needed for its
    // listener.
    view = Utils.findRequiredView(source, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote' and method 'myNotesActivityFabAddNote'");
    target.myNotesActivityFabAddNote = Utils.castView(view, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote'", FloatingActionButton.class);
    viewMyNotesActivityFabAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNotesActivityFabAddNote();
      }
    });
    // Refresh, progress, header and empty-state views are only assigned here; the activity itself
    // decides how they are used.
    target.myNotesActivitySwipeNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivitySwipeNotes, "field 'myNotesActivitySwipeNotes'", SwipeRefreshLayout.class);
    target.myNotesActivityProgressNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityProgressNotes, "field 'myNotesActivityProgressNotes'", ProgressBar.class);
    target.myNotesActivityImgTopHeaderBG = Utils.findRequiredViewAsType(source, R.id.myNotesActivityImgTopHeaderBG, "field 'myNotesActivityImgTopHeaderBG'", ImageView.class);
    target.myNotesActivityLinLayToolbar = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayToolbar, "field 'myNotesActivityLinLayToolbar'", LinearLayout.class);
    target.myNotesActivityTvNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvNoData, "field 'myNotesActivityTvNoData'", TextView.class);
    target.myNotesActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayNoData, "field 'myNotesActivityLinLayNoData'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set, so the activity no longer points at its old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyNotesActivity target = this.target;
    // Unbinding twice fails immediately instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure below still leaves the binding marked as cleared.
    this.target = null;

    target.myNotesActivityIvBackArrow = null;
    target.myNotesActivityTvMyNotes = null;
    target.myNotesActivityRcyvMyNotes = null;
    target.myNotesActivityFabAddNote = null;
    target.myNotesActivitySwipeNotes = null;
    target.myNotesActivityProgressNotes = null;
    target.myNotesActivityImgTopHeaderBG = null;
    target.myNotesActivityLinLayToolbar = null;
    target.myNotesActivityTvNoData = null;
    target.myNotesActivityLinLayNoData = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // lambdas.
    viewMyNotesActivityIvBackArrow.setOnClickListener(null);
    viewMyNotesActivityIvBackArrow = null;
    viewMyNotesActivityFabAddNote.setOnClickListener(null);
    viewMyNotesActivityFabAddNote = null;
  }
}
