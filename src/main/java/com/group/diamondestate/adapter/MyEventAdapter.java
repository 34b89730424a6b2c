/*
 * Shows the user's booked events as cards in a RecyclerView, one row per MyEvent in the list
 * passed in. onCreateViewHolder inflates the row, and the holder binds its views through
 * ButterKnife. onBindViewHolder first writes the translated labels via setData, then fills in the
 * event's values and shows or hides sections based on the free or paid type, expiry, and the
 * booked counts. Labels and the currency symbol are read through the PreferenceManager built in
 * the constructor. The three buttons open the pass screen, show the invoice dialog, or hand a
 * cancel request to the Click listener set through SetUpInterface.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.events.MyEventPassActivity;
import com.group.diamondestate.fragment.InvoiceFragment;
import com.group.diamondestate.networkResponce.MyEventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

public class MyEventAdapter extends RecyclerView.Adapter<MyEventAdapter.MyEventViewHolder> {
    public Context context;
    public PreferenceManager preferenceManager;
    /**
     * Stored as the same list object the caller passed, with no copy taken. getItemCount and every
     * bind read it directly, so any change to it must be followed by a notify call on this
     * adapter.
     */
    public List<MyEventResponse.MyEvent> myEvents;
    /**
     * Stays null until SetUpInterface is called. The cancel button's handler calls it without a
     * check, so it must be set before a cancel tap.
     */
    public Click click;

    public MyEventAdapter(Context context, List<MyEventResponse.MyEvent> myEvents) {
        this.context = context;
        this.preferenceManager = new PreferenceManager(context);
        this.myEvents = myEvents;
    }

    public void SetUpInterface(Click click) {
        this.click = click;
    }

    @NonNull
    @Override
    public MyEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_event_view, parent, false);
        return new MyEventViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MyEventAdapter.MyEventViewHolder holder, int position) {
        // Runs on every bind, not once per holder, so recycled rows always carry the current label
        // text. The labels are the same for every row.
        setData(holder);
        MyEventResponse.MyEvent event = myEvents.get(position);
        // With a title of "Gala" and a day name of "Sunday", this shows "Gala - Sunday".
        holder.txt_eventDayName.setText(event.getEventTitle() + " - " + event.getEventDayName());

        Tools.displayImage(context, holder.eventImage, event.getEventImage());
        // Joining with an empty string turns the value into text whatever its type. A null value
        // would appear as the word null.
        holder.tvEventDate.setText("" + event.getEventDayOnly());
        holder.tvEventMonthYear.setText("" + event.getEventMonthYearOnly());
        holder.tvEventTime.setText("" + event.getEventTime());
        // With a stored currency of "₹" and a received amount of "500", this shows " ₹ 500",
        // leading space included.
        holder.TvTotalAmount.setText(" " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + event.getRecivedAmount());


        // Each branch sets every view it controls, because a recycled holder keeps the previous
        // row's visibility. Free events hide the amount and the receipt, and show cancel only
        // while the event has not expired. Paid events always hide cancel and show the amount and
        // the receipt.
        if (event.getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.lytEventAmount.setVisibility(View.GONE);
            holder.BtnDownloadReceipt.setVisibility(View.GONE);
            holder.BtnCancelPasses.setVisibility(View.VISIBLE);
            if (event.isEvevtExpire()) {
                holder.BtnCancelPasses.setVisibility(View.GONE);
            } else {
                holder.BtnCancelPasses.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("paid"));
            holder.BtnCancelPasses.setVisibility(View.GONE);
            holder.lytEventAmount.setVisibility(View.VISIBLE);
            holder.BtnDownloadReceipt.setVisibility(View.VISIBLE);
        }

        // A section is hidden only when its count string is exactly "0". Any other text, including
        // "00" or an empty string, keeps it visible. The counts are written below either way.
        if (event.getAdultBooked().equalsIgnoreCase("0")) {
            holder.relLayAdult.setVisibility(View.GONE);
        } else {
            holder.relLayAdult.setVisibility(View.VISIBLE);
        }
        if (event.getGuestBooked().equalsIgnoreCase("0")) {
            holder.relGuest.setVisibility(View.GONE);
        } else {
            holder.relGuest.setVisibility(View.VISIBLE);
        }
        if (event.getChildBooked().equalsIgnoreCase("0")) {
            holder.relLayChild.setVisibility(View.GONE);
        } else {
            holder.relLayChild.setVisibility(View.VISIBLE);
        }

        holder.tvAdultPassCount.setText(event.getAdultBooked());
        holder.tvChildPassCount.setText(event.getChildBooked());
        holder.tvGuestPassCount.setText(event.getGuestBooked());


        // The lambda captures this bind's event. Because each bind replaces the listener, a
        // recycled holder never opens an earlier row's event. Three extras are passed under these
        // exact keys.
        holder.BtnViewPass.setOnClickListener(view -> {
            Intent intent = new Intent(context, MyEventPassActivity.class);
            intent.putExtra("EventId", event.getEventId());
            intent.putExtra("EventAttendID", event.getEvent_attend_id());
            intent.putExtra("EventLocation", event.getEvent_location());
            context.startActivity(intent);
        });

        // Forwards the whole event to the Click listener, which decides how cancelling proceeds.
        holder.BtnCancelPasses.setOnClickListener(view -> click.CancelPasses(event));

        // context is cast to AppCompatActivity to reach its fragment manager. If the adapter was
        // built with any other kind of Context, this tap throws ClassCastException. The dialog is
        // shown under the tag "invoiceDialog".
        holder.BtnDownloadReceipt.setOnClickListener(view -> new InvoiceFragment(event.getInvoiceUrl()).show(((AppCompatActivity) context).getSupportFragmentManager(), "invoiceDialog"));


    }

    /**
     * Writes the fixed labels by looking up keys through PreferenceManager.getJSONKeyStringObject.
     * The receipt label is uppercased with the default locale.
     */
    @SuppressLint({"UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables"})
    private void setData(MyEventViewHolder holder) {
        holder.my_tv_total_event.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("children"));
        holder.my_tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));
        holder.BtnViewPass.setText(preferenceManager.getJSONKeyStringObject("view_pass"));
        holder.BtnCancelPasses.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        holder.BtnDownloadReceipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt").toUpperCase());
        holder.my_tvEventAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
    }

    @Override
    public int getItemCount() {
        return myEvents.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyEventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_txt_eventDayName)
        public TextView txt_eventDayName;
        @BindView(R.id.my_tvEventAddress)
        public TextView my_tvEventAddress;
        @BindView(R.id.my_tv_total_event)
        public TextView my_tv_total_event;
        @BindView(R.id.tvAdultChargeTitle)
        public TextView tvAdultChargeTitle;
        @BindView(R.id.my_tvChildChargesTitle)
        public TextView tvChildChargesTitle;
        @BindView(R.id.my_tvGuestChargesTitle)
        public TextView my_tvGuestChargesTitle;
        @BindView(R.id.my_tv_event_type)
        public TextView tv_event_type;

        @BindView(R.id.my_eventImage)
        public ImageView eventImage;
        @BindView(R.id.my_tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.my_tvEventMonthYear)
        public TextView tvEventMonthYear;
        @BindView(R.id.my_tvEventTime)
        public TextView tvEventTime;
        @BindView(R.id.my_TvTotalAmount)
        public TextView TvTotalAmount;
        @BindView(R.id.my_tvAdultPassCount)
        public TextView tvAdultPassCount;
        @BindView(R.id.my_tvGuestPassCount)
        public TextView tvGuestPassCount;
        @BindView(R.id.my_tvChildPassCount)
        public TextView tvChildPassCount;
        @BindView(R.id.my_BtnViewPass)
        public Button BtnViewPass;
        @BindView(R.id.my_BtnDownloadReceipt)
        public Button BtnDownloadReceipt;
        @BindView(R.id.my_BtnCancelPasses)
        public Button BtnCancelPasses;


        @BindView(R.id.my_relGuest)
        public LinearLayout relGuest;
        @BindView(R.id.my_relLayChild)
        public LinearLayout relLayChild;
        @BindView(R.id.my_relLayAdult)
        public LinearLayout relLayAdult;
        @BindView(R.id.my_lytEventAmount)
        public LinearLayout lytEventAmount;


        public MyEventViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for cancel requests. It receives the event whose cancel button was tapped.
     */
    public interface Click {
        void CancelPasses(MyEventResponse.MyEvent myEvent);
    }
}
