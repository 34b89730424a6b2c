/*
 * Lists the unit's frequent visitors by name and opens a visitor's details on a tap. onCreateView
 * keeps the title and list views in fields and calls reFreshFcm. reFreshFcm asks for
 * getFrequentlyVisitor for the stored society, unit and language through an RxJava call on the io
 * scheduler. It then goes back to the UI thread to fill the list, or to show a no-connection toast
 * on error. The dashboard may call reFreshFcm again at any time, and the null checks keep it from
 * acting without views or an activity.
 */
package com.group.diamondestate.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.ExVisitorResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.vendor.VendorDetailsActivity;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The unit's visitors, opened from the dashboard menu and from visitor notifications. A frequent
 * visitor in the list opens VendorDetailsActivity.
 */
public class VisitorFragment extends Fragment {

    // 0 all visitors (the default), 1 family visitors, 2 daily visitors.
    private int visitorType;
    private TextView tvPlainTitle;
    private ListView lvVisitor;

    /**
     * A fragment that the system recreates goes through this constructor, so its visitorType falls
     * back to 0.
     */
    public VisitorFragment() {
    }

    public VisitorFragment(int visitorType) {
        this.visitorType = visitorType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor, container, false);
        tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        lvVisitor = view.findViewById(R.id.lvVisitor);
        reFreshFcm();
        return view;
    }

    /**
     * Called by the dashboard when a visitor notification arrives. Does nothing before the view
     * exists.
     */
    public void reFreshFcm() {
        if (tvPlainTitle != null && getActivity() != null) {
            PreferenceManager preferenceManager = new PreferenceManager(getActivity());
            tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("visitors"));
            // The service is built on each call from the stored base URL, API key and user ID,
            // plus a password that Tools.getCurrentPassword derives from the society ID, user ID
            // and stored mobile. Nothing observes on the main thread, so each callback runs on an
            // io thread and posts its own UI work.
            RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                    .getExVisitor("getFrequentlyVisitor", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                            preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ExVisitorResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The activity is read once into a local, so the posted toast uses the
                            // same activity that passed the null check.
                            android.app.Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(() -> Tools.toast(activity,
                                        preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                            }
                        }

                        @Override
                        public void onNext(ExVisitorResponse response) {
                            // A response without a visitor list leaves the current list unchanged,
                            // and a detached fragment skips the update.
                            if (getActivity() != null && response.getVisitor() != null) {
                                getActivity().runOnUiThread(() -> show(response.getVisitor()));
                            }
                        }
                    });
        }
    }

    // Frequent visitors by name; a tap opens their details.
    private void show(List<ExVisitorResponse.Visitor> visitors) {
        List<String> names = new ArrayList<>();
        for (ExVisitorResponse.Visitor visitor : visitors) {
            // Rows keep the response's order, so a tapped position maps straight back into
            // visitors.
            names.add(visitor.getVisitFrom());
        }
        // requireActivity throws if the fragment was detached between posting this runnable and
        // running it.
        lvVisitor.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, names));
        // Passing the visitor object as an extra requires ExVisitorResponse.Visitor to be a type
        // that putExtra accepts, such as Serializable or Parcelable.
        lvVisitor.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getActivity(), VendorDetailsActivity.class).putExtra("visitor", visitors.get(position))));
    }
}
