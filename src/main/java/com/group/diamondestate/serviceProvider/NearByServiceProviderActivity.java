package com.group.diamondestate.serviceProvider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Nearby service providers of a category (extras "page", "id" and "subId"), opened from the
 * sub-category sheet once location is on. For now it shows the marker info card's labels; the card
 * stays hidden until a provider is picked, and its close button hides it.
 */
@SuppressLint("NonConstantResourceId")
public class NearByServiceProviderActivity extends BaseActivityClass {
    @BindView(R.id.NearByServiceProviderActivitylinLayMarker)
    public LinearLayout linLayMarker;
    @BindView(R.id.NearByServiceProviderActivityllDirection)
    public LinearLayout llDirection;
    @BindView(R.id.NearByServiceProviderActivitytvServiceProviderName)
    public TextView tvServiceProviderName;
    @BindView(R.id.NearByServiceProviderActivitytvAddressTitle)
    public TextView NearByServiceProviderActivitytvAddressTitle;
    @BindView(R.id.NearByServiceProviderActivitytvDirection)
    public TextView NearByServiceProviderActivitytvDirection;
    @BindView(R.id.NearByServiceProviderActivitytvMobileTitle)
    public TextView NearByServiceProviderActivitytvMobileTitle;
    @BindView(R.id.NearByServiceProviderActivitytvEmailIdtitle)
    public TextView NearByServiceProviderActivitytvEmailIdtitle;
    @BindView(R.id.NearByServiceProviderActivitytvDistanceTitle)
    public TextView NearByServiceProviderActivitytvDistanceTitle;
    @BindView(R.id.NearByServiceProviderActivityimgCloseMarkerInfo)
    public ImageView imgCloseMarkerInfo;
    @BindView(R.id.NearByServiceProviderActivitytvAddress)
    public TextView tvAddress;
    @BindView(R.id.NearByServiceProviderActivitylin1)
    public LinearLayout lin1;
    @BindView(R.id.NearByServiceProviderActivitytvMobileNo)
    public TextView tvMobileNo;
    @BindView(R.id.NearByServiceProviderActivitytvEmailId)
    public TextView tvEmailId;
    @BindView(R.id.NearByServiceProviderActivitytvDistance)
    public TextView tvDistance;
    @BindView(R.id.NearByServiceProviderActivitycard)
    public CardView card;
    @BindView(R.id.NearByServiceProviderActivityimgHr)
    public ImageView imgHr;
    @BindView(R.id.NearByServiceProviderActivityspinnerCategory)
    public Spinner spinnerCategory;
    @BindView(R.id.NearByServiceProviderActivitycardSpinner)
    public CardView cardSpinner;

    @Override
    public int getContentView() {
        return R.layout.activity_near_by_service_provider;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        NearByServiceProviderActivitytvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        NearByServiceProviderActivitytvMobileTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        NearByServiceProviderActivitytvEmailIdtitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
    }

    @OnClick(R.id.NearByServiceProviderActivityimgCloseMarkerInfo)
    public void imgCloseMarkerInfo() {
        linLayMarker.setVisibility(View.GONE);
    }
}
