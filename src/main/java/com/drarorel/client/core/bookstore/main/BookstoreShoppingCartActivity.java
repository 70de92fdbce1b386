/*
 * Hosts the shopping cart fragment in this activity's fragment container: init sets up the status
 * bar and then shows the fragment, reusing one already registered under the tag instead of adding
 * a second copy.
 */
package com.drarorel.client.core.bookstore.main;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.bookstore.cart.ShoppingCartFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.FrameBinding5;
import kotlin.jvm.internal.Intrinsics;
import statusbar.StatusBarHelper;

public final class BookstoreShoppingCartActivity extends BaseActivity {

    private FrameBinding5 binding;

    private final void showCartFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("BookstoreShoppingCartFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // The lookup by tag avoids a duplicate when the fragment manager already holds the
        // fragment, for example after the activity is recreated.
        if (fragment == null) {
            transaction.add(R.id.fragmentContainer, ShoppingCartFragment.Companion.newInstance(true), "BookstoreShoppingCartFragment");
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }


    @Override
    public void init() {
        StatusBarHelper.setup(this);
        showCartFragment();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_shopping_cart);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (FrameBinding5) contentBinding;
    }

}
