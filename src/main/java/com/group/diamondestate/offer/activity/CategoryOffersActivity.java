package com.group.diamondestate.offer.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * The offers of the category in the extra "categoryList". For now it shows the category's name
 * and the no-data text.
 */
public class CategoryOffersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_offers);
        CategoryListResponse.CategoryList category = (CategoryListResponse.CategoryList) getIntent().getSerializableExtra("categoryList");
        if (category != null) {
            ((TextView) findViewById(R.id.tvTitle)).setText(category.getShortName());
        }
        ((TextView) findViewById(R.id.tv_no_data)).setText(new PreferenceManager(this).getJSONKeyStringObject("no_data"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
