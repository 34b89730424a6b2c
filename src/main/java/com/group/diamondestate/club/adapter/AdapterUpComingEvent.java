/*
 * Shows a list of events, one row per element of the list given at construction, with title,
 * dates, day count and banner image. Tapping a row opens the event's detail screen. Two labels on
 * every row take their text from PreferenceManager under the keys "day" and "end_date" rather than
 * from the event. The list is kept by reference and the adapter has no update method, so whoever
 * changes the list must call a notify method.
 */
package com.group.diamondestate.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.group.diamondestate.R;
import com.group.diamondestate.events.EventDetailsActivity;
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class AdapterUpComingEvent extends RecyclerView.Adapter<AdapterUpComingEvent.ViewHolder> {
    /**
     * Held by reference; its size and contents drive getItemCount and every bind.
     */
    private final List<EventResponse.Event> eventList;
    private final Context ctx;
    private AdapterUpComingEventInterface AdapterUpComingEventInterface;
    public PreferenceManager preferenceManager;
    public boolean isMyEvent;

    public AdapterUpComingEvent(List<EventResponse.Event> eventList, Context ctx, boolean isMyEvent) {
        this.eventList = eventList;
        this.ctx = ctx;
        this.isMyEvent=isMyEvent;
        // Created once per adapter from the passed context and reused by every bind for the two
        // label lookups.
        preferenceManager = new PreferenceManager(ctx);
    }

    public void setUpInterface( AdapterUpComingEventInterface AdapterUpComingEventInterface) {
        this.AdapterUpComingEventInterface = AdapterUpComingEventInterface;
    }

    public interface  AdapterUpComingEventInterface {
        void click(String name, String id, int pos, AdapterUpComingEvent.ViewHolder holder);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public AdapterUpComingEvent.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_adapter_up_comin_event, parent, false);
        return new AdapterUpComingEvent.ViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterUpComingEvent.ViewHolder holder, int position) {
        // These two labels don't depend on position, so every row shows the same day and end_date
        // strings, each with a leading space.
        holder.EventAdapter_Day.setText(" "+preferenceManager.getJSONKeyStringObject("day"));
        holder.EventAdapter_EndDate.setText(" "+preferenceManager.getJSONKeyStringObject("end_date"));
        holder.TvEventName.setText(eventList.get(position).getEventTitle());
        holder.tvEventDate.setText(eventList.get(position).getEventDayOnly());
        holder.tvEventMonthYear.setText(eventList.get(position).getEventMonthYearOnly());
        holder.tvEventEndDate.setText(eventList.get(position).getEventEndViewOnly());
        holder.tvNoOfDays.setText(eventList.get(position).getNoOfDays());
        Tools.displayImageBanner(ctx,holder.eventImage,eventList.get(position).getEventImage());

        // The event is read from eventList when the row is tapped, at the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            Intent intent = new Intent(ctx, EventDetailsActivity.class);
            // The detail screen receives only the event id, under the extra key "eventId".
            intent.putExtra("eventId", eventList.get(position).getEventId());
            intent.putExtras(bundle);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // which is not set, so ctx is expected to be an Activity.
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Read on every call, so an empty list shows no rows.
        return eventList.size();
    }

    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EventAdapter_TvEventName)
        public TextView TvEventName;
        @BindView(R.id.EventAdapter_Day)
        public TextView EventAdapter_Day;
        @BindView(R.id.EventAdapter_EndDate)
        public TextView EventAdapter_EndDate;
        @BindView(R.id.EventAdapter_eventImage)
        public PorterShapeImageView eventImage;
        @BindView(R.id.EventAdapter_tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.EventAdapter_tvEventMonthYear)
        public TextView tvEventMonthYear;
        @BindView(R.id.EventAdapter_tvNoOfDays)
        public TextView tvNoOfDays;
        @BindView(R.id.EventAdapter_tvEventEndDate)
        public TextView tvEventEndDate;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

        @SuppressLint("NotifyDataSetChanged")
        public void changeView() {

        }

        @SuppressLint("NotifyDataSetChanged")
        public void changeView2() {

        }
    }
}
