/*
 * Shows a society's event gallery as a vertical list, first from a response cached in preferences
 * and then from a fresh network call. onViewCreated builds the REST client from stored
 * credentials, shows any cached events that have at least one photo, and then calls initComponent.
 * initComponent fetches the gallery on a background thread and posts each result back to the UI
 * thread, where every response that reaches onNext is written back under the "galleryResponse"
 * preference key for the next start. The list events2 and the adapter mAdapter are shared by the
 * cache path, the network path and the month filter, which narrows the adapter through search.
 * Helper methods queue files with the system DownloadManager and open a finished download in a
 * viewer app.
 */
package com.group.diamondestate.gallery;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.fragment.DateSelectDialogFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.GalleryResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NewGalleryFragment extends Fragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.clearDateFilter)
    public TextView clearDateFilter;
    @BindView(R.id.fabSelectDate)
    public FloatingActionButton fabSelectDate;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    private NewGalleryAdapter mAdapter;
    /**
     * Holds only events whose gallery list is non-empty; the adapter is built on this same list
     * object, and both the cache path and the network path clear and refill it.
     */
    private List<GalleryResponse.Event> events2;
    /**
     * Created in onViewCreated, so initComponent must not run before that point.
     */
    private RestCall call;
    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_gallery, container, false);
        // Fills every @BindView field and wires the two @OnClick methods; all later code in this
        // fragment relies on these views being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays hidden until a network response with status "200" arrives, so the month filter
        // cannot be opened while only cached data is shown.
        fabSelectDate.hide();
        preferenceManager = new PreferenceManager(requireActivity());
        // The client is built from the stored base URL, API key and user id, plus a value that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(), 
                        preferenceManager.getRegisteredUserId(), 
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        events2 = new ArrayList<>();
        // A pull-to-refresh hides the clear-filter label and re-runs the same fetch as the first
        // load.
        swipe.setOnRefreshListener(() -> {
            clearDateFilter.setVisibility(View.GONE);
            swipe.setRefreshing(true);
            initComponent();
        });

        try {
            // Malformed stored data makes this throw; the outer catch then shows the loader while
            // the network request runs.
            GalleryResponse galleryResponse = (GalleryResponse) preferenceManager.getObject("galleryResponse", GalleryResponse.class);
            if (galleryResponse != null && galleryResponse.getEvent() != null
                    && galleryResponse.getEvent().size() > 0) {
                events2.clear();
                // Each event is checked on its own, so one whose getGallery() throws is skipped
                // without stopping the loop; for example, cached galleries of 4 photos, 0 photos
                // and null keep only the first event.
                for (int i = 0; i < galleryResponse.getEvent().size(); i++) {
                    try {
                        if (galleryResponse.getEvent().get(i).getGallery().size() > 0) {
                            events2.add(galleryResponse.getEvent().get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If the cache has events but none of them has photos, no branch sets the views,
                // and they stay at their layout defaults until the network answers.
                if (events2.size() > 0) {
                    swipe.setRefreshing(false);
                    lin_ps_load.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    mAdapter = new NewGalleryAdapter(getActivity(), events2);
                    recyclerView.setAdapter(mAdapter);
                }
            } else {
                // With nothing cached, only the loader is visible until initComponent reports
                // back.
                recyclerView.setVisibility(View.GONE);
                lin_ps_load.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
            lin_ps_load.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The fetch always runs, even when cached data is already shown, so the cached list is
        // replaced by fresh data.
        initComponent();
    }

    private void initComponent() {
        // The request sends the action name "getGallery" with the society, user, unit, floor,
        // block and language ids from preferences. Results are observed on a new thread, not the
        // main thread, which is why both callbacks switch to the UI thread before touching views.
        call.getGallery("getGallery", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), 
                preferenceManager.getUnitId(),
                preferenceManager.getFloorId(), 
                preferenceManager.getBlockId(), 
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<GalleryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skipped while the fragment is not visible, so the activity and the bound
                        // views are only touched while it is shown.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                swipe.setRefreshing(false);
                                // The loader hides and, when no list is shown yet, the no-data
                                // view appears; any list already shown from the cache stays as it was.
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                lin_ps_load.setVisibility(View.GONE);
                                if (mAdapter == null) {
                                    recyclerView.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", VariableBag.ERROR);
                            });
                        }
                    }

                    @Override
                    public void onNext(GalleryResponse galleryResponse2) {
                        FragmentActivity activity = getActivity();
                        // Because the cache write happens inside this check, a response that
                        // arrives while the fragment is hidden is neither shown nor cached.
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                swipe.setRefreshing(false);
                                lin_ps_load.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                String stringBody = gson.toJson(galleryResponse2);
                                // The response is saved before its status is checked, so a
                                // non-"200" response also replaces the cached copy; the next
                                // onViewCreated then finds no events in it and shows the loader.
                                preferenceManager.setObject("galleryResponse", galleryResponse2);
                                // Status is compared as the string "200", ignoring case; any other
                                // status shows the no-data view and leaves the date button as it
                                // was.
                                if (galleryResponse2 != null && galleryResponse2.getStatus().equalsIgnoreCase("200")) {
                                    fabSelectDate.show();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    events2.clear();
                                    for (int i = 0; i < galleryResponse2.getEvent().size(); i++) {
                                        try {
                                            if (galleryResponse2.getEvent().get(i).getGallery().size() > 0) {
                                                events2.add(galleryResponse2.getEvent().get(i));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // When an adapter already exists and the new list is empty,
                                    // the adapter is not updated, so the rows it already shows
                                    // stay on screen; with no adapter yet and no events, nothing
                                    // is attached.
                                    if (mAdapter != null) {
                                        if (events2.size() > 0) {
                                            mAdapter.updateData(events2);
                                        }
                                    } else {
                                        if (events2.size() > 0) {
                                            mAdapter = new NewGalleryAdapter(getActivity(), events2);
                                            recyclerView.setAdapter(mAdapter);
                                        }
                                    }
                                } else {
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    recyclerView.setVisibility(View.GONE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.clearDateFilter)
    public void clearDateFilter() {
        clearDateFilter.setVisibility(View.GONE);
        if (mAdapter != null && linLayNoData != null && recyclerView != null) {
            mAdapter.search("", linLayNoData, recyclerView);
        }
    }

    @OnClick(R.id.fabSelectDate)
    public void fabSelectDate() {

        DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment(
                true,
                true,
                (monthID, year) -> {

                    // Joins the dialog's year and month strings as "year-month"; for example, a
                    // monthID of "3" parses under "yyyy-MM" as the third month, and "MMM yyyy"
                    // then formats it as a short month name and the four-digit year in the default
                    // locale.
                    String s = year + "-" + monthID;

                    Log.e("**** Month",monthID);
                    Log.e("**** Year",year);

                    SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy");
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM");
                    // If parsing fails, monthName stays a single space, and search still runs with
                    // that value.
                    String monthName = " ";
                    try {
                        Date date = inputFormat.parse(s);
                        if (date != null) {
                            monthName = monthFormat.format(date);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    clearDateFilter.setVisibility(View.VISIBLE);
                    if (mAdapter != null) {
                        mAdapter.search(monthName, linLayNoData, recyclerView);
                    }
                });
        dateSelectDialogFragment.show(getChildFragmentManager(), "Select Date");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch keeps that exception from escaping onDetach.
        try {
            requireActivity().unregisterReceiver(attachmentDownloadCompleteReceive);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queues the URL with DownloadManager into the public Downloads folder under attachmentName,
     * with a notification that stays after completion; a null or empty URL queues nothing.
     * setDestinationInExternalPublicDir throws IllegalStateException when external storage cannot
     * be used, and that case becomes a toast.
     */
    private void downloadFile(Activity activity, String downloadUrl, String attachmentName, boolean isNew) {
        try {
            if (downloadUrl != null && !downloadUrl.isEmpty()) {
                Uri uri = Uri.parse(downloadUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setMimeType(getMimeType(uri.toString()));
                request.setTitle(attachmentName);
                request.setDescription("Downloading attachment..");
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachmentName);
                DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
            }
        } catch (IllegalStateException x) {
            Toast.makeText(activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the extension from the URL and maps it through MimeTypeMap; for example, a URL ending
     * in "plan.pdf" gives "pdf" and then "application/pdf". The result is null when the extension
     * is unknown or missing.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * On ACTION_DOWNLOAD_COMPLETE it reads the download id, which is 0 when the extra is absent,
     * and passes it to the id-based openDownloadedAttachment.
     */
    private final BroadcastReceiver attachmentDownloadCompleteReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                openDownloadedAttachment(context, downloadId);
            }
        }
    };

    /**
     * Looks up the download's row by id and opens it only when the status is STATUS_SUCCESSFUL and
     * a local URI is present, using the media type that DownloadManager recorded. The cursor is
     * closed whether or not a row was found.
     */
    private void openDownloadedAttachment(final Context context, final long attachmentId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(attachmentId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
            }
        }
        cursor.close();
    }

    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {

            if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                File file = new File(Objects.requireNonNull(attachmentUri.getPath()));
                attachmentUri = FileProvider.getUriForFile(requireActivity(), VariableBag.AUTHORITY, file);
            }
            Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
            openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
            openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(openAttachmentIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "unable_to_open_file", Toast.LENGTH_LONG).show();
            }
        }
    }

}
