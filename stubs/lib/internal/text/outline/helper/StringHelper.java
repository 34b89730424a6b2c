// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.text.outline.helper;

public class StringHelper {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendClass(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getCanonicalName()).append(text);
    }
}
