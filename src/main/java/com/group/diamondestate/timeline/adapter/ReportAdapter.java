/*
 * Shows the report reasons from a String array, one padded full-width TextView per row. A tap
 * passes the row's reason to the ReportInterface set through setUp.
 */
package com.group.diamondestate.timeline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The reasons a post can be reported, one row each; a tap hands the reason to the listener.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportHolder> {
    private final Context context;
    private final String[] reports;
    private ReportInterface reportInterface;

    public ReportAdapter(Context context, String[] reports) {
        this.context = context;
        this.reports = reports;
    }

    public void setUp(ReportInterface reportInterface) {
        this.reportInterface = reportInterface;
    }

    @NonNull
    @Override
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // These paddings are in pixels, since setPadding takes raw pixel values.
        textView.setPadding(24, 24, 24, 24);
        // RecyclerView needs LayoutParams of its own type, and these make each row as wide as the
        // list.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ReportHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder holder, int position) {
        // The reason is read at bind time, so a tap always reports the text that row is showing.
        String report = reports[position];
        holder.textView.setText(report);
        holder.textView.setOnClickListener(v -> {
            // The listener is checked at tap time, so it may be set after the rows are bound, and
            // taps before that are ignored.
            if (reportInterface != null) {
                reportInterface.click(report);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per array entry, in array order.
        return reports.length;
    }

    static class ReportHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ReportHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    public interface ReportInterface {
        void click(String report);
    }
}
