/*
 * A bottom-anchored confirmation dialog with three click targets. The confirm and cancel views
 * call the matching ConfirmListener method and then close the dialog, and the third view closes it
 * without calling the listener. Instances are built through the static factory, which attaches the
 * listener before show, so it is in place before any click arrives.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

public final class ConfirmDialog extends com.lanvarix.cube.library.b_2<ConfirmDialog> implements View.OnClickListener {
    private ConfirmListener listener;

    @Override
    public int initContentView() {
        return 2131559092;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base call has received the created view, so the lookups in init have a
        // view to search.
        init();
    }

    private void init() {
        ((TextView) findViewById(2131365886)).setOnClickListener(this);
        ((TextView) findViewById(2131365898)).setOnClickListener(this);
        ((TextView) findViewById(2131365619)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id2 = v != null ? v.getId() : null;
        if (id2 != null && id2 == 2131365886) {
            ConfirmListener listener = this.listener;
            if (listener != null) {
                listener.onConfirm();
            }
            // The dialog closes whether or not a listener is set; the state-loss variant still
            // works after the host has saved its state.
            dismissAllowingStateLoss();
        } else if (id2 != null && id2 == 2131365898) {
            ConfirmListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onCancel();
            }
            dismissAllowingStateLoss();
        } else if (id2 != null && id2 == 2131365619) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Private, but the nested factory can still reach it, and the factory is its only caller here.
     */
    private ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public static final class ConfirmDialogFactory {
        private ConfirmDialogFactory() {
        }

        public final void show(FragmentManager fragmentManager, ConfirmListener listener) {
            new ConfirmDialog()
                    .setListener(listener)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelAble(true)
                    .setAnimation(0)
                    .show(fragmentManager);
        }
    }

    public static final ConfirmDialogFactory factory = new ConfirmDialogFactory();
}
