package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.Tools;

/**
 * Browse listings to buy or rent, filtered by state and city. For now it shows its title and the
 * no-data panel.
 */
public class BuyNewActivity extends BaseActivityClass {

    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.lin_state)
    public LinearLayout lin_state;
    @BindView(R.id.lin_city)
    public LinearLayout lin_city;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.progressFilter)
    public ProgressBar progressFilter;
    @BindView(R.id.TvNodataAvailable)
    public TextView TvNodataAvailable;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_buy_new;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("all_properties"));
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        lin_ps_load.setVisibility(View.GONE);
        progressFilter.setVisibility(View.GONE);
        recy_data.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        TvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        imgBackExtra.setOnClickListener(v -> finish());
    }
}
