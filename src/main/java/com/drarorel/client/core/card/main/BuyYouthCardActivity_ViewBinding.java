/*
 * Wires BuyYouthCardActivity to its inflated layout. The constructor looks up eight views and
 * stores them in the activity's fields. It also gives five views a debounced click listener, and
 * each of these listeners forwards to the activity's single OnClick method. The clickable views
 * are kept in this object's own fields so that unbind can detach their listeners later. Bindings
 * can be released only once: a second unbind throws IllegalStateException.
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

public class BuyYouthCardActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private BuyYouthCardActivity target;

    /**
     * The five view fields hold only the views that carry click listeners, so unbind can remove
     * those listeners. Views bound only as activity fields are not kept here.
     */
    private View viewCheckAction;

    private View viewAction;

    private View viewFailure;

    private View viewBack;

    private View viewMore;

    public BuyYouthCardActivity_ViewBinding(final BuyYouthCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is of another
        // class. The quoted text names the field in that error message.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.youth_card_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.buy_card_user_icon, "field 'mIconView'", CircleImageView.class);
        target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.buy_card_username, "field 'mUserNameView'", TextView.class);
        target.mResultsView = Utils.findRequiredViewAsType(source, R.id.buy_card_results, "field 'mResultsView'", TextView.class);
        // The check action view is both a field and a click target. It is found once as a plain
        // View, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.buy_card_check_action, "field 'mCheckActionView' and method 'OnClick'");
        target.mCheckActionView = Utils.castView(view, R.id.buy_card_check_action, "field 'mCheckActionView'", TextView.class);
        viewCheckAction = view;
        // DebouncingOnClickListener ignores further clicks until the reset it posts to the main
        // thread has run, so rapid repeat taps reach OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.mAmountView = Utils.findRequiredViewAsType(source, R.id.buy_card_amount, "field 'mAmountView'", TextView.class);
        target.mCursorView = Utils.findRequiredViewAsType(source, R.id.buy_card_cursor, "field 'mCursorView'", CursorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.buy_card_pager, "field 'mViewPager'", ViewPager.class);
        // The back, more, action and failure views are click targets only and get no field in the
        // activity. OnClick must tell them apart by view id.
        view = Utils.findRequiredView(source,
                R.id.youth_card_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.youth_card_more, "method 'OnClick'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.buy_card_action, "method 'OnClick'");
        viewAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.youth_card_failure, "method 'OnClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        BuyYouthCardActivity target = this.target;
        // Reading target into a local first lets the fields below be cleared after this.target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mIconView = null;
        target.mUserNameView = null;
        target.mResultsView = null;
        target.mCheckActionView = null;
        target.mAmountView = null;
        target.mCursorView = null;
        target.mViewPager = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the activity.
        viewCheckAction.setOnClickListener(null);
        viewCheckAction = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewAction.setOnClickListener(null);
        viewAction = null;
        viewFailure.setOnClickListener(null);
        viewFailure = null;
    }
}
