/*
 * Builds an Intent for the given action, limited to the format plugin's package so that only that
 * package can receive it.
 */
package cover;

import android.content.Intent;

import org.geometerplus.fbreader.formats.FormatPlugin;

public abstract class PluginIntents {
    public static Intent buildPackageIntent(FormatPlugin formatPlugin, String action) {
        return new Intent(action).setPackage(formatPlugin.getPackageName());
    }
}
