/*
 * Shows visitor sub-types as selectable rows with a name and a picture, and marks a chosen row
 * with a green border, green text and a check icon. Each of the three constructors stores one
 * visit record: an expected visitor, a parcel or a daily visitor. isCheckDialog picks which
 * record's visit-from name is compared with each row's name, ignoring case, to preselect a row.
 * That preselection runs only while isFirst is false. Once a row is bound as clicked or a row is
 * tapped, isFirst turns true and only the clicked flags decide the marking.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.DailyVisitorResponse;
import com.group.diamondestate.networkResponce.ExVisitorResponse;
import com.group.diamondestate.networkResponce.ParcelResponse;
import com.group.diamondestate.networkResponce.VisitorTypeResponse;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SelectComapnyAdapter extends RecyclerView.Adapter<SelectComapnyAdapter.UserSelectViewHolder> {

    @SuppressLint({})
    public static class UserSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_profile_image)
        public CircularImageView user_profile_image;

        @BindView(R.id.user_name)
        public TextView user_name;

        @BindView(R.id.img_check)
        public ImageView img_check;

        public UserSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //region interface
    public interface RecyclerClick {
        /**
         * Receives the row position, the sub-type name, the new selected state, the image and the
         * id each time a row picture is tapped.
         */
        public void ClickUser(int pos, String name, boolean isClicked, String image,String id);
    }
    //endregion

    //region variable declaration
    private RecyclerClick recyclerClick;
    private final Context context;
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes;
    /**
     * Starts from the constructor argument and is only ever set to true after that. Once it turns
     * true, the visit-from comparison is skipped for the rest of the adapter's life.
     */
    private boolean isFirst;

    private ExVisitorResponse.Visitor visitor;
    private ParcelResponse.Parcel parcel;
    private DailyVisitorResponse.Visitor dailyVisitor;

    /**
     * Used only by the parcel path when no parcel object was given.
     */
    private String visitFrom;
    /**
     * Compared against "isCabDelivery", "isParcel" and "isDailyVisitor"; any other value skips the
     * preselection. It must not be null, because equalsIgnoreCase is called on it.
     */
    private final String isCheckDialog;
    //endregion

    //region constructor
    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypeList, boolean isFirstTime, ExVisitorResponse.Visitor member, String isDialog) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypeList;
        this.isFirst = isFirstTime;
        this.visitor = member;
        this.isCheckDialog = isDialog;
    }
    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypeList, boolean isFirstTime, ParcelResponse.Parcel member, String isDialog, String visiFrom) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypeList;
        this.isFirst = isFirstTime;
        this.parcel = member;
        this.isCheckDialog = isDialog;
        this.visitFrom = visiFrom;
    }
    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypeList, boolean isFirstTime, DailyVisitorResponse.Visitor member, String isDialog) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypeList;
        this.isFirst = isFirstTime;
        this.dailyVisitor = member;
        this.isCheckDialog = isDialog;
    }
    //endregion

    //region public method
    public void set() {
        // Clears every row's clicked flag but neither redraws the rows nor resets isFirst, so the
        // adapter has to be notified before the change shows.
        for (VisitorTypeResponse.VisitorSubType visitorSubType : visitorSubTypes) {
            visitorSubType.setClicked(false);
        }
    }

    public void SetUpInterface(RecyclerClick recyclerClick) {
        this.recyclerClick = recyclerClick;
    }
    //endregion

    //region all override method
    @NonNull
    @Override
    public UserSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_single_user, parent, false);
        return new UserSelectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserSelectViewHolder holder, int position) {

        Tools.displayImageProfileCir(context, holder.user_profile_image, visitorSubTypes.get(position).getVisitor_sub_image());
        holder.user_name.setText(visitorSubTypes.get(position).getVisitorSubTypeName());
        if (visitorSubTypes.get(position).isClicked()) {
            // Binding a clicked row turns isFirst on, so later bindings stop comparing against the
            // visit-from value.
            isFirst = true;
            holder.user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.green_600));
            holder.user_name.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            holder.img_check.setVisibility(View.VISIBLE);

            // Tapping a selected row clears its flag, redraws all rows and reports false with that
            // row's details.
            holder.user_profile_image.setOnClickListener(view -> {
                visitorSubTypes.get(position).setClicked(false);
                notifyDataSetChanged();
                recyclerClick.ClickUser(position, visitorSubTypes.get(position).getVisitorSubTypeName(), false, visitorSubTypes.get(position).getVisitor_sub_image(),visitorSubTypes.get(position).getVisitorSubTypeId());
            });

        } else {
            holder.user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.user_name.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.img_check.setVisibility(View.GONE);
            // Tapping an unselected row redraws and reports true but leaves its clicked flag
            // unchanged, so the redraw marks it only if the flag is set elsewhere. isFirst is set
            // so that the redraw does not reapply the visit-from preselection.
            holder.user_profile_image.setOnClickListener(view -> {
                isFirst = true;
                notifyDataSetChanged();
                recyclerClick.ClickUser(position, visitorSubTypes.get(position).getVisitorSubTypeName(), true, visitorSubTypes.get(position).getVisitor_sub_image(),visitorSubTypes.get(position).getVisitorSubTypeId());
            });
        }

        // The comparison reads the name just set on the row, so a visit-from of "courier a" marks
        // the row named "Courier A" and unmarks every other row.
        if (!isFirst) {

            if (isCheckDialog.equalsIgnoreCase("isCabDelivery")) {
                // The cab delivery and daily visitor paths read getVisitFrom from the stored
                // record, so these modes need the matching constructor's record.
                checkPositon(visitor.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
            } else if (isCheckDialog.equalsIgnoreCase("isParcel")) {
                // The parcel constructor may receive a null parcel, and then its separate
                // visitFrom string supplies the name to match.
                if (parcel != null) {
                    checkPositon(parcel.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
                } else {
                    checkPositon(visitFrom, holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
                }
            } else if (isCheckDialog.equalsIgnoreCase("isDailyVisitor")) {
                checkPositon(dailyVisitor.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
            }
        }
    }

    /**
     * Gives the row the same green border, green text and visible check as a clicked row when
     * visiCompany equals company ignoring case. Otherwise it restores the primary-colour border,
     * black text and hidden check. visiCompany must be non-null.
     */
    private void checkPositon(String visiCompany, String company, TextView user_name, CircularImageView user_profile_image, ImageView img_check) {
        if (visiCompany.equalsIgnoreCase(company)) {
            user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.green_600));
            user_name.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            img_check.setVisibility(View.VISIBLE);

        } else {
            user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            user_name.setTextColor(ContextCompat.getColor(context, R.color.black));
            img_check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row for each sub-type in the list given to the constructor.
        return visitorSubTypes.size();
    }
    //endregion
}
