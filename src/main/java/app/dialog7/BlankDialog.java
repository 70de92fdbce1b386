/*
 * Shows layout_dialog_100 centered and cancelable with animation 0 through show85. initView binds
 * no views and onClick ignores every view, so this class adds no click behavior to the content.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public class BlankDialog extends BaseDialog<BlankDialog> implements View.OnClickListener {

    public static void show85(FragmentManager manager) {
        new BlankDialog().setGravity(Gravity.CENTER).setCancelAble(true).setAnimation(0).show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_100;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View view) {
    }

}
