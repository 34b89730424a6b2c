package com.group.diamondestate.activity;

import static org.junit.Assert.assertEquals;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.adapter.HomeMenuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    @Test
    public void homeShowsTheSocietysMenuTiles() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();

        HomeMenuAdapter menu = (HomeMenuAdapter) dashboard.recyclerView.getAdapter();
        assertEquals(4, menu.list.size());
        assertEquals("BalanceSheetFragment", menu.list.get(0).getMenuClick());
    }
}
