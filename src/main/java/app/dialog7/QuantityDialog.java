/*
 * A centered, cancelable quantity picker with minus and plus buttons and a text field that holds
 * count, capped at maxCount. show stores the fragment manager, the starting count and the maximum,
 * then shows the dialog. initView fills the field and installs a watcher that keeps count in step
 * with typed digits and clamps them. Minus at 1 opens ActionDialog2, whose confirm reaches the
 * listener's onConfirm; submit parses the field and passes the number to onSubmit. Each listener
 * call dismisses only when a listener is set.
 */
package app.dialog7;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.copy.ToastUtils;
import app.text.SimpleTextWatcher;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

import java.util.Objects;

public class QuantityDialog extends BaseDialog<QuantityDialog> implements View.OnClickListener {

    private AppCompatEditText editText;
    /**
     * count mirrors the field: the buttons and the text watcher update both together. maxCount is
     * fixed by setRange before showing.
     */
    private int count, maxCount;
    /**
     * Kept so the minus button can show the ActionDialog2 confirmation from inside onClick.
     */
    private FragmentManager manager;
    private QuantityListener listener;

    public static void show(FragmentManager manager, int cur, int max, QuantityListener listener) {
        new QuantityDialog().setGravity(Gravity.CENTER).setCancelAble(true).setManager(manager).setAnimation(0).setRange(cur, max).setListener(listener).show(manager);
    }

    private void initView() {
        editText = findViewById(R.id.count);
        AppCompatImageView sub = findViewById(R.id.sub);
        AppCompatImageView add = findViewById(R.id.add);
        AppCompatTextView cancel = findViewById(R.id.cancel);
        AppCompatTextView submit = findViewById(R.id.submit);
        // The initial text is set before the watcher is attached, so the starting count is neither
        // clamped nor toasted.
        editText.setText(String.valueOf(count));
        sub.setOnClickListener(this);
        add.setOnClickListener(this);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String str = editable.toString().trim();
                try {
                    // Text that does not parse, such as an empty field, throws here and is dropped
                    // by the empty catch, so count keeps its last value.
                    int num = Integer.parseInt(str);
                    // A typed value above maxCount is replaced by maxCount. The watcher is removed
                    // around setText so its own change does not re-enter this method, and the
                    // cursor moves to the end. For example, with max 5, typing 12 leaves 5 in the
                    // field and sets count to 5.
                    if (num > maxCount) {
                        editText.removeTextChangedListener(this);
                        QuantityDialog.this.editText.setText(String.valueOf(maxCount));
                        count = maxCount;
                        QuantityDialog.this.editText.setSelection(Objects.requireNonNull(QuantityDialog.this.editText.getText()).length());
                        QuantityDialog.this.editText.addTextChangedListener(this);
                        ToastUtils.showCenter(getContext(), TextFormats.formatLocale("", maxCount));
                    } else if (num > 999) {
                        editText.removeTextChangedListener(this);
                        QuantityDialog.this.editText.setText("");
                        count = 999;
                        QuantityDialog.this.editText.setSelection(Objects.requireNonNull(QuantityDialog.this.editText.getText()).length());
                        QuantityDialog.this.editText.addTextChangedListener(this);
                        ToastUtils.showCenter(getContext(), "");
                    } else {
                        count = num;
                        QuantityDialog.this.editText.setSelection(Objects.requireNonNull(QuantityDialog.this.editText.getText()).length());
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    private void notifySubmit(int count) {
        if (listener != null) {
            listener.onSubmit(count);
            dismissAllowingStateLoss();
        }
    }

    private void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_quantity_cart;
    }

    public QuantityDialog setRange(int cur, int max) {
        count = cur;
        maxCount = max;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub:
                // Minus stops at 1. From 1 it asks for confirmation in ActionDialog2 instead of
                // going to 0, and that dialog's confirm ends in notifyConfirm, which dismisses
                // this dialog. Below 1 nothing happens.
                if (count > 1) {
                    count = count - 1;
                    editText.setText(String.valueOf(count));
                } else if (count == 1) {
                    ActionDialog2.Companion.show(manager, new ActionDialog2.ActionListener() {
                        @Override
                        public void onConfirm() {
                            notifyConfirm();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            case R.id.add:
                // Plus stops at maxCount; at the limit a toast is shown and count stays the same.
                // Setting the text here runs the watcher, which only syncs count and the cursor
                // because the value is within range.
                if (count < maxCount) {
                    count = count + 1;
                    editText.setText(String.valueOf(count));
                } else {
                    ToastUtils.showShort(getContext(), "");
                }
                break;
            case R.id.cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.submit:
                // Submit reads the field rather than count, so the number sent is the one shown.
                // An empty field only shows a toast and keeps the dialog open.
                if (Objects.requireNonNull(editText.getText()).toString().isEmpty() || editText.getText().toString().equals("")) {
                    ToastUtils.showCenter(getContext(), "");
                    return;
                }
                try {
                    // For typed input the watcher has already capped the value at maxCount, so an
                    // over-limit number never stays in the field to be submitted.
                    notifySubmit(Integer.parseInt(Objects.requireNonNull(editText.getText()).toString()));
                } catch (NumberFormatException e) {
                    // digits past an int's range: more than any stock
                    ToastUtils.showCenter(getContext(), TextFormats.formatLocale("", maxCount));
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public QuantityDialog setListener(QuantityListener listener) {
        this.listener = listener;
        return this;
    }

    public QuantityDialog setManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public interface QuantityListener {
        void onSubmit(int count);

        void onConfirm();
    }
}
