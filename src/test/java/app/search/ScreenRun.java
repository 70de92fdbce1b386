package app.search;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Runs the screens of the search, detail and download tests as a person meets them: a screen is
 * opened through its route, the main looper runs while the network threads answer (the window is
 * drawn, so sliding panels settle), and the texts shown are read.
 */
public final class ScreenRun {

    private ScreenRun() {
    }

    /** The activity that the route starts from a plain screen, created, started and resumed. */
    public static Activity open(Consumer<Activity> route) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the route started nothing", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for the given simulated time, giving the network threads time to answer. */
    public static void idle(Activity activity, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The texts that the view and the views under it show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** A tap on the list row that shows the text. */
    public static void pick(View root, String text) {
        View row = find(root, text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The shown text view that shows exactly the text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
