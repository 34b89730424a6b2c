/*
 * Builds the rent and sell entry screen. After inflation, ButterKnife fills the view fields and
 * wires the four image taps, then each label is set from a translated string looked up by key in
 * PreferenceManager. The radio buttons plus Continue give a second route to three of those targets
 * by calling the same tap handlers directly. Rent and sell both open PropertyTypeActivity and
 * differ only in the "PropertyFor" extra, while buying and managing each open their own activity.
 */
package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Rent and sell hub in the dashboard's frame: rent or sell my property, browse listings to buy,
 * or view and manage the existing listings.
 */
public class SellAndRentFragment extends Fragment {

    @BindView(R.id.rb_rent)
    public RadioButton rb_rent;
    @BindView(R.id.rb_sell)
    public RadioButton rb_sell;
    @BindView(R.id.rb_exiesting)
    public RadioButton rb_exiesting;
    @BindView(R.id.btn_continue)
    public Button btn_continue;
    @BindView(R.id.img_RentMyProperty)
    public PorterShapeImageView img_RentMyProperty;
    @BindView(R.id.img_SellMyProperty)
    public PorterShapeImageView img_SellMyProperty;
    @BindView(R.id.img_BuyProperty)
    public PorterShapeImageView img_BuyProperty;
    @BindView(R.id.img_ViewProperty)
    public PorterShapeImageView img_ViewProperty;
    @BindView(R.id.txt_staffName)
    public TextView txt_staffName;
    @BindView(R.id.TvSellMyProperty)
    public TextView TvSellMyProperty;
    @BindView(R.id.TvSellBuyNewProperty)
    public TextView TvSellBuyNewProperty;
    @BindView(R.id.TvViewManageExistingProperty)
    public TextView TvViewManageExistingProperty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell_and_rent, container, false);
        // Binding has to come before any field is touched, because the @BindView fields stay null
        // until then and the label lines below would throw.
        ButterKnife.bind(this, view);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        txt_staffName.setText(preferenceManager.getJSONKeyStringObject("properties"));
        rb_rent.setText(preferenceManager.getJSONKeyStringObject("rent"));
        rb_sell.setText(preferenceManager.getJSONKeyStringObject("sell"));
        rb_exiesting.setText(preferenceManager.getJSONKeyStringObject("my_properties"));
        btn_continue.setText(preferenceManager.getJSONKeyStringObject("next"));
        // The sell card reuses the "sell" key already shown on the sell radio button, and the
        // manage card reuses "my_properties" from the existing-property radio button.
        TvSellMyProperty.setText(preferenceManager.getJSONKeyStringObject("sell"));
        TvSellBuyNewProperty.setText(preferenceManager.getJSONKeyStringObject("all_properties"));
        TvViewManageExistingProperty.setText(preferenceManager.getJSONKeyStringObject("my_properties"));
        // The checks run in the order rent, sell, existing, and a tap with nothing checked does
        // nothing. Buying has no radio button, so it is reached only through its image.
        btn_continue.setOnClickListener(v -> {
            if (rb_rent.isChecked()) {
                imgRentMyProperty();
            } else if (rb_sell.isChecked()) {
                img_SellMyProperty();
            } else if (rb_exiesting.isChecked()) {
                img_ViewProperty();
            }
        });
        return view;
    }

    @OnClick(R.id.img_RentMyProperty)
    public void imgRentMyProperty() {
        // "PropertyFor" "0" asks for a rental, the same encoding PropertyAdapter reads back, where
        // only "1" is a sale. "from" is passed as false.
        startActivity(new Intent(requireActivity(), PropertyTypeActivity.class).putExtra("PropertyFor", "0").putExtra("from", false));
    }

    @OnClick(R.id.img_SellMyProperty)
    public void img_SellMyProperty() {
        // Opens the same activity as the rent handler and differs only in "PropertyFor" "1".
        startActivity(new Intent(requireActivity(), PropertyTypeActivity.class).putExtra("PropertyFor", "1").putExtra("from", false));
    }

    @OnClick(R.id.img_BuyProperty)
    public void img_BuyProperty() {
        startActivity(new Intent(requireActivity(), BuyNewActivity.class));
    }

    @OnClick(R.id.img_ViewProperty)
    public void img_ViewProperty() {
        startActivity(new Intent(requireActivity(), PropertyConfirmActivity.class));
    }
}
