package start;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start in its host: Robolectric builds the application that the manifest names,
 * this launches the manifest's launcher activity, runs the main looper until the launcher has
 * handed on to the next screen, then prints the activity in front with the texts it shows and saves
 * a picture of its window. Run with {@code mvn -Pstart test}; the service is its stand-in
 * (stubs/service), started on a free port, or the address given as {@code -Dapi.host}.
 * <p>
 * Not a unit test: the normal {@code mvn test} does not pick it up (its name matches no test
 * pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    static {
        // The service is always this machine: the address given to the start (-Dapi.host), else the
        // service's stand-in, started on a free port.
        String given = System.getProperty("start.api.host");
        if (given != null && !given.isEmpty()) {
            System.setProperty("api.host", given);
        } else {
            try {
                standin.Service.startForApp();
            } catch (IOException e) {
                throw new IllegalStateException("the service's stand-in did not start", e);
            }
        }
    }

    /** Simulated time the launcher gets to hand on (the splash counts down four seconds). */
    private static final long HAND_ON_MS = 30_000;
    private static final long STEP_MS = 250;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        online(app);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("api.host: " + System.getProperty("api.host"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity front = launch(app, launch);
        String launcher = front.getClass().getName();

        // The main looper runs in steps of simulated time; between steps the network and task
        // threads get a moment to post their results. Every activity started is launched in turn.
        long quietSince = -1;
        for (long t = 0; t <= HAND_ON_MS; t += STEP_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (front.getClass().getName().equals(launcher)) {
                tapAgreeIfAsked(app);
            }
            Intent next;
            boolean started = false;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                front = launch(app, next);
                started = true;
            }
            if (started) {
                quietSince = t;
            } else if (!front.getClass().getName().equals(launcher) && t - quietSince >= 2_000) {
                break;
            }
        }

        System.out.println("front activity: " + front.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(front.getWindow().getDecorView(), texts);
        System.out.println("texts shown:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("start.png", "target/start/home.png"));
        savePicture(front, png);
        System.out.println("picture: " + png.getAbsolutePath());

        assertNotEquals("the launcher did not hand on", launcher, front.getClass().getName());
    }

    /** The phone is online: its active network is a Wi-Fi network with internet (the host's part). */
    public static void online(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Creates, starts, resumes and shows the activity that the intent names or resolves to. */
    private static Activity launch(Application app, Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity for " + intent, info);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("launch: " + component.getClassName());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A first start asks for the user agreement in a dialog: the person taps "agree" once. */
    private static void tapAgreeIfAsked(Application app) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int agree = app.getResources().getIdentifier("ivAgree", "id", app.getPackageName());
        if (dialog != null && dialog.isShowing() && agree != 0) {
            View button = dialog.findViewById(agree);
            if (button != null) {
                System.out.println("tap: agree");
                button.performClick();
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void savePicture(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
