/*
 * Keeps typed references to the views of one layout: a CursorView2, a LinearLayoutCompat with
 * three text views, a ViewAnimator and a ViewPager2. Both static inflate overloads end in
 * inflateInternal and cast the result to this type. Subclasses implement setClickListener and keep
 * the listener in clickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public abstract class CursorPager2Binding extends ViewDataBinding {
    public final CursorView2 cursorView;
    public final LinearLayoutCompat container;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ViewAnimator contentSwitcher;
    public final ViewPager2 viewPager;
    /**
     * Protected so that setClickListener implementations can store it; nothing in this class reads
     * it.
     */
    protected View.OnClickListener clickListener;
    /**
     * Stores the seven views after the base constructor; all are final, so later code cannot swap
     * them.
     */
    protected CursorPager2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CursorView2 cursorView, LinearLayoutCompat container, AppCompatTextView firstText
        , AppCompatTextView secondText, AppCompatTextView thirdText, ViewAnimator contentSwitcher
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentSwitcher = contentSwitcher;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static CursorPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast fails with ClassCastException if the binding created for the inflated layout is not
     * of this type.
     */
    @NonNull
    public static CursorPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CursorPager2Binding)inflateInternal(inflater, 2131559366, root, attachToRoot, bindingComponent);
    }

}
