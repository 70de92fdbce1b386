/*
 * Connects UserInfoActivity's nine @BindView fields to views in the given layout and routes clicks
 * from eight holder and back views to its onClick. Each click view gets its own
 * DebouncingOnClickListener that passes the clicked view on, so onClick can tell the views apart
 * by id. The click views are kept only so that unbind can detach those listeners. unbind clears
 * the activity fields and the listeners once, and it throws IllegalStateException if called again.
 */
package com.drarorel.client.core.user.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind uses it as the guard against a second call.
     */
    private UserInfoActivity target;
    private View iconHolderView;
    private View nickHolderView;
    private View careerHolderView;
    private View unitHolderView;
    private View educHolderView;
    private View tradeHolderView;
    private View mainHolderView;
    private View backView;

    /**
     * The description strings name the field or method in Utils' error when a required view is
     * absent or has the wrong type.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity activity, View view) {
        target = activity;
        activity.mViewAnimator = Utils.findRequiredViewAsType(view, R.id.user_info_main_switcher, "field 'mViewAnimator'", ViewAnimator.class);
        activity.mIconView = Utils.findRequiredViewAsType(view, R.id.user_info_icon_value, "field 'mIconView'", CircleImageView.class);
        // The account view has no holder below, so it is display-only on this screen.
        activity.mAccountView = Utils.findRequiredViewAsType(view, R.id.user_info_account_value, "field 'mAccountView'", TextView.class);
        activity.mNickView = Utils.findRequiredViewAsType(view, R.id.user_info_nick_value, "field 'mNickView'", TextView.class);
        activity.mCareerView = Utils.findRequiredViewAsType(view, R.id.user_info_career_value, "field 'mCareerView'", TextView.class);
        activity.mUnitView = Utils.findRequiredViewAsType(view, R.id.user_info_unit_value, "field 'mUnitView'", TextView.class);
        activity.mEducView = Utils.findRequiredViewAsType(view, R.id.user_info_educ_value, "field 'mEducView'", TextView.class);
        activity.mTradeView = Utils.findRequiredViewAsType(view, R.id.user_info_trade_value, "field 'mTradeView'", TextView.class);
        activity.mMainView = Utils.findRequiredViewAsType(view, R.id.user_info_main_value, "field 'mMainView'", TextView.class);

        // Holder views are click targets only; the values shown inside them are the separate
        // fields bound above.
        iconHolderView = Utils.findRequiredView(view, R.id.user_info_icon_holder, "method 'onClick'");
        // The anonymous listener captures activity, which is why unbind must remove it.
        iconHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        nickHolderView = Utils.findRequiredView(view, R.id.user_info_nick_holder, "method 'onClick'");
        nickHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        careerHolderView = Utils.findRequiredView(view, R.id.user_info_career_holder, "method 'onClick'");
        careerHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        unitHolderView = Utils.findRequiredView(view, R.id.user_info_unit_holder, "method 'onClick'");
        unitHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        educHolderView = Utils.findRequiredView(view, R.id.user_info_educ_holder, "method 'onClick'");
        educHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        tradeHolderView = Utils.findRequiredView(view, R.id.user_info_trade_holder, "method 'onClick'");
        tradeHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        mainHolderView = Utils.findRequiredView(view, R.id.user_info_main_holder, "method 'onClick'");
        mainHolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });

        // Back uses the same onClick, which finishes through ActivityNavigator.
        backView = Utils.findRequiredView(view, R.id.user_info_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local and cleared before the rest, so any later call fails the guard.
        UserInfoActivity binding = target;
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling the fields lets the activity release its view references after unbind.
        binding.mViewAnimator = null;
        binding.mIconView = null;
        binding.mAccountView = null;
        binding.mNickView = null;
        binding.mCareerView = null;
        binding.mUnitView = null;
        binding.mEducView = null;
        binding.mTradeView = null;
        binding.mMainView = null;

        // Each listener is removed before its reference is dropped, so afterwards this object
        // holds no views and the views hold no reference to the activity.
        iconHolderView.setOnClickListener(null);
        iconHolderView = null;
        nickHolderView.setOnClickListener(null);
        nickHolderView = null;
        careerHolderView.setOnClickListener(null);
        careerHolderView = null;
        unitHolderView.setOnClickListener(null);
        unitHolderView = null;
        educHolderView.setOnClickListener(null);
        educHolderView = null;
        tradeHolderView.setOnClickListener(null);
        tradeHolderView = null;
        mainHolderView.setOnClickListener(null);
        mainHolderView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
