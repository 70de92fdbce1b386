/*
 * Shows the details of one organization: the organization and subject codes from the launching
 * intent are posted as JSON to the department-info endpoint, and a reply whose obj is 0 has its
 * rows parsed into an OrgBean. That bean fills six text fields and backs a tabbed ViewPager. A
 * view animator shows child 1 once any reply arrives and child 2 on a network failure, and the
 * reload button puts it back on child 0 and repeats the request. The anonymous callback reaches
 * the activity's fields and methods through the static helpers at the bottom.
 */
package com.drarorel.client.core.organize.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.OrgBean;
import com.lanvarix.utils.library.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.org.OrgPagerAdapter;
import app.net.api.ApiUrls;
import app.binding.ViewAnimatorBinding3;
import app.net.callback.ResponseCallback;
import app.database.BaseDbQuery;
import app.net2.HttpRequests;
import log.Logger;
import app.util.ViewAnimatorUtils;

public class OrgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both are read from intent extras in prepData and are null when an extra is absent. They are
     * sent as request parameters and also copied onto the parsed bean.
     */
    private String subCode, orgCode;
    private ViewAnimatorBinding3 binding;

    /**
     * prepData must run before loadData, because the request body is built from the codes it
     * reads.
     */
    @Override
    public void init() {
        // Step 1.prepData
        prepData();
        // Step 2.loadData
        loadData();
    }

    @Override
    public void initContentView() {
        // The binding also routes the layout's click handlers to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.action_back_black) {
            onBackPressed();
        } else if (viewId == R.id.activity_org_reload) {
            // Return to child 0 before repeating the request, so the result or error view from the
            // last attempt is hidden.
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        }
    }

    /**
     * 展示数据
     */
    private void showData(OrgBean orgBean) {
        // Step 1.showOrgInfo
        showOrgInfo(orgBean);
        // Step 2.setUpView
        setupViewPager(orgBean);
    }

    /**
     * 1.Step 填充数据
     */
    private void showOrgInfo(OrgBean orgBean) {
        if (binding == null || orgBean == null) return;
        binding.emptyState.textE.setText(orgBean.getJgmc());
        binding.emptyState.textB.setText(BaseDbQuery.getSubjectName(orgBean.getSubCode()));
        binding.emptyState.textA.setText(orgBean.getKyryzl());
        binding.emptyState.textD.setText(orgBean.getWxzl());
        // The counts go through String.valueOf because setText(int) would treat the number as a
        // string resource id.
        binding.emptyState.textF.setText(String.valueOf(orgBean.getBycs()));
        binding.emptyState.textC.setText(String.valueOf(orgBean.getXzcs()));
    }

    /**
     * 2.Step 展示Fragment
     */
    private void setupViewPager(final OrgBean orgBean) {
        if (binding == null || orgBean == null) return;
        // Step 1.setPagerAdapter
        binding.emptyState.viewPager.setAdapter(new OrgPagerAdapter(getSupportFragmentManager(), orgBean));
        // Step 2.
        binding.emptyState.tabLayout.setupWithViewPager(binding.emptyState.viewPager);
        // Step 3. swipe back is only enabled on the first page
        binding.emptyState.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipe-back stays enabled only on page 0, and any other page disables it.
                setSwipeBackEnable(position == 0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadData() {
        // A LinkedHashMap keeps the keys in insertion order, so the JSON body lists subject before
        // code.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("subject", subCode);
        params.put("code", orgCode);

        HttpRequests.postJsonWithPayload(ApiUrls.deptInfoUrl(), JSON.toJSONString(params), new ResponseCallback<String>() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                Logger.debug("org success " + (String.valueOf(responseString)));
                try {
                    JSONObject json = JSON.parseObject(responseString);
                    // An obj of 0 marks success, and any other value shows errormessage in a
                    // toast.
                    int result = json.getIntValue("obj");
                    String message = json.getString("errormessage");
                    if (result == 0) {
                        OrgBean orgBean = JSON.parseObject(json.getString("rows"), OrgBean.class);
                        // The codes from the intent replace whatever the rows object carried
                        // before the bean is displayed.
                        orgBean.setOrgCode(getOrgCode(OrgActivity.this));
                        orgBean.setSubCode(getSubCode(OrgActivity.this));
                        showBean(OrgActivity.this, orgBean);
                    } else {
                        ToastUtils.show(getApplicationContext(), message);
                    }
                } catch (Exception e) {
                    ToastUtils.show(getApplicationContext(), "服务器返回数据异常");
                }
                // Child 1 is shown after every reply, whether the data was displayed, an error was
                // toasted or parsing failed.
                ViewAnimatorUtils.showChild(getBinding(OrgActivity.this).animator, 1);
            }

            @Override
            public void onFailure(Exception throwable) {
                Logger.debug("org failure " + throwable.toString());
                ViewAnimatorUtils.showChild(getBinding(OrgActivity.this).animator, 2);
            }
        });
    }

    /**
     * 准备数据
     */
    private void prepData() {
        orgCode = getIntent().getStringExtra("orgCode");
        subCode = getIntent().getStringExtra("subCode");
    }

    /**
     * These four static helpers give the anonymous callback access to the binding, the codes and
     * showData.
     */
    static ViewAnimatorBinding3 getBinding(OrgActivity activity) {
        return activity.binding;
    }

    static String getOrgCode(OrgActivity activity) {
        return activity.orgCode;
    }

    static String getSubCode(OrgActivity activity) {
        return activity.subCode;
    }

    static void showBean(OrgActivity activity, OrgBean orgBean) {
        activity.showData(orgBean);
    }
}
