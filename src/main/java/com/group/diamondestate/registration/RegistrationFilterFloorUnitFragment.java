/*
 * Shows, as a dialog, the floors and units of one block so the user can pick a unit to register
 * against. The full constructor copies its inputs into fields and into the argument Bundle, and
 * onCreate reads them back so the values survive recreation. onCreateView binds the views and
 * creates both preference managers, and onViewCreated then builds the REST service, fills the
 * legend and starts initCode. initCode fetches the units off the main thread, posts the result to
 * the UI thread and fills the list. A tap on a unit reaches the host
 * SelectBlockRegistrationActivity either directly or after a yes/no confirmation.
 */
package com.group.diamondestate.registration;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.FilterFoolUnitAdapter;
import com.group.diamondestate.addMoreSociety.AddMorePreferenceManager;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.FloorUnitResponse;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class RegistrationFilterFloorUnitFragment extends DialogFragment {

    // These view fields are filled by ButterKnife.bind in onCreateView, so they are null before
    // that call.
    @BindView(R.id.filterFloorUnitFragRecyclerview_filterblock)
    public RecyclerView filterFloorUnitFragRecyclerview_filterblock;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.FilterFloorUnitFragLin_root)
    public LinearLayout FilterFloorUnitFragLin_root;
    @BindView(R.id.filterFloorUnitFragPs_bar)
    public ProgressBar filterFloorUnitFragPs_bar;
    @BindView(R.id.filterFloorUnitFragTv_block_nameunit)
    public TextView filterFloorUnitFragTv_block_nameunit;
    @BindView(R.id.filterFloorUnitFragTv_available)
    public TextView filterFloorUnitFragTv_available;
    @BindView(R.id.filterFloorUnitFragTvNotAvailableTenant)
    public TextView filterFloorUnitFragTvNotAvailableTenant;
    @BindView(R.id.filterFloorUnitFragTvNotAvailableOwner)
    public TextView filterFloorUnitFragTvNotAvailableOwner;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.lin_owner)
    public LinearLayout lin_owner;
    // blockId and societyId go into the unit-list request; blockNam is only shown as the header
    // text.
    private String blockId,societyId,blockNam;
    private String apiKey,baseUrl;
    // Built in onViewCreated from baseUrl and apiKey; initCode reads it, so the service must exist
    // before initCode runs.
    public RestCall call;
    public PreferenceManager preferenceManager;
    public AddMorePreferenceManager addMorePreferenceManager;
    // isSociety picks the family or employee alert text and also gates the owner-family and tenant
    // flows. isAddMore picks which preference store supplies strings and the language id.
    // isAddMoreUnit switches the legend and turns off all three confirmation flows.
    public boolean isSociety,isAddMore,isAddMoreUnit;
    // Passed unchanged to the list adapter.
    private String type;

    // Used when the system recreates the fragment; onCreate then takes the ids, keys and mode flags
    // back from the arguments that the full constructor stored.
    public RegistrationFilterFloorUnitFragment() {
    }

    @SuppressLint({})
    public RegistrationFilterFloorUnitFragment(String blockId,String societyId,String blockNam, String baseUrl, String apiKey, boolean isSociety, boolean isAddMore, boolean isAddMoreUnit, String type) {
        // The fields are set here so the instance works at once, but only the Bundle below
        // outlives recreation.
        this.blockId = blockId;
        this.societyId = societyId;
        this.blockNam = blockNam;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.isSociety = isSociety;
        this.isAddMore = isAddMore;
        this.isAddMoreUnit = isAddMoreUnit;
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putString("blockId", blockId);
        arguments.putString("societyId", societyId);
        arguments.putString("blockNam", blockNam);
        arguments.putString("baseUrl", baseUrl);
        arguments.putString("apiKey", apiKey);
        arguments.putBoolean("isSociety", isSociety);
        arguments.putBoolean("isAddMore", isAddMore);
        arguments.putBoolean("isAddMoreUnit", isAddMoreUnit);
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: arguments must have been set, as the full constructor does;
        // requireArguments throws IllegalStateException when there are none.
        Bundle arguments = requireArguments();
        blockId = arguments.getString("blockId");
        societyId = arguments.getString("societyId");
        blockNam = arguments.getString("blockNam");
        baseUrl = arguments.getString("baseUrl");
        apiKey = arguments.getString("apiKey");
        // A missing key reads as false, so a Bundle without the flags behaves as plain,
        // non-society registration.
        isSociety = arguments.getBoolean("isSociety");
        isAddMore = arguments.getBoolean("isAddMore");
        isAddMoreUnit = arguments.getBoolean("isAddMoreUnit");
        type = arguments.getString("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fliter_floor_unit, container, false);
        ButterKnife.bind(this, view);
        // The managers are created here because onViewCreated runs after this method and calls
        // setData and initCode, which read them through getLangData. Creating them later would
        // leave getLangData dereferencing null.
        preferenceManager = new PreferenceManager(requireActivity());
        addMorePreferenceManager = new AddMorePreferenceManager(requireActivity());
        return view;
    }

    // Looks up a localized string by key in the store that matches the mode. For example, with
    // isAddMore true, getLangData("yes") comes from addMorePreferenceManager and otherwise from
    // preferenceManager.
    private String getLangData(String data) {
        if (isAddMore) {
            return addMorePreferenceManager.getJSONKeyStringObject(data);
        } else {
            return preferenceManager.getJSONKeyStringObject(data);
        }
    }

    private void setData() {
        filterFloorUnitFragTv_available.setText(getLangData("available"));
        // In add-more-unit mode the legend has two entries, available and occupied, and the owner
        // label and lin_owner are hidden. Otherwise it shows available, tenant and owner.
        if (isAddMoreUnit){
            filterFloorUnitFragTvNotAvailableTenant.setText(getLangData("occupied"));

            filterFloorUnitFragTvNotAvailableTenant.setVisibility(View.VISIBLE);
            filterFloorUnitFragTvNotAvailableOwner.setVisibility(View.GONE);

            lin_owner.setVisibility(View.GONE);
        }else {
            filterFloorUnitFragTvNotAvailableTenant.setText(getLangData("tenant"));
            filterFloorUnitFragTvNotAvailableOwner.setText(getLangData("owner"));

            filterFloorUnitFragTvNotAvailableTenant.setVisibility(View.VISIBLE);
            filterFloorUnitFragTvNotAvailableOwner.setVisibility(View.VISIBLE);
            lin_owner.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @SuppressLint({})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initCode, whose request goes through this service.
        call = RestClient.createService(RestCall.class, baseUrl, apiKey);
        tvTitle.setText("Select unit to registration");
        setData();
        initCode();
        // The header shows the block name passed in, not a value from the response.
        filterFloorUnitFragTv_block_nameunit.setText(blockNam);
        // Closing by the back icon passes no selection to the activity.
        imgBackExtra.setOnClickListener(v->{
            dismiss();
        });
    }

    private void initCode() {
        // The spinner stays up and the list stays hidden until a response with status "200"
        // arrives.
        filterFloorUnitFragPs_bar.setVisibility(View.VISIBLE);
        FilterFloorUnitFragLin_root.setVisibility(View.GONE);
        // The local variable named call shadows the field, which is why the field is reached as
        // this.call. The language id comes from the same store that getLangData uses, so the
        // labels and the server data share one language.
        Observable<FloorUnitResponse> call = this.call.getFloorUnitList("getFloorandUnit",societyId,blockId, isAddMore ? addMorePreferenceManager.getLanguageId() : preferenceManager.getLanguageId());
        // Results are delivered on a new background thread, not the main thread, so both onError
        // and onNext hop to the UI thread with runOnUiThread before touching any view.
        call.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<FloorUnitResponse>() {
            // All UI state is set in onNext or onError, so nothing is left to do on completion.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Results are dropped unless the fragment is added, so a dismissed dialog
                // doesn't touch its views. requireActivity() would also throw once the fragment is
                // detached.
                if (isAdded()){
                    requireActivity().runOnUiThread(() -> {
                        Tools.toast(requireActivity(), getLangData("no_internet_connection"), Toast.LENGTH_LONG);
                        Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                    });
                }
            }

            @Override
            public void onNext(FloorUnitResponse floorUnitResponce) {
                // The same isAdded guard as in onError keeps a late response away from a closed
                // dialog.
                if (isAdded()){
                    requireActivity().runOnUiThread(() -> {
                        Gson gson = new Gson();
                        String json = gson.toJson(floorUnitResponce);
                        // The status is compared as text and case is ignored; any value other than
                        // "200" takes the else branch.
                        if (floorUnitResponce.getStatus().equalsIgnoreCase("200")) {
                            filterFloorUnitFragPs_bar.setVisibility(View.GONE);
                            FilterFloorUnitFragLin_root.setVisibility(View.VISIBLE);
                            filterFloorUnitFragRecyclerview_filterblock.setHasFixedSize(true);
                            filterFloorUnitFragRecyclerview_filterblock.setLayoutManager(new LinearLayoutManager(requireActivity()));
                            filterFloorUnitFragRecyclerview_filterblock.setItemAnimator(new DefaultItemAnimator());
                            // A fresh adapter is built for each successful response and holds the
                            // whole response, type and the add-more-unit flag.
                            FilterFoolUnitAdapter adapter = new FilterFoolUnitAdapter(requireActivity(), floorUnitResponce,type,isAddMoreUnit);
                            filterFloorUnitFragRecyclerview_filterblock.setAdapter(adapter);
                            // There are four callbacks. clickBlock goes straight to the activity,
                            // while the other three first ask for confirmation and do nothing at
                            // all in add-more-unit mode.
                            adapter.setUpInterface(new FilterFoolUnitAdapter.FilterBlockInterface() {
                                @Override
                                public void clickBlock(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit) {
                                    ((SelectBlockRegistrationActivity) requireActivity()).setUpData(blockId, blockName, blockNumber, unit, floorUnitResponce);
                                }

                                @Override
                                public void clickBlockAsFamily(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit) {
                                    // The family flow runs for both society and employee
                                    // registration. isSociety only chooses the alert text,
                                    // familyAccountRegistrationAlert or
                                    // empAccountRegistrationAlert.
                                    if (!isAddMoreUnit){
                                        FincasysDialog selectTypeDialog = new FincasysDialog(requireActivity(), 5);
                                        selectTypeDialog.setContentText(getLangData(isSociety ? "familyAccountRegistrationAlert":"empAccountRegistrationAlert"));
                                        selectTypeDialog.setCancelText(getLangData("no"));
                                        selectTypeDialog.setConfirmText(getLangData("yes"));
                                        // Not cancelable, so the user must answer either no or
                                        // yes.
                                        selectTypeDialog.setCancelable(false);
                                        selectTypeDialog.setCancelClickListener(Dialog::dismiss
                                        );
                                        // On yes, the prompt is dismissed first, then the chosen
                                        // unit and the full response go to the activity.
                                        selectTypeDialog.setConfirmClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            ((SelectBlockRegistrationActivity) requireActivity()).setUpDataFamily(blockId, blockName, blockNumber, unit, floorUnitResponce);
                                        });
                                        selectTypeDialog.show();
                                    }
                                }

                                @Override
                                public void clickBlockAsOwnerFamily(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit) {
                                    // Unlike the family flow, this one also needs isSociety, so in
                                    // employee mode a tap here does nothing.
                                    if (!isAddMoreUnit && isSociety) {
                                        FincasysDialog selectTypeDialog = new FincasysDialog(requireActivity(), 5);
                                        selectTypeDialog.setContentText(getLangData("familyAccountOwnerRegistrationAlert"));
                                        selectTypeDialog.setCancelText(getLangData("no"));
                                        selectTypeDialog.setConfirmText(getLangData("yes"));
                                        selectTypeDialog.setCancelable(false);
                                        selectTypeDialog.setCancelClickListener(Dialog::dismiss
                                        );
                                        selectTypeDialog.setConfirmClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            ((SelectBlockRegistrationActivity) requireActivity()).setUpDataOwnerFamily(blockId, blockName, blockNumber, unit, floorUnitResponce);
                                        });
                                        selectTypeDialog.show();
                                    }
                                }

                                @Override
                                public void clickBlockAsTenant(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit) {
                                    // Has the same gate as the owner-family flow: a society
                                    // registration outside add-more-unit mode.
                                    if (!isAddMoreUnit && isSociety) {
                                        FincasysDialog selectTypeDialog = new FincasysDialog(requireActivity(), 5);
                                        selectTypeDialog.setContentText(getLangData("tenantAccountRegistrationAlert"));
                                        selectTypeDialog.setCancelText(getLangData("no"));
                                        selectTypeDialog.setConfirmText(getLangData("yes"));
                                        selectTypeDialog.setCancelable(false);
                                        selectTypeDialog.setCancelClickListener(Dialog::dismiss);
                                        selectTypeDialog.setConfirmClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            ((SelectBlockRegistrationActivity) requireActivity()).setUpDataTenantOnly(blockId, blockName, blockNumber, unit, floorUnitResponce);
                                        });
                                        selectTypeDialog.show();
                                    }
                                }
                            });
                        } else {
                            // On a non-200 status the spinner stays visible and the list hidden.
                            // The server message is toasted, and the string concatenation shows a
                            // null message as the text "null".
                            filterFloorUnitFragPs_bar.setVisibility(View.VISIBLE);
                            FilterFloorUnitFragLin_root.setVisibility(View.GONE);
                            Tools.toast(requireActivity(), ""+floorUnitResponce.getMessage(), Toast.LENGTH_LONG);
                        }
                    });

                }
            }
        });


    }

}
