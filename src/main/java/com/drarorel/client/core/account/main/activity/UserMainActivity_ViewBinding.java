/*
 * Links a UserMainActivity to its layout. The constructor resolves thirteen views by id and writes
 * each one into the matching activity field. It then attaches debounced click listeners to the
 * back, search, user and menu views, which call the activity's four click handlers. Those four
 * views are kept in this object so unbind can remove their listeners. unbind nulls every activity
 * field, detaches the listeners and refuses a second call. Every lookup is required, so the layout
 * must contain all seventeen ids.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserMainActivity_ViewBinding implements Unbinder {

    /**
     * Set on construction and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private UserMainActivity target;

    /**
     * Only click targets are stored here, because unbind needs them to remove listeners; the bound
     * fields themselves live on the activity.
     */
    private View backView;
    private View searchView;
    private View userView;
    private View menuView;

    public UserMainActivity_ViewBinding(final UserMainActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType both locates the view and checks its class. A layout that
        // uses a different widget type at this id therefore fails at bind time rather than on
        // first use.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_user_main_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.activity_user_main_user_abl, "field 'mAppbarLayout'", AppBarLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.activity_user_main_user_ctbl, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mBGView = Utils.findRequiredViewAsType(source, R.id.activity_user_main_user_bg, "field 'mBGView'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_user_main_user_tb, "field 'mToolbar'", Toolbar.class);
        target.mBGContainer = Utils.findRequiredViewAsType(source, R.id.activity_user_main_user_cimg, "field 'mBGContainer'", RelativeLayout.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.activity_user_main_icon, "field 'mIconView'", ImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.activity_user_main_name, "field 'mNameText'", TextView.class);
        target.mNumsText = Utils.findRequiredViewAsType(source, R.id.activity_user_main_nums, "field 'mNumsText'", TextView.class);
        target.mDescText = Utils.findRequiredViewAsType(source, R.id.activity_user_main_desc, "field 'mDescText'", TextView.class);
        target.mTotalText = Utils.findRequiredViewAsType(source, R.id.activity_user_main_total, "field 'mTotalText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.activity_user_main_title, "field 'mTitleText'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.activity_user_main_rv, "field 'mRecycleView'", RecyclerView.class);
        // The back, search, user and menu views are looked up only for their clicks; none of them
        // is stored on the activity.
        View view = Utils.findRequiredView(source, R.id.activity_user_main_back, "method 'onBackClick'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the one just handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_user_main_search, "method 'onSearchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_user_main_user, "method 'onUserClick'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_user_main_menu, "method 'onMenuClick'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMenuClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserMainActivity target = this.target;
        // A null target means unbind already ran; failing here stops a second release from
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The activity fields are nulled so the activity no longer refers to the released views.
        target.mSwitcher = null;
        target.mAppbarLayout = null;
        target.mToolbarLayout = null;
        target.mBGView = null;
        target.mToolbar = null;
        target.mBGContainer = null;
        target.mIconView = null;
        target.mNameText = null;
        target.mNumsText = null;
        target.mDescText = null;
        target.mTotalText = null;
        target.mTitleText = null;
        target.mRecycleView = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        userView.setOnClickListener(null);
        userView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }

}
