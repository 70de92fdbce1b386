/*
 * Holds thirteen AppCompatTextView references from one inflated detail layout, numbered text1 to
 * text13, so callers can set their text directly. inflate passes the layout's resource ID to the
 * data binding library with a null component and casts what comes back. A subclass implements
 * setClickListener and decides which views get the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReferenceDetailBinding extends ViewDataBinding {

    /**
     * Protected and never assigned here, so subclasses can keep the listener.
     */
    protected View.OnClickListener clickListener;

    public final AppCompatTextView text1;

    public final AppCompatTextView text2;

    public final AppCompatTextView text3;

    public final AppCompatTextView text4;

    public final AppCompatTextView text5;

    public final AppCompatTextView text6;

    public final AppCompatTextView text7;

    public final AppCompatTextView text8;

    public final AppCompatTextView text9;

    public final AppCompatTextView text10;

    public final AppCompatTextView text11;

    public final AppCompatTextView text12;

    public final AppCompatTextView text13;

    /**
     * Thirteen text views in a fixed order; a subclass must pass them in exactly this order, as
     * every parameter has the same type and the compiler cannot catch a swap.
     */
    protected ReferenceDetailBinding(Object component, View root, int localFieldCount, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6, AppCompatTextView text7, AppCompatTextView text8, AppCompatTextView text9, AppCompatTextView text10, AppCompatTextView text11, AppCompatTextView text12, AppCompatTextView text13) {
        super(component, root, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
    }

    public static ReferenceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static ReferenceDetailBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the inflated layout's binding is not of this type.
        return (ReferenceDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559257, root, attachToRoot, component);
    }

    /**
     * Abstract: which of the thirteen views react to clicks is decided by the subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
