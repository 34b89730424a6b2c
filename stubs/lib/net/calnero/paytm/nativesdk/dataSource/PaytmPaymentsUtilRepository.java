// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource;

public class PaytmPaymentsUtilRepository {
    public static CheckLoggedInUserMatchListener checkLoggedInUserMatchListener;

    public interface CheckLoggedInUserMatchListener {
        void getIfUserMatched(int status);
    }
}
