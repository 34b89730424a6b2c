/*
 * Binds an EditComplainActivity to its layout in Butter Knife style. The constructor fills each
 * view field of the activity from the layout under source and wires five click targets to the
 * activity's handler methods, and unbind undoes both. The single-argument constructor takes the
 * window's decor view as source, so it must run after the activity has set its content view.
 * unbind may be called only once; the target and the stored click views tie the two calls
 * together.
 */
package com.group.diamondestate.compaint;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.group.diamondestate.R;

/**
 * Looks up the activity's view fields under source, sets its click handlers and clears them in unbind.
 */
public class EditComplainActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; set to null there, which marks the binding as
   * cleared.
   */
  private EditComplainActivity target;
  /**
   * The five views given click listeners, kept so unbind can remove those listeners again.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public EditComplainActivity_ViewBinding(EditComplainActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // activity's full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditComplainActivity_ViewBinding(final EditComplainActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; if the id is absent or the
    // view has another type, Butter Knife throws with the quoted field name in the message, so a
    // layout change shows up here at bind time.
    target.editComplainLinaIv_profile = Utils.findRequiredViewAsType(source, R.id.editComplainLinaIv_profile, "field 'editComplainLinaIv_profile'", ImageView.class);
    // Field and id names can differ: saveComplan is bound to BtnComlainSave, and imageVideoLayout
    // further down to imageVideoEditLayout.
    target.saveComplan = Utils.findRequiredViewAsType(source, R.id.BtnComlainSave, "field 'saveComplan'", Button.class);
    target.spinnerComplaintStatus = Utils.findRequiredViewAsType(source, R.id.spinnerComplaintStatus, "field 'spinnerComplaintStatus'", Spinner.class);
    target.linaddComplain = Utils.findRequiredViewAsType(source, R.id.linaddComplain, "field 'linaddComplain'", LinearLayout.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.addComplainLinaSpinnerComplaintSubCategory = Utils.findRequiredViewAsType(source, R.id.addComplainLinaSpinnerComplaintSubCategory, "field 'addComplainLinaSpinnerComplaintSubCategory'", Spinner.class);
    target.linSubCat = Utils.findRequiredViewAsType(source, R.id.linSubCat, "field 'linSubCat'", LinearLayout.class);
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.linFileData, "field 'linFileData'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.imgFileCancel = Utils.findRequiredViewAsType(source, R.id.imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    target.main_ps = Utils.findRequiredViewAsType(source, R.id.main_ps, "field 'main_ps'", ProgressBar.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.imgBtPause = Utils.findRequiredViewAsType(source, R.id.imgBtPause, "field 'imgBtPause'", ImageView.class);
    target.imgBtRecord = Utils.findRequiredViewAsType(source, R.id.imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    target.et_reply_msg = Utils.findRequiredViewAsType(source, R.id.et_reply_msg, "field 'et_reply_msg'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // ivVideoRec must be a PorterShapeImageView from the shapeimageview library; it is also one of
    // the click targets.
    target.ivVideoRec = Utils.findRequiredViewAsType(source, R.id.ivVideoRec, "field 'ivVideoRec'", PorterShapeImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.imageVideoLayout = Utils.findRequiredViewAsType(source, R.id.imageVideoEditLayout, "field 'imageVideoLayout'", LinearLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.videoCloseIcon = Utils.findRequiredViewAsType(source, R.id.videoCloseIcon, "field 'videoCloseIcon'", ImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.videoIcon, "field 'videoIcon'", ImageView.class);
    target.selectVideoIcon = Utils.findRequiredViewAsType(source, R.id.selectVideoIcon, "field 'selectVideoIcon'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.imageCloseIcon = Utils.findRequiredViewAsType(source, R.id.imageCloseIcon, "field 'imageCloseIcon'", ImageView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    // Typed as plain View, so a view of any type under this id passes the cast.
    target.viewNewNotification = Utils.findRequiredViewAsType(source, R.id.viewNewNotification, "field 'viewNewNotification'", View.class);
    // The profile image view bound as a field above is looked up again as a click target; the
    // quoted text names the handler method for the error message.
    view0 = Utils.findRequiredView(source, R.id.editComplainLinaIv_profile, "method 'editComplainLinaIv_profile'");
    // DebouncingOnClickListener ignores clicks on any debounced view until a posted task
    // re-enables them, so a fast double tap runs the handler only once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editComplainLinaIv_profile();
      }
    });
    // Record and pause each call the activity's handler of the same name; the binding keeps no
    // recording state of its own.
    view1 = Utils.findRequiredView(source, R.id.imgBtRecord, "method 'imgBtRecord'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view2 = Utils.findRequiredView(source, R.id.imgBtPause, "method 'imgBtPause'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view3 = Utils.findRequiredView(source, R.id.imgFileCancel, "method 'imgFileCancel'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    view4 = Utils.findRequiredView(source, R.id.ivVideoRec, "method 'ivVideoRec'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivVideoRec();
      }
    });
  }

  /**
   * The CallSuper mark requires a subclass that overrides unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditComplainActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the check above rejects any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout it no longer uses.
    target.editComplainLinaIv_profile = null;
    target.saveComplan = null;
    target.spinnerComplaintStatus = null;
    target.linaddComplain = null;
    target.relativelayourBtn = null;
    target.scroll = null;
    target.addComplainLinaSpinnerComplaintSubCategory = null;
    target.linSubCat = null;
    target.linFileData = null;
    target.tvFileName = null;
    target.imgFileCancel = null;
    target.main_ps = null;
    target.chronometer = null;
    target.imgBtPause = null;
    target.imgBtRecord = null;
    target.et_reply_msg = null;
    target.tvTitle = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.ivVideoRec = null;
    target.tvRecord = null;
    target.imageVideoLayout = null;
    target.imageLayout = null;
    target.videoLayout = null;
    target.videoCloseIcon = null;
    target.videoIcon = null;
    target.selectVideoIcon = null;
    target.progress = null;
    target.imageCloseIcon = null;
    target.imgBackExtra = null;
    target.viewNewNotification = null;
    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners capture; the stored view is then dropped.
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
