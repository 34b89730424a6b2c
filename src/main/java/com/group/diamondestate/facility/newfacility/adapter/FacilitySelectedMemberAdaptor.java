/*
 * Shows the members already chosen, each as a photo and a capitalized name with a delete icon.
 * Tapping either the delete icon or the photo sends the same member and position to the listener
 * set by setUpInterface. The adapter never removes an item itself, so the caller must change the
 * list and pass it to upDateData for a removal to show.
 */
package com.group.diamondestate.facility.newfacility.adapter;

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
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

@SuppressLint("UseCompatLoadingForDrawables")
public class FacilitySelectedMemberAdaptor extends RecyclerView.Adapter<FacilitySelectedMemberAdaptor.MyChatNewHolder> {

    /**
     * Displayed members; the adapter reads this list but never modifies it, so it reflects
     * whatever list the caller last passed.
     */
    private List<MemberListResponse.Member> list;
    private final Context mContext;
    /**
     * Starts true and nothing here changes it, so onBindViewHolder shows the delete icon with its
     * listener on every row.
     */
    private boolean isDelete=true;
    private boolean isVertical=true;
    private NewChatInterface newChatInterface;
    public FacilitySelectedMemberAdaptor(Context context, List<MemberListResponse.Member> newChatStories, boolean isVertical) {
        this.mContext = context;
        this.list = newChatStories;
        this.isVertical=isVertical;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<MemberListResponse.Member> newChatStories, boolean isMember) {
        this.list = newChatStories;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface){
        this.newChatInterface=newChatInterface;
    }

    /**
     * Returns 1 when vertical and 0 otherwise, so all rows share one type; onCreateViewHolder
     * always inflates the vertical layout whatever the type.
     */
    @Override
    public int getItemViewType(int position) {
        return isVertical?1:0;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_selected_member_new_layout_vertical, parent, false);
        return new MyChatNewHolder(mView);
    }

    /**
     * Both listeners call click with the same arguments, so the caller cannot tell a delete-icon
     * tap from a photo tap. Each bind replaces the listeners, and the lambdas read list at tap
     * time, so list must still have an item at that position.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
            Tools.displayImageURL(mContext, holder.cir_user_pic, list.get(position).getUserProfilePic());
            if(isDelete){
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.iv_delete.setOnClickListener(view -> {
                    if(newChatInterface != null){
                     newChatInterface.click(list.get(position),position);
                    }
                });
            }else {
                holder.iv_delete.setVisibility(View.GONE);
            }
            holder.cir_user_pic.setOnClickListener(view -> {
                if(newChatInterface != null){
                    newChatInterface.click(list.get(position),position);
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        public MyChatNewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface NewChatInterface {
        void click(MemberListResponse.Member modal, int position);
    }

}
