/*
 * Displays a fixed layout and closes itself when its confirm view is clicked; it reports nothing
 * to a caller.
 */
package app.dialog4;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.cube.library.BaseDialog;

/**
 * @Description:关闭弹窗
 */
public class CloseDialog2 extends BaseDialog<CloseDialog2> implements View.OnClickListener {

    public static CloseDialog2 newInstance() {
        return new CloseDialog2();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_level_adjust;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view is registered, so any click reaching here dismisses without
        // checking the id.
        dismissAllowingStateLoss();
    }
}
