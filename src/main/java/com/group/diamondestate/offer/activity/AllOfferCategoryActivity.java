/*
 * Shows the offer categories handed over in the intent as a three-column grid and opens the offers
 * screen for a tapped category. onCreate unpacks the Serializable response and copies its list
 * into a fresh ArrayList for the adapter. It then wires the adapter's click callback to start
 * CategoryOffersActivity with the chosen item.
 */
package com.group.diamondestate.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.adapter.OfferCategoryAdapter;
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Every offer category of the extra "categoryListResponse". A tap opens the category's offers.
 */
public class AllOfferCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_offer_category);
        ((TextView) findViewById(R.id.tvTitle)).setText(new PreferenceManager(this).getJSONKeyStringObject("categories"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        CategoryListResponse response = (CategoryListResponse) getIntent().getSerializableExtra("categoryListResponse");
        ArrayList<CategoryListResponse.CategoryList> categories = new ArrayList<>();
        // Each level may be absent when the extra is missing or the JSON lacked a key; any null
        // leaves the list empty, so the grid shows nothing instead of throwing.
        if (response != null && response.getData() != null && response.getData().getCategoryList() != null) {
            categories.addAll(response.getData().getCategoryList());
        }
        OfferCategoryAdapter adapter = new OfferCategoryAdapter(this, categories);
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        rvCategory.setAdapter(adapter);
        adapter.setOnClickListener((position, categoryList) -> {
            Bundle bundle = new Bundle();
            // "categoryList" is the key CategoryOffersActivity reads back and casts to
            // CategoryList.
            bundle.putSerializable("categoryList", categoryList);
            startActivity(new Intent(this, CategoryOffersActivity.class).putExtras(bundle));
        });
    }
}
