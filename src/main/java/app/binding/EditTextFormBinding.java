/*
 * Binds an input form made of an EditText with an error TextView, a clear icon, and confirm and
 * cancel buttons. A subclass supplies the views through the constructor and wires them to one
 * click listener through setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {

    // 取消按钮
    @NonNull
    public final Button cancelButton;

    // 删除按钮
    @NonNull
    public final ImageView clearIcon;

    // 确认按钮
    @NonNull
    public final Button confirmButton;

    // 表单信息
    @NonNull
    public final EditText inputText;

    // 输入提示
    @NonNull
    public final TextView errorText;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * button1 becomes confirmButton and button2 becomes cancelButton, so swapping the two
     * arguments swaps the roles of the buttons.
     */
    protected EditTextFormBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button1, final Button button2, final EditText editText, final ImageView imageView, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = button1;
        this.cancelButton = button2;
        this.inputText = editText;
        this.clearIcon = imageView;
        this.errorText = textView;
    }

    @SuppressWarnings("all")
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
