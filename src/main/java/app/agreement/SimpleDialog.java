/*
 * Shows a dialog built from the dialog_simple layout. showDialog configures it as centered and
 * cancelable and shows it, and the class adds no behavior of its own, since initView and onClick
 * have empty bodies.
 */
package app.agreement;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class SimpleDialog extends b_2<SimpleDialog> implements View.OnClickListener {

    /**
     * Each call creates and shows a new instance.
     */
    public static void showDialog(FragmentManager manager) {
        new SimpleDialog().setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_simple;
    }

    private void initView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View view) {
    }
}
