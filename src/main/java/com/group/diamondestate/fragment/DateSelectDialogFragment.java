package com.group.diamondestate.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog. With a SelectDate listener it passes the chosen day as "yyyy-MM-dd"; with a
 * SelectMonth listener it passes the month (1 to 12) and the year. allowPast and allowFuture say
 * whether days before or after today can be picked. fieldDate ("yyyy-MM-dd", may be empty) is the
 * day shown first and, with minFromFieldDate, the first day that can be picked.
 */
public class DateSelectDialogFragment extends DialogFragment {

    private String fieldDate = "";
    private boolean allowPast = true, allowFuture = true, minFromFieldDate;
    private SelectDate selectDate;
    private SelectMonth selectMonth;

    public DateSelectDialogFragment(String fieldDate, boolean allowPast, boolean allowFuture, boolean minFromFieldDate, SelectDate selectDate) {
        this.fieldDate = fieldDate;
        this.allowPast = allowPast;
        this.allowFuture = allowFuture;
        this.minFromFieldDate = minFromFieldDate;
        this.selectDate = selectDate;
    }

    public DateSelectDialogFragment(boolean allowPast, boolean allowFuture, SelectMonth selectMonth) {
        this.allowPast = allowPast;
        this.allowFuture = allowFuture;
        this.selectMonth = selectMonth;
    }

    public DateSelectDialogFragment() {
    }

    public interface SelectDate {
        void selected(String date);
    }

    public interface SelectMonth {
        void selected(String monthID, String year);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar shown = Calendar.getInstance();
        long today = shown.getTimeInMillis();
        boolean hasFieldDate = false;
        try {
            if (fieldDate != null && fieldDate.length() > 0) {
                shown.setTime(format.parse(fieldDate));
                hasFieldDate = true;
            }
        } catch (ParseException ignored) {
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            if (selectMonth != null) {
                selectMonth.selected(String.valueOf(month + 1), String.valueOf(year));
            } else if (selectDate != null) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                selectDate.selected(format.format(picked.getTime()));
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (minFromFieldDate && hasFieldDate) {
            dialog.getDatePicker().setMinDate(shown.getTimeInMillis());
        } else if (!allowPast) {
            dialog.getDatePicker().setMinDate(today);
        }
        if (!allowFuture) {
            dialog.getDatePicker().setMaxDate(today);
        }
        return dialog;
    }
}
