/*
 * Collects the listing's kind and counts into fields through adapter callbacks and passes them all
 * as extras to PropertyLocationActivity on Continue. In edit mode the stored listing decides which
 * kind is shown and whose values are preselected and preloaded; commercial holds only when editing
 * a listing whose property_type is "1". initButton sets the kind and category and enables
 * Continue, and each count chip row is built by counts, which routes a tap to the field it sets.
 */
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
import com.group.diamondestate.rentAndSell.adapter.BalconyAdapter;
import com.group.diamondestate.rentAndSell.adapter.BathAdapter;
import com.group.diamondestate.rentAndSell.adapter.BedroomAdapter;
import com.group.diamondestate.rentAndSell.fragment.CommercialPropertyTypeFragment;

/**
 * First step of posting a listing (extra "PropertyFor": "0" rent, "1" sell) or of editing one
 * (extras "from" true, "rowPositon" and the Serializable "property"): residential (bedrooms) or
 * commercial (CommercialPropertyTypeFragment), with the bathroom, balcony, parking, pooja room and kitchen counts, or
 * the cabins and seats, then the location and price step.
 */
public class PropertyTypeActivity extends BaseActivityClass {

    public RadioButton rbResidential, rbCommercial;
    public RecyclerView rvBedroom, rvBath, rvBalcony;
    public Button btnContinue;
    /**
     * Counts start as empty strings, so any not chosen are sent as "" rather than left out;
     * propertyType and propertyCategory stay null until initButton runs.
     */
    private String propertyType, propertyCategory, bathroom = "", balcony = "", parking = "", pooja = "", kitchen = "", cabins = "", seats = "";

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
        // A new listing always starts residential; only an edited listing with property_type "1"
        // starts commercial.
        boolean commercial = from && "1".equals(property.getProperty_type());
        // The last flag has the adapter show the stored listing's value; it is true only when
        // editing a residential listing.
        BedroomAdapter bedroomAdapter = new BedroomAdapter(this, property, from && !commercial);
        // Choosing bedrooms sets type "0" with the chosen label as category and enables Continue.
        bedroomAdapter.setUpInterface((label, position) -> initButton("0", label));
        rvBedroom.setLayoutManager(new GridLayoutManager(this, 4));
        rvBedroom.setAdapter(bedroomAdapter);
        ((TextView) findViewById(R.id.tvBathroom)).setText(preferenceManager.getJSONKeyStringObject("bathroom"));
        rvBath = findViewById(R.id.rvBath);
        rvBalcony = findViewById(R.id.rvBalcony);
        BathAdapter bathAdapter = new BathAdapter(this, 5, 1, property, from && !commercial);
        // The chosen label is kept as the bathroom count.
        bathAdapter.setUpInterface((label, position) -> bathroom = label);
        rvBath.setLayoutManager(new GridLayoutManager(this, 5));
        rvBath.setAdapter(bathAdapter);
        // The residential rows preselect from the stored listing only when editing a residential
        // one; the cabins row does so only for a commercial one.
        counts(R.id.tvBalconyTitle, "balcony", R.id.rvBalcony, new BalconyAdapter(this, 5, 0, property, from && !commercial, "Balcony"), count -> balcony = count);
        counts(R.id.tvParkingTitle, "parking_rent_sell", R.id.rvParking, new BalconyAdapter(this, 5, 0, property, from && !commercial, "Parking"), count -> parking = count);
        counts(R.id.tvPoojaTitle, "pooja_ghar", R.id.rvPooja, new BalconyAdapter(this, 5, 0, property, from && !commercial, "PoojaGhar"), count -> pooja = count);
        counts(R.id.tvKitchenTitle, "kitchen", R.id.rvKitchen, new BalconyAdapter(this, 5, 0, property, from && !commercial, "Kitchan"), count -> kitchen = count);
        counts(R.id.tvCabinsTitle, "cabins", R.id.rvCabins, new BalconyAdapter(this, 5, 0, property, commercial, "Cabins"), count -> cabins = count);
        // Given false, so the seats adapter never preselects by itself.
        BalconyAdapter seatsAdapter = counts(R.id.tvSeatsTitle, "seats_capacity", R.id.rvSeats, new BalconyAdapter(this, 10, 1, property, false, "Seats"), count -> seats = count);
        // commitNow attaches the commercial fragment synchronously, so it exists before the rest
        // of setup runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameCommercial, new CommercialPropertyTypeFragment(commercial, property))
                .commitNow();
        // Registered before the radio is checked below, so that check can already switch the
        // panels.
        rbResidential.setOnCheckedChangeListener((button, checked) -> {
            findViewById(R.id.linResidential).setVisibility(checked ? View.VISIBLE : View.GONE);
            findViewById(R.id.linCommercial).setVisibility(checked ? View.GONE : View.VISIBLE);
        });
        (commercial ? rbCommercial : rbResidential).setChecked(true);
        // Visibility is also set directly, so the right panel shows even if checking the radio
        // raises no change event, as when it was already checked.
        findViewById(R.id.linResidential).setVisibility(commercial ? View.GONE : View.VISIBLE);
        findViewById(R.id.linCommercial).setVisibility(commercial ? View.VISIBLE : View.GONE);
        // Editing a residential listing restores its values into the fields, so Continue sends
        // them even if no chip is tapped again; initButton also enables Continue.
        if (from && !commercial) {
            initButton("0", property.getBedroom());
            bathroom = property.getBathroom();
            balcony = property.getBalcony();
            parking = property.getCar_parking();
            pooja = property.getPuja_ghar();
            kitchen = property.getKitchen();
        } else if (commercial) {
            // Editing a commercial listing restores cabins and seats; stored seats "3", for
            // example, pick chip index 2.
            cabins = property.getCabins();
            seats = property.getSeats();
            // seats have no mode of their own in the adapter: the chip of the count stored is picked here
            if (seats != null && seats.matches("\\d+")) seatsAdapter.update(Integer.parseInt(seats) - 1);
        }
        // Every field is sent whatever the kind, so the next steps receive the counts of both
        // kinds; the listing is bundled even when it is null for a new post.
        btnContinue.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("property", property);
            startActivity(new Intent(this, PropertyLocationActivity.class).putExtras(bundle)
                    .putExtra("PropertyFor", propertyFor).putExtra("from", from)
                    .putExtra("property_type", propertyType).putExtra("property_category", propertyCategory)
                    .putExtra("bathroom", bathroom).putExtra("balcony", balcony).putExtra("car_parking", parking)
                    .putExtra("puja_ghar", pooja).putExtra("kitchen", kitchen).putExtra("cabins", cabins).putExtra("seats", seats));
        });
    }

    // A row of count chips under its label; a tap keeps the count chosen.
    private BalconyAdapter counts(int titleId, String label, int listId, BalconyAdapter adapter, java.util.function.Consumer<String> chosen) {
        ((TextView) findViewById(titleId)).setText(preferenceManager.getJSONKeyStringObject(label));
        // The adapter reports label and position; only the label is kept.
        adapter.setUpInterface((count, position) -> chosen.accept(count));
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new GridLayoutManager(this, 5));
        list.setAdapter(adapter);
        // Returned so the caller can still drive the row, as with the seats preselection.
        return adapter;
    }

    // Called when a bedroom count (type "0") or a commercial kind (type "1") is chosen.
    public void initButton(String type, String name) {
        // Replaces any earlier choice; the last one made is what Continue sends.
        propertyType = type;
        propertyCategory = name;
        // The only place in this activity that enables Continue.
        btnContinue.setEnabled(true);
    }
}
