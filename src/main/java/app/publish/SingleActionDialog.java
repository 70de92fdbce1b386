/*
 * Shows a non-cancelable dialog with a single submit view, which calls an optional ActionCallback
 * and then closes the dialog. Launcher.show attaches the callback through the static
 * attachListener, because setListener is private. onViewCreated registers this dialog as the click
 * listener of the submit view.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleActionDialog extends com.lanvarix.cube.library.b_2<SingleActionDialog> implements View.OnClickListener {

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager fragmentManager, ActionCallback listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // setCancelAble(false) is applied, so in the shown code the dialog closes only when
            // submit_tv is tapped.
            SingleActionDialog.attachListener(new SingleActionDialog().setGravity(Gravity.CENTER), listener).setCancelAble(false).setAnimation(0).show(fragmentManager);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface ActionCallback {
        void onConfirm();
    }

    private ActionCallback listener;

    public static final SingleActionDialog attachListener(SingleActionDialog singleActionDialog, ActionCallback actionCallback) {
        return singleActionDialog.setListener(actionCallback);
    }

    private SingleActionDialog setListener(ActionCallback actionCallback) {
        this.listener = actionCallback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.diag_newbie;
    }

    @Override
    public void onClick(View v) {
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Only submit_tv is registered, so any other id falls through without closing the dialog.
        // The callback, if set, runs before the dismiss.
        if (numValueOf != null && numValueOf.intValue() == R.id.submit_tv) {
            ActionCallback actionCallback = this.listener;
            if (actionCallback != null) {
                actionCallback.onConfirm();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        findViewById(R.id.submit_tv).setOnClickListener(this);
    }
}
