/*
 * Contract through which a fragment asks its implementer to show progress, navigate, pop the back
 * stack or show a result.
 */
package com.payumoney.sdkui.ui.events;

import androidx.fragment.app.Fragment;

import com.payumoney.sdkui.ui.utils.ResultModel;

public interface FragmentCallbacks {
    void showProgressDialog(boolean isCancellable, String message);

    void dismissProgressDialog();

    void navigateTo(Fragment fragment, int bankListCode);

    void popBackStackTillTag(String tag);

    void processAndShowResult(ResultModel resultModel, boolean showAlways);
}
