/*
 * Shows a time-picker dialog and hands the chosen time to a caller-supplied SelectedTimeInterface.
 * onCreateView binds the picker and two buttons through ButterKnife and creates the
 * PreferenceManager, and onViewCreated then presets the picker in edit mode and wires the buttons.
 * On Select, the picker's 24-hour value is read. If fieldDate is set, a time earlier than the
 * current clock time is refused with a toast. Otherwise the hour is converted to 12-hour form and
 * passed with an "hh:mm AM/PM" string to the callback, after which the dialog closes.
 */
package com.group.diamondestate.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TimeSelectDialogFragment extends DialogFragment {
    /**
     * Hold the preset time in edit mode, then are overwritten by the picker on Select; after a
     * successful Select, hour holds the 12-hour value, e.g. 15 becomes 3.
     */
    public int hour=0,minute=0;
    @BindView(R.id.timePickerView)
    @SuppressLint({})
    public TimePicker addExpectedVisitorDialogTimePicker;
    @BindView(R.id.addExpectedVisitorDialogBtnCancel)
    @SuppressLint({})
    public Button addExpectedVisitorDialogBtnCancel;
    @BindView(R.id.addExpectedVisitorDialogBtnSelectTime)
    @SuppressLint({})
    public Button addExpectedVisitorDialogBtnSelectTime;
    /**
     * Set to true only by the three-argument constructor, and it is the only thing that makes
     * onViewCreated preset the picker.
     */
    public boolean isEdit=false;
    /**
     * Only whether this is null is read; any non-null value turns on the past-time check, and its
     * text is never compared.
     */
    private String fieldDate;
    private SelectedTimeInterface selectedTimeInterface;
    private String currentDate;
    public PreferenceManager preferenceManager;
    public TimeSelectDialogFragment(String fieldDate) {
        this.fieldDate = fieldDate;
    }
    public TimeSelectDialogFragment(String fieldDate, int hour, int minute) {
        this.fieldDate = fieldDate;
        this.hour =hour;
        this.minute =minute;
        isEdit=true;
    }
    /**
     * Leaves fieldDate null, so Select accepts any time, including one already past today.
     */
    public TimeSelectDialogFragment() {

    }
    /**
     * Must be called before the user taps Select; with no callback set, Select neither reports nor
     * dismisses, so the dialog stays open.
     */
    public void setUp(SelectedTimeInterface selectedTimeInterface){
        this.selectedTimeInterface = selectedTimeInterface;
    }
    public interface SelectedTimeInterface{
        void selected(int hour,int minute,String date);
    }
    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
//dialog without title bar
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The window exists once the dialog starts, so it is sized here to full screen width
            // with height fitted to the content; the transparent background lets the layout's own
            // drawable show as the dialog's shape.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_time_select_dialog, container, false);
        ButterKnife.bind(this,view);
        // Used only to fetch the localized text for the past-time toast.
        preferenceManager=new PreferenceManager(requireActivity());
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Outside edit mode the picker keeps its default, which is the current time; the 12-hour
        // display is also set only in this branch.
        if (addExpectedVisitorDialogTimePicker != null && isEdit) {
            addExpectedVisitorDialogTimePicker.setIs24HourView(false);
            // setHour and setMinute exist from API 23; older devices use the deprecated
            // setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                addExpectedVisitorDialogTimePicker.setHour(hour);
                addExpectedVisitorDialogTimePicker.setMinute(minute);
            } else {
                addExpectedVisitorDialogTimePicker.setCurrentHour(hour);
                addExpectedVisitorDialogTimePicker.setCurrentMinute(minute);
            }
        }
        currentDate = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        // Cancel closes the dialog without calling the callback.
        addExpectedVisitorDialogBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        addExpectedVisitorDialogBtnSelectTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String am_pm;
                // The current time is read once per tap, and the past-time check is made against
                // that reading.
                Calendar datetime = Calendar.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // getHour returns 0–23 whether or not the picker shows AM/PM, so the
                    // comparisons and conversion below work on the 24-hour value.
                    hour = addExpectedVisitorDialogTimePicker.getHour();
                    minute = addExpectedVisitorDialogTimePicker.getMinute();
                } else {
                    hour = addExpectedVisitorDialogTimePicker.getCurrentHour();
                    minute = addExpectedVisitorDialogTimePicker.getCurrentMinute();
                }
                if (fieldDate!=null){
                // With the clock at 14:30, a pick of 13:50 falls to the else branch and is
                // refused; 14:15 reaches the next check with the same hour and an earlier minute
                // and is refused; 14:45 and 15:10 pass.
                if (hour>=datetime.get(Calendar.HOUR_OF_DAY)) {
                    if (minute<datetime.get(Calendar.MINUTE) && hour<=datetime.get(Calendar.HOUR_OF_DAY)){
                        Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"),Toast.LENGTH_SHORT);
                    }else {
                        // 24-hour to 12-hour: 15 becomes 3 PM, 12 stays 12 PM, 9 stays 9 AM, and 0
                        // stays 0 AM.
                        if (hour > 12) {
                            hour = hour - 12;
                            am_pm = "PM";
                        } else if (hour == 12) {
                            am_pm = "PM";
                        } else {
                            am_pm = "AM";
                        }
                        if (selectedTimeInterface!=null) {
                            // The string is built from the converted hour, so a pick of 15:05
                            // sends hour 3, minute 5 and "03:05 PM"; the dialog closes only after
                            // the callback returns.
                            selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + am_pm);
                            dismiss();
                        }
                    }
                }else {
                    Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"),Toast.LENGTH_SHORT);
                }
                }else {
                    // Without fieldDate, the same conversion and callback run with no past-time
                    // check.
                    if (hour > 12) {
                        hour = hour - 12;
                        am_pm = "PM";
                    } else if (hour == 12) {
                        am_pm = "PM";
                    } else {
                        am_pm = "AM";
                    }
                    if (selectedTimeInterface!=null) {
                        selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + am_pm);
                        dismiss();
                    }
                }
            }
        });
    }
    // Pads a value to two digits with a leading zero
    private String pad(int time) {
        // Minutes and hours here are never negative, so 5 gives "05" and 12 gives "12".
        if(time>=10){
            return String.valueOf(time);
        }else {
         return "0"+time;
        }
    }
}
