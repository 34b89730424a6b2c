package com.group.diamondestate.builderlandingpage.ui.activity;

/**
 * The builder landing page for white-label theme 2 (VariableBag.WHITE_THEME). It is the same
 * screen as HomeViewActivity, so SideBarFragment's callbacks reach it too.
 */
public class ThemeTwoHomeViewActivity extends HomeViewActivity {
}
