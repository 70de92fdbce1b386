/*
 * Shows layout_dialog_33 anchored to the bottom of the screen through show83, cancelable and with
 * animation 0. After onViewCreated, both the close image and the dismiss view route to onClick,
 * which only dismisses; there is no listener or result.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public class BottomActionDialog extends BaseDialog<BottomActionDialog> implements View.OnClickListener {

    public static void show83(FragmentManager manager) {
        new BottomActionDialog().setGravity(Gravity.BOTTOM).setCancelAble(true).setAnimation(0).show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_33;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    private void initView() {
        // Both views are looked up as plain View, so any view type with these ids works, and both
        // get the same dismiss behavior.
        View cancelView = findViewById(R.id.close_image_view);
        View closeView = findViewById(R.id.dismiss_view);
        cancelView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image_view:
            case R.id.dismiss_view:
                this.dismissAllowingStateLoss();
                break;
        }
    }

}
