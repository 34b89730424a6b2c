package com.group.diamondestate.timeline.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Residents' timeline page of NewsFeedActivity. For now it shows an empty feed list.
 */
@SuppressLint("NonConstantResourceId")
public class TimelineUserFragment extends Fragment {
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_timeline_user, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ps_bar.setVisibility(View.GONE);
        uploading.setVisibility(View.GONE);
        fab_add.setVisibility(View.GONE);
        recy_feed.setLayoutManager(new LinearLayoutManager(requireActivity()));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        linLayNoData.setVisibility(View.VISIBLE);
        swipe.setOnRefreshListener(() -> swipe.setRefreshing(false));
    }
}
