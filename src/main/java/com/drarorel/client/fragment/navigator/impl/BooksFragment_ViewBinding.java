/*
 * Connects a BooksFragment to the views of its inflated layout. The constructor looks up each
 * required view under source, stores the typed ones in the fragment's fields and routes clicks on
 * seven views to the fragment's onClick or onMenuItemClick handlers. The clickable views are also
 * kept in this object's private fields so unbind can later detach their listeners. The constructor
 * runs first and unbind once after it; a second unbind throws.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.shadow.ShadowLayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class BooksFragment_ViewBinding<T extends BooksFragment> implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
     */
    protected T target;
    
    /**
     * Views that carry click listeners, held only so unbind can remove those listeners; the three
     * left-menu views have no fragment field of their own.
     */
    private View loadSortView;
    
    private View shaderView;
    
    private View searchMenuView;
    
    private View purchaMenuView;
    
    private View importMenuView;
    
    private View menuView;
    
    private View accountView;
    
    @UiThread
    public BooksFragment_ViewBinding(final T target, View source) {
        this.target = target;
        
        // Each required lookup throws if the id is missing from source, and the quoted description
        // names the field or method in that error; the AsType form also casts to the given class.
        target.mTopBarSwitcher = Utils.findRequiredViewAsType(source, R.id.bookshelf_top_container, "field 'mTopBarSwitcher'", ViewAnimator.class);
        target.mTopOperaView = Utils.findRequiredViewAsType(source, R.id.bookshelf_top_operaview, "field 'mTopOperaView'", RelativeLayout.class);
        // This view serves both a field and a click handler, so it is found once as a plain View,
        // then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.bookshelf_load_sort, "field 'mShowLoadTitleView' and method 'onClick'");
        target.mShowLoadTitleView = Utils.castView(view, R.id.bookshelf_load_sort, "field 'mShowLoadTitleView'", TextView.class);
        loadSortView = view;
        // DebouncingOnClickListener lets a quick burst of taps reach the handler once rather than
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBookShelfLeftMenuView = Utils.findRequiredView(source, R.id.bookshelf_left_menu, "field 'mBookShelfLeftMenuView'");
        view = Utils.findRequiredView(source, R.id.bookshelf_shader, "field 'mBookShelfShaderView' and method 'onClick'");
        target.mBookShelfShaderView = Utils.castView(view, R.id.bookshelf_shader, "field 'mBookShelfShaderView'", ShadowLayer.class);
        shaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.bookshelf_account_icon, "field 'mIconView'", CircleImageView.class);
        // Bound for its click only; all three left-menu items share onMenuItemClick, which must
        // tell them apart by the passed view.
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_search, "method 'onMenuItemClick'");
        searchMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_purcha, "method 'onMenuItemClick'");
        purchaMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_import, "method 'onMenuItemClick'");
        importMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_menu_view, "method 'onClick'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_account, "method 'onClick'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    
    /**
     * Reverses the constructor: clears the fragment's view fields, detaches every listener this
     * object set, then nulls the target last so the check at the top fails on any later call.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.mTopBarSwitcher = null;
        target.mTopOperaView = null;
        target.mShowLoadTitleView = null;
        target.mBookShelfLeftMenuView = null;
        target.mBookShelfShaderView = null;
        target.mIconView = null;
        
        // The listeners are removed, not just the references dropped, so these views stop calling
        // back into the fragment.
        loadSortView.setOnClickListener(null);
        loadSortView = null;
        shaderView.setOnClickListener(null);
        shaderView = null;
        searchMenuView.setOnClickListener(null);
        searchMenuView = null;
        purchaMenuView.setOnClickListener(null);
        purchaMenuView = null;
        importMenuView.setOnClickListener(null);
        importMenuView = null;
        menuView.setOnClickListener(null);
        menuView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        
        this.target = null;
    }
}
