/*
 * Abstract data binding base that holds one divider view and five AppCompatTextView labels from a
 * layout, and leaves setClickListener to subclasses. A concrete subclass locates the views and
 * passes them to the constructor, after which the fields never change. No inflate helper is
 * declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelGroupBinding extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    /**
     * Protected so a concrete subclass can keep the listener it receives; this class itself never
     * reads or writes it.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    /**
     * The five label parameters all share AppCompatTextView, so the compiler cannot catch a
     * subclass that passes them out of layout order.
     */
    protected LabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull View dividerView
            , @NonNull AppCompatTextView labelOne
            , @NonNull AppCompatTextView labelTwo
            , @NonNull AppCompatTextView labelThree
            , @NonNull AppCompatTextView labelFour
            , @NonNull AppCompatTextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
