/*
 * Shows a centered, cancelable confirmation dialog with a title and a message, and passes the
 * user's choice to a callback supplied by the caller. showDialog chains the setters, so the fields
 * are stored before show runs. onViewCreated then calls initView, which copies the title and
 * message into the layout and registers the dialog as click listener for the OK view, the cancel
 * area and the close view. onClick sends OK through onConfirm, while the other two views only
 * dismiss.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public class ConfirmDialog extends com.lanvarix.cube.library.b_2<ConfirmDialog> implements View.OnClickListener {

    private String title;
    private String message;
    private ConfirmCallback callback;

    /**
     * Title, message and callback must be set before show, because initView reads them only once,
     * when the view is created; setters called afterwards do not change the text on screen.
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, String title, String message, ConfirmCallback callback) {
        new ConfirmDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setTitle(title)
                .setMessage(message)
                .setCallback(callback)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The callback runs before the dismiss; when no callback is set, tapping OK neither calls
     * anything nor dismisses, so the dialog stays open.
     */
    private void onConfirm() {
        if (null != callback) {
            callback.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        AppCompatTextView confirm_dialog_ok = findViewById(R.id.confirm_dialog_ok);
        AppCompatTextView custom_dialog_title = findViewById(R.id.custom_dialog_title);
        AppCompatTextView custom_dialog_message = findViewById(R.id.custom_dialog_message);
        LinearLayoutCompat custom_cancel_area = findViewById(R.id.custom_cancel_area);
        LinearLayoutCompat confirm_dialog_close = findViewById(R.id.confirm_dialog_close);

        custom_dialog_title.setText(title);
        custom_dialog_message.setText(message);
        confirm_dialog_ok.setOnClickListener(this);
        custom_cancel_area.setOnClickListener(this);
        confirm_dialog_close.setOnClickListener(this);
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.confirm_dialog_ok) {
            onConfirm();
        } else if (id == R.id.custom_cancel_area || id == R.id.confirm_dialog_close) {
            dismissAllowingStateLoss();
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

}
