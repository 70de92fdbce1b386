/*
 * Confirmation dialog for deleting. It shows a title given by the caller and two buttons, and each
 * button notifies the listener and then closes the dialog. Callers chain newInstance, setTitle and
 * setListener before showing it. The title is copied into the view only in onViewCreated, so
 * calling setTitle after the view exists has no visible effect.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

// 删除文件弹窗
public class DeleteDialog extends BaseDialog<DeleteDialog> implements View.OnClickListener {

    private DeleteDialogListener listener;
    private String title;

    public static DeleteDialog newInstance() {
        return new DeleteDialog();
    }

    public DeleteDialog setListener(DeleteDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public DeleteDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.delete_dialog_view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textViewTitle = findViewById(R.id.delete_title);
        TextView textViewConfirm = findViewById(R.id.delete_cancel);
        TextView textViewCancel = findViewById(R.id.delete_confirm);
        // A null title shows as empty text.
        textViewTitle.setText(title);
        textViewConfirm.setOnClickListener(this);
        textViewCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id. Any other id does nothing and leaves the dialog open.
        switch (view.getId()) {
            case R.id.delete_cancel:
                // A missing listener is allowed; the dialog then just closes.
                // dismissAllowingStateLoss also works after the host has saved its state.
                if (listener != null) listener.onPrimaryAction();
                dismissAllowingStateLoss();
                break;
            case R.id.delete_confirm:
                // The delete_confirm view is the one that reaches delete().
                if (listener != null) listener.delete();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public interface DeleteDialogListener {
        void onPrimaryAction();
        void delete();
    }
}
