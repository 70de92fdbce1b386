package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.copy.ToastUtils;

/**
 * Asks for a new value of one author info field: type 0 the email, type 1 the current work unit.
 * Confirming with a non-empty text hands it to the listener and closes the dialog; an empty text
 * keeps the dialog open with a hint.
 */
public class SelectDialog extends DialogFragment {

    private int type;
    private FragmentActivity host;
    private OnConfirmListener listener;

    public static SelectDialog newInstance() {
        return new SelectDialog();
    }

    public SelectDialog setType(int type) {
        this.type = type;
        return this;
    }

    public SelectDialog setHost(FragmentActivity host) {
        this.host = host;
        return this;
    }

    public SelectDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "SelectDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String name = type == 0 ? "邮箱" : "现工作单位";
        EditText input = new EditText(host != null ? host : requireContext());
        input.setHint("请输入" + name);
        input.setSingleLine(true);
        if (type == 0) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("更换" + name)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button is wired after showing, so an empty text does not close the dialog.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(requireContext(), "请输入" + name);
                return;
            }
            if (listener != null) {
                listener.onConfirm(text);
            }
            dismissAllowingStateLoss();
        }));
        return dialog;
    }

    public interface OnConfirmListener {
        void onConfirm(String text);
    }
}
