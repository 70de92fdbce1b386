/*
 * Shows one newspaper issue: a header with date, type, province, unit, cover and a subscription
 * toggle, followed by the list of its articles. Loading is a chain of two requests. The base-info
 * call fills the header through bindView, which then fetches the article rows, attaches the header
 * and switches the animator to the content child. A failure at either step shows the failure
 * child, and clicking it restarts the chain. A local broadcast about subscription changes
 * refreshes the toggle, and the isDestory flag, set in onDestroyView, makes late HTTP callbacks
 * drop their responses.
 */
package com.drarorel.client.fragment.catalog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.NewsPaperCatalogAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.NewsPaperBaseBean;
import com.drarorel.client.model.NewsPaperBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class NewsPaperCatalogFragment extends MiniFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.fragment_newspaper_catalog_clist)
    ListView mNewsList;
    @BindView(R.id.fragment_newspaper_catalog_switcher)
    ViewAnimator mSwitcher;

    public CatalogBean mCatalogBean;
    /**
     * Set true in onDestroyView and reset in onCreate and onViewCreated. Both HTTP callbacks check
     * it before touching views, so a reply that arrives after the view is gone is ignored.
     */
    private boolean isDestory;

    /**
     * 头
     */
    private View mHeaderView;

    /**
     * 头文件数据
     */
    private TextView mDateText;
    private TextView mTypeText;
    private TextView mProvinceText;
    private TextView mUnitText;

    /**
     * Issue keys taken from the catalog bean. They become empty strings only when the bean is
     * absent; otherwise they keep whatever the getters return.
     */
    private String mCode, mYear, mMonth, mDay, cover;
    private ImageView mCover;

    private ArrayList<NewsPaperBean> mNewsPaperBeans;
    private NewsPaperCatalogAdapter mNewsPaperCatalogAdapter;

    public static NewsPaperCatalogFragment newInstance(CatalogBean mCatalogBean) {
        NewsPaperCatalogFragment newsPaperCatalogFragment = new NewsPaperCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CatalogBean", mCatalogBean);
        newsPaperCatalogFragment.setArguments(bundle);
        return newsPaperCatalogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        mCatalogBean = (CatalogBean) getArguments().getSerializable("CatalogBean");

        mDay = mCatalogBean == null ? "" : mCatalogBean.getDay();
        mCode = mCatalogBean == null ? "" : mCatalogBean.getCode();
        mYear = mCatalogBean == null ? "" : mCatalogBean.getYear();
        mMonth = mCatalogBean == null ? "" : mCatalogBean.getMonth();

        // The cover URL depends only on the paper code, so it is built once here and reused by
        // bindView.
        cover = ImageUtil.getNewsPapersCoverUrl(mCode);
        Logger.d(mCatalogBean == null ? "mCatalogBean = null" : mCatalogBean.toString());
        isDestory = false;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_newspaper_catalog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is inflated without a parent because it is later added to the ListView with
        // addHeaderView. It must exist before init runs, since initView looks up its children.
        mHeaderView = inflater.inflate(R.layout.header_lv_newspaper_catalog, null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDestory = false;
        init();
    }

    private void init() {
        // Order matters: initView finds mFocus, which showFocu needs, and initData creates the
        // adapter that the catalog callback fills.
        initView();
        showFocu();
        initData();
        receiver();
        loadData();
    }

    /**
     * Animator in the header that shows the subscription state; showFocu chooses its child.
     */
    private ViewAnimator mFocus;

    private void initView() {
        mNewsList.setOnItemClickListener(this);
        mDateText = mHeaderView.findViewById(R.id.tv_date_header_newspaper_catalog);
        mTypeText = mHeaderView.findViewById(R.id.tv_type_header_newspaper_catalog);
        mProvinceText = mHeaderView.findViewById(R.id.tv_province_header_newspaper_catalog);
        mUnitText = mHeaderView.findViewById(R.id.tv_unit_header_newspaper_catalog);
        mFocus = ((ViewAnimator) mHeaderView.findViewById(R.id.fragment_newspaper_catalog_focus));
        mCover = mHeaderView.findViewById(R.id.fragment_journal_catalog_cover);
        mCover.setOnClickListener(this);
        mFocus.setOnClickListener(this);
    }

    private void initData() {
        mNewsPaperCatalogAdapter = new NewsPaperCatalogAdapter(getActivity());
    }

    private void loadData() {
        loadNewsPaperBase();
    }

    private void loadNewsPaperBase() {
        CnkiRestClient.get(WebService.getNewsPaperBaseUrl(mCode), null, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // In this class, animator child 2 is the failure view, 1 is the content and 0 is
                // the loading view.
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    Logger.e("sam success " + response);
                    if (!isDestory) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String ErrorCode = jsonObject.getString("errorCode");
                        // This endpoint signals success with the string E0001 under errorCode.
                        // Missing fields in content become empty strings before the header bean is
                        // built.
                        if ("E0001".equals(ErrorCode)) {
                            JSONObject content = jsonObject.getJSONObject("content");
                            if (content != null) {
                                String code = content.getString("code") == null ? "" : content.getString("code");
                                String name = content.getString("name") == null ? "" : content.getString("name");
                                String type = content.getString("type") == null ? "" : content.getString("type");
                                String unit = content.getString("unit") == null ? "" : content.getString("unit");
                                String province = content.getString("province") == null ? "" : content.getString("province");
                                // isAdded guards bindView, which needs a Context for Glide and
                                // starts the second request.
                                if (isAdded()) {
                                    bindView(new NewsPaperBaseBean(code, name, type, unit, province));
                                }
                            } else {
                                AnimUtils.exec(mSwitcher, 2);
                            }
                        } else {
                            AnimUtils.exec(mSwitcher, 2);
                        }
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindView(NewsPaperBaseBean newsPaperBaseBean) {
        // The date text joins the raw year, month and day with the Chinese date suffixes and adds
        // no padding.
        mDateText.setText(mYear + "年" + mMonth + "月" + mDay + "日");
        // The separator is appended only when a type exists, so an empty type leaves the field
        // blank.
        mTypeText.setText(XString.isEmpty(newsPaperBaseBean.getType()) ? "" : newsPaperBaseBean.getType() + "  |    ");
        mProvinceText.setText(newsPaperBaseBean.getProvince());
        mUnitText.setText(newsPaperBaseBean.getUnit());
        Glide.with(getContext())
                .load(cover)
                .placeholder(R.mipmap.default_cover)
                .into(mCover);
        // The article list is requested only after the base info succeeds, so a base failure never
        // shows partial content.
        loadCatalogLists();
    }

    private void loadCatalogLists() {
        CnkiRestClient.get(WebService.getNewsPaperCatalogUrl(mCode, mYear, mMonth, mDay), null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    Logger.e("sam success " + response);
                    if (!isDestory) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Unlike the base-info call, this endpoint reports success as the integer
                        // 1 under a lowercase errorcode key.
                        int ErrorCode = jsonObject.getIntValue("errorcode");
                        if (1 == ErrorCode) {
                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                            mNewsPaperBeans = (ArrayList<NewsPaperBean>) JSON.parseArray(jsonArray.toString(), NewsPaperBean.class);
                            mNewsPaperCatalogAdapter.setData(mNewsPaperBeans);
                            // The header is added only here, after the rows parse, so the header
                            // and the list appear together when the animator moves to child 1.
                            mNewsList.addHeaderView(mHeaderView);
                            mNewsList.setAdapter(mNewsPaperCatalogAdapter);
                            AnimUtils.exec(mSwitcher, 1);
                        } else AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "失败" : responseString);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row and has no bean, so it and any negative position return
        // early; position 3, for example, opens bean 2.
        if (position <= 0) return;
        // 列表第一项为头部，数据下标需减一
        ActivityLauncher.startNewsPaperHowNetActivity(getContext(), mNewsPaperBeans.get(position - 1));
    }

    @OnClick(R.id.newspaper_catalog_failure)
    public void reLoad() {
        // Returns the animator to the loading child and reruns the whole chain, starting with the
        // base info.
        AnimUtils.exec(mSwitcher, 0);
        loadData();
    }

    @Override
    public void onClick(View v) {
        // The cover opens the paper's about screen with the full catalog bean, and the focus
        // animator opens the subscription dialog.
        switch (v.getId()) {
            case R.id.fragment_journal_catalog_cover:
                ActivityLauncher.startNewsAboutActivity(getContext(), mCatalogBean);
                break;
            case R.id.fragment_newspaper_catalog_focus:
                doFocus();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "NewsPaperCatalogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperCatalogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration that init performs each time the view is
        // created.
        unreceiver();
        isDestory = true;
    }

    //Rss Begin

    private void refreshFocu() {
        // Re-reads the subscription status one second after a change broadcast; nothing is posted
        // if the header was never initialised.
        if (mFocus != null) mFocus.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFocu();
            }
        }, 1000);
    }

    final void showFocu() {
        if (mCatalogBean == null) return;
        // Status 0 shows focus child 1 and status 2 shows child 0; any other status leaves the
        // current child unchanged.
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                AnimUtils.exec(mFocus, 1);
                break;
            case 2:
                AnimUtils.exec(mFocus, 0);
                break;
        }
    }

    private void doFocus() {
        // The same two statuses choose between the two showBox overloads, each given the catalog
        // bean converted to a press bean; other statuses do nothing.
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                DialogUtil.showBox(getContext(), XConverter.CatalogBean2PressBean(mCatalogBean), true);
                break;
            case 2:
                DialogUtil.showBox(getContext(), XConverter.CatalogBean2PressBean(mCatalogBean), "");
                break;
        }
    }

    private RssAlterReceiver mRssAlterReceiver;

    /**
     * A new receiver is created on each view creation and registered through the local broadcast
     * helper for the subscription-change action only.
     */
    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mRssAlterReceiver, filter);
    }

    private void unreceiver() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mRssAlterReceiver);
    }

    class RssAlterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast triggers the delayed refresh of the subscription toggle.
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    refreshFocu();
                    break;
            }
        }
    }

}
