/*
 * Header view showing one organisation's summary: its name, its department, author and literature
 * totals, and citation and download counts. Both constructors inflate the header layout into this
 * LinearLayout and bind its text views. So setData can be called right after construction, and
 * again whenever the values need refreshing.
 */
package com.drarorel.client.core.organize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.database.BaseDbQuery;
import com.drarorel.client.model.OrgBean;

/**
 * 机构信息 Header 组件
 */
public class OrgHeader extends LinearLayout {
    @BindView(R.id.tv_name_org)
    TextView mOrgText;
    @BindView(R.id.tv_dep_org)
    TextView mDepText;
    @BindView(R.id.tv_author_num_org)
    TextView mAuthorNumText;
    @BindView(R.id.tv_literature_num_org)
    TextView mLiteratureNumText;
    @BindView(R.id.tv_reference_num_org)
    TextView mReferenceNumText;
    @BindView(R.id.tv_down_num_org)
    TextView mDownNumText;

    public OrgHeader(Context context) {
        this(context, null);
    }

    public OrgHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this with attachToRoot true makes the inflated views children of this layout,
        // and the binding then finds the ids within it.
        View view = LayoutInflater.from(context).inflate(R.layout.header_viewpager_org, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * A null bean leaves the previous values on screen. The department text comes from mapping the
     * sub code through BaseDbQuery.getSubjectName.
     */
    public void setData(OrgBean bean) {
        if (bean != null) {
            mOrgText.setText(bean.getJgmc());
            mDepText.setText(BaseDbQuery.getSubjectName(bean.getSubCode()));
            mAuthorNumText.setText(bean.getKyryzl());
            mLiteratureNumText.setText(bean.getWxzl());
            // These two counts pass through String.valueOf before display, unlike the author and
            // literature totals, which go straight to setText.
            mReferenceNumText.setText(String.valueOf(bean.getBycs()));
            mDownNumText.setText(String.valueOf(bean.getXzcs()));
        }
    }
}
