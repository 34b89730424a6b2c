/*
 * Lists the user's bookings from a MyFacilityResponse. Each row shows a photo, name, dates, price,
 * person count and slot times, and taps on the row, the receipt link and the pass link go to a
 * registered FacilityInterFace. Every bind re-reads the booking at its position from the current
 * response, and Updatedata replaces that response before redrawing all rows. Labels, the currency
 * prefix and the current user id come from a PreferenceManager built from the context at
 * construction. Each tap handler does nothing while no interface is set.
 */
package com.group.diamondestate.funddonation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.networkResponce.MyFacilityResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

public class MyFundHistoryAdapter extends RecyclerView.Adapter<MyFundHistoryAdapter.FacilityHolder> {
    private FacilityInterFace facilityInterFace;
    private MyFacilityResponse facilityResponce;
    private final Context ctx;
    /**
     * Created once per adapter and used on every bind for the currency prefix, the registered user
     * id and the label texts.
     */
    private final PreferenceManager preferenceManager;

    public MyFundHistoryAdapter(Context context, MyFacilityResponse facilityResponce) {
        this.ctx = context;
        this.facilityResponce = facilityResponce;
        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("all")
    public void Updatedata(MyFacilityResponse facilityResponce) {
        this.facilityResponce = facilityResponce;
        // Replacing the response changes both the row contents and getItemCount, so all rows are
        // redrawn.
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, int position) {
        Tools.displayImageBanner(ctx, holder.ImgFacility, facilityResponce.getBooking().get(position).getFacilityPhoto());
        holder.tv_facility_title.setText(facilityResponce.getBooking().get(position).getFacilityName());

        holder.tv_start_Date.setText(facilityResponce.getBooking().get(position).getBookedDate());
        holder.tv_exp_Date.setText(facilityResponce.getBooking().get(position).getBookingExpireDate());
        // The price is the stored currency string followed directly by the amount, with no
        // separator; a currency of "₹" and an amount of "500" gives "₹500".
        holder.tc_facility_price.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + facilityResponce.getBooking().get(position).getReceiveAmount());
        holder.tv_total_person.setText(facilityResponce.getBooking().get(position).getNoOfPerson());
        // A booking with a non-empty month list shows each slot's start time on its own line. For
        // starts at 10:00 and 18:00 the text is "10:00\n18:00\n", with a trailing newline. A null
        // or empty list falls back to the single start and end joined with " To ".
        if (facilityResponce.getBooking().get(position).getBookedMonth() != null && facilityResponce.getBooking().get(position).getBookedMonth().size() > 0) {
            StringBuilder stringBuilderMonth = new StringBuilder();
            for (Booking.BookedMonth bookedMonth : facilityResponce.getBooking().get(position).getBookedMonth()) {
                stringBuilderMonth.append(bookedMonth.getBookingStartTime()).append("\n");
            }
            holder.tv_slot_time.setText(stringBuilderMonth.toString());
        } else {
            holder.tv_slot_time.setText(facilityResponce.getBooking().get(position).getBookingStartTime() + " To " + facilityResponce.getBooking().get(position).getBookingEndTime());
        }
        // The receipt link and pay area show only when the booking's user id matches the
        // registered user, ignoring case, and the paid flag is "1". Otherwise both are hidden, so
        // a recycled row does not keep the previous row's state. Both booking values are
        // dereferenced directly and must be non-null.
        if (facilityResponce.getBooking().get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && facilityResponce.getBooking().get(position).getIsPaidFacility().equalsIgnoreCase("1")) {
            holder.viewRecipt.setVisibility(View.VISIBLE);
            holder.linPay.setVisibility(View.VISIBLE);
        } else {
            holder.viewRecipt.setVisibility(View.GONE);
            holder.linPay.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled view reports the position of the
        // row it now shows.
        holder.viewRecipt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (facilityInterFace != null) {
                    facilityInterFace.viewReceipt(facilityResponce.getBooking().get(position));
                }
            }
        });

        holder.viewPass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (facilityInterFace != null) {
                    facilityInterFace.viewPass(facilityResponce.getBooking().get(position));
                }
            }
        });

        // linMain is the tap target for the booking itself, separate from the receipt and pass
        // links.
        holder.linMain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (facilityInterFace != null) {
                    facilityInterFace.click(facilityResponce.getBooking().get(position));
                }
            }
        });
        // Label texts are looked up by key on every bind. The start, end and person labels get " :
        // " appended; the two link labels are used as returned.
        holder.TvStartDate.setText(preferenceManager.getJSONKeyStringObject("start_date_my_facility") + " : ");
        holder.TvEndDate.setText(preferenceManager.getJSONKeyStringObject("end_date_my_facility") + " : ");
        holder.TvTotalPerson.setText(preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : ");
        holder.viewRecipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));
        holder.viewPass.setText(preferenceManager.getJSONKeyStringObject("view_pass"));
    }

    /**
     * Callback for the three tap targets; each method receives the Booking at the tapped position
     * of the current response.
     */
    public interface FacilityInterFace {
        void click(Booking booking);

        void viewReceipt(Booking booking);

        void viewPass(Booking booking);
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_fund_history, parent, false);
        return new FacilityHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the current response's booking list, which must be non-null when the list view
        // asks for a count.
        return facilityResponce.getBooking().size();
    }

    @SuppressLint("all")
    public static class FacilityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_facility_title)
        public FincasysTextView tv_facility_title;
        @BindView(R.id.tv_start_Date)
        public FincasysTextView tv_start_Date;
        @BindView(R.id.tv_exp_Date)
        public FincasysTextView tv_exp_Date;
        @BindView(R.id.tc_facility_price)
        public FincasysTextView tc_facility_price;
        @BindView(R.id.tv_total_person)
        public FincasysTextView tv_total_person;
        @BindView(R.id.img_facility)
        public ImageView ImgFacility;
        @BindView(R.id.viewRecipt)
        public FincasysTextView viewRecipt;
        @BindView(R.id.TvTotalPerson)
        public FincasysTextView TvTotalPerson;
        @BindView(R.id.lin_slot_time)
        public LinearLayout lin_slot_time;
        @BindView(R.id.TvSlotTime)
        public FincasysTextView TvSlotTime;
        @BindView(R.id.tv_slot_time)
        public FincasysTextView tv_slot_time;
        @BindView(R.id.TvStartDate)
        public FincasysTextView TvStartDate;
        @BindView(R.id.TvEndDate)
        public FincasysTextView TvEndDate;
        @BindView(R.id.linMain)
        public LinearLayout linMain;
        @BindView(R.id.linPay)
        public LinearLayout linPay;
        @BindView(R.id.tvNewsView)
        public FincasysTextView tvNewsView;
        @BindView(R.id.viewPass)
        public FincasysTextView viewPass;

        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, whose lookups
            // throw if the item layout lacks any bound id.
            ButterKnife.bind(this, itemView);
        }
    }
}
