// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.common;

public class Constants {
    public static class SDKConstants {
        public static final String RESPONSE = "response";
    }
}
