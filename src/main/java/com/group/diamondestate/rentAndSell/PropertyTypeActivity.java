package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.adapter.BedroomAdapter;
import com.group.diamondestate.rentAndSell.fragment.CommercialPropertyTypeFragment;

/**
 * First step of posting a listing (extra "PropertyFor": "0" rent, "1" sell) or of editing one
 * (extras "from" true, "rowPositon" and the Serializable "property"): residential (bedrooms) or
 * commercial (CommercialPropertyTypeFragment), then the location and price step.
 */
public class PropertyTypeActivity extends BaseActivityClass {

    public RadioButton rbResidential, rbCommercial;
    public RecyclerView rvBedroom;
    public Button btnContinue;
    private String propertyType, propertyCategory;

    @Override
    public int getContentView() {
        return R.layout.activity_property_type;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        String propertyFor = intent.getStringExtra("PropertyFor");
        boolean from = intent.getBooleanExtra("from", false);
        PropertyResponse.Property property = (PropertyResponse.Property) intent.getSerializableExtra("property");
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("1".equals(propertyFor) ? "sell" : "rent"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        rbResidential = findViewById(R.id.rbResidential);
        rbCommercial = findViewById(R.id.rbCommercial);
        rvBedroom = findViewById(R.id.rvBedroom);
        btnContinue = findViewById(R.id.btnContinue);
        rbResidential.setText(preferenceManager.getJSONKeyStringObject("residential"));
        rbCommercial.setText(preferenceManager.getJSONKeyStringObject("commercial"));
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("next"));
        BedroomAdapter bedroomAdapter = new BedroomAdapter(this, property, from && !"1".equals(property.getProperty_type()));
        bedroomAdapter.setUpInterface((label, position) -> initButton("0", label));
        rvBedroom.setLayoutManager(new GridLayoutManager(this, 4));
        rvBedroom.setAdapter(bedroomAdapter);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameCommercial, new CommercialPropertyTypeFragment(from && "1".equals(property.getProperty_type()), property))
                .commitNow();
        rbResidential.setOnCheckedChangeListener((button, checked) -> {
            rvBedroom.setVisibility(checked ? View.VISIBLE : View.GONE);
            findViewById(R.id.frameCommercial).setVisibility(checked ? View.GONE : View.VISIBLE);
        });
        boolean commercial = from && "1".equals(property.getProperty_type());
        (commercial ? rbCommercial : rbResidential).setChecked(true);
        rvBedroom.setVisibility(commercial ? View.GONE : View.VISIBLE);
        findViewById(R.id.frameCommercial).setVisibility(commercial ? View.VISIBLE : View.GONE);
        if (from && !commercial) {
            initButton("0", property.getBedroom());
        }
        btnContinue.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("property", property);
            startActivity(new Intent(this, PropertyLocationActivity.class).putExtras(bundle)
                    .putExtra("PropertyFor", propertyFor).putExtra("from", from)
                    .putExtra("property_type", propertyType).putExtra("property_category", propertyCategory));
        });
    }

    // Called when a bedroom count (type "0") or a commercial kind (type "1") is chosen.
    public void initButton(String type, String name) {
        propertyType = type;
        propertyCategory = name;
        btnContinue.setEnabled(true);
    }
}
