/*
 * Loads the society's blocks from the server named by the baseUrl and apiKey extras and lists
 * them. Tapping a block remembers its id and name and opens RegistrationFilterFloorUnitFragment
 * under the tag "floorUnit". The four setUp methods differ only in the user type and family flag
 * they hand to register, which closes that sheet and starts UserRegistrationActivity with the
 * society, the remembered block, the unit's floor, id and name, and the server details. blockId
 * and blockName are the state shared between the block tap and register, so a unit is expected to
 * be chosen after a block has been tapped.
 */
package com.group.diamondestate.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.FloorUnitResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registration: the society's blocks; a block opens its floors and units, and the unit chosen
 * (as owner or tenant, or as family of the people living there) opens the registration form.
 */
public class SelectBlockRegistrationActivity extends BaseActivityClass {

    /**
     * blockId and blockName stay null until a block is tapped; register reads them, so the last
     * block tapped is the one sent.
     */
    public String societyId, type, baseUrl, apiKey, blockId, blockName;
    public boolean isAddMore, isAddMoreUnit, isSociety;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        societyId = intent.getStringExtra("societyId");
        type = intent.getStringExtra("type");
        baseUrl = intent.getStringExtra("baseUrl");
        apiKey = intent.getStringExtra("apiKey");
        isAddMore = intent.getBooleanExtra("isAddMore", false);
        isAddMoreUnit = intent.getBooleanExtra("isAddMoreUnit", false);
        isSociety = intent.getBooleanExtra("isSociety", false);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("unit"));
        RecyclerView recyList = findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        View psLoad = findViewById(R.id.psLoad);
        // Hidden again in both the success and the error branch.
        psLoad.setVisibility(View.VISIBLE);
        // getBlock is asked of the society's own server (baseUrl and apiKey from the extras), not
        // a fixed URL; the call runs on the io scheduler and replies arrive on the main thread, so
        // the callbacks can touch views.
        RestClient.createService(RestCall.class, baseUrl, apiKey).getBlockListRegistration("getBlock", societyId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    psLoad.setVisibility(View.GONE);
                    // A null block list shows the server's message in the no-data panel and sets
                    // no adapter; an empty but non-null list gets an adapter with no rows.
                    if (response.getBlock() == null) {
                        findViewById(R.id.linNoData).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tvNoData)).setText(response.getMessage());
                        return;
                    }
                    SelectBlockAdapter adapter = new SelectBlockAdapter(response);
                    adapter.setUpInterFace((blockId, blockName, blockNumber, position) -> {
                        this.blockId = blockId;
                        this.blockName = blockName;
                        // The sheet gets all it needs through its constructor, including the type
                        // received from the previous screen.
                        new RegistrationFilterFloorUnitFragment(blockId, societyId, blockName, baseUrl, apiKey, isSociety, isAddMore, isAddMoreUnit, type)
                                .show(getSupportFragmentManager(), "floorUnit");
                    });
                    recyList.setAdapter(adapter);
                }, e -> {
                    psLoad.setVisibility(View.GONE);
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
    }

    /**
     * Registers with the type received from the previous screen, as a member of the unit rather
     * than as family.
     */
    public void setUpData(String floorId, String floorName, String unitName, FloorUnitResponse.Unit unit, FloorUnitResponse response) {
        register(unit, type, false);
    }

    /**
     * Same type as received, but flagged as family.
     */
    public void setUpDataFamily(String floorId, String floorName, String unitName, FloorUnitResponse.Unit unit, FloorUnitResponse response) {
        register(unit, type, true);
    }

    /**
     * Forces type "0" (owner) with the family flag, whatever type came in.
     */
    public void setUpDataOwnerFamily(String floorId, String floorName, String unitName, FloorUnitResponse.Unit unit, FloorUnitResponse response) {
        register(unit, "0", true);
    }

    /**
     * Forces type "1" (tenant), not as family.
     */
    public void setUpDataTenantOnly(String floorId, String floorName, String unitName, FloorUnitResponse.Unit unit, FloorUnitResponse response) {
        register(unit, "1", false);
    }

    /**
     * Of the arguments only the unit is read: the floor id comes from unit.getFloorId(), and the
     * block from the fields set on the last tap.
     */
    private void register(FloorUnitResponse.Unit unit, String userType, boolean asFamily) {
        Fragment floorUnit = getSupportFragmentManager().findFragmentByTag("floorUnit");
        // The tag matches the one used when the sheet was shown; the instanceof check also covers
        // a sheet that is already gone (null), in which case nothing is dismissed.
        if (floorUnit instanceof RegistrationFilterFloorUnitFragment) ((RegistrationFilterFloorUnitFragment) floorUnit).dismiss();
        // UserRegistrationActivity defaults isSociety to true when that extra is missing, so it is
        // always put here.
        startActivity(new Intent(this, UserRegistrationActivity.class)
                .putExtra("societyId", societyId).putExtra("blockId", blockId).putExtra("blockName", blockName)
                .putExtra("floorId", unit.getFloorId()).putExtra("unitId", unit.getUnitId()).putExtra("unitName", unit.getUnitName())
                .putExtra("baseUrl", baseUrl).putExtra("apiKey", apiKey)
                .putExtra("type", userType).putExtra("asFamily", asFamily)
                .putExtra("isAddMore", isAddMore).putExtra("isSociety", isSociety));
    }
}
