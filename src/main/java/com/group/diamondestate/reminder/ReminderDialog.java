/*
 * Shows the reminder passed to the constructor, with labels from the preference manager's JSON
 * strings. The three buttons all dismiss first and then call the matching method of
 * ReminderDialogInterface with the index given at construction, so what cancel, remind-me-later
 * and complete do is left to the listener.
 */
package com.group.diamondestate.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.ReminderResponse;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Bottom sheet showing one reminder. Each of its three buttons closes it and reports the
 * reminder's index, so the caller can show the next one.
 */
public class ReminderDialog extends BottomSheetDialogFragment {

    /**
     * Returned unchanged in every callback and not read otherwise.
     */
    private final int index;
    private final ReminderResponse.Reminder reminder;
    /**
     * Must be set through setOnClickListener before a button is tapped; with none set, a tap
     * throws NullPointerException.
     */
    private ReminderDialogInterface reminderDialogInterface;

    public ReminderDialog(int index, ReminderResponse.Reminder reminder) {
        this.index = index;
        this.reminder = reminder;
    }

    public void setOnClickListener(ReminderDialogInterface reminderDialogInterface) {
        this.reminderDialogInterface = reminderDialogInterface;
    }

    /**
     * Each method receives the index given to the constructor.
     */
    public interface ReminderDialogInterface {
        void onCancelClick(int pos);

        void onRemindMeLaterClick(int pos);

        void onCompleteClick(int pos);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; texts and listeners are set in onViewCreated.
        return inflater.inflate(R.layout.dialog_reminder, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new PreferenceManager per view; requireContext does not throw here because the
        // fragment is attached while its view is being set up.
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("reminder"));
        ((TextView) view.findViewById(R.id.tvReminderText)).setText(reminder.getReminderText());
        ((TextView) view.findViewById(R.id.tvReminderDate)).setText(reminder.getReminderDate());

        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnRemindMeLater = view.findViewById(R.id.btnRemindMeLater);
        Button btnComplete = view.findViewById(R.id.btnComplete);
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnRemindMeLater.setText(preferenceManager.getJSONKeyStringObject("remind_me_later"));
        btnComplete.setText(preferenceManager.getJSONKeyStringObject("complete"));
        btnCancel.setOnClickListener(v -> {
            // Dismissing before the callback means the sheet is already closing when the listener
            // reacts, for example by showing the next reminder.
            dismiss();
            reminderDialogInterface.onCancelClick(index);
        });
        btnRemindMeLater.setOnClickListener(v -> {
            dismiss();
            reminderDialogInterface.onRemindMeLaterClick(index);
        });
        btnComplete.setOnClickListener(v -> {
            dismiss();
            reminderDialogInterface.onCompleteClick(index);
        });
    }
}
