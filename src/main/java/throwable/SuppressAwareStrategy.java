/*
 * Overrides Kotlin's addSuppressed hook to call Throwable.addSuppressed directly when the Android
 * SDK level is 19 or higher, or when no level can be read. Otherwise it falls back to the base
 * implementation.
 */
package throwable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementations;

public abstract class SuppressAwareStrategy extends PlatformImplementations {

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    private final boolean isSdkAtLeast(int sdk) {
        Integer sdkInt = BuildVersion.sdkVersion;
        // A null level means the reflective read failed or gave no positive value, and it counts
        // as new enough.
        return sdkInt == null || sdkInt >= sdk;
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when it is unavailable
    private static final class BuildVersion {

        public static final BuildVersion instance = new BuildVersion();

        public static final Integer sdkVersion;

        static {
            Integer version = null;
            try {
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Object obj = cls.getField("SDK_INT").get(null);
                version = (obj instanceof Integer) ? (Integer) obj : null;
            } catch (Throwable th) {
                version = null;
            }
            // A missing class or field, a non-Integer value, or a zero or negative number all end
            // as null.
            sdkVersion = (version != null && version > 0) ? version : null;
        }
    }
}
