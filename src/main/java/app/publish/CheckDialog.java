/*
 * Shows a confirm dialog with a checkbox and reports whether the box was checked when the enter
 * view is tapped. Launcher.show creates the instance, applies setup, then applies the gravity,
 * animation and cancelable settings, and shows it. onViewCreated wires cancel and enter to
 * onClick, which either dismisses the dialog or runs submitChoice.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckDialog extends com.lanvarix.cube.library.b_2<CheckDialog> implements View.OnClickListener {

    public static final Launcher launcher = new Launcher(null);

    private long albumId;
    private long groupId;
    private CheckCallback listener;

    /**
     * Reads the checkbox state at tap time, passes it to the optional callback, then dismisses.
     * With a null callback, the dialog simply closes.
     */
    private final void submitChoice() {
        boolean checked = ((CheckBox) findViewById(R.id.share_to_creators)).isChecked();
        CheckCallback checkCallback = this.listener;
        if (checkCallback != null) {
            checkCallback.onChecked(checked);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Setter that returns this, so Launcher.show can chain further settings. The callback may be
     * null.
     */
    public final CheckDialog setup(long albumId, long groupId, CheckCallback checkCallback) {
        this.albumId = albumId;
        this.groupId = groupId;
        this.listener = checkCallback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_op_check;
    }

    @Override
    public void onClick(View v) {
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Cancel dismisses without calling the callback, and enter submits. A null view or any
        // other id does nothing.
        if (numValueOf != null && numValueOf.intValue() == R.id.cancel) {
            dismissAllowingStateLoss();
        } else if (numValueOf != null && numValueOf.intValue() == R.id.enter) {
            submitChoice();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) findViewById(R.id.cancel)).setOnClickListener(this);
        ((TextView) findViewById(R.id.enter)).setOnClickListener(this);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager fragmentManager, long albumId, long groupId, CheckCallback listener) {
            // Each chained setting returns the base type b_2, so the result is cast back to
            // CheckDialog. checkNotNull throws a NullPointerException if a step returns null.
            b_2 gravity = new CheckDialog().setup(albumId, groupId, listener).setGravity(Gravity.CENTER);
            Intrinsics.checkNotNull(gravity);
            b_2 anim = ((CheckDialog) gravity).setAnimation(0);
            Intrinsics.checkNotNull(anim);
            b_2 cancelable = ((CheckDialog) anim).setCancelAble(true);
            Intrinsics.checkNotNull(cancelable);
            ((CheckDialog) cancelable).show(fragmentManager);
        }

        /**
         * Public constructor whose marker argument is ignored. The static launcher field is built
         * through it with null.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface CheckCallback {
        void onChecked(boolean checked);
    }
}
