package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * Asked before the messages are cleared. Only the right button runs the listener, and both
 * buttons close the dialog.
 */
public class ClearConfirmDialog extends b_2<ClearConfirmDialog> implements View.OnClickListener {

    private Runnable listener;

    public static void show(FragmentManager manager, Runnable listener) {
        ClearConfirmDialog dialog = new ClearConfirmDialog();
        dialog.listener = listener;
        dialog.show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.layout_cancle_collection_box;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_confirm_right_button).setOnClickListener(this);
        view.findViewById(R.id.dialog_confirm_left_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_confirm_right_button && listener != null) listener.run();
        dismissAllowingStateLoss();
    }
}
