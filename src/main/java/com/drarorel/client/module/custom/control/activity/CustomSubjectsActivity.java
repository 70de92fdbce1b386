/*
 * Shows subjects grouped under ten fixed categories in an expandable list and returns the code of
 * the tapped subject to the caller. init runs prepData, initData and bindView in that order.
 * prepData reads the incoming "Code" extra. initData builds the groups from the database and finds
 * which group holds that code. bindView attaches the adapter and opens that group. Picking a child
 * sets RESULT_OK with the subject code under "Term"; back or the bound click handler just
 * finishes, and both paths leave with the out_translate exit animation.
 */
package com.drarorel.client.module.custom.control.activity;

import app.binding.ExpandableListBinding;
import app.database.BaseDbQuery;
import app.util.StringUtils;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.module.custom.control.adapter.CustomSubjectsAdapter;
import com.drarorel.client.module.custom.control.model.GuiderBean;

import java.util.ArrayList;

public class CustomSubjectsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code from the launching intent; when non-empty it decides which group is opened and marked
     * on entry.
     */
    private String mCode;
    /**
     * Index of the group that holds mCode, written by initData and read by bindView; stays 0 when
     * nothing matches.
     */
    private int parentPosition;

    private ExpandableListBinding mBinding;
    private CustomSubjectsAdapter mAdapter;


    @Override
    public void init() {
        // Order matters: initData reads mCode, and bindView needs the mAdapter and parentPosition
        // that initData sets.
        prepData();
        initData();
        bindView();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_subjects);
        mBinding.setClickHandler(this);
    }

    @Override
    public void onBackPressed() {
        executeFinish();
    }

    @Override
    public void onClick(View view) {
        executeFinish();
    }

    private void executeFinish() {
        finish();
        overridePendingTransition(0, R.anim.out_translate);
    }

    private void bindView() {
        mBinding.expandableList.setAdapter(mAdapter);
        mBinding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            selected(mAdapter.getChild(groupPosition, childPosition));
            // Returning false leaves the click unconsumed, so the list's default child-click
            // handling still runs after the result is set.
            return false;
        });

        // Without an incoming code every group starts collapsed.
        if (!StringUtils.isEmpty(mCode)) {
            mBinding.expandableList.expandGroup(parentPosition);
            // Scrolls the list so the opened group is at the visible position.
            mBinding.expandableList.setSelection(parentPosition);
        }
    }

    private void selected(SubjectBean subjectBean) {
        Intent intent = new Intent();
        intent.putExtra("Term", subjectBean.getCode());
        setResult(RESULT_OK, intent);
        executeFinish();
    }

    private void initData() {
        ArrayList<GuiderBean> guiderBeans = initGuiderBeans();
        mAdapter = new CustomSubjectsAdapter(this, guiderBeans);
        if (!StringUtils.isEmpty(mCode)) {
            for (int i = 0; i < guiderBeans.size(); i++) {
                for (int j = 0; j < guiderBeans.get(i).getSubjectBeans().size(); j++) {
                    // Case-insensitive match on the subject code; the first hit wins and the
                    // return ends both loops, so at most one subject is passed to addSub.
                    if (mCode.equalsIgnoreCase(guiderBeans.get(i).getSubjectBeans().get(j).getCode())) {
                        parentPosition = i;
                        guiderBeans.get(i).addSub(guiderBeans.get(i).getSubjectBeans().get(j));
                        return;
                    }
                }
            }
        }
    }

    private ArrayList<GuiderBean> initGuiderBeans() {
        ArrayList<GuiderBean> guiderBeans = new ArrayList<>();
        // Each index maps to one category letter in a fixed order (I, E, J, A, B, C, D, F, G, H),
        // so a group's list position is the index that parentPosition refers to.
        for (int i = 0; i < 10; i++) {
            switch (i) {
                case 0:
                    guiderBeans.add(new GuiderBean("I", "信息", R.mipmap.ic_guider_msg, getSubjectBeans("I")));
                    break;
                case 1:
                    guiderBeans.add(new GuiderBean("E", "医药", R.mipmap.ic_guider_medicine, getSubjectBeans("E")));
                    break;
                case 2:
                    guiderBeans.add(new GuiderBean("J", "经济", R.mipmap.ic_guider_economy, getSubjectBeans("J")));
                    break;
                case 3:
                    guiderBeans.add(new GuiderBean("A", "理工", R.mipmap.ic_guider_science, getSubjectBeans("A")));
                    break;
                case 4:
                    guiderBeans.add(new GuiderBean("B", "工程Ⅰ", R.mipmap.ic_guider_engineering_1, getSubjectBeans("B")));
                    break;
                case 5:
                    guiderBeans.add(new GuiderBean("C", "工程Ⅱ", R.mipmap.ic_guider_engineering_2, getSubjectBeans("C")));
                    break;
                case 6:
                    guiderBeans.add(new GuiderBean("D", "农业", R.mipmap.ic_guider_agriculture, getSubjectBeans("D")));
                    break;
                case 7:
                    guiderBeans.add(new GuiderBean("F", "人文", R.mipmap.ic_guider_humanism, getSubjectBeans("F")));
                    break;
                case 8:
                    guiderBeans.add(new GuiderBean("G", "社科Ⅰ", R.mipmap.ic_guider_social_1, getSubjectBeans("G")));
                    break;
                case 9:
                    guiderBeans.add(new GuiderBean("H", "社科Ⅱ", R.mipmap.ic_guider_social_2, getSubjectBeans("H")));
                    break;
            }
        }
        return guiderBeans;
    }

    private ArrayList<SubjectBean> getSubjectBeans(String type) {
        // Each group's children are the subjects that the database query returns for that category
        // letter.
        return BaseDbQuery.getChildSubjects(this, type);
    }

    private void prepData() {
        Intent intent = getIntent();
        // Null when the extra is absent; later uses go through StringUtils.isEmpty before reading
        // it.
        mCode = intent.getStringExtra("Code");
    }

}
