/*
 * Binds UserInfoDetailActivity's eight display fields to views in the given layout and sends
 * clicks on the back view to its OnClick through a debouncing listener. unbind works only once: it
 * clears the fields and removes the listener, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.drarorel.client.core.user.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoDetailActivity_ViewBinding implements Unbinder {
    private UserInfoDetailActivity target;
    /**
     * The only click target here; kept so that unbind can remove its listener.
     */
    private View backView;

    public UserInfoDetailActivity_ViewBinding(final UserInfoDetailActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type in the layout; the string names the field
        // in Utils' error message.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_icon, "field 'mIconView'", CircleImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_name, "field 'mNameView'", TextView.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_email, "field 'mEmailView'", TextView.class);
        target.mProfessionView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_profession, "field 'mProfessionView'", TextView.class);
        target.mUnitView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_unit, "field 'mUnitView'", TextView.class);
        target.mEduView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_edu, "field 'mEduView'", TextView.class);
        target.mTradeView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_trade, "field 'mTradeView'", TextView.class);
        target.mSummaryView = Utils.findRequiredViewAsType(source, R.id.user_info_detail_summary, "field 'mSummaryView'", TextView.class);

        // The method name in the description matches the activity's capitalised OnClick.
        backView = Utils.findRequiredView(source, R.id.user_info_detail_back, "method 'OnClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied and then cleared first, so it serves as the already-unbound flag.
        UserInfoDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIconView = null;
        target.mNameView = null;
        target.mEmailView = null;
        target.mProfessionView = null;
        target.mUnitView = null;
        target.mEduView = null;
        target.mTradeView = null;
        target.mSummaryView = null;

        // Removing the listener releases the anonymous class that captures the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
