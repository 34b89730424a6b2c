// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource.models;

public class UpiPushRequestModel extends PaymentRequestModel {
    public String upiId, bankAccountJson, merchantDetailsJson;
    public boolean enableCollectCustomPolling;

    public UpiPushRequestModel(String paymentFlow, String upiId, String bankAccountJson, String merchantDetailsJson, boolean enableCollectCustomPolling) {
        super(paymentFlow);
        this.upiId = upiId;
        this.bankAccountJson = bankAccountJson;
        this.merchantDetailsJson = merchantDetailsJson;
        this.enableCollectCustomPolling = enableCollectCustomPolling;
    }
}
