package com.group.diamondestate.registration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration form for the unit chosen: the unit and the family members added with
 * AddFamilyRegistrationDialogFragment, each removable.
 */
public class UserRegistrationActivity extends BaseActivityClass {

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
        addFamily.setOnClickListener(v -> new AddFamilyRegistrationDialogFragment(intent.getBooleanExtra("isSociety", true),
                intent.getBooleanExtra("isAddMore", false), preferenceManager.getKeyValueString(VariableBag.Country_Code))
                .show(getSupportFragmentManager(), "addFamily"));
    }

    public void setUpFamily(FamilyHelper familyHelper) {
        familyHelpers.add(familyHelper);
        familyRegisterAdapter.upDate(familyHelpers);
    }

    public void removeFamily(int position) {
        familyHelpers.remove(position);
        familyRegisterAdapter.upDate(familyHelpers);
    }
}
