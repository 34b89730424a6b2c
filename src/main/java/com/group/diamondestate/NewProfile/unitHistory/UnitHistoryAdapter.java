/*
 * Turns a list of UnitHistoryResponse.UnitHistory entries into rows of a RecyclerView.
 * onCreateViewHolder inflates item_view_unit_history, and each MyHolderUnitHistory binds its views
 * through ButterKnife. onBindViewHolder then fills those views from the entry at that position:
 * stay dates, user name, user type text, profile image, month name, and a green or red status
 * tint. The item count is the size of the list passed to the constructor.
 */
package com.group.diamondestate.NewProfile.unitHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.UnitHistoryResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class UnitHistoryAdapter extends RecyclerView.Adapter<UnitHistoryAdapter.MyHolderUnitHistory> {
    /**
     * The list is kept by reference, not copied. The activity only passes a non-null, non-empty
     * list.
     */
    private List<UnitHistoryResponse.UnitHistory> list;
    private Context context;

    public UnitHistoryAdapter(Context context, List<UnitHistoryResponse.UnitHistory> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    @NonNull
    public MyHolderUnitHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        // The parent is still passed so the row's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_unit_history, parent, false);
        return new MyHolderUnitHistory(view);
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolderUnitHistory holder, int position) {
        // Holders are reused across positions, so every field is set on each bind.
        holder.linOut.setVisibility(View.VISIBLE);
        holder.tvDateend.setText(list.get(position).getUnitStayEndDate());
        holder.tvDatesty.setText(list.get(position).getUnitStayStartDate());
        // The status icon is tinted green only when the delete status equals "0", ignoring case. A
        // null or empty status, or any other value such as "1", gives red.
        if (list.get(position).getDeleteStatus() != null &&
                list.get(position).getDeleteStatus().length() > 0 &&
                list.get(position).getDeleteStatus().equalsIgnoreCase("0")) {
            holder.ivStatus.setColorFilter(ContextCompat.getColor(context, R.color.green_500), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.ivStatus.setColorFilter(ContextCompat.getColor(context, R.color.red_500), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        holder.tvUserName.setText(list.get(position).getUserFullName());
        // The second text line of the row is filled with getUserTypeView().
        holder.tvUserMobile.setText(list.get(position).getUserTypeView());
        Tools.displayImageProfile(context, holder.cirProfile, list.get(position).getUserProfilePic());
        // Because of the string concatenation, a null month name is shown as the text "null"
        // instead of being passed to setText as null.
        holder.tvMonth.setText("" + list.get(position).getMonthName());

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so each entry produces exactly one row.
        return list.size();
    }


    @SuppressLint("all")
    public class MyHolderUnitHistory extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStatus)
        public ImageView ivStatus;

        @BindView(R.id.linOut)
        public LinearLayout linOut;

        @BindView(R.id.tvDateend)
        public FincasysTextView tvDateend;
        @BindView(R.id.tvDatesty)
        public FincasysTextView tvDatesty;
        @BindView(R.id.cirProfile)
        public CircularImageView cirProfile;
        @BindView(R.id.tvUserName)
        public FincasysTextView tvUserName;
        @BindView(R.id.tvUserMobile)
        public FincasysTextView tvUserMobile;
        @BindView(R.id.tvMonth)
        public TextView tvMonth;

        public MyHolderUnitHistory(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView when the holder is created, so
            // onBindViewHolder can use them without looking them up.
            ButterKnife.bind(this, itemView);
        }
    }
}
