package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.group.diamondestate.R;

/**
 * Full-screen dialog that shows an invoice or receipt URL in a WebView. Back closes it.
 */
public class InvoiceFragment extends DialogFragment {

    private String url;

    public InvoiceFragment() {
    }

    /** The url goes in the arguments, where onCreate reads it, so a dialog the system recreates has it too. */
    public InvoiceFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = requireArguments().getString("url");
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        ProgressBar psLoad = view.findViewById(R.id.psLoad);
        WebView webInvoice = view.findViewById(R.id.webInvoice);
        // Links stay inside the dialog; the spinner goes once the first page has loaded.
        webInvoice.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                psLoad.setVisibility(View.GONE);
            }
        });
        webInvoice.loadUrl(url);
        return view;
    }
}
