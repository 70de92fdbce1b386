/*
 * Reads the app's package info with the activity, service, receiver and provider flags and gathers
 * all four kinds into one list. It then loads each registered class by name and collects every
 * name that fails, so a single failure message lists all the missing classes.
 */
package app.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity, service, receiver and provider that the manifest registers is a class of the build, so starting or broadcasting to it finds it. */
@RunWith(RobolectricTestRunner.class)
public class ManifestClassesTest {

    @Test
    public void everyRegisteredClassIsBuilt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> registered = new ArrayList<>();
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.services, info.receivers, info.providers}) {
            // A kind with no entries comes back as a null array, which is replaced with an empty
            // list.
            registered.addAll(kind == null ? List.of() : List.of(kind));
        }
        List<String> missing = new ArrayList<>();
        for (ComponentInfo component : registered) {
            try {
                // Passing false keeps static initializers from running, so only the class's
                // presence is checked.
                Class.forName(component.name, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(component.name);
            }
        }
        // The floor of more than 100 entries keeps a manifest read that found almost nothing from
        // passing the missing check with an empty list.
        assertTrue(registered.size() > 100);
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
