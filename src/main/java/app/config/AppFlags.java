package app.config;

import com.drarorel.client.BuildConfig;

/**
 * Switches of the build.
 */
public abstract class AppFlags {

    /**
     * On in a debug build.
     */
    public static boolean isEnabled() {
        return BuildConfig.DEBUG;
    }
}
