/*
 * Displays a dialog with a title, a line of days, a reason text and a list of time slots, closed
 * by a cancel text. The four values pass through the fragment arguments, so onCreate restores them
 * both on first creation and after the system recreates the fragment. onCreateDialog removes the
 * title bar, and onStart stretches the window to full width with a transparent background.
 * onViewCreated fills the texts and sets a TimeSlotMaintenanceAdapter on the list.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.facility.newfacility.adapter.TimeSlotMaintenanceAdapter;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;

import java.io.Serializable;
import java.util.List;

@SuppressLint({})
public class DialogShowListSlotFragment extends DialogFragment {
    public String title;
    public String days;
    public String reason;
    // Slot list shown by the adapter; it travels in the arguments as a Serializable.
    public List<SubFacilityDetailResponse.TimeSlot> data;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.tvDays)
    public FincasysTextView tvDays;
    @BindView(R.id.tvTimeSlot)
    public FincasysTextView tvTimeSlot;
    @BindView(R.id.recySlot)
    public RecyclerView recySlot;
    @BindView(R.id.tvCancel)
    public FincasysTextView tvCancel;

    // Used when the system recreates the dialog; onCreate then takes the values back from the
    // arguments.
    public DialogShowListSlotFragment() {
    }

    // All four values are held in fields, read in onViewCreated, and kept in the arguments too.
    public DialogShowListSlotFragment(String title, String days, String reason, List<SubFacilityDetailResponse.TimeSlot> data) {
        this.title = title;
        this.days = days;
        this.reason = reason;
        this.data = data;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("days", days);
        arguments.putString("reason", reason);
        // The cast requires the given list to be Serializable: a list that is not throws
        // ClassCastException here, while null passes through.
        arguments.putSerializable("data", (Serializable) data);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the empty constructor works only
        // when arguments are supplied, as they are on recreation.
        Bundle arguments = requireArguments();
        title = arguments.getString("title");
        days = arguments.getString("days");
        reason = arguments.getString("reason");
        // The list's element type cannot be checked at runtime, which is why the unchecked warning
        // is suppressed.
        data = (List<SubFacilityDetailResponse.TimeSlot>) arguments.getSerializable("data");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window features must be requested before the dialog receives its content view, which
        // happens only after this method returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Hide the title window
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog fills the screen width and is only as tall as its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);

            // make background transparent
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_show_list_slot, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title and days keep the layout's own text when null, but reason has no such check, so a
        // null reason shows as the text null.
        if (title != null) tvTitle.setText("" + title);
        if (days != null) tvDays.setText("" + days);
        recySlot.setLayoutManager(new LinearLayoutManager(requireActivity()));
        tvTimeSlot.setText("" + reason);
        // The list is handed to the adapter exactly as it came from the arguments.
        TimeSlotMaintenanceAdapter adapter = new TimeSlotMaintenanceAdapter(requireActivity(), data);
        recySlot.setAdapter(adapter);
        tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}
