/*
 * Shows a dialog where the user picks a date, a start time and an end time, then asks the server
 * whether a facility is free for that range. onViewCreated builds the REST service from stored
 * credentials, fills the fields from stored strings and wires each picker. The check button
 * validates the choices in a fixed order before getCheckAvailability sends the request. The
 * response is shown as a toast and handed to the listener set with setUp, and onDestroyView
 * cancels any request still running.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.fragment.DateSelectDialogFragment;
import com.group.diamondestate.fragment.TimeSelectDialogFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class CheckFacilityAvailabilityFragment extends DialogFragment {
    @BindView(R.id.llCheckAvailability)
    public LinearLayout llCheckAvailability;

    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.startTime)
    public TextView startTime;

    @BindView(R.id.endTime)
    public TextView endTime;

    @BindView(R.id.startDateLayout)
    public RelativeLayout startDateLayout;

    @BindView(R.id.endDateLayout)
    public RelativeLayout endDateLayout;

    @BindView(R.id.startDate)
    public TextView startDate;

    @BindView(R.id.endDate)
    public TextView endDate;

    @BindView(R.id.endDateCardLayout)
    public CardView endDateCardLayout;

    @BindView(R.id.tvCheckAvailability)
    public TextView tvCheckAvailability;
    // Created in onViewCreated, so it is null until the view exists and getCheckAvailability must
    // not run earlier.
    public RestCall call;

    public Tools tools;
    // Raw date string from the date picker and the only place it is set; the check button treats
    // null or empty as no date chosen.
    public String filterStartDate;

    private PreferenceManager preferenceManager;
    // Optional receiver of the server response; getCheckAvailability checks it for null before
    // calling it.
    private onItemClick onItemClick;
    // The latest availability request, kept so onDestroyView can cancel it.
    private Subscription subscription;

    public CheckFacilityAvailabilityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_facility_avilibility, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(requireContext());
        // The service is built with the base URL, API key and user id from preferences, plus a
        // password that Tools derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                ));
        // The fields start with texts read from the preferences JSON under these keys.
        // filterStartDate stays null until the date picker returns, even though the date field
        // already shows text.
        startTime.setText(preferenceManager.getJSONKeyStringObject("select_in_time"));
        endTime.setText(preferenceManager.getJSONKeyStringObject("select_out_time"));
        startDate.setText(preferenceManager.getJSONKeyStringObject("select_date"));
        startTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker opens at the time currently shown. Its callback only replaces the
                // field's text, which is what validation and the request read later.
                TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment(startTime.getText().toString());
                dialogFragment.show(getParentFragmentManager(), "dialogTime");
                dialogFragment.setUp((hh, mm, time) -> {
                    startTime.setText(time);
                });
                Log.e("abcd", startTime.getText().toString());
            }
        });

        endTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment(endTime.getText().toString());
                dialogFragment.show(getParentFragmentManager(), "dialogTime");
                dialogFragment.setUp((hh, mm, time) -> {
                    endTime.setText(time);
                });
            }
        });

        startDateLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback keeps the raw date for the request while the field shows the
                // version formatted by Tools. The date is written to preferences only when it is
                // not empty.
                DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, true, false, date -> {
                    filterStartDate = date;
                    startDate.setText(Tools.getFormattedDate(filterStartDate));
                    if (!filterStartDate.equals("")) {
                        preferenceManager.setKeyValueString("filterStartDate", filterStartDate);
                    }
                });

                dateSelectDialogFragment.show(getParentFragmentManager(), "Select Date");
            }
        });

        imgClose.setOnClickListener(v -> {
            dismiss();
        });

        llCheckAvailability.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure: date, then start time, then
            // end time, then end against start. A time counts as set when its text has more than
            // one character, so an empty or one-character field is rejected.
            if (filterStartDate != null && filterStartDate.length() > 0) {
                if (startTime.getText().toString().length() > 1) {
                    if (endTime.getText().toString().length() > 1) {
                        // The trimmed end and start texts are passed to Tools.CompareTime in that
                        // order, and only a true result sends the request.
                        if (Tools.CompareTime(endTime.getText().toString().trim(),
                                startTime.getText().toString().trim())) {
                            getCheckAvailability();
                        } else {
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_select_end_time_greater_then_start_time"), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_select_end_time"), Toast.LENGTH_SHORT);
                    }
                } else {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_select_start_time"), Toast.LENGTH_SHORT);
                }
            } else {
                Tools.toast(requireActivity(), "Please Select Start Date", Toast.LENGTH_SHORT);
            }
        });
    }

    public void getCheckAvailability() {
        // The loading indicator is stopped in onError, in onNext, or in onDestroyView when the
        // request is cancelled.
        tools.showLoading();
        // the server answers whether a booking of the host's facility category holds the chosen day
        String facilityId = getActivity() instanceof SubFacilityActivity ? ((SubFacilityActivity) getActivity()).facilityId : "";
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // where the toasts and the listener run.
        subscription = call.checkFacilityAvailability("checkFacilityAvailability", preferenceManager.getSocietyId(), facilityId, filterStartDate,
                        startTime.getText().toString().trim(), endTime.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, stops loading and shows the same
                        // no-connection message.
                        tools.stopLoading();
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // The server's message is toasted as a success before the listener
                        // receives the full response.
                        tools.stopLoading();
                        Tools.toast(requireActivity(), response.getMessage(), VariableBag.SUCCESS);
                        if (onItemClick != null) onItemClick.onNextClick(response);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops onNext and onError from running after the view is gone, so the
        // loading indicator they would have stopped is stopped here instead.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            tools.stopLoading();
        }
        super.onDestroyView();
    }

    // Should be called before the check button is used; a response that arrives with no listener
    // is only toasted.
    public void setUp(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    // Callback contract for the code that opens the dialog and needs the availability response.
    public interface onItemClick {
        void onNextClick(CommonResponse response);
    }
}
