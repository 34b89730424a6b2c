// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.util;

public class AppLogger extends internal.upi.core.util.AppLogger {
}
