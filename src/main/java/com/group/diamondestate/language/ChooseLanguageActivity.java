/*
 * Runs two network calls in order. getLanguages fills a ListView with the language names for the
 * "countryId" extra, and tapping a row calls download with that language's id. Both calls
 * subscribe on an IO thread and deliver on a new thread, so each callback switches to the UI
 * thread with runOnUiThread before touching views. A successful download writes the language id
 * and texts into languagePreferenceManager. goNext then opens the next screen in a cleared task,
 * carrying this screen's extras plus the stored language id and texts.
 */
package com.group.diamondestate.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.builderlandingpage.ui.activity.ThemeTwoHomeViewActivity;
import com.group.diamondestate.networkResponce.LanguageResponse;
import com.group.diamondestate.selectsociety.SelectSocietyActivity;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Language choice: the languages the server offers for the country in the extras. Choosing one
 * downloads its texts (getLanguageValues) and stores them as the dashboard's language download
 * does, then goes on, with the extras this screen was given, to the screen the splash opens once
 * a language is stored.
 */
public class ChooseLanguageActivity extends BaseActivityClass {

    public ListView lvLanguage;
    public ProgressBar psBar;
    /**
     * Index-aligned with the adapter rows built in getLanguages, so a tapped position picks the
     * matching language. It is empty until the list arrives, and there are no rows to tap before
     * then.
     */
    private List<LanguageResponse.Language> languages = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_choose_language;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        lvLanguage = findViewById(R.id.lvLanguage);
        psBar = findViewById(R.id.psBar);
        // Set before loading; position indexes languages, which is replaced together with the
        // rows.
        lvLanguage.setOnItemClickListener((parent, view, position, id) -> download(languages.get(position).getLanguageId()));
        getLanguages(intent.getStringExtra("countryId"));
    }

    /**
     * countryId is null when the extra is absent and is passed on as is. The progress bar is
     * hidden on both success and error.
     */
    private void getLanguages(String countryId) {
        psBar.setVisibility(View.VISIBLE);
        callCommonUrl.getLanguages("getLanguage", preferenceManager.getSocietyId(), countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<LanguageResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            psBar.setVisibility(View.GONE);
                            Tools.toast(ChooseLanguageActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(LanguageResponse response) {
                        runOnUiThread(() -> {
                            psBar.setVisibility(View.GONE);
                            // A non-success status or a missing list shows the server's message
                            // and keeps the previous rows. The "" + turns a null message into the
                            // text "null" instead of throwing.
                            if (!VariableBag.SUCCESS_CODE.equals(response.getStatus()) || response.getLanguage() == null) {
                                Tools.toast(ChooseLanguageActivity.this, "" + response.getMessage(), VariableBag.ERROR);
                                return;
                            }
                            // Replaced before the new adapter is set, so each tap indexes the list
                            // the rows were built from.
                            languages = response.getLanguage();
                            List<String> names = new ArrayList<>();
                            for (LanguageResponse.Language language : languages) {
                                names.add(language.getLanguageName());
                            }
                            lvLanguage.setAdapter(new ArrayAdapter<>(ChooseLanguageActivity.this, android.R.layout.simple_list_item_1, names));
                        });
                    }
                });
    }

    /**
     * Reads the country id from the intent again instead of keeping it from getLanguages. The
     * loading indicator stops on both success and error.
     */
    private void download(String languageId) {
        tools.showLoading();
        String societyId = preferenceManager.getSocietyId();
        callCommonUrl.getLanguageValues("getLanguageValues", societyId, getIntent().getStringExtra("countryId"), languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(ChooseLanguageActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // Under both keys that PreferenceManager.getLanguageId reads, so the
                            // choice also holds for a society that has a language of its own.
                            languagePreferenceManager.setKeyValueString("language_id", languageId);
                            languagePreferenceManager.setKeyValueString("language_id" + societyId, languageId);
                            // The answer is taken as a plain object and written back as JSON by
                            // Gson. Its key combines VariableBag.LANGUAGE with the society id read
                            // before the call.
                            languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + societyId, new Gson().toJson(response));
                            goNext();
                        });
                    }
                });
    }

    // The splash's white-label route once a language is stored.
    private void goNext() {
        Intent intent;
        // Checked in order: skipping the builder home wins over the theme, and any theme other
        // than 2 goes to HomeViewActivity.
        if (VariableBag.WHITE_SKIP_BUILDER_HOME) {
            intent = new Intent(this, SelectSocietyActivity.class);
        } else if (VariableBag.WHITE_THEME == 2) {
            intent = new Intent(this, ThemeTwoHomeViewActivity.class);
        } else {
            intent = new Intent(this, HomeViewActivity.class);
        }
        // Copies all of this screen's extras, countryId included, before adding the two language
        // extras. Those two therefore replace any extras of the same name.
        intent.putExtras(getIntent());
        intent.putExtra("languageId", preferenceManager.getLanguageId());
        intent.putExtra("langResponse", preferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
        // Clearing the task removes every earlier screen from the back stack, and finish ends this
        // one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
