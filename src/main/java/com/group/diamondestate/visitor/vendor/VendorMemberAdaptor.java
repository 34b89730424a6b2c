/*
 * Fills a RecyclerView with vendor rows, one per entry of a list of FrequentResponse.Vendor, each
 * showing a name, a mobile number and a profile image. Taps on the delete, call and share icons go
 * to a NewChatInterface callback with the row's vendor. The list is set in the constructor and
 * swapped wholesale by upDateData, which redraws every row. setUpInterface can be called before or
 * after binding, because each tap checks the callback for null at the moment it fires. One flag,
 * fixed at construction, shows or hides the delete icon on every row.
 */
package com.group.diamondestate.visitor.vendor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FrequentResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class VendorMemberAdaptor extends RecyclerView.Adapter<VendorMemberAdaptor.MyChatNewHolder> {
    private final Context context;
    private List<FrequentResponse.Vendor> list;
    private NewChatInterface newChatInterface;
    /**
     * The false initializer is always overwritten by the constructor argument.
     */
    private boolean isDelVisible = false;

    public VendorMemberAdaptor(Context context, List<FrequentResponse.Vendor> list, boolean isDelVisible) {
        this.context = context;
        this.list = list;
        this.isDelVisible = isDelVisible;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void upDateData(List<FrequentResponse.Vendor> list) {
        this.list = list;
        // No diff of old and new lists is made, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_member, parent, false);
        return new MyChatNewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, final int position) {

        // Both the name and the mobile text go through Tools.capitalize.
        holder.tv_username.setText(Tools.capitalize(list.get(position).getFrequentlyVisitorName()));
        holder.tv_usermobile.setText(Tools.capitalize(list.get(position).getFrequentlyVisitorMobile()));
        // Setting both states keeps the icon correct whatever visibility the layout gives it by
        // default.
        if (isDelVisible) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // Each listener calls list.get(position) when the tap happens, using the position captured
        // at bind time and whatever list the field holds at that moment.
        holder.iv_delete.setOnClickListener(view -> {
            if (newChatInterface != null)
                newChatInterface.delete(list.get(position));
        });
        holder.iv_call.setOnClickListener(view -> {
            if (newChatInterface != null)
                newChatInterface.call(list.get(position));
        });
        holder.iv_share.setOnClickListener(view -> {
            // Share always passes false as the second argument.
            if (newChatInterface != null)
                newChatInterface.share(list.get(position),false);
        });
        Tools.displayImageProfile(context, holder.cir_user_pic, list.get(position).getVisitorProfile());

    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so it changes after upDateData.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so every holder comes from the same layout.
        return 0;
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.tv_username)
        public FincasysTextView tv_username;
        @BindView(R.id.tv_usermobile)
        public FincasysTextView tv_usermobile;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.iv_share)
        public ImageView iv_share;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback has one method per row icon, and each receives the tapped vendor.
     */
    public interface NewChatInterface {
        void delete(FrequentResponse.Vendor frequentMemberList);

        void call(FrequentResponse.Vendor frequentMemberList);

        void share(FrequentResponse.Vendor frequentMemberList,boolean check);
    }

}
