/*
 * Converts a running activity to translucent by calling non-public Activity members through
 * reflection. The public method only forwards to the private one, which does the lookups in
 * sequence.
 */
package activity;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.Method;

public abstract class TranslucentHelper {

    public static void makeTranslucent(Activity activity) {
        applyTranslucent(activity);
    }

    // Calls the hidden Activity#convertToTranslucent through reflection; failures are ignored.
    private static void applyTranslucent(Activity activity) {
        try {
            // The activity's current options are read first so the same object can be handed back
            // to the conversion call.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);

            // The listener type is not public, so it is found by name among Activity's nested
            // classes; the last match is kept.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> listenerClass = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = clazz;
                }
            }

            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable ignored) {
        }
    }
}
