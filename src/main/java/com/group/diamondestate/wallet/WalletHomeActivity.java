/*
 * Shows the user's wallet: a header with profile picture, name and labels read from preferences,
 * then the available balance, a remark and a list of transactions fetched from the server.
 * onViewReady hides the content behind a progress bar and starts getTransection, which sends the
 * society, user, country code, mobile and unit values from preferenceManager to getMyTransaction.
 * The refresh icon spins and calls the same method again. Responses arrive on a new thread, and
 * every view change is posted back with runOnUiThread. A success status fills a new
 * WalletHomeAdapter; any other status, a null response or an error shows the empty state instead.
 */
package com.group.diamondestate.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.WalletResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class WalletHomeActivity extends BaseActivityClass {
    @BindView(R.id.recy_transection)
    public RecyclerView recy_transection;

    @BindView(R.id.cir_user_pic_wallet)
    public CircularImageView cir_user_pic_wallet;

    @BindView(R.id.tv_user_name_wallet)
    public TextView tv_user_name_wallet;

    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;

    @BindView(R.id.tv_total_amount)
    public TextView tv_total_amount;

    @BindView(R.id.tv_remark)
    public TextView tv_remark;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.rel_main_data)
    public RelativeLayout rel_main_data;

    @BindView(R.id.iv_refresh)
    public ImageView iv_refresh;

    @BindView(R.id.tv_clear_bal)
    public TextView tv_clear_bal;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Labels are looked up by key in stored JSON text through getJSONKeyStringObject, so their
        // wording comes from preferences rather than string resources.
        tvTitle.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("my_wallet")));
        recy_transection.setLayoutManager(new LinearLayoutManager(this));
        Tools.displayImageURL(this,cir_user_pic_wallet,preferenceManager.getKeyValueString("userProfile"));

        tv_user_name_wallet.setText(preferenceManager.getUserName());
        tv_clear_bal.setText(preferenceManager.getJSONKeyStringObject("clear_balance"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // The content stays hidden behind the progress bar until a response arrives. onError shows
        // a toast and the empty state.
        rel_main_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        getTransection();
        // A refresh shows no progress bar again, so the old content stays on screen until the new
        // response replaces it.
        iv_refresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The set turns the icon 290 degrees counterclockwise around its centre over 1.5
                // seconds. Fill-after leaves it resting at that angle, and the next tap builds a
                // new animation that starts again from 0.
                AnimationSet set_rotate = new AnimationSet(true);
                set_rotate.setInterpolator(new DecelerateInterpolator());
                set_rotate.setFillAfter(true);
                set_rotate.setFillEnabled(true);
                final RotateAnimation rotate = new RotateAnimation(0, -290, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1500);
                rotate.setFillAfter(true);
                set_rotate.addAnimation(rotate);
                iv_refresh.startAnimation(set_rotate);
                getTransection();
            }
        });

        // The extra back icon closes the screen, just as the home menu item does.
        imgBackExtra.setOnClickListener(v-> finish());

    }

    private void getTransection() {
        // Every call starts a new request and keeps no subscription, so quick repeated refreshes
        // can have several requests in flight, and each one redraws the screen when it arrives.
        getCallSociety().getMyTransaction("getTransaction",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                preferenceManager.getUnitId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<WalletResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the no-internet message, whatever its cause, and the
                        // same empty state as a null response.
                        runOnUiThread(() -> {
                            Tools.toast(WalletHomeActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            rel_main_data.setVisibility(View.VISIBLE);
                            ps_bar.setVisibility(View.GONE);
                            recy_transection.setVisibility(View.GONE);
                            lin_no_data.setVisibility(View.VISIBLE);
                        });
                    }

                    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
                    @Override
                    public void onNext(WalletResponse responses) {
                        // This runs on a new thread, so all view work is posted to the UI thread.
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            gson.toJson(responses);
                            if (responses != null) {
                                // The status is compared case-insensitively with
                                // VariableBag.SUCCESS_CODE; a null status takes the else branch.
                                if (responses.getStatus() != null && responses.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    rel_main_data.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    recy_transection.setVisibility(View.VISIBLE);
                                    lin_no_data.setVisibility(View.GONE);
                                    // A new adapter is built for each successful response and
                                    // replaces the previous one along with its rows.
                                    WalletHomeAdapter walletHomeAdapter = new WalletHomeAdapter(responses.getTansaction());
                                    recy_transection.setAdapter(walletHomeAdapter);
                                    // The currency prefix and the balance are joined with no
                                    // space, so a prefix "Rs" and a balance "250" show as "Rs250".
                                    tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + responses.getAvailableBalance());
                                    // Appending "" turns the message into a String, so a null
                                    // message shows as the text null.
                                    tv_remark.setText(responses.getTillMsg() + "");
                                } else {
                                    // Even on a non-success status the balance is still shown,
                                    // falling back to "0" when the response has none.
                                    if (responses.getAvailableBalance() != null) {
                                        tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + responses.getAvailableBalance());
                                    } else {
                                        tv_total_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "0");
                                    }
                                    rel_main_data.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    recy_transection.setVisibility(View.GONE);
                                    lin_no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A null response leaves the balance text unchanged and shows only
                                // the empty state.
                                rel_main_data.setVisibility(View.VISIBLE);
                                ps_bar.setVisibility(View.GONE);
                                recy_transection.setVisibility(View.GONE);
                                lin_no_data.setVisibility(View.VISIBLE);
                            }
                        });

                    }


                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item closes the screen and is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        // The base class inflates this layout, and the view fields are bound to it.
        return R.layout.activity_wallet_home;
    }
}
