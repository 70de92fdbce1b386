/*
 * Shows one saved CustomBean read-only: its title in a header with a coloured initial, its terms
 * in a list, and a delete action in a footer. init reads the intent extras and loads the terms
 * through ParamCookie, inflates the header and footer, attaches them and finds their views, then
 * fills everything in. The order matters, because bindData writes to views that initView looks up.
 * Tapping the custom layout passes the bean to ActivityNavigator.startCustom.
 */
package com.drarorel.client.module.custom.control.activity;

import app.activity.ActivityNavigator;
import app.binding.ListBinding4;
import app.util.ViewUtils2;
import custom.dialog.CustomDialogs;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.control.adapter.CustomSeeTermAdapter;
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.module.custom.cookie.ParamCookie;

import java.util.List;

public class CustomSeeTermActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Icon colours chosen by bindData from mPosition % 3.
     */
    private static final int ICON_BLUE = Color.parseColor("#32CDFE");
    private static final int ICON_VERT = Color.parseColor("#34CD99");
    private static final int ICON_ORAN = Color.parseColor("#FFA300");

    private ListBinding4 mBinding;
    private View mHeaderView, mFooterView;

    private CustomBean mCustomBean;
    /**
     * From the "Position" extra, defaulting to 0; it is used only to pick the icon colour.
     */
    private int mPosition;

    private TextView mCustomIconView, mCustomNameView;

    private List<Term> mDatas;
    private CustomSeeTermAdapter mAdapter;


    @Override
    public void init() {
        prepData();
        initData();
        initView();
        bindData();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_see_term);
        mBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.return_icon) {
            ActivityNavigator.finish(this);
        } else if (viewId == R.id.custom_layout) {
            ActivityNavigator.startCustom(this, mCustomBean);
        }
    }

    private void bindData() {
        // The icon colour cycles through three colours by list position
        switch (mPosition % 3) {
            case 0:
                ViewUtils2.setIconColor(mCustomIconView, ICON_BLUE);
                break;
            case 1:
                ViewUtils2.setIconColor(mCustomIconView, ICON_VERT);
                break;
            case 2:
                ViewUtils2.setIconColor(mCustomIconView, ICON_ORAN);
                break;
        }
        mBinding.emptyText.setText(mCustomBean.getTitle());
        // The initial is the first character of the title, so "Physics" shows "P". An empty title
        // shows an empty string instead of calling substring on it.
        mCustomIconView.setText(mCustomBean.getTitle().length() > 0 ? mCustomBean.getTitle().substring(0, 1) : "");
        mCustomNameView.setText(mCustomBean.getTitle());
        // The adapter is attached only when there is at least one term.
        if (mDatas.size() > 0) {
            mAdapter.setData(mDatas);
            mBinding.listView.setAdapter(mAdapter);
        }
    }

    private void initData() {
        mAdapter = new CustomSeeTermAdapter(this);
        mHeaderView = View.inflate(CnkiApplication.getAppContext(), R.layout.layout_32_header_see_term_activity, null);
        mFooterView = View.inflate(CnkiApplication.getAppContext(), R.layout.layout_32_footer_see_term_activity, null);
    }

    /**
     * Opens the action dialog for this bean with the argument "1".
     */
    private class DeleteCustomListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CustomDialogs.showActionDialog(getSupportFragmentManager(), mCustomBean, "1");
        }
    }

    private void initView() {
        // The header and footer are added before bindData sets the adapter. isSelectable is false,
        // so taps on them are not treated as item selections.
        mBinding.listView.addHeaderView(mHeaderView, null, false);
        mBinding.listView.addFooterView(mFooterView, null, false);

        mCustomNameView = mHeaderView.findViewById(R.id.title_name);
        mCustomIconView = mHeaderView.findViewById(R.id.title_logo);

        View mDeleteView = mFooterView.findViewById(R.id.custom_delete);
        mDeleteView.setOnClickListener(new DeleteCustomListener());
    }

    private void prepData() {
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("Position", 0);
        mCustomBean = (CustomBean) intent.getSerializableExtra("CustomBean");
        mDatas = ParamCookie.getListParam(mCustomBean);
    }

}
