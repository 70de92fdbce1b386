/*
 * A one-button notice with layout dialog_s11; tapping da_known closes it through a method
 * reference instead of an OnClickListener implementation.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class HintDialog extends BaseDialog<HintDialog> {

    public static HintDialog newInstance() {
        return new HintDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s11;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.da_known).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Dismisses while tolerating state loss, so a late tap still closes it.
        dismissAllowingStateLoss();
    }
}
