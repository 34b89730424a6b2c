/*
 * Shows the players of a facility booking as a list of rows and forwards row taps to a listener.
 * The constructor and upDateData hold the player list, and onBindViewHolder fills each row from
 * the player at that position. It picks which action icon appears by comparing the player's id and
 * the booking person's id with the signed-in user's id read from PreferenceManager. Taps on the
 * chat icon, the share icon, the profile layout and the image layout call attend, share or profile
 * on the NewChatInterface set through setUpInterface. Taps before it is set do nothing.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FacilityBookedMemberAdaptor extends RecyclerView.Adapter<FacilityBookedMemberAdaptor.MyChatNewHolder> {

    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * List the rows are drawn from. Its size is the item count, so it must not be null while the
     * adapter is attached.
     */
    private List<Booking.Player> list;
    private List<Booking.Player> listMain;
    private NewChatInterface newChatInterface;
    /**
     * Id of the user who made the booking. onBindViewHolder calls equalsIgnoreCase on it, so it
     * must not be null.
     */
    private String userIDBookedPerson;


    public FacilityBookedMemberAdaptor(Context context, List<Booking.Player> list, String userIDBookedPerson) {
        this.context = context;
        this.list = list;
        this.listMain = list;
        this.userIDBookedPerson = userIDBookedPerson;
        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<Booking.Player> list) {
        this.list = list;
        this.listMain = list;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inter = LayoutInflater.from(parent.getContext());
        View view = inter.inflate(R.layout.facility_members_booked_raw, parent, false);
        return new MyChatNewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // The name line joins the player name and the block unit in parentheses. For example,
        // player A in unit B-101 shows as "A (B-101)".
        holder.tv_username.setText(list.get(position).getPlayerName()+" ("+list.get(position).getBlockUnitName()+")");
        holder.tv_block_number.setText(list.get(position).getPlayerMobile());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfile());

        // Another player's row shows the share icon and hides chat, while the signed-in user's own
        // row shows chat and hides share. The comparison ignores case and is called on the stored
        // user id, so that id must not be null.
        if(!preferenceManager.getRegisteredUserId().equalsIgnoreCase(list.get(position).getUserId())){
            holder.iv_share.setVisibility(View.VISIBLE);
            holder.iv_chat.setVisibility(View.GONE);
        }
        else {
            holder.iv_share.setVisibility(View.GONE);
            holder.iv_chat.setVisibility(View.VISIBLE);
        }

        // When the signed-in user made the booking, chat is shown on every row. This overrides the
        // GONE set just above for other players, and share keeps whatever state was already set.
        if(userIDBookedPerson.equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
            holder.iv_chat.setVisibility(View.VISIBLE);
        }

        // Each listener reads the player at the position passed to this bind call, not the
        // holder's current adapter position.
        holder.iv_chat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (newChatInterface != null)
                    newChatInterface.attend(list.get(position));
            }
        });

        holder.iv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (newChatInterface != null)
                    newChatInterface.share(list.get(position));
            }
        });

        // Both the profile layout and the image layout lead to the same profile callback.
        holder.linProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (newChatInterface != null)
                    newChatInterface.profile(list.get(position));
            }
        });

        holder.lyt_image.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (newChatInterface != null)
                    newChatInterface.profile(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores viewType and inflates the same layout
     * for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_chat)
        public ImageView iv_chat;
        @BindView(R.id.iv_share)
        public ImageView iv_share;
        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.lyt_image)
        public LinearLayout lyt_image;
        @BindView(R.id.linProfile)
        public LinearLayout linProfile;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row taps. Each one receives the player whose row was tapped.
     */
    public interface NewChatInterface {
        void attend(Booking.Player bean);
        void share(Booking.Player bean);
        void profile(Booking.Player bean);
    }

}
