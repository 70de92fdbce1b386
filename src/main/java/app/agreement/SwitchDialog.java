/*
 * Shows a bottom-aligned, cancelable guide dialog whose switch image follows a checked flag set
 * before showing. The launcher's plain show is showWithState with false. The image is chosen only
 * once, when the view is created, so changing the flag afterwards does not update it.
 */
package app.agreement;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public final class SwitchDialog extends b_2<SwitchDialog> {

    public static final Launcher launcher = new Launcher();
    /**
     * Read only in initView; false by default and whenever the plain show is used.
     */
    private boolean checked;

    public static final class Launcher {
        private Launcher() {
        }

        public final void showWithState(FragmentManager manager, boolean checked) {
            // Unlike the other launchers, this one never calls setAnimation.
            new SwitchDialog().setChecked(checked).setGravity(Gravity.BOTTOM).setCancelAble(true).show(manager);
        }

        public final void show(FragmentManager manager) {
            showWithState(manager, false);
        }
    }

    /**
     * Must be called before the view is created to have any effect.
     */
    public final SwitchDialog setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override // com.lanvarix.cube.library.b_2
    public int initContentView() {
        return R.layout.dialog_data_search_use_guide;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private final void initView() {
        ((AppCompatImageView) findViewById(R.id.iv_data_search_use_switch)).setImageResource(this.checked ? R.drawable.ic_on : R.drawable.ic_off);
    }
}
