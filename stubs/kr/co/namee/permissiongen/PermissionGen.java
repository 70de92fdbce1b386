/*
 * Stand-in for the PermissionGen library (kr.co.namee.permissiongen), which the registry does not
 * serve. Working: asks through Android's permission API and runs the target's method annotated
 * with @PermissionSuccess or @PermissionFail for the request code.
 * The permissions are taken as Object... so that both Java (String[]) and Kotlin callers (an array
 * passed whole, or spread with *) reach the same method; arrays are flattened.
 */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionGen {

    private PermissionGen() {
    }

    public static void needPermission(Activity activity, int requestCode, Object... permissions) {
        String[] wanted = flatten(permissions);
        if (allGranted(activity, wanted)) {
            dispatch(activity, requestCode, true);
        } else {
            ActivityCompat.requestPermissions(activity, wanted, requestCode);
        }
    }

    public static void needPermission(Fragment fragment, int requestCode, Object... permissions) {
        String[] wanted = flatten(permissions);
        if (allGranted(fragment.requireContext(), wanted)) {
            dispatch(fragment, requestCode, true);
        } else {
            fragment.requestPermissions(wanted, requestCode);
        }
    }

    /** Called from the target's onRequestPermissionsResult with what Android answered. */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        }
        dispatch(target, requestCode, granted);
    }

    private static String[] flatten(Object[] permissions) {
        List<String> list = new ArrayList<>();
        if (permissions != null) {
            for (Object p : permissions) {
                if (p instanceof String) {
                    list.add((String) p);
                } else if (p instanceof Object[]) {
                    for (String s : flatten((Object[]) p)) {
                        list.add(s);
                    }
                }
            }
        }
        return list.toArray(new String[0]);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs each method of the target's class (and its superclasses) marked for this request code;
     * a method overridden in a subclass runs once.
     */
    private static void dispatch(Object target, int requestCode, boolean granted) {
        Class<? extends Annotation> mark = granted ? PermissionSuccess.class : PermissionFail.class;
        Set<String> done = new HashSet<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(mark);
                if (a == null || code(a) != requestCode || m.getParameterTypes().length != 0
                        || !done.add(m.getName())) {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    m.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    private static int code(Annotation a) {
        return a instanceof PermissionSuccess ? ((PermissionSuccess) a).requestCode()
                : ((PermissionFail) a).requestCode();
    }
}
