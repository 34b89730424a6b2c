/*
 * Loads the society's discussion list and shows each discussion as a plain text row. onCreateView
 * inflates the layout and gives the list a vertical layout manager. onViewCreated then builds a
 * REST service from the stored base URL, API key and user id, plus a password that Tools computes
 * from the society id, user id and stored mobile number. It requests "getDiscussion" on an IO
 * thread and handles the reply on the main thread. A successful reply gets a new inner adapter,
 * and a failure gets a toast. The adapter turns a row tap into DiscussionDetailsActivity, with the
 * discussion's id in the extra "discussionId".
 */
package com.group.diamondestate.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.DiscussionResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Discussion forum list, added to the dashboard's frame (the dashboard shows the title). A tap opens
 * the discussion with its comments.
 */
public class DiscussionFragment extends Fragment {

    /**
     * Both views are bound in onCreateView and used by onNext, so the request starts in
     * onViewCreated, after they exist.
     */
    public RecyclerView rv_discussion;
    public TextView tv_no_data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discussion, container, false);
        rv_discussion = view.findViewById(R.id.rv_discussion);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        // Without a layout manager the RecyclerView lays out no rows.
        rv_discussion.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        // The label takes the text stored under the key no_data, so it reads correctly before any
        // reply arrives.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The request runs on an IO thread and its callbacks on the main thread, which onNext
        // needs because it changes views.
        call.getDiscussion("getDiscussion", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DiscussionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The reply can arrive after the fragment has left its activity, and
                        // requireActivity would then throw IllegalStateException, so the toast is
                        // skipped.
                        if (isAdded()) {
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(DiscussionResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        // found needs both the success status and a non-null list. An empty list
                        // still counts, so a successful reply with no discussions hides the
                        // no-data text and shows zero rows.
                        boolean found = VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getDiscussion() != null;
                        tv_no_data.setVisibility(found ? View.GONE : View.VISIBLE);
                        if (found) {
                            // Each reply gets a fresh adapter instead of updating the old one.
                            rv_discussion.setAdapter(new DiscussionAdapter(response.getDiscussion()));
                        }
                    }
                });
    }

    /**
     * This is an inner, non-static class so that its click listener can call the fragment's
     * startActivity and requireActivity.
     */
    private class DiscussionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<DiscussionResponse.Discussion> discussions;

        DiscussionAdapter(List<DiscussionResponse.Discussion> discussions) {
            this.discussions = discussions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than from a layout. setPadding takes pixels, so the 24
            // px inset looks smaller on denser screens.
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(24, 24, 24, 24);
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
            // created here.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DiscussionResponse.Discussion discussion = discussions.get(position);
            ((TextView) holder.itemView).setText(discussion.getDiscussionForumTitle());
            // The listener is replaced on every bind, so a recycled row always opens the
            // discussion it currently shows.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(requireActivity(), DiscussionDetailsActivity.class)
                    .putExtra("discussionId", discussion.getDiscussionForumId())));
        }

        @Override
        public int getItemCount() {
            return discussions.size();
        }
    }
}
