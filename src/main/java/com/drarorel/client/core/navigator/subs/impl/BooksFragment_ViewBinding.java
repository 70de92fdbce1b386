/*
 * Connects a BooksFragment to its inflated layout. The constructor looks up each view by ID,
 * stores typed references in the fragment's package-private fields, and installs click listeners
 * that forward to onClick or onMenuItemClick. Clickable views are also kept in this class so
 * unbind can detach their listeners. Each listener is a DebouncingOnClickListener, which ignores a
 * click that arrives right after an earlier one. unbind clears everything once; a second call
 * throws.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.shadow.ShadowLayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class BooksFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BooksFragment target;

    /**
     * Each View field from here down holds a clickable view so unbind can clear its listener.
     * Search, purchase, Wi-Fi, progress, mode, menu and account have no field in the fragment at
     * all.
     */
    private View loadSortView;

    private View shaderView;

    private View importView;

    private View searchView;

    private View purchaseView;

    private View wifiView;

    private View progressView;

    private View modeView;

    private View menuView;

    private View accountView;

    /**
     * The description strings name the field and method for the error raised when a required view
     * is missing or has the wrong type.
     */
    public BooksFragment_ViewBinding(BooksFragment target, View source) {
        this.target = target;

        target.mTopBarSwitcher = Utils.findRequiredViewAsType(source, R.id.bookshelf_top_container, "field 'mTopBarSwitcher'", ViewAnimator.class);
        target.mTopOperaView = Utils.findRequiredViewAsType(source, R.id.bookshelf_top_operaview, "field 'mTopOperaView'", RelativeLayout.class);
        View view;
        // The sort title is both a bound field and a click source. It is found once as a plain
        // View and then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.bookshelf_load_sort, "field 'mShowLoadTitleView' and method 'onClick'");
        target.mShowLoadTitleView = Utils.findRequiredViewAsType(view, R.id.bookshelf_load_sort, "field 'mShowLoadTitleView'", TextView.class);
        loadSortView = view;
        // Forwards to onClick, where the sort title either closes the menu or opens the folder
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the icon is bound here; clicks for the mode toggle come from
        // R.id.bookshelf_menu_mode further down.
        target.mLoadModeView = Utils.findRequiredViewAsType(source, R.id.bookshelf_mode_icon, "field 'mLoadModeView'", ImageView.class);
        target.mBookShelfLeftMenuView = Utils.findRequiredView(source, R.id.bookshelf_left_menu, "field 'mBookShelfLeftMenuView'");
        view = Utils.findRequiredView(source, R.id.bookshelf_shader, "field 'mBookShelfShaderView' and method 'onClick'");
        target.mBookShelfShaderView = Utils.findRequiredViewAsType(view, R.id.bookshelf_shader, "field 'mBookShelfShaderView'", ShadowLayer.class);
        shaderView = view;
        // The shader forwards to onClick, which closes the menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.bookshelf_account_icon, "field 'mIconView'", CircleImageView.class);
        // Side-menu entries from here through progress all forward to onMenuItemClick, which
        // switches on the view ID.
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_import, "field 'mImportView' and method 'onMenuItemClick'");
        target.mImportView = Utils.findRequiredViewAsType(view, R.id.bookshelf_left_menu_import, "field 'mImportView'", TextView.class);
        importView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        // Bound so initView can hide it together with the import entry.
        target.mImportDividerView = Utils.findRequiredView(source, R.id.bookshelf_left_menu_import_divider, "field 'mImportDividerView'");
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_search, "method 'onMenuItemClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_purcha, "method 'onMenuItemClick'");
        purchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_wifi, "method 'onMenuItemClick'");
        wifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_left_menu_progress, "method 'onMenuItemClick'");
        progressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuItemClick(p0);
            }
        });
        // The last three top-bar controls forward to onClick. Mode toggles GRID and LIST, menu
        // toggles the side menu, and account either opens the account screen or closes the menu.
        view = Utils.findRequiredView(source, R.id.bookshelf_menu_mode, "method 'onClick'");
        modeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
     * Clears the target reference first, so a second call fails at once. It then nulls the
     * fragment's view fields and removes each click listener; since the listeners hold the
     * fragment, removing them releases it from the views.
     */
    @Override
    public void unbind() {
        BooksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTopBarSwitcher = null;
        target.mTopOperaView = null;
        target.mShowLoadTitleView = null;
        target.mLoadModeView = null;
        target.mBookShelfLeftMenuView = null;
        target.mBookShelfShaderView = null;
        target.mIconView = null;
        target.mImportView = null;
        target.mImportDividerView = null;

        loadSortView.setOnClickListener(null);
        loadSortView = null;
        shaderView.setOnClickListener(null);
        shaderView = null;
        importView.setOnClickListener(null);
        importView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        purchaseView.setOnClickListener(null);
        purchaseView = null;
        wifiView.setOnClickListener(null);
        wifiView = null;
        progressView.setOnClickListener(null);
        progressView = null;
        modeView.setOnClickListener(null);
        modeView = null;
        menuView.setOnClickListener(null);
        menuView = null;
        accountView.setOnClickListener(null);
        accountView = null;
    }
}
