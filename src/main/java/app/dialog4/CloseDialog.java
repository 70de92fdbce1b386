/*
 * A one-button dialog with layout dialog_s16; tapping da_known dismisses it, and the class is its
 * own click listener.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class CloseDialog extends BaseDialog<CloseDialog> implements View.OnClickListener {

    public static CloseDialog newInstance() {
        return new CloseDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s16;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only da_known is wired, so onClick needs no id check.
        findViewById(R.id.da_known).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }
}
