/*
 * Shows a centered, non-cancelable tip with a single text. Launcher.show stores the text through
 * the static withText helper, which calls the private applyText. onViewCreated then copies the
 * text into the tip_dialog_content view.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TipDialog extends b_2<TipDialog> {

    public static final Launcher launcher = new Launcher(null);

    /**
     * Starts empty, so a dialog shown without withText displays an empty tip.
     */
    private String text = "";

    public static final TipDialog withText(final TipDialog tip, final String text) {
        return tip.applyText(text);
    }

    private final TipDialog applyText(final String text) {
        final String s = text;
        final TipDialog tip = this;
        tip.text = s;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_tip;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstallState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstallState);

        final AppCompatTextView textView = findViewById(R.id.tip_dialog_content);
        // The text is read when the view is created, so applyText must run before the dialog is
        // shown to take effect.
        textView.setText(this.text);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(final FragmentManager manager, final String title) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(title, "title");

            // The title parameter is shown as the tip's body text, and 2000L is passed to
            // setShowTime.
            TipDialog.withText(new TipDialog().setGravity(Gravity.CENTER), title).setCancelAble(false).setAnimation(0).setShowTime(2000L).show(manager);
        }

        public Launcher(final DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
