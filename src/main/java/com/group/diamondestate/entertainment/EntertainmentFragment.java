/*
 * Shows the entertainment sub-menu as a tappable list, or a no-data panel when there is nothing to
 * show. onCreateView binds the views with ButterKnife and creates the PreferenceManager, and
 * onViewCreated depends on both. onViewCreated reads the cached home menu from preferences and
 * collects the sub-entries of every entry whose click name is EntertainmentFragment. It hands them
 * to EntertainmentMenuAdapter, and taps come back through the adapter's listener to open one of
 * two activities chosen by click name.
 */
package com.group.diamondestate.entertainment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.KBG.KBGListNewActivity;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.EntertainmentMenuAdapter;
import com.group.diamondestate.housie.HosieInfoPageActivity;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({})
public class EntertainmentFragment extends Fragment {

    // Created in onCreateView, so it is null before that; onViewCreated relies on this call order.
    public PreferenceManager preferenceManager;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_Data)
    public TextView tv_no_Data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    public HomeMenuResponse menuList;
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;


    public EntertainmentFragment() {
        // Required empty public constructor
    }

    public EntertainmentFragment(HomeMenuResponse menuList) {
        this.menuList = menuList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_entertainment, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireContext());
        // The no-data text and icon come from preference data and are set before any list is
        // built, so the panel is ready if it ends up shown.
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_child_added"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Reads the menu saved under the key menuHome. A null result, or a null or empty
            // appmenu list, skips everything below and leaves every view as the layout inflated
            // it.
            HomeMenuResponse menuList = preferenceManager.getObject("menuHome", HomeMenuResponse.class);
            if (menuList != null && menuList.getAppmenu() != null && menuList.getAppmenu().size() > 0) {
                List<HomeMenuResponse.Appmenu> list = new ArrayList<>();

                // Flatten the sub-menus of the entertainment entry into a single list
                for (HomeMenuResponse.Appmenu appmenu : menuList.getAppmenu()) {
                    // The match ignores case, and if more than one entry matches, all their
                    // sub-entries are added in order. A null click name throws and is handled by
                    // the catch at the end.
                    if (appmenu.getMenuClick().equalsIgnoreCase("EntertainmentFragment")) {

                        if (appmenu.getAppmenuSub() != null && appmenu.getAppmenuSub().size() > 0) {
                            // Each copy takes the sub-entry's own id, title, click, icon,
                            // sequence, new flag and video, plus the parent's search title, a
                            // false flag and the logo_finca drawable; a parent with three
                            // sub-entries yields three rows.
                            for (int i = 0; i < appmenu.getAppmenuSub().size(); i++)
                                list.add(new HomeMenuResponse.Appmenu(appmenu.getAppmenuSub().get(i).getAppMenuId(),
                                        appmenu.getAppmenuSub().get(i).getMenuTitle(),
                                        appmenu.getAppmenuSub().get(i).getMenuClick(),
                                        appmenu.getAppmenuSub().get(i).getMenuIcon(),
                                        appmenu.getAppmenuSub().get(i).getMenuSequence(),
                                        appmenu.getAppmenuSub().get(i).isNew(),
                                        appmenu.getAppmenuSub().get(i).getTutorialVideo(),
                                        false, R.drawable.logo_finca, appmenu.getMenuTitleSearch()));
                        }
                    }

                }

                if (list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // With no item animator, row changes appear without animation.
                    recyclerView.setItemAnimator(null);
                    EntertainmentMenuAdapter adapter = new EntertainmentMenuAdapter(getActivity(), list);
                    recyclerView.setAdapter(adapter);
                    // Only the click name decides where a tap goes; names other than the two below
                    // are logged and otherwise ignored.
                    adapter.setUpListner((clickName, menuTitle, position, menuIcon) -> {

                        Tools.log("##", clickName);

                        if (clickName.equalsIgnoreCase("HosieInfoPageActivity")) {
                            startActivity(new Intent(getActivity(), HosieInfoPageActivity.class));

                        } else if (clickName.equalsIgnoreCase("KBGActivity")) {
                            startActivity(new Intent(getActivity(), KBGListNewActivity.class));
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            // Any exception while building the list is printed and swallowed, leaving the views in
            // whatever state they had reached.
            e.printStackTrace();
        }
    }
}
