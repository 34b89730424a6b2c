/*
 * Shows the terms and conditions page in a WebView under a fixed title. The layout and the views
 * come from BaseActivityClass through getContentView and ButterKnife bindings. onViewReady wires
 * the back arrow and then calls Load, which points the WebView at VariableBag.TC_URL. The progress
 * bar is hidden once the page finishes loading.
 */
package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.VariableBag;

@SuppressLint("")
public class TermAndConditions extends BaseActivityClass {

    @BindView(R.id.noticeWeb)
    public WebView NoticeWeb;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.Ps_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @Override
    public int getContentView() { return R.layout.activity_term_and_conditions; }

    @Override
    @SuppressLint({})
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText("Terms & Conditions");
        // Both the custom back image and the toolbar home item simply finish the activity.
        imgBackExtra.setOnClickListener(view -> {
            finish();
        });
        Load();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void Load() {
        // The WebViewClient keeps page navigation inside this WebView. When a page finishes, it
        // swaps the progress bar for the WebView; onPageFinished can run more than once, so these
        // calls are written to be repeatable.
        NoticeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                NoticeWeb.setVisibility(View.VISIBLE);
            }
        });
        NoticeWeb.loadUrl(VariableBag.TC_URL);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
