/*
 * Shows a bottom sheet where the user reports the item named by commonId and viType. The sheet
 * opens on a list of report types read from stored preferences. Tapping a type hides the list and
 * shows the chosen type with a message box and a submit button, and the back arrow returns to the
 * list. Submitting sends the choice and the message through RestCall on a background thread. The
 * reply is shown as a toast on the UI thread, and then the sheet closes.
 */
package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.timeline.adapter.ReportAdapter;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class ReportPostFragment extends BottomSheetDialogFragment {

    // These fields are sent unchanged with the report. onCreate reloads them from the arguments,
    // so a value assigned straight to these fields is overwritten there.
    public String commonId;
    public String viType;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.lin_selected_report)
    public LinearLayout linSelectedReport;
    @BindView(R.id.iv_back_recy)
    public ImageView ivBackRecy;
    @BindView(R.id.tv_report_title)
    public TextView tvReportTitle;
    @BindView(R.id.recyView)
    public RecyclerView recyView;


    @BindView(R.id.lin_submit)
    public LinearLayout linSubmit;
    @BindView(R.id.et_add_msg)
    public EditText etAddMsg;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;


    // All three are created in onViewCreated, so the click handlers and callApi depend on the view
    // having been created first.
    public PreferenceManager preferenceManager;
    private RestCall call;
    private Tools tools;


    // When the system recreates the fragment it uses this constructor; onCreate then takes commonId
    // and viType back from the arguments.
    public ReportPostFragment() {
    }

    // Stores both values in the arguments bundle as well as in the fields, because onCreate reads
    // them back from the bundle.
    public ReportPostFragment(String commonId, String viType) {
        this.commonId = commonId;
        this.viType = viType;
        Bundle arguments = new Bundle();
        arguments.putString("commonId", commonId);
        arguments.putString("viType", viType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be built with the two-argument constructor or given the same two keys.
        commonId = requireArguments().getString("commonId");
        viType = requireArguments().getString("viType");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_report_post, container, false);
        // Fills every @BindView field from the inflated layout; onViewCreated reads those fields,
        // so binding must happen here first.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        // The service is built from the base URL, API key and user id stored in preferences, plus
        // a password value computed from the society id, the user id and the stored mobile number.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Texts are looked up by key in preference-stored strings rather than in Android
        // resources.
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("report_post"));
        tvSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        etAddMsg.setHint(preferenceManager.getJSONKeyStringObject("add_message"));


        // Starting state: only the list of report types is visible.
        linSelectedReport.setVisibility(View.GONE);
        linSubmit.setVisibility(View.GONE);

        String[] spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("report_type"));

        ReportAdapter item = new ReportAdapter(requireActivity(), spinnerArray);
        recyView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyView.setAdapter(item);

        // Choosing a type switches to the detail state: the chosen text becomes the title, the
        // list hides, and the selected row and submit area appear.
        item.setUp(s -> {
            etAddMsg.clearFocus();
            tvReportTitle.setText(s);

            linSelectedReport.setVisibility(View.VISIBLE);
            linSubmit.setVisibility(View.VISIBLE);
            recyView.setVisibility(View.GONE);

        });


        ivBackRecy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Goes back to the list state; any message already typed stays in etAddMsg.
                linSelectedReport.setVisibility(View.GONE);
                linSubmit.setVisibility(View.GONE);
                recyView.setVisibility(View.VISIBLE);

            }
        });


        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                dismiss();
            }
        });

        tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                String other = tvReportTitle.getText().toString();
                // Compares the shown title, ignoring case, with the last report type. With types
                // [A, B, C], choosing C with a blank or whitespace-only message puts an error on
                // the field and focuses it, while choosing A or B submits even with an empty
                // message.
                if (other.equalsIgnoreCase(spinnerArray[spinnerArray.length-1])) {

                    if (etAddMsg.getText().toString().trim().length() > 0) {

                        callApi();
                    } else {
                        etAddMsg.setError(preferenceManager.getJSONKeyStringObject("please_enter_message"));
                        etAddMsg.requestFocus();

                    }

                } else {

                    callApi();
                }


            }
        });


    }

    private void callApi() {

        // The loading indicator stays up until onNext or onError stops it; onCompleted does
        // nothing.
        tools.showLoading();

        // The reporter is sent as user name plus block unit in parentheses, so "Name" and "B-101"
        // give "Name (B-101)". The message is sent untrimmed.
        call.submitReport("addReport",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUserName() + " (" + preferenceManager.getBlockUnitName() + ")",
                        preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId(),
                        commonId,
                        viType,
                        tvReportTitle.getText().toString(),
                        etAddMsg.getText().toString()
                ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<CommonResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                        // Callbacks arrive on a new worker thread, so UI work is posted to the
                        // activity's UI thread. If the fragment no longer has an activity, nothing
                        // is shown.
                        FragmentActivity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(() -> {

                            // Every error, whatever its cause, shows the same
                            // no_internet_connection text.
                            tools.stopLoading();
                            Tools.toast(activity,
                                    preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                    Toast.LENGTH_LONG);

                        });

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {

                        FragmentActivity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(() -> {

                            // Shows whatever message the server returned.
                            Tools.toast(activity, commonResponse.getMessage(), Toast.LENGTH_SHORT);
                            tools.stopLoading();
                            // isAdded guards dismiss because the fragment may have been removed
                            // while the request was running.
                            if (isAdded()) dismiss();


                        });
                    }
                });


    }

}
