/*
 * Walks the user down a country, state and city choice and passes the three ids on to the society
 * list. Each level is fetched from the server using the ids chosen so far. All three row clicks go
 * through pick, which shows the progress bar, fetches the list for its tag, shows the names in a
 * dialog and stores the chosen id in countryId, stateId or cityId, depending on which text view it
 * fills. Those three fields are the only state shared between the pick calls and the next button,
 * and next goes ahead only once a city id is set.
 */
package com.group.diamondestate.selectsociety;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PlaceResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Place choice of a fresh install outside white-label builds: the user picks a country, one of
 * its states and one of that state's cities, each from the server's list; next opens the society
 * list of that city.
 */
public class FilterActivity extends BaseActivityClass {

    @BindView(R.id.filterActivityTvCountry)
    public TextView filterActivityTvCountry;
    @BindView(R.id.filterActivityLinCountry)
    public LinearLayout filterActivityLinCountry;
    @BindView(R.id.filterActivityTvState)
    public TextView filterActivityTvState;
    @BindView(R.id.filterActivityLinState)
    public LinearLayout filterActivityLinState;
    @BindView(R.id.filterActivityTvCity)
    public TextView filterActivityTvCity;
    @BindView(R.id.filterActivityLinCity)
    public LinearLayout filterActivityLinCity;
    @BindView(R.id.filterActivityPsBar)
    public ProgressBar filterActivityPsBar;
    @BindView(R.id.filterActivityCardLocation)
    public LinearLayout filterActivityCardLocation;
    @BindView(R.id.filterActivityIvBack)
    public ImageView filterActivityIvBack;
    @BindView(R.id.filterActivityCirImageLogo)
    public CircleImageView filterActivityCirImageLogo;
    @BindView(R.id.filterActivityBtnNext)
    public Button filterActivityBtnNext;

    /**
     * Ids chosen so far, where empty means nothing is chosen at that level. Every fetch sends
     * countryId and stateId as they currently stand, whatever the tag.
     */
    private String countryId = "";
    private String stateId = "";
    /**
     * Set only by picking a city and emptied by any country or state pick, so after a higher level
     * changes, next demands a fresh city.
     */
    private String cityId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_filter;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        filterActivityIvBack.setOnClickListener(v -> finish());
        filterActivityLinCountry.setOnClickListener(v -> pick("getCountries", filterActivityTvCountry));
        filterActivityLinState.setOnClickListener(v -> pick("getStates", filterActivityTvState));
        filterActivityLinCity.setOnClickListener(v -> pick("getCities", filterActivityTvCity));
    }

    /**
     * Lists the countries, the chosen country's states or the chosen state's cities and lets the
     * user pick one. A new country clears the state and city, a new state clears the city.
     */
    private void pick(String tag, TextView target) {
        filterActivityPsBar.setVisibility(View.VISIBLE);
        // Results arrive on a new background thread, so both callbacks switch to the UI thread
        // before touching any view.
        callCommonUrl.getPlaces(tag, countryId, stateId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<PlaceResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            filterActivityPsBar.setVisibility(View.GONE);
                            Tools.toast(FilterActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(PlaceResponse response) {
                        runOnUiThread(() -> {
                            filterActivityPsBar.setVisibility(View.GONE);
                            // A non-success status or a missing list stops here with the server's
                            // message. The bar is hidden just above, so it never stays on screen
                            // after a reply.
                            if (!VariableBag.SUCCESS_CODE.equals(response.getStatus()) || response.getPlace() == null) {
                                Tools.toast(FilterActivity.this, "" + response.getMessage(), VariableBag.ERROR);
                                return;
                            }
                            // The names are copied in list order, so the dialog's index which also
                            // points at the matching entry of response.getPlace() for the id.
                            String[] names = new String[response.getPlace().size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = response.getPlace().get(i).getName();
                            }
                            new AlertDialog.Builder(FilterActivity.this).setItems(names, (dialog, which) -> {
                                String id = response.getPlace().get(which).getId();
                                target.setText(names[which]);
                                // The target is compared by identity to learn which level was
                                // picked. The three checks are separate ifs, so a country pick
                                // also falls into the else branch below that clears the city.
                                if (target == filterActivityTvCountry) {
                                    countryId = id;
                                    stateId = "";
                                    filterActivityTvState.setText("");
                                }
                                if (target == filterActivityTvState) {
                                    stateId = id;
                                }
                                // Example: picking a state sets stateId, then falls to the else
                                // branch, emptying cityId and the city text.
                                if (target == filterActivityTvCity) {
                                    cityId = id;
                                } else {
                                    cityId = "";
                                    filterActivityTvCity.setText("");
                                }
                            }).show();
                        });
                    }
                });
    }

    @OnClick(R.id.filterActivityBtnNext)
    public void click() {
        // An empty cityId means no city has been picked since the last country or state change.
        if (cityId.isEmpty()) {
            Tools.toast(this, "Please select your city", VariableBag.ERROR);
            return;
        }
        Intent intent = new Intent(this, SelectSocietyActivity.class);
        intent.putExtra("countryId", countryId);
        intent.putExtra("stateId", stateId);
        intent.putExtra("cityId", cityId);
        startActivity(intent);
    }
}
