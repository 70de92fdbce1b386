/*
 * Connects BuySeasonCardActivity's annotated fields and its OnClick handler to the views under a
 * given root. The constructor looks up each view by id, failing if one is absent. It also sets
 * debounced click listeners on the four clickable views and keeps them so unbind can detach them.
 * unbind clears the activity's fields and listeners and may run only once.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuySeasonCardActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private BuySeasonCardActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View studentWayView;
    private View backView;
    private View actionView;
    private View failureView;

    public BuySeasonCardActivity_ViewBinding(final BuySeasonCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that message.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.season_card_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.buy_card_icon, "field 'mIconView'", CircleImageView.class);
        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.buy_card_notice, "field 'mNoticeView'", TextView.class);
        target.mIdentifyNoticeView = Utils.findRequiredViewAsType(source, R.id.buy_card_identify_notice, "field 'mIdentifyNoticeView'", TextView.class);

        // This view is both a field and a click target, so it is found once and then cast.
        View studentWay = Utils.findRequiredView(source, R.id.buy_card_student_way, "field 'mStudentWayView' and method 'OnClick'");
        target.mStudentWayView = Utils.castView(studentWay, R.id.buy_card_student_way, "field 'mStudentWayView'", TextView.class);
        this.studentWayView = studentWay;
        // Each listener forwards to the activity's single OnClick, which dispatches by id.
        studentWay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.buy_card_username, "field 'mUserNameView'", TextView.class);
        target.mAmountView = Utils.findRequiredViewAsType(source, R.id.buy_card_amount, "field 'mAmountView'", TextView.class);
        target.mCursorView = Utils.findRequiredViewAsType(source, R.id.buy_card_cursor, "field 'mCursorView'", CursorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.buy_card_pager, "field 'mViewPager'", ViewPager.class);

        View back = Utils.findRequiredView(source, R.id.season_card_back, "method 'OnClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View action = Utils.findRequiredView(source, R.id.buy_card_action, "method 'OnClick'");
        this.actionView = action;
        action.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        View failure = Utils.findRequiredView(source, R.id.season_card_failure, "method 'OnClick'");
        this.failureView = failure;
        failure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BuySeasonCardActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so the state check above fails on any later
        // call.
        this.target = null;

        target.mSwitcherView = null;
        target.mIconView = null;
        target.mNoticeView = null;
        target.mIdentifyNoticeView = null;
        target.mStudentWayView = null;
        target.mUserNameView = null;
        target.mAmountView = null;
        target.mCursorView = null;
        target.mViewPager = null;

        // Removing the listeners drops their reference to the activity.
        this.studentWayView.setOnClickListener(null);
        this.studentWayView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.actionView.setOnClickListener(null);
        this.actionView = null;
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
