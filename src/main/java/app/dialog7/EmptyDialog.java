/*
 * Shows layout_dialog_102 centered and cancelable with animation 0 through show84. It implements
 * no click listener and initView binds nothing, so the dialog only displays its layout.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public class EmptyDialog extends BaseDialog<EmptyDialog> {

    public static void show84(FragmentManager manager) {
        new EmptyDialog().setGravity(Gravity.CENTER).setCancelAble(true).setAnimation(0).show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_102;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    private void initView() {
    }

}
