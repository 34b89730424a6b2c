/*
 * Loads the societies of the place given in the extras, keeps them in societies and shows a
 * filtered copy in shown through the inner adapter. Typing, submitting, a voice result and the end
 * of loading all go through search, which rebuilds shown from societies and toggles the empty
 * panel. A row tap stores the society in selected, and continue hands its id and name, with the
 * isMore extra, to sign-in. Screen texts come from preferenceManager's JSON strings, looked up by
 * key.
 */
package com.group.diamondestate.selectsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.networkResponce.SocietyResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Society choice of a fresh install: the societies of the country, state and city in the
 * extras, from the server, narrowed by a typed or spoken search. Continue opens the sign-in for
 * the selected society; the link below the list opens the society request form.
 */
public class SelectSocietyActivity extends BaseActivityClass {

    @BindView(R.id.selectSocietyActivityRecy_society_list)
    public RecyclerView selectSocietyActivityRecy_society_list;
    @BindView(R.id.selectSocietyActivityBtn_continue)
    public Button selectSocietyActivityBtn_continue;
    @BindView(R.id.selectSocietyActivitysv_society)
    public SearchView selectSocietyActivitysv_society;
    @BindView(R.id.selectSocietyActivityRel_nodata)
    public RelativeLayout selectSocietyActivityRel_nodata;
    @BindView(R.id.selectSocietyActivityTv_no_data)
    public TextView selectSocietyActivityTv_no_data;
    @BindView(R.id.selectSocietyActivityPs_bar)
    public ProgressBar selectSocietyActivityPs_bar;
    @BindView(R.id.relMain)
    public RelativeLayout relMain;
    @BindView(R.id.psMain)
    public ProgressBar psMain;
    @BindView(R.id.tv_request_society)
    public TextView tv_request_society;

    /**
     * Every society from the last successful load. It is never filtered, so a search can widen
     * again.
     */
    private final List<SocietyResponse.Society> societies = new ArrayList<>();
    /**
     * The subset the adapter draws, rebuilt by search; row positions index into this list.
     */
    private final List<SocietyResponse.Society> shown = new ArrayList<>();
    /**
     * Stays set even while a search hides its row, so continue still uses it. It is compared by
     * reference when rows are drawn.
     */
    private SocietyResponse.Society selected;
    private final SocietyAdapter adapter = new SocietyAdapter();
    private ActivityResultLauncher<Intent> waitResultForVoice;

    @Override
    public int getContentView() {
        return R.layout.activity_select_society;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        selectSocietyActivitysv_society.setQueryHint(preferenceManager.getJSONKeyStringObject("search_society"));
        selectSocietyActivityBtn_continue.setText(preferenceManager.getJSONKeyStringObject("next"));
        selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        tv_request_society.setText(preferenceManager.getJSONKeyStringObject("request_your_society"));

        selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(this));
        selectSocietyActivityRecy_society_list.setAdapter(adapter);
        // Both each keystroke and a submit refilter, so the list follows the text without a search
        // press.
        selectSocietyActivitysv_society.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });
        tv_request_society.setOnClickListener(v -> startActivity(new Intent(this, RequestYourSocietyActivity.class)));
        selectSocietyActivityBtn_continue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selected == null) {
                    Tools.toast(SelectSocietyActivity.this, preferenceManager.getJSONKeyStringObject("select_society"), VariableBag.ERROR);
                    return;
                }
                Intent login = new Intent(SelectSocietyActivity.this, LoginActivity.class);
                login.putExtra("societyId", selected.getSocietyId());
                login.putExtra("sName", selected.getSocietyName());
                // isMore is passed through from this screen's own intent, and is false when it was
                // not given.
                login.putExtra("isMore", getIntent().getBooleanExtra("isMore", false));
                startActivity(login);
            }
        });
        // The top recognizer result becomes the search text.
        waitResultForVoice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                ArrayList<String> said = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (said != null && !said.isEmpty()) {
                    // Passing true also submits the query, so the listener above runs search on
                    // the spoken text.
                    selectSocietyActivitysv_society.setQuery(said.get(0), true);
                }
            }
        });
        getSocieties(intent);
    }

    private void getSocieties(Intent intent) {
        selectSocietyActivityPs_bar.setVisibility(View.VISIBLE);
        callCommonUrl.getSocietyList("getSocietyList", intent.getStringExtra("countryId"), intent.getStringExtra("stateId"),
                        intent.getStringExtra("cityId"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<SocietyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            selectSocietyActivityPs_bar.setVisibility(View.GONE);
                            // On failure the no-data text becomes the connection message.
                            // search("") over societies as they stand (empty on the first load)
                            // then shows the panel holding it.
                            selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                            search("");
                        });
                    }

                    @Override
                    public void onNext(SocietyResponse response) {
                        runOnUiThread(() -> {
                            selectSocietyActivityPs_bar.setVisibility(View.GONE);
                            // Cleared before the status check, so a failed or empty reply leaves
                            // no old societies and the empty panel shows.
                            societies.clear();
                            if (VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getSociety() != null) {
                                societies.addAll(response.getSociety());
                            }
                            // The current query is reapplied, so text typed while loading still
                            // filters the fresh list.
                            search(selectSocietyActivitysv_society.getQuery().toString());
                        });
                    }
                });
    }

    // Shows the societies whose name holds the text, ignoring case.
    private void search(String text) {
        // Blank text matches every society, because contains of an empty string is true. Example:
        // "  Green " becomes "green", which keeps "Greenwood Heights" and drops "Blue Park".
        // Locale.ROOT keeps case folding the same whatever the device language.
        shown.clear();
        for (SocietyResponse.Society society : societies) {
            if (society.getSocietyName().toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT))) {
                shown.add(society);
            }
        }
        adapter.notifyDataSetChanged();
        // The empty panel shows whenever nothing is left, whether from no match, no load or a
        // failed load.
        selectSocietyActivityRel_nodata.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_mice)
    public void iv_mice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // launch throws when no app handles speech recognition, and the catch turns that into a
        // toast.
        try {
            waitResultForVoice.launch(intent);
        } catch (Exception e) {
            Tools.toast(this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    // One row per shown society (name and address); a tap selects it.
    private class SocietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the platform two-line
            // row, with text1 for the name and text2 for the address.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SocietyResponse.Society society = shown.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(society.getSocietyName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(society.getSocietyAddress());
            // The background is set on every bind, either the highlight or colour 0, which is
            // transparent. Recycled rows would otherwise keep another row's highlight.
            holder.itemView.setBackgroundColor(society == selected ? ContextCompat.getColor(SelectSocietyActivity.this, R.color.grey_20) : 0);
            holder.itemView.setOnClickListener(v -> {
                selected = society;
                // Redrawing all rows clears the old highlight as the new one appears.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
