/*
 * Lists the stores from the intent's Serializable response in a three-column grid with divider
 * lines, filters them as the search text changes, and opens StoreOffersActivity for a tapped
 * store. ButterKnife binds the views in onCreate. The close icon clears the search field, which
 * re-runs the search through the text watcher.
 */
package com.group.diamondestate.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.SimpleDividerItemDecoration;
import com.group.diamondestate.offer.adapter.StoreAdapter;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

/**
 * Every store of the extra "storeListResponse", searchable by name. A tap opens the store's offers.
 */
public class AllStoreActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind assigns these fields in onCreate, so they are null before that call; its
     * generated binder sets them directly, so they cannot be private.
     */
    @BindView(R.id.rvStores)
    public RecyclerView rvStores;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.lin_root)
    public LinearLayout lin_root;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_store);
        // This must follow setContentView, because binding looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        StoreListResponse response = (StoreListResponse) getIntent().getSerializableExtra("storeListResponse");
        ArrayList<StoreListResponse.StoreList> stores = new ArrayList<>();
        if (response != null && response.getData() != null && response.getData().getStoreList() != null) {
            stores.addAll(response.getData().getStoreList());
        }
        // This sets only the initial state: with no stores the no-data layout shows at once, and
        // later changes go through storeAdapter.search, which is handed this layout.
        linLayNoData.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
        StoreAdapter storeAdapter = new StoreAdapter(this, stores);
        rvStores.setLayoutManager(new GridLayoutManager(this, 3));
        rvStores.addItemDecoration(new SimpleDividerItemDecoration(this));
        rvStores.setAdapter(storeAdapter);
        storeAdapter.setOnClickListener((position, storeList) -> {
            Bundle bundle = new Bundle();
            // "storeList" is the key StoreOffersActivity reads back and casts to StoreList.
            bundle.putSerializable("storeList", storeList);
            startActivity(new Intent(this, StoreOffersActivity.class).putExtras(bundle));
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change with the whole current text; typing "ab" searches for
                // "a", then for "ab".
                storeAdapter.search(s, linLayNoData, rvStores);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Setting empty text fires onTextChanged, so the adapter is searched again with an empty
        // query.
        etSearch.setText("");
    }
}
