/*
 * Displays one notification whose title, description, time and optional image arrive as intent
 * extras, and handles leaving the screen. onViewReady fills the views from the extras and shows
 * the image card only for a valid image URL. It also records a pending society switch in
 * VariableBag when the notification belongs to another society. The back icon and the system back
 * button both start the matching dashboard if Delegate has none recorded, then finish this
 * activity.
 */
package com.group.diamondestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.club.ClubDashboardActivity;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

public class CustomNotificationActivity extends BaseActivityClass {

    @BindView(R.id.imgUrl)
    public ImageView imgUrl;
    @BindView(R.id.tvTitleV)
    public TextView tvTitleV;
    @BindView(R.id.tvDesc)
    public FincasysTextView tvDesc;
    @BindView(R.id.tvTime)
    public FincasysTextView tvTime;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.cardImage)
    public CardView cardImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        tvTitle.setText("Notification");
        // Without extras, only the fixed title is set and the other text views keep their layout
        // values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The image card is shown only when "img" is present and passes Tools.isValidUrl; a
            // null or malformed value hides the card with GONE.
            if(bundle.getString("img")!=null && Tools.isValidUrl(bundle.getString("img"))){
                cardImage.setVisibility(View.VISIBLE);
                Tools.displayImageBanner(CustomNotificationActivity.this, imgUrl, bundle.getString("img") );
                imgUrl.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the banner opens the same URL in an ImageViewFragment dialog
                        // tagged "dialogPop".
                        ImageViewFragment imageViewFragment = new ImageViewFragment(bundle.getString("img"), false);
                        imageViewFragment.show(CustomNotificationActivity.this.getSupportFragmentManager(), "dialogPop");
                    }
                });
            }
            else{
                cardImage.setVisibility(View.GONE);
            }
            tvTitleV.setText(bundle.getString("title"));
            tvDesc.setText(bundle.getString("desc"));
            tvTime.setText(bundle.getString("time"));
            //   society change
            if(bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0")
            && !bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())){
                // Reached only when society_id is present, is not "0", and differs from the stored
                // society id, ignoring case. For example, "12" against a stored "7" sets the flag
                // and the target id.
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
            }

        }

        imgBackExtra.setOnClickListener(view -> {
            // Club users go back to ClubDashboardActivity and others to DashBoardActivity. A
            // dashboard is started only when Delegate holds no reference to one, and this screen
            // finishes either way.
            if (preferenceManager.isClub()) {
                if (Delegate.clubDashboardActivity == null) {
                    Intent intent1 = new Intent(CustomNotificationActivity.this,
                            ClubDashboardActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            } else {
                if (Delegate.dashBoardActivity == null) {
                    Intent intent1 = new Intent(CustomNotificationActivity.this,
                            DashBoardActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                }
            }
            finish();
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_custom_notification;
    }
    @Override
    public void onBackPressed() {
        if (preferenceManager.isClub()) {
            if (Delegate.clubDashboardActivity == null) {
                Intent intent1 = new Intent(CustomNotificationActivity.this,
                        ClubDashboardActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
            }
        } else {
            if (Delegate.dashBoardActivity == null) {
                Intent intent1 = new Intent(CustomNotificationActivity.this,
                        DashBoardActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
            }
        }
        finish();
    }
}
