package app.bookstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account2.AccountPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Service;

/** The bookstore tests' common part: the stand-in, a signed-in reader, screens launched and read as a person would. */
abstract class Screens {

    Service service;

    @Before
    public void signIn() throws Exception {
        service = Service.startForApp();
        // The phone is online, as Start makes it (Start's own class is not loaded: it starts a stand-in of its own).
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        AccountPrefs.setLoginUserName("reader1");
        AccountPrefs.setOpenId("open-reader1");
        AccountPrefs.setLoginUid("U100");
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Launches the screen and lets the network answer. */
    static Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(2500);
        return activity;
    }

    /** Shows the fragment in a plain activity and lets the network answer. */
    static Activity host(Fragment fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(1500);
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Runs the main looper for the given simulated time, giving the network threads a moment between steps. */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, or null. */
    static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    static View byId(Activity activity, String name) {
        Application app = RuntimeEnvironment.getApplication();
        return activity.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    /** Taps the view and lets the network answer. */
    static void tap(View view) throws InterruptedException {
        view.performClick();
        idle(1500);
    }

    /** The texts shown in the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
