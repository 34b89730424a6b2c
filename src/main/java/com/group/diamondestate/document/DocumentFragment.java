/*
 * Loads the society's document folders, lists them with FolderDocAdapter, and starts uploads of
 * new files. initCode builds a REST service from stored settings and requests "getDocuments" for
 * the society, user and unit. It passes the reply to show, which switches the progress bar,
 * no-data text, list and add button, and keeps the folders for the upload dialog. Adding a
 * document runs in a fixed order: PickFileActivity returns a path through one launcher, then
 * askTitle collects a title and folder and builds UploadDoc. A second launcher brings results back
 * from the folder screen.
 */
package com.group.diamondestate.document;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.PickFileActivity;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.DocumentResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.UploadDoc;
import com.group.diamondestate.utils.VariableBag;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The society's document folders. A tap opens the folder (ViewDocActivity, extra "dataList");
 * the list reloads when the folder screen reports a change, and when initCode is called again
 * (after an upload). The add button picks a file, asks its title and folder, and uploads it (UploadDoc).
 */
public class DocumentFragment extends Fragment {

    private RecyclerView recyDoc;
    private TextView tvNoData;
    private ProgressBar psBar;
    private PreferenceManager preferenceManager;
    private Button btnAddDocument;
    /**
     * It starts as an empty list so askTitle never reads null; show replaces it with the folders
     * of each non-empty reply.
     */
    private List<DocumentResponse.DocumentsCategory> folders = Collections.emptyList();
    /**
     * The launchers are registered as field initializers because registerForActivityResult must
     * run before the fragment moves past its created state, or it throws IllegalStateException.
     */
    private final ActivityResultLauncher<Intent> waitResultForFolder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK from the folder screen triggers a reload; any other result code
                // leaves the list as it is.
                if (result.getResultCode() == Activity.RESULT_OK) initCode();
            });
    private final ActivityResultLauncher<Intent> waitResultForFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, or a result without data, is dropped. The picked path arrives
                // in the extra filePath.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    askTitle(result.getData().getStringExtra("filePath"));
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        btnAddDocument = view.findViewById(R.id.btnAddDocument);
        recyDoc = view.findViewById(R.id.recyList);
        tvNoData = view.findViewById(R.id.tv_no_data);
        psBar = view.findViewById(R.id.psBar);
        recyDoc.setLayoutManager(new LinearLayoutManager(getActivity()));
        preferenceManager = new PreferenceManager(requireActivity());
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        btnAddDocument.setText(preferenceManager.getJSONKeyStringObject("add_document"));
        btnAddDocument.setOnClickListener(v -> waitResultForFile.launch(new Intent(getActivity(), PickFileActivity.class)
                .putExtra("partValue", "doc_file")));
        // The first load runs here, after every view field and preferenceManager has been set,
        // because initCode and show use them.
        initCode();
        return view;
    }

    public void initCode() {
        // This guards calls made from outside before onCreateView has bound the views; such a call
        // is ignored, not deferred.
        if (recyDoc == null) return;
        psBar.setVisibility(View.VISIBLE);
        // The service is rebuilt on every load, so each reload reads the stored settings afresh.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        call.getDocuments("getDocuments", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DocumentResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The reply may land after the fragment has left its activity, so views
                        // and the toast are skipped in that case.
                        if (!isAdded()) return;
                        // Passing null takes the empty path in show, which hides the spinner, list
                        // and add button.
                        show(null);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(DocumentResponse response) {
                        if (isAdded()) show(response);
                    }
                });
    }

    private void show(DocumentResponse response) {
        psBar.setVisibility(View.GONE);
        // A null reply, a null folder list and an empty folder list are all treated the same way.
        boolean empty = response == null || response.getDocumentCategory() == null || response.getDocumentCategory().isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyDoc.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The add button hides together with the list whenever there are no folders, since
        // askTitle picks the upload folder from this list.
        btnAddDocument.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        folders = response.getDocumentCategory();
        FolderDocAdapter adapter = new FolderDocAdapter(getActivity(), response.getDocumentCategory());
        // A folder tap goes through waitResultForFolder, so a RESULT_OK from the folder screen
        // reloads this list. The tapped position is not used.
        adapter.OnSetUp((position, docList) -> {
            Intent intent = new Intent(getActivity(), ViewDocActivity.class);
            intent.putExtra("dataList", docList);
            waitResultForFolder.launch(intent);
        });
        recyDoc.setAdapter(adapter);
    }

    // The picked file's title and folder (the first is preselected); submit starts the upload.
    private void askTitle(String filePath) {
        Context context = requireActivity();
        EditText etTitle = new EditText(context);
        etTitle.setHint(preferenceManager.getJSONKeyStringObject("document_title"));
        // The dialog's choices follow the order of folders, so the chosen index maps straight back
        // to a folder.
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) names[i] = folders.get(i).getDocumentTypeName();
        // This is a one-element array because the choice lambda can only capture effectively final
        // locals. It starts at 0 to match the preselected first item, so submitting without
        // touching the list uses the first folder.
        int[] folder = {0};
        new AlertDialog.Builder(context)
                .setTitle(preferenceManager.getJSONKeyStringObject("add_document"))
                .setSingleChoiceItems(names, 0, (dialog, which) -> folder[0] = which)
                .setView(etTitle)
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("submit"), (dialog, which) -> {
                    // The trimmed title must not be empty. A blank title still closes the dialog,
                    // because the positive button dismisses it, but nothing is uploaded.
                    if (etTitle.getText().toString().trim().isEmpty()) {
                        return;
                    }
                    // The untrimmed title is sent, together with the single picked path, the
                    // stored settings, a notification builder on the channel upload, and the
                    // chosen folder's doc type.
                    new UploadDoc(Collections.singletonList(filePath), etTitle.getText().toString(), preferenceManager.getSocietyId(),
                            preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                            preferenceManager.getBaseUrl(), new NotificationCompat.Builder(context, "upload"),
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
                            folders.get(folder[0]).getDocType(), preferenceManager.getLanguageId()).execute();
                })
                .show();
    }
}
