/*
 * Holds six radio buttons, a radio group, a horizontal scroll view and a shadow layout from one
 * data-bound layout, created through the static inflate methods. The fields are plain final
 * references with no binding variables, so checked state lives in the views themselves and callers
 * read it from there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class RadioTabBinding extends ViewDataBinding {


    // views
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.RadioButton thirdRadio;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.HorizontalScrollView scrollView;
    public final com.sam.lib.shadow.ShadowLayout shadowLayout;
    public final android.widget.RadioButton fourthRadio;
    public final android.widget.RadioButton fifthRadio;
    public final android.widget.RadioButton sixthRadio;

    /**
     * The argument order is fixed by the generated subclass: the fourth to sixth buttons come
     * after the group, the scroll view and the shadow layout, and because the buttons share a
     * type, reordering parameters would silently swap views.
     */
    protected RadioTabBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioButton firstRadio
            , android.widget.RadioButton secondRadio
            , android.widget.RadioButton thirdRadio
            , android.widget.RadioGroup radioGroup
            , android.widget.HorizontalScrollView scrollView
            , com.sam.lib.shadow.ShadowLayout shadowLayout
            , android.widget.RadioButton fourthRadio
            , android.widget.RadioButton fifthRadio
            , android.widget.RadioButton sixthRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.shadowLayout = shadowLayout;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
    }

    public static RadioTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RadioTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast is valid only for this binding's generated layout.
        return (RadioTabBinding) ViewDataBinding.inflateInternal(inflater, 2131559503, root, attachToRoot, component);
    }
}
