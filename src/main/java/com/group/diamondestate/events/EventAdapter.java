/*
 * Adapts a list of events to rows built from event_raw, filling in the title, day, month and year,
 * end date, day count and banner image of each event. Label texts come from preference data,
 * re-read on every bind. Tapping a row opens EventDetailsActivity for that event's id.
 */
package com.group.diamondestate.events;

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
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it without checks.
     */
    private final List<EventResponse.Event> eventList;
    public PreferenceManager preferenceManager;
    public boolean isMyEvent;
    private final Context context;
    
    public EventAdapter(Context context, List<EventResponse.Event> eventList,boolean isMyEvent) {
        this.context = context;
        this.eventList = eventList;
        this.isMyEvent = isMyEvent;
        // One PreferenceManager per adapter supplies the localized labels on every bind.
        preferenceManager = new PreferenceManager(context);
        
    }
    
    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_raw, parent, false);
        return new EventViewHolder(view);
        
    }
    
    @SuppressLint({"CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        
        // Each label gets a leading space and is read from preferences again each time a row is
        // bound.
        holder.EventAdapter_Day.setText(" " + preferenceManager.getJSONKeyStringObject("day"));
        holder.EventAdapter_EndDate.setText(" " + preferenceManager.getJSONKeyStringObject("end_date"));
        
        holder.TvEventName.setText(eventList.get(position).getEventTitle());
        holder.tvEventDate.setText(eventList.get(position).getEventDayOnly());
        holder.tvEventMonthYear.setText(eventList.get(position).getEventMonthYearOnly());
        holder.tvEventEndDate.setText(eventList.get(position).getEventEndViewOnly());
        holder.tvNoOfDays.setText(eventList.get(position).getNoOfDays());
        Tools.displayImageBanner(context, holder.eventImage, eventList.get(position).getEventImage());
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, EventDetailsActivity.class);
            // The event id is passed as the eventId extra; the bundle added alongside it is empty.
            intent.putExtra("eventId", eventList.get(position).getEventId());
            intent.putExtras(bundle);
            // Starts the activity from the context given to the constructor, which
            // CompletedEventsFragment supplies as its activity.
            context.startActivity(intent);
        });
    
        // The paid-status label is hidden for every row, whatever isMyEvent holds.
        holder.tvPaidStatus.setVisibility(View.GONE);
        
    }
    
    
    @Override
    public int getItemCount() {
        // The row count equals the list size. An empty list gives no rows, but
        // CompletedEventsFragment shows its no-data panel instead of building an adapter for an
        // empty list.
        return eventList.size();
    }
    
    @SuppressLint({"NonConstantResourceId"})
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        
         @BindView(R.id.EventAdapter_eventImage)
         public PorterShapeImageView eventImage;
         @BindView(R.id.EventAdapter_tvEventDate)
         public TextView tvEventDate;
         @BindView(R.id.EventAdapter_tvNoOfDays)
         public TextView tvNoOfDays;
         @BindView(R.id.EventAdapter_tvEventMonthYear)
         public TextView tvEventMonthYear;
         @BindView(R.id.EventAdapter_tv_paid_status)
         public TextView tvPaidStatus;
         @BindView(R.id.EventAdapter_TvEventName)
         public TextView TvEventName;
         @BindView(R.id.EventAdapter_Day)
         public TextView EventAdapter_Day;
         @BindView(R.id.EventAdapter_EndDate)
         public TextView EventAdapter_EndDate;
         @BindView(R.id.EventAdapter_tvEventEndDate)
         public TextView tvEventEndDate;
        
        // Binding in the constructor means the view lookups happen once per holder, not on every
        // onBindViewHolder call.
        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
