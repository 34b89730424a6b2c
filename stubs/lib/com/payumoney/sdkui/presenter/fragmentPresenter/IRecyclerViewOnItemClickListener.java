// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.sdkui.presenter.fragmentPresenter;

import com.payumoney.core.entity.PaymentEntity;

public interface IRecyclerViewOnItemClickListener {
    void onItemClickListener(PaymentEntity option, String tag);
}
