package display;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sizes of the editor screens: keeps a root view's content above the navigation bar and the
 * keyboard, and lets the editor fill the room left below it.
 */
public final class DimensionUtils {

    private static final Map<View, Integer> ROOT_PADDING = new WeakHashMap<>();

    private DimensionUtils() {
    }

    /**
     * Pads the bottom of root by the navigation bar or the keyboard, whichever is taller, and
     * follows them as they change. Callers run it on every resume.
     */
    public static void fitRoot(View root) {
        if (root == null) return;
        // The layout's own bottom padding is remembered, so repeated calls do not add up.
        Integer saved = ROOT_PADDING.get(root);
        final int bottom = saved != null ? saved : root.getPaddingBottom();
        ROOT_PADDING.put(root, bottom);
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                    bottom + Math.max(nav.bottom, ime.bottom));
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    /**
     * Gives editor at least the height between its top and the bottom of its parent, once both are
     * laid out.
     */
    public static void fitEditor(View editor) {
        if (editor == null || !(editor.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) editor.getParent();
        int available = parent.getHeight() - parent.getPaddingBottom() - editor.getTop();
        if (available > editor.getMinimumHeight()) {
            editor.setMinimumHeight(available);
        }
    }
}
