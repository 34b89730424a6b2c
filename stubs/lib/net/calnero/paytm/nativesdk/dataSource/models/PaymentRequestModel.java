// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource.models;

public class PaymentRequestModel {
    public String paymentFlow;

    public PaymentRequestModel(String paymentFlow) {
        this.paymentFlow = paymentFlow;
    }
}
