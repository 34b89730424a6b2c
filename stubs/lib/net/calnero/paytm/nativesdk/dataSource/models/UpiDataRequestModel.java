// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource.models;

public class UpiDataRequestModel {
    public String upiId, bankAccountJson;

    public UpiDataRequestModel(String upiId, String bankAccountJson) {
        this.upiId = upiId;
        this.bankAccountJson = bankAccountJson;
    }
}
