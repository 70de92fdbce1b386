/*
 * Helpers that drive a Robolectric activity the way a user would: they find views by resource id
 * name or by shown text, type into them, tap them, and read toasts and visible text. Each tap, and
 * each opening through open or next, is followed by idle. idle alternates real sleeps with
 * advances of the main looper's clock, so background work can post its results back. next takes
 * the intent the app most recently asked to start and opens that activity with it.
 */
package app.login2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A screen of the running app as the account tests tap it: views by id name or text, toasts, the looper. */
final class Screen {

    /**
     * Application of the current Robolectric environment; id lookups and toast reads go through
     * it.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
    final Activity activity;

    Screen(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the activity through create, start and resume, then idles 300 ms so that its first
     * loading can finish.
     */
    static Screen open(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup().get());
        idle(300);
        return screen;
    }

    /** The screen that the app started last, opened. */
    static Screen next() throws Exception {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * id returns 0 for an unknown name, so a wrong name shows up here as a failed lookup.
     */
    View view(String name) {
        return activity.findViewById(id(name));
    }

    void type(String name, String text) {
        ((TextView) view(name)).setText(text);
    }

    void tap(String name) throws InterruptedException {
        click(view(name));
    }

    void tapText(String text) throws InterruptedException {
        click(find(activity.getWindow().getDecorView(), text));
    }

    /** A tap lands on the view or, when it takes no taps, on the row around it. */
    private static void click(View view) throws InterruptedException {
        // Climbs through the parents until it reaches a clickable view; if none is clickable, the
        // topmost view reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(1000);
    }

    /** The texts of the screen, one string. */
    String texts() {
        return texts(activity.getWindow().getDecorView());
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /**
     * Looks the name up among the id resources of the app's package; the result is 0 when no such
     * id exists.
     */
    static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    static String lastToast() {
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        // Takes the most recent toast and throws if none was shown. A toast with a custom view is
        // read from its text child; otherwise Robolectric's record of the latest toast text is
        // used.
        View view = toasts.get(toasts.size() - 1).getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) view.findViewById(com.drarorel.client.R.id.text)).getText());
    }

    static void idle(long ms) throws InterruptedException {
        // Each step sleeps 25 ms of real time for the other threads, then advances the looper
        // clock by 50 ms; ms=300 gives six steps.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View find(View view, String text) {
        // contentEquals requires the whole text to match, and the first match in depth-first order
        // is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        // Text views are gathered only while shown, each followed by a separator, with a parent's
        // text coming before its children's.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
