/*
 * Shows a single word in a small popup placed just above a given view and closes it when the word
 * is tapped. The constructor inflates and measures the content once, so showAboveAnchor can use
 * its height before the popup appears on screen.
 */
package app.dialog13;

import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;
import app.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

public final class ThemeWordPopup {
    private PopupWindow popupWindow;
    private View contentView;

    // --------
    // Constructor（构造）
    // --------

    public ThemeWordPopup(Context context, String themeWord) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeWord, "themeWord");

        contentView = View.inflate(context, R.layout.c_container_theme_word, null);
        Intrinsics.checkNotNull(contentView);
        View findViewById = contentView.findViewById(R.id.selectText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatTextView textView = (AppCompatTextView) findViewById;

        textView.setText(themeWord);
        // The lambda passes this popup to the static handler, so a tap closes the same popup that
        // shows the word.
        textView.setOnClickListener((v) -> {
            onThemeWordClick(ThemeWordPopup.this, v);
        });

        popupWindow = new PopupWindow();
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setContentView(contentView);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setTouchable(true);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setFocusable(true);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setOutsideTouchable(true);
        Intrinsics.checkNotNull(contentView);
        // Measuring with 0, 0 (MeasureSpec.UNSPECIFIED) gives the content's natural size, so
        // getMeasuredHeight holds a real value before the popup is laid out.
        contentView.measure(0, 0);
        Intrinsics.checkNotNull(popupWindow);
        // -2 is WRAP_CONTENT in both directions, so the popup takes the size of the word's layout.
        popupWindow.setWidth(-2);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setHeight(-2);
    }

    // --------
    // Public Methods（公开方法）
    // --------

    public final void dismissPopup() {
        if (popupWindow != null) {
            Intrinsics.checkNotNull(popupWindow);
            if (popupWindow.isShowing()) {
                Intrinsics.checkNotNull(popupWindow);
                popupWindow.dismiss();
            }
        }
    }

    public final void showAboveAnchor(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both fields are set in the constructor, so this check only guards against them being
        // cleared later.
        if (popupWindow != null && contentView != null) {
            int[] position = new int[2];
            view.getLocationOnScreen(position);

            Intrinsics.checkNotNull(popupWindow);
            // Example: an anchor at screen position (100, 500) and 300 px wide, with content 80 px
            // tall and 4 dp equal to 8 px, gives x = 100 + 100 = 200 and y = 500 - (80 - 8) = 428.
            // The popup's bottom then sits 8 px below the anchor's top edge.
            int x = position[0] + view.getWidth() / 3;
            int y = position[1];
            Intrinsics.checkNotNull(contentView);
            int measuredHeight = contentView.getMeasuredHeight();
            float offsetYf = 4.0F;
            y -= measuredHeight - DensityUtils.dpToPx(view.getContext(), offsetYf);
            // With no gravity, x and y are taken as screen coordinates from the top-left.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        }
    }

    // --------
    // Private Methods（私有方法）
    // --------

    private static final void onThemeWordClick(ThemeWordPopup popup, View v) {
        // A tap on the word only closes the popup.
        popup.dismissPopup();
    }
}
