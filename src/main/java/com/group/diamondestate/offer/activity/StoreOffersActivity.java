package com.group.diamondestate.offer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

/**
 * The offers of the store in the extra "storeList". For now it shows the store and the no-data
 * panel.
 */
public class StoreOffersActivity extends AppCompatActivity {
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.progressStoreOffer)
    public ProgressBar progressStoreOffer;
    @BindView(R.id.progressLoadMore)
    public ProgressBar progressLoadMore;
    @BindView(R.id.rvStoreOffer)
    public RecyclerView rvStoreOffer;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offers);
        ButterKnife.bind(this);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        StoreListResponse.StoreList store = (StoreListResponse.StoreList) getIntent().getSerializableExtra("storeList");
        if (store != null) {
            tvCategoryName.setText(store.getStoreName());
            Tools.displayImage(this, ivStoreImage, store.getStoreImageUrl());
        }
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        progressStoreOffer.setVisibility(View.GONE);
        progressLoadMore.setVisibility(View.GONE);
        rvStoreOffer.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
    }

    @OnClick(R.id.imgTop)
    public void imgTop() {
        rvStoreOffer.smoothScrollToPosition(0);
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }
}
