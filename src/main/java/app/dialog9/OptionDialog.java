/*
 * Centered dialog with a close icon and two option entries. Tapping an entry calls the matching
 * listener method and then dismisses the dialog, while the close icon only dismisses. It is shown
 * through the static companion, which sets the listener, center gravity and animation value before
 * show.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

@SuppressWarnings("unused")
public final class OptionDialog extends b_2<OptionDialog> implements View.OnClickListener {

    /**
     * May be null; option taps then only close the dialog.
     */
    private OptionListener listener;

    public OptionDialog setListener(OptionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_option;
    }

    /**
     * Called from onViewCreated after the superclass step, once the layout's views can be found.
     */
    private void init() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_option_first).setOnClickListener(this);
        findViewById(R.id.tv_option_second).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismissAllowingStateLoss, so the handler sees the dialog still
        // attached. Allowing state loss keeps a late tap from throwing after the host has saved
        // its state.
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_option_second:
                if (null != listener) listener.onSecondAction();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_option_first:
                if (null != listener) listener.onFirstAction();
                dismissAllowingStateLoss();
                break;
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
            // Private constructor for the Companion class
        }

        public void show(FragmentManager fragmentManager, OptionListener listener) {
            new OptionDialog()
                    .setListener(listener)
                    .setGravity(Gravity.CENTER).setAnimation(0)
                    .show(fragmentManager);
        }
    }

    public interface OptionListener {

        void onFirstAction();

        void onSecondAction();
    }
}
