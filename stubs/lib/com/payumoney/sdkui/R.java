// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.sdkui;

/** The resources the SDK's dialog uses, held by the app (res/layout/fragment_bank_list.xml). */
public final class R {
    public static final class layout {
        public static final int fragment_bank_list = com.group.diamondestate.R.layout.fragment_bank_list;
    }

    public static final class id {
        public static final int enabled_bank_recycler_view = com.group.diamondestate.R.id.enabled_bank_recycler_view;
        public static final int bank_filter_search_view = com.group.diamondestate.R.id.bank_filter_search_view;
        public static final int img_dismiss_dialog = com.group.diamondestate.R.id.img_dismiss_dialog;
        public static final int sticky_index_container = com.group.diamondestate.R.id.sticky_index_container;
        public static final int layout_get_bank_list = com.group.diamondestate.R.id.layout_get_bank_list;
    }
}
