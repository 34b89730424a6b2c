/*
 * Shows the committee members of a BuildingDetailsResponse in a RecyclerView, with one row per
 * entry of getCommitie(). Each row shows the member's name, role, mobile, email and profile image.
 * It also shows four values read from PreferenceManager's stored JSON, which are the same for
 * every row. Taps on the image and on the save icon are passed to the OnClickListener given
 * through setOnClickListener, and a tap on the mobile number opens the dialer through
 * Tools.callDialer. The listener is called without a null check, so it has to be set before rows
 * can be tapped.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BuildingDetailsResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommitMemberAdapter extends RecyclerView.Adapter<CommitMemberAdapter.MyHolder> {

  public Context context;
  /**
   * This response's getCommitie() list supplies both the item count and each row's data; upDate
   * replaces it.
   */
  private BuildingDetailsResponse list;
  public PreferenceManager preferenceManager;
  public OnClickListener onClickListener;


  public CommitMemberAdapter(Context context, BuildingDetailsResponse list) {
    this.context = context;
    this.list = list;
    // The preference store built from the context supplies the JSON values that every row repeats.
    this.preferenceManager = new PreferenceManager(context);
  }

  @SuppressLint("")
  public void upDate(BuildingDetailsResponse list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }


  @NonNull
  @Override
  public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating against the parent with attachToRoot false applies the parent's layout params
    // while leaving RecyclerView to attach the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.commitie_member_raw, parent,
        false);
    return new MyHolder(v);
  }

  @SuppressLint("")
  @Override
  public void onBindViewHolder(@NonNull MyHolder holder, int position) {
    // These four values come from preferences under the keys mobile_no, name, designation and
    // email_ID, not from the list, so they do not change with position.
    holder.committeeMemberAdapter_tvmobile
        .setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
    holder.committeeMemberAdapter_tvName.setText(preferenceManager.getJSONKeyStringObject("name"));
    holder.committeeMemberAdapter_tvDesignation
        .setText(preferenceManager.getJSONKeyStringObject("designation"));
    holder.committeeMemberAdapter_tvEmail
        .setText(preferenceManager.getJSONKeyStringObject("email_ID"));

    // Set committee member details
    holder.tv_name.setText(list.getCommitie().get(position).getAdmin_name());
    holder.tv_designation.setText(list.getCommitie().get(position).getRoleName());
    holder.tv_mobile.setText(list.getCommitie().get(position).getAdmin_mobile());
    // The email goes through setTextWithMarquee on the text view subclass instead of plain
    // setText.
    holder.tv_email.setTextWithMarquee(list.getCommitie().get(position).getAdmin_email());
    // Tools.displayImageURL loads the member's profile URL into the circular image.
    Tools.displayImageURL(context, holder.circularImageView,
        list.getCommitie().get(position).getAdmin_profile());

    holder.circularImageView.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Both the position and the entry are read with the position captured when this row was
        // bound.
        onClickListener.viewProfile(position, list.getCommitie().get(position));
      }
    });
    holder.ivContactSave.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // The save icon reports through ItemClick, while the image reports through viewProfile.
        onClickListener.ItemClick(position, list.getCommitie().get(position));
      }
    });

    holder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
       // Passes the member's raw mobile string to Tools.callDialer with the adapter's context.
       Tools.callDialer(context,list.getCommitie().get(position).getAdmin_mobile());
      }
    });
  }

  @Override
  public int getItemCount() {
    // The row count is the size of getCommitie(), so the response and its list must both be
    // non-null before the first layout.
    return list.getCommitie().size();
  }

  public interface OnClickListener {

    void ItemClick(int position, BuildingDetailsResponse.Commitie commitie);
    void viewProfile(int position, BuildingDetailsResponse.Commitie commitie);

  }

  @SuppressLint("")
  public static class MyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.committeeMemberAdapter_tvName)
    public TextView committeeMemberAdapter_tvName;
    @BindView(R.id.committeeMemberAdapter_tvDesignation)
    public TextView committeeMemberAdapter_tvDesignation;
    @BindView(R.id.committeeMemberAdapter_tvmobile)
    public TextView committeeMemberAdapter_tvmobile;
    @BindView(R.id.committeeMemberAdapter_tvEmail)
    public TextView committeeMemberAdapter_tvEmail;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_designation)
    public TextView tv_designation;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tv_email)
    public FincasysTextView tv_email;
    @BindView(R.id.circularImageView)
    public CircularImageView circularImageView;
    @BindView(R.id.ivContactSave)
    public ImageView ivContactSave;

    public MyHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
