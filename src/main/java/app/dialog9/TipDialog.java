/*
 * Shows a cancelable bottom dialog whose intro text is chosen once the view exists:
 * intro_content_oversea when AreaGate.helper.getAccessLevel() returns 2, and intro_content
 * otherwise.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import app.compare.AreaGate;

public class TipDialog extends com.lanvarix.cube.library.b_2<TipDialog> implements View.OnClickListener {

    public static void showDialog(FragmentManager fragmentManager) {
        // Static entry point; each call builds and shows a new dialog.
        new TipDialog().setGravity(Gravity.BOTTOM).setCancelAble(true).setAnimation(0).show(fragmentManager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        AppCompatTextView introContent = findViewById(R.id.intro_content);
        int resId = AreaGate.helper.getAccessLevel() == 2 ? R.string.intro_content_oversea : R.string.intro_content;
        introContent.setText(getString(resId));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int initContentView() {
        return R.layout.dialog_intro;
    }
}
