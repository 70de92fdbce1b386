/*
 * Abstract binding for a navigator pager layout: a cursor view, a StatusBar and a ViewPager2, each
 * set once by the constructor. There is no bindable variable. The static inflate overloads inflate
 * one fixed layout resource and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView2;

public abstract class NavigatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final CursorView2 cursorView;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The three parameters have distinct types, so the compiler catches a wrong order.
     */
    protected NavigatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CursorView2 cursorView, StatusBar statusBar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.statusBar = statusBar;
        this.pager = pager;
    }

    @NonNull
    public static NavigatorPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NavigatorPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource maps to a NavigatorPagerBinding subclass.
        return (NavigatorPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131559404, root, attachToRoot, bindingComponent);
    }
}
