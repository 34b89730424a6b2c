/*
 * Builds the title from the block and unit name extras, keeps the family members in familyHelpers,
 * and hands the list back to familyRegisterAdapter through upDate after each change. On submit the
 * list is split into six parallel lists and sent with the location ids, the type extra and the
 * stored name, country code and mobile to the server named by the baseUrl and apiKey extras.
 */
package com.group.diamondestate.registration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registration form for the unit chosen: the unit and the family members added with
 * AddFamilyRegistrationDialogFragment, each removable. Submit sends them with the user type chosen
 * and the signed-in resident's name and mobile to the society's server, which holds them as pending
 * members of the unit, and closes the form.
 */
public class UserRegistrationActivity extends BaseActivityClass {

    /**
     * Owned by this activity and also given to the adapter; setUpFamily and removeFamily refresh
     * the adapter after each change they make.
     */
    public List<FamilyHelper> familyHelpers = new ArrayList<>();
    public FamilyRegisterAdapter familyRegisterAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_user_registration;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("blockName") + "-" + intent.getStringExtra("unitName"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        RecyclerView recyFamily = findViewById(R.id.recyFamily);
        recyFamily.setLayoutManager(new LinearLayoutManager(this));
        familyRegisterAdapter = new FamilyRegisterAdapter(familyHelpers, this);
        recyFamily.setAdapter(familyRegisterAdapter);
        TextView addFamily = findViewById(R.id.tvAddFamily);
        addFamily.setText(preferenceManager.getJSONKeyStringObject("add_more"));
        // isSociety defaults to true here, while the screens before it default it to false; the
        // dialog also gets the stored country code.
        addFamily.setOnClickListener(v -> new AddFamilyRegistrationDialogFragment(intent.getBooleanExtra("isSociety", true),
                intent.getBooleanExtra("isAddMore", false), preferenceManager.getKeyValueString(VariableBag.Country_Code))
                .show(getSupportFragmentManager(), "addFamily"));
        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        btnSubmit.setOnClickListener(v -> register(intent));
    }

    private void register(Intent intent) {
        // Six parallel lists: index i of each holds member i's value, so the server can pair them
        // up. With no family added they are all empty and the request is still sent.
        List<String> firstNames = new ArrayList<>(), lastNames = new ArrayList<>(), relations = new ArrayList<>(),
                emails = new ArrayList<>(), countryCodes = new ArrayList<>(), mobiles = new ArrayList<>();
        for (FamilyHelper member : familyHelpers) {
            firstNames.add(member.getUserFName());
            lastNames.add(member.getUserLName());
            relations.add(member.getUserRelation());
            emails.add(member.getUserEmail());
            countryCodes.add(member.getcCode());
            mobiles.add(member.getUserMobile());
        }
        // Stopped in both outcomes below.
        tools.showLoading();
        // The type sent is the "type" extra set by SelectBlockRegistrationActivity, "0" for owner
        // and "1" for tenant.
        RestClient.createService(RestCall.class, intent.getStringExtra("baseUrl"), intent.getStringExtra("apiKey"))
                .addUserRegistration("addUserRegistration", intent.getStringExtra("societyId"), intent.getStringExtra("blockId"),
                        intent.getStringExtra("floorId"), intent.getStringExtra("unitId"), intent.getStringExtra("type"),
                        preferenceManager.getKeyValueString("firstName"), preferenceManager.getKeyValueString("lastName"),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                        firstNames, lastNames, relations, emails, countryCodes, mobiles, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    tools.stopLoading();
                    // Only a status equal to SUCCESS_CODE counts; otherwise the server's message
                    // is shown as an error and the form stays open with its family list intact for
                    // another try.
                    boolean sent = VariableBag.SUCCESS_CODE.equals(response.getStatus());
                    Tools.toast(this, response.getMessage(), sent ? VariableBag.SUCCESS : VariableBag.ERROR);
                    if (sent) finish();
                }, e -> {
                    tools.stopLoading();
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
    }

    public void setUpFamily(FamilyHelper familyHelper) {
        // New members go at the end, so the list shows them in the order added.
        familyHelpers.add(familyHelper);
        familyRegisterAdapter.upDate(familyHelpers);
    }

    public void removeFamily(int position) {
        // position must be a valid index into familyHelpers; List.remove(int) throws
        // IndexOutOfBoundsException otherwise.
        familyHelpers.remove(position);
        familyRegisterAdapter.upDate(familyHelpers);
    }
}
