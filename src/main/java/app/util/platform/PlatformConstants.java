/*
 * Holds a zero flag and two empty nested classes; loading the class runs a static block that keeps
 * none of its results.
 */
package app.util.platform;

import java.util.ArrayList;
import java.util.TimeZone;

public final class PlatformConstants {
    public static final int FLAG_NONE = 0;

    static {
         TimeZone.getTimeZone("UTC");
         new ArrayList<>();
         try {
              // If this class is absent, the exception is silently ignored.
              Class.forName("android.os.Build");
         } catch (ClassNotFoundException ex) {}
    }

    public static final class PlatformStubB {}

    public static final class PlatformStubA {}
}
