package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * Asked before a file is chosen for the AI assistant. Only the right button runs the listener,
 * and both buttons close the dialog.
 */
public class SelectFileDialog extends b_2<SelectFileDialog> implements View.OnClickListener {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public static void show(FragmentManager manager, OnConfirmListener listener) {
        SelectFileDialog dialog = new SelectFileDialog();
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
        if (v.getId() == R.id.dialog_confirm_right_button && listener != null) listener.onConfirm();
        dismissAllowingStateLoss();
    }
}
