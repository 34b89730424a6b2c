/*
 * Binds AddComplain's complaint-form views: spinners, text fields, recording controls, attachment
 * previews and progress bars. The five clickable views are looked up a second time as plain Views,
 * kept in view0 to view4, and given debounced listeners that call the activity's handlers. Any id
 * that is absent, or whose view has a different class, makes the constructor throw. unbind clears
 * the fields, detaches the listeners and then refuses any further call.
 */
package com.group.diamondestate.compaint;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

/**
 * Looks up the activity's view fields under source, sets its click handlers and clears them in unbind.
 */
public class AddComplain_ViewBinding implements Unbinder {
  /**
   * The form being bound. It becomes null after unbind.
   */
  private AddComplain target;
  /**
   * view0 to view4 are, in order: the video-record icon, the profile/image picker, record, pause
   * and file-cancel. unbind uses them to remove the listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public AddComplain_ViewBinding(AddComplain target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups and listeners below are attached in a single pass; a missing view aborts the rest
   * of it.
   */
  @UiThread
  public AddComplain_ViewBinding(final AddComplain target, View source) {
    this.target = target;

    // Fields are filled before any listener is attached, so a handler can never run against an
    // unassigned field.
    target.ivVideoRec = Utils.findRequiredViewAsType(source, R.id.ivVideoRec, "field 'ivVideoRec'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.addComplainPs_bar = Utils.findRequiredViewAsType(source, R.id.addComplainPs_bar, "field 'addComplainPs_bar'", ProgressBar.class);
    target.addComplainRelativelayourBtn = Utils.findRequiredViewAsType(source, R.id.addComplainRelativelayourBtn, "field 'addComplainRelativelayourBtn'", RelativeLayout.class);
    target.addComplainLinaddComplain = Utils.findRequiredViewAsType(source, R.id.addComplainLinaddComplain, "field 'addComplainLinaddComplain'", LinearLayout.class);
    target.addComplainLinaSpinnerComplaintCategory = Utils.findRequiredViewAsType(source, R.id.addComplainLinaSpinnerComplaintCategory, "field 'addComplainLinaSpinnerComplaintCategory'", Spinner.class);
    target.addComplainLinaSpinnerComplaintSubCategory = Utils.findRequiredViewAsType(source, R.id.addComplainLinaSpinnerComplaintSubCategory, "field 'addComplainLinaSpinnerComplaintSubCategory'", Spinner.class);
    target.addComplainEtcomplainname = Utils.findRequiredViewAsType(source, R.id.addComplainEtcomplainname, "field 'addComplainEtcomplainname'", EditText.class);
    target.addComplainEtcomplaindescription = Utils.findRequiredViewAsType(source, R.id.addComplainEtcomplaindescription, "field 'addComplainEtcomplaindescription'", EditText.class);
    target.addComplainLinaIv_profile = Utils.findRequiredViewAsType(source, R.id.addComplainLinaIv_profile, "field 'addComplainLinaIv_profile'", ImageView.class);
    target.addComplainImgBtRecord = Utils.findRequiredViewAsType(source, R.id.addComplainImgBtRecord, "field 'addComplainImgBtRecord'", ImageView.class);
    target.addComplainImgBtPause = Utils.findRequiredViewAsType(source, R.id.addComplainImgBtPause, "field 'addComplainImgBtPause'", ImageView.class);
    target.addComplainImgFileCancel = Utils.findRequiredViewAsType(source, R.id.addComplainImgFileCancel, "field 'addComplainImgFileCancel'", ImageView.class);
    target.addComplainTvFileName = Utils.findRequiredViewAsType(source, R.id.addComplainTvFileName, "field 'addComplainTvFileName'", TextView.class);
    target.addComplainLinFileData = Utils.findRequiredViewAsType(source, R.id.addComplainLinFileData, "field 'addComplainLinFileData'", LinearLayout.class);
    target.addComplainBtnComlainSave = Utils.findRequiredViewAsType(source, R.id.addComplainBtnComlainSave, "field 'addComplainBtnComlainSave'", Button.class);
    // The id is bound as a plain View, so the layout may use any view class there.
    target.addComplainViewNewNotification = Utils.findRequiredViewAsType(source, R.id.addComplainViewNewNotification, "field 'addComplainViewNewNotification'", View.class);
    target.addComplainChronometer = Utils.findRequiredViewAsType(source, R.id.addComplainChronometer, "field 'addComplainChronometer'", Chronometer.class);
    target.addComplainTvRecord = Utils.findRequiredViewAsType(source, R.id.addComplainTvRecord, "field 'addComplainTvRecord'", TextView.class);
    target.linSelType = Utils.findRequiredViewAsType(source, R.id.linSelType, "field 'linSelType'", LinearLayout.class);
    // The back arrow is typed as AppCompatImageView. Its layout element must be that class or a
    // subclass of it.
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    target.rbUnit = Utils.findRequiredViewAsType(source, R.id.rbUnit, "field 'rbUnit'", RadioButton.class);
    target.rbCommunity = Utils.findRequiredViewAsType(source, R.id.rbCommunity, "field 'rbCommunity'", RadioButton.class);
    target.linSubCat = Utils.findRequiredViewAsType(source, R.id.linSubCat, "field 'linSubCat'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.selectVideoIcon = Utils.findRequiredViewAsType(source, R.id.selectVideoIcon, "field 'selectVideoIcon'", ImageView.class);
    target.imageCloseIcon = Utils.findRequiredViewAsType(source, R.id.imageCloseIcon, "field 'imageCloseIcon'", ImageView.class);
    target.videoCloseIcon = Utils.findRequiredViewAsType(source, R.id.videoCloseIcon, "field 'videoCloseIcon'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    // The layout id txt_or maps to the field txtOr; a rename must keep both sides in step.
    target.txtOr = Utils.findRequiredViewAsType(source, R.id.txt_or, "field 'txtOr'", FincasysTextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.videoIcon, "field 'videoIcon'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // This id was already bound to the ivVideoRec field above; the second lookup only serves the
    // click handler. The description text names the method, so a missing id is reported against
    // it.
    view0 = Utils.findRequiredView(source, R.id.ivVideoRec, "method 'ivVideoRec'");
    // ButterKnife's debounce drops repeat taps that arrive in quick succession. The block is
    // shared with the other four listeners.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivVideoRec();
      }
    });
    // The profile image view doubles as the picker button, with the same lookup-again pattern.
    view1 = Utils.findRequiredView(source, R.id.addComplainLinaIv_profile, "method 'addComplainLinaIv_profile'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainLinaIv_profile();
      }
    });
    // Record and pause are separate views, each with its own handler. This pair of lookups must
    // stay in step with the layout.
    view2 = Utils.findRequiredView(source, R.id.addComplainImgBtRecord, "method 'addComplainImgBtRecord'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtRecord();
      }
    });
    view3 = Utils.findRequiredView(source, R.id.addComplainImgBtPause, "method 'addComplainImgBtPause'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtPause();
      }
    });
    // The last of the five click bindings; view4 must be released in unbind.
    view4 = Utils.findRequiredView(source, R.id.addComplainImgFileCancel, "method 'addComplainImgFileCancel'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgFileCancel();
      }
    });
  }

  /**
   * Any subclass that overrides this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddComplain target = this.target;
    // Calling unbind twice throws, so owners must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before the fields are cleared.
    this.target = null;

    // Clears the activity's view fields in the same order they were bound.
    target.ivVideoRec = null;
    target.tvTitle = null;
    target.addComplainPs_bar = null;
    target.addComplainRelativelayourBtn = null;
    target.addComplainLinaddComplain = null;
    target.addComplainLinaSpinnerComplaintCategory = null;
    target.addComplainLinaSpinnerComplaintSubCategory = null;
    target.addComplainEtcomplainname = null;
    target.addComplainEtcomplaindescription = null;
    target.addComplainLinaIv_profile = null;
    target.addComplainImgBtRecord = null;
    target.addComplainImgBtPause = null;
    target.addComplainImgFileCancel = null;
    target.addComplainTvFileName = null;
    target.addComplainLinFileData = null;
    target.addComplainBtnComlainSave = null;
    target.addComplainViewNewNotification = null;
    target.addComplainChronometer = null;
    target.addComplainTvRecord = null;
    target.linSelType = null;
    target.imgBackExtra = null;
    target.rbUnit = null;
    target.rbCommunity = null;
    target.linSubCat = null;
    target.videoLayout = null;
    target.selectVideoIcon = null;
    target.imageCloseIcon = null;
    target.videoCloseIcon = null;
    target.imageLayout = null;
    target.txtOr = null;
    target.videoIcon = null;
    target.progress = null;
    // The listeners capture target, so each one is removed before its handle is dropped, releasing
    // the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
