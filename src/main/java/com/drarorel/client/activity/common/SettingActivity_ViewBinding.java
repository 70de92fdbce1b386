/*
 * Binds SettingActivity. Three font-size views are stored as TextView fields and also made
 * clickable, and the image behind btnIsDownPicp is stored without a listener. Six more views (back
 * container, allow-download-picture row, organisation binding, share, update, about us, score) are
 * made clickable as well. All ten click targets forward the tapped view to the one onClick method.
 * Each clickable view is kept here so unbind can detach it, and unbind clears the four activity
 * fields and all ten listeners, throwing if the binding is already cleared.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of SettingActivity.
 */
public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; null after unbind, which the guard in unbind relies on.
     */
    private SettingActivity target;

    private View btnFontSmallView;

    private View btnFontMiddleView;

    private View btnFontBigView;

    private View actionSettingBackContainerView;

    private View settingAllowdownpicView;

    private View bindingOrgView;

    private View settingShareView;

    private View settingUpdateView;

    private View settingAboutusView;

    private View settingScoreView;

    /**
     * Every lookup below is required. A missing id or a mismatched widget type throws
     * IllegalStateException from Utils, naming the field or method in the quoted text, so the
     * first such problem stops binding.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each font view is looked up once and used twice: cast into the activity's TextView
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_font_small, "field 'btnSmallFont' and method 'onClick'");
        target.btnSmallFont = Utils.castView(view, R.id.btn_font_small, "field 'btnSmallFont'", TextView.class);
        btnFontSmallView = view;
        // Every listener in this class calls the same onClick. The shared debounce flag lets only
        // the first tap in a main-thread pass through, even across different settings rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_font_middle, "field 'btnMiddleFont' and method 'onClick'");
        target.btnMiddleFont = Utils.castView(view, R.id.btn_font_middle, "field 'btnMiddleFont'", TextView.class);
        btnFontMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_font_big, "field 'btnBigFont' and method 'onClick'");
        target.btnBigFont = Utils.castView(view, R.id.btn_font_big, "field 'btnBigFont'", TextView.class);
        btnFontBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a field is bound here, with no listener, so tapping this image does not by itself
        // reach onClick.
        target.btnIsDownPicp = Utils.findRequiredViewAsType(source, R.id.btn_setting_isdownLoadpicin2g3g, "field 'btnIsDownPicp'", ImageView.class);
        // From here on the views are click targets only. The activity gets no field for them, and
        // they are reachable only through the private fields of this class.
        view = Utils.findRequiredView(source, R.id.action_setting_back_container, "method 'onClick'");
        actionSettingBackContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // setting_allowdownpic is a different id from the btnIsDownPicp image above, so the row
        // and the image are bound separately.
        view = Utils.findRequiredView(source, R.id.setting_allowdownpic, "method 'onClick'");
        settingAllowdownpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.binding_org, "method 'onClick'");
        bindingOrgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_share, "method 'onClick'");
        settingShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_update, "method 'onClick'");
        settingUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_aboutus, "method 'onClick'");
        settingAboutusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_score, "method 'onClick'");
        settingScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup means a second unbind throws instead of reaching the
        // already-nulled view fields.
        this.target = null;

        // These four are the only activity fields this binding sets, so they are the only ones it
        // clears.
        target.btnSmallFont = null;
        target.btnMiddleFont = null;
        target.btnBigFont = null;
        target.btnIsDownPicp = null;

        // The ten listeners below each capture the activity. Detaching all of them is needed so no
        // view keeps it reachable after unbind.
        btnFontSmallView.setOnClickListener(null);
        btnFontSmallView = null;
        btnFontMiddleView.setOnClickListener(null);
        btnFontMiddleView = null;
        btnFontBigView.setOnClickListener(null);
        btnFontBigView = null;
        actionSettingBackContainerView.setOnClickListener(null);
        actionSettingBackContainerView = null;
        settingAllowdownpicView.setOnClickListener(null);
        settingAllowdownpicView = null;
        bindingOrgView.setOnClickListener(null);
        bindingOrgView = null;
        settingShareView.setOnClickListener(null);
        settingShareView = null;
        settingUpdateView.setOnClickListener(null);
        settingUpdateView = null;
        settingAboutusView.setOnClickListener(null);
        settingAboutusView = null;
        settingScoreView.setOnClickListener(null);
        settingScoreView = null;
    }
}
