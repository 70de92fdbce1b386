/*
 * Shows a paged list of search results for a CustomBean passed in through the intent, and lets a
 * logged-in user edit or save that query. init reads the intent extras, builds two marker rows,
 * sets up the list, then requests the first page. loadData posts a JSON query and parses the reply
 * into Response. On success bindView(List) appends the rows plus one marker row and advances the
 * page; errors switch the view switcher to a failure child only on the first page. The Action
 * extra decides the header text and the visibility of contentLayout, and which of the edit and
 * save buttons do anything.
 */
package com.drarorel.client.module.custom.control.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.RecyclerPageBinding5;
import app.net.callback.ResponseCallback;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.control.adapter.CustomViewsAdapter;
import com.drarorel.client.module.custom.cookie.ParamCookie;
import com.drarorel.client.module.custom.model.SearchResult;
import com.drarorel.client.module.custom.param.CustomParam;
import com.drarorel.client.widget.niftyview.Configuration;
import com.drarorel.client.widget.niftyview.Effects;
import com.drarorel.client.widget.niftyview.NiftyNotificationView;

import com.lanvarix.divider.library.DividerDecoration;
import custom.dialog.CustomDialogs;

import java.util.List;

import log.Logger;
import app.net2.HttpRequests;
import okhttp3.Headers;
import app.activity.ActivityNavigator;
import app.storage.CustomDbManager;
import app.util.ViewAnimatorUtils;

public class CustomViewsActivity extends BaseActivity implements View.OnClickListener {

    private CustomBean mCustomBean;

    private RecyclerPageBinding5 mBinding;
    private CustomViewsAdapter mAdapter;

    /**
     * Marker rows appended after the real rows: type 1 while more pages exist, type 2 once the
     * last page is reached.
     */
    private SearchResult mLoadModel, mNoMoreModel;

    /**
     * Blocks a second request while one is pending; both callbacks clear it before doing anything
     * else.
     */
    private boolean mLoad = false;
    /**
     * mPage is the next page to request and advances only after a non-empty page is bound; mTotal
     * holds the latest nonzero total from the server.
     */
    private int mPage = 1, mPageSize = 10, mTotal = 0;

    private int mPosition;
    private String mAction;

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_views);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        // prepData must run before bindView, which dereferences mCustomBean and reads mAction.
        // initData must run before any reply arrives, because bindView(List) adds the marker rows
        // it creates.
        prepData();
        initData();
        bindView();
        loadData();
    }

    private void prepData() {
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("Position", 0);
        mAction = intent.getStringExtra("Action");
        mCustomBean = (CustomBean) intent.getSerializableExtra("CustomBean");
    }

    private void initData() {
        mLoadModel = new SearchResult();
        mLoadModel.setType(1);
        mNoMoreModel = new SearchResult();
        mNoMoreModel.setType(2);
    }

    private void bindView() {
        mAdapter = new CustomViewsAdapter();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerDecoration.Builder(this).color(Color.parseColor("#cccccc")).size(1).margin(20, 20).build());
        mBinding.recyclerView.setAdapter(mAdapter);

        // The adapter can request the next page through loadData; the mLoad flag turns an extra
        // call during a pending request into a no-op.
        mAdapter.setAction(this::loadData);

        // Action "0" shows the secondary image and the bare title. Any other value, including
        // null, hides the image and wraps the title in the preview format.
        mBinding.secondaryImage.setVisibility("0".equalsIgnoreCase(mAction) ? View.VISIBLE : View.GONE);
        mBinding.emptyText.setText("0".equalsIgnoreCase(mAction) ? mCustomBean.getTitle() : String.format("“%s”预览", mCustomBean.getTitle()));
    }

    private boolean hasMore() {
        // With a page size of 10 and a total of 25, page 1 gives 10 < 25, so more pages remain.
        // Page 3 gives 30 < 25, which is false. It is called before mPage++, so it judges the page
        // just received.
        return mPage * mPageSize < mTotal;
    }

    private void loadData() {
        if (mLoad) return;
        mLoad = true;
        // 构造检索参数
        String param = CustomParam.getCustomViewParam(ParamCookie.getViewParam(mCustomBean), "发表时间 DESC", mPage, mPageSize);
        // 发起请求
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), param, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                mLoad = false;
                loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String payload) {
                mLoad = false;
                Logger.log("kai onSuccess " + payload);
                try {
                    // 解析查询结果
                    Response response = JSON.parseObject(payload, Response.class);
                    // 记录总数
                    if (response.error == 1) {
                        // A zero total does not overwrite a count learned from an earlier page.
                        mTotal = response.content.total == 0 ? mTotal : response.content.total;
                        if (response.content.rows.size() > 0) {
                            bindView(response.content.rows);
                        } else {
                            // An empty page shows child 3 of the switcher, on any page number.
                            mBinding.contentLayout.setVisibility("0".equalsIgnoreCase(mAction) ?
                                    View.GONE : View.VISIBLE);
                            ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 3);
                        }
                    } else loadFailure();
                } catch (Exception e) {
                    loadFailure();
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindView(List<SearchResult> data) {
        mBinding.contentLayout.setVisibility("0".equalsIgnoreCase(mAction) ? View.GONE : View.VISIBLE);
        // Drops the previous load marker so that only the newly appended marker trails the list.
        mAdapter.remove(mLoadModel);
        data.add(hasMore() ? mLoadModel : mNoMoreModel);
        mAdapter.addData(data);
        // Only the first page switches to the list child and pops the result-count notification.
        if (mPage == 1) {
            ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 1);
            showNiftyNotification(String.format("帮您找到 %s 篇文献", mTotal));
        }
        mPage++;
    }

    private void loadFailure() {
        // A failure on a later page leaves the shown list as it is.
        if (mPage == 1) {
            ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 2);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 返回功能
        if (id == R.id.back_image || id == R.id.back) onBackPressed();
        else if (id == R.id.refresh_image) {
            // mPage is not reset, so refresh retries the page that last failed rather than
            // starting over.
            ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 0);
            loadData();
        }
        else if (id == R.id.edit_options) {
            if (AccountPrefs.isLoggedIn()) {
                // Editing only opens for Action "0"; other actions do nothing here once logged in.
                if ("0".equalsIgnoreCase(mAction)) {
                    ActivityNavigator.startCustomSeeTerm(this, mCustomBean, mPosition);
                }
            } else ActivityNavigator.startLogin(this);
        } else if (id == R.id.save_options) {
            if (AccountPrefs.isLoggedIn()) {
                // A null mAction is switched on as a plain string and does nothing. Values
                // other than "1" and "2" do nothing.
                switch (String.valueOf(mAction)) {
                    case "1":
                        // Action "1" first checks the local store for a saved query with the same
                        // title and only opens the dialog, in mode "0", when the title is unused.
                        if (!CustomDbManager.getInstance().hasTitle(mCustomBean.getTitle())) {
                            CustomDialogs.showActionDialog(getSupportFragmentManager(), mCustomBean, "0");
                        } else com.lanvarix.utils.library.a_2.e(this, "定制名称不可重复");
                        break;
                    case "2":
                        CustomDialogs.showActionDialog(getSupportFragmentManager(), mCustomBean, "2");
                        break;
                }
            } else ActivityNavigator.startLogin(this);
        }
    }

    public void showNiftyNotification(String msg) {
        // Builds a banner anchored to the view with id emptyImage. It is shown after the first
        // page loads.
        Configuration cfg = new Configuration.Builder()
                .setAnimDuration(300)
                .setDispalyDuration(1500)
                .setBackgroundColor("#E9EFFB")
                .setTextColor("#6599FF")
                .setIconBackgroundColor("#FFFFFFFF")
                .setTextPadding(5)
                .setViewHeight(40)
                .setTextSize(14)
                .setTextLines(2)
                .setTextGravity(Gravity.CENTER)
                .build();
        NiftyNotificationView.build(this, msg, Effects.standard, R.id.emptyImage, cfg).show();
    }


    /**
     * Parsed by field name from the reply. An error value of 1 counts as success; any other value
     * goes to loadFailure. errorcode is not read here.
     */
    static class Response {
        public int error;

        public Content content;
    }

    static class Content {
        public int total;

        public int errorcode;

        public List<SearchResult> rows;
    }

}
