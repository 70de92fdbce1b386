/*
 * Connects a MobileSMSActivity to its layout. Required views are looked up into the activity's
 * fields, and item clicks on the amount list are forwarded to OnItemCLick by position. Clicks on
 * the back, next-step and confirm views go through debouncing listeners to OnCLick. The four views
 * that carry listeners are kept here so unbind can detach them. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.core.voucher.main.widget.SlistView;

public class MobileSMSActivity_ViewBinding implements Unbinder {
    private MobileSMSActivity target;

    private View contentView;
    private View backView;
    private View nextStepView;
    private View confirmView;

    public MobileSMSActivity_ViewBinding(MobileSMSActivity target, View view) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(view, R.id.activity_mobile_sms_switcher, "field 'mSwitcher'",
                ViewAnimator.class);
        target.mStepSwitcher = Utils.findRequiredViewAsType(view, R.id.activity_mobile_sms_step_switcher, "field 'mStepSwitcher'",
                ViewAnimator.class);
        // The list view is looked up once, cast to SlistView for the field, and also kept as
        // contentView so its item listener can be removed in unbind.
        View view2 = Utils.findRequiredView(view, R.id.activity_mobile_sms_content, "field 'mListView' and method 'OnItemCLick'");
        target.mListView = Utils.castView(view2, R.id.activity_mobile_sms_content, "field 'mListView'",
                SlistView.class);
        this.contentView = view2;
        ((AdapterView<?>) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.OnItemCLick(position);
            }
        });
        target.mPhoneEdit = Utils.findRequiredViewAsType(view, R.id.activity_mobile_sms_input_number, "field 'mPhoneEdit'",
                EditText.class);
        target.mPhoneErrorView = Utils.findRequiredViewAsType(view, R.id.activity_mobile_sms_number_error, "field 'mPhoneErrorView'",
                ImageView.class);
        target.mPhoneErrorText = Utils.findRequiredViewAsType(view, R.id.activity_mobile_sms_error_notice, "field 'mPhoneErrorText'",
                TextView.class);
        // The step-two container is bound as a plain View with no type check; the activity only
        // changes its focus settings.
        target.mPhoneEditContainer = Utils.findRequiredView(view, R.id.activity_mobile_sms_step_two, "field 'mPhoneEditContainer'");
        // The three buttons are found only for their click listeners and get no field on the
        // activity; OnCLick tells them apart by view id.
        View view3 = Utils.findRequiredView(view, R.id.activity_mobile_sms_back, "method 'OnCLick'");
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnCLick(view);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.activity_mobile_sms_nextstep, "method 'OnCLick'");
        this.nextStepView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnCLick(view);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.activity_mobile_sms_confirm, "method 'OnCLick'");
        this.confirmView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnCLick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MobileSMSActivity target = this.target;
        // A repeated unbind throws because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // After this the activity's view fields are null, so any of its code that runs later
            // must not use them.
            target.mSwitcher = null;
            target.mStepSwitcher = null;
            target.mListView = null;
            target.mPhoneEdit = null;
            target.mPhoneErrorView = null;
            target.mPhoneErrorText = null;
            target.mPhoneEditContainer = null;

            ((AdapterView<?>) this.contentView).setOnItemClickListener(null);
            // The listeners reach the activity, so they are removed from all four views as the
            // stored references are dropped.
            this.contentView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.nextStepView.setOnClickListener(null);
            this.nextStepView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
