/*
 * Shows group members in a RecyclerView, one row each with avatar, capitalised name, a block
 * label, an optional gender icon and an optional action icon. Rows come from the list passed at
 * construction or to upDateData; onBindViewHolder reads the member at each position and wires taps
 * back to the host through a NewChatInterface set with setUpInterface. The member whose chat id
 * equals userID (case-insensitive) is labelled group admin and never gets the action icon. The val
 * flag decides whether any other member gets that icon at all.
 */
package com.group.diamondestate.fireChat.adapter;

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
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupDetailsMemberListAdapter extends RecyclerView.Adapter<GroupDetailsMemberListAdapter.MyChatNewHolder> {
  private NewChatInterface newChatInterface;
  private final Context context;
  /**
   * When true, every member except the userID match shows iv_count; when false, iv_count is hidden
   * on all rows.
   */
  private final boolean val;
  private final String userID;
  private List<MembersData> list;

  public GroupDetailsMemberListAdapter(Context context, List<MembersData> list, boolean val, String userID) {
    this.context = context;
    this.list = list;
    this.val = val;
    this.userID = userID;
  }

  /**
   * Replaces the list reference and redraws every row; later edits to the passed list show up only
   * after another notify call.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void upDateData(List<MembersData> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Returns the chat id of the first member, in list order, whose id differs from userID ignoring
   * case, or "" when the list is empty or all ids match. Example: members "u1", "u2" with userID
   * "U1" gives "u2".
   */
  public String getFirstUserChatId() {
    String userChatId = "";
    for (MembersData membersData : list) {
      if (!membersData.getUserChatId().equalsIgnoreCase(userID)) {
        userChatId = membersData.getUserChatId();
        break;
      }
    }
    return userChatId;
  }

  /**
   * The listener may be set after rows are bound: each click handler reads the field when tapped,
   * and does nothing while it is null.
   */
  public void setUpInterface(NewChatInterface newChatInterface) {
    this.newChatInterface = newChatInterface;
  }

  @NonNull
  @Override
  public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_detail_list_new_layout, parent, false);
    return new MyChatNewHolder(v);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

    // Gender strings of length 0 or 1 hide the icon; "male" in any case shows the male drawable
    // and every other longer value, such as "Female" or "other", shows the female one.
    if (list.get(position).getGender() != null && list.get(position).getGender().length() > 1) {
      holder.ivGender.setVisibility(View.VISIBLE);
      if (list.get(position).getGender().equalsIgnoreCase("male")) {
        holder.ivGender.setImageResource(R.drawable.gender_male);
      } else {
        holder.ivGender.setImageResource(R.drawable.gender_female);
      }
    } else {
      holder.ivGender.setVisibility(View.GONE);
    }
    holder.tv_username.setText(Tools.capitalize(list.get(position).getUserName()));
    // A member whose chat id equals userID gets " - (Group Admin)" appended, e.g. "A Block"
    // becomes "A Block - (Group Admin)".
    if (userID.equalsIgnoreCase(list.get(position).getUserChatId()))
      holder.tv_block_number.setText(list.get(position).getUserBlockName() + " - (Group Admin)");
    else
      holder.tv_block_number.setText(list.get(position).getUserBlockName());

    Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfile());

    // Visibility is set on every branch so a recycled row never keeps the previous member's icon
    // state.
    if (val) {
      if (userID.equalsIgnoreCase(list.get(position).getUserChatId())) {
        holder.iv_count.setVisibility(View.GONE);
      } else {
        holder.iv_count.setVisibility(View.VISIBLE);
        // The listener captures position at bind time and passes that member and index to
        // clickLong.
        holder.iv_count.setOnClickListener(view -> {
          if (newChatInterface != null) {
            newChatInterface.clickLong(list.get(position), position);
          }
        });
      }
    } else {
      holder.iv_count.setVisibility(View.GONE);
    }

    // Avatar, name and block label all report the same click with the member and position captured
    // at bind time.
    holder.cir_user_pic.setOnClickListener(view -> {
      if (newChatInterface != null) {
        newChatInterface.click(list.get(position), position);
      }
    });

    holder.tv_username.setOnClickListener(view -> {
      if (newChatInterface != null) {
        newChatInterface.click(list.get(position), position);
      }
    });

    holder.tv_block_number.setOnClickListener(view -> {
      if (newChatInterface != null) {
        newChatInterface.click(list.get(position), position);
      }
    });

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @SuppressLint("NonConstantResourceId")
  public static class MyChatNewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_block_number)
    public TextView tv_block_number;
    @BindView(R.id.tv_username)
    public TextView tv_username;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.iv_count)
    public ImageView iv_count;
    @BindView(R.id.ivGender)
    public ImageView ivGender;

    public MyChatNewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * click fires from the avatar, name or block label; clickLong fires only from the iv_count icon.
   */
  public interface NewChatInterface {
    void click(MembersData memberData, int pos);

    void clickLong(MembersData memberData, int pos);
  }
}
