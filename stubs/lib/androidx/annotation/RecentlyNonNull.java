// Stand-in for androidx.annotation.RecentlyNonNull, which Google's libraries name but no served androidx.annotation jar holds.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
