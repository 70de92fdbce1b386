/*
 * Attaches a FocusFragment to its layout: the constructor finds the required pager and tab layout
 * and casts them into the fragment's fields. It sends debounced clicks on the add view to the
 * fragment's add method, and keeps that view so unbind can remove its listener. unbind clears both
 * fields, the listener and then the target, so calling it twice throws IllegalStateException.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.core.taber.tab.TaberLayout;

public class FocusFragment_ViewBinding<T extends FocusFragment> implements Unbinder {
    protected T target;
    
    private View addView;
    
    @UiThread
    public FocusFragment_ViewBinding(final T target, View source) {
        this.target = target;
        
        target.pager = Utils.findRequiredViewAsType(source, R.id.focus_pager, "field 'pager'", ViewPager.class);
        target.taber = Utils.findRequiredViewAsType(source, R.id.focus_taber, "field 'taber'", TaberLayout.class);
        View view = Utils.findRequiredView(source, R.id.focus_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.pager = null;
        target.taber = null;
        
        addView.setOnClickListener(null);
        addView = null;
        
        this.target = null;
    }
}
