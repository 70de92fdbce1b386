/*
 * Shows one journal issue's catalog: a header with cover, tags, price and download state, a table
 * of contents grouped by level, and a footer of similar publications. After the view is created, a
 * POST fetches the issue's base info. When it succeeds, the header is filled and two more requests
 * start, one for similar publications by subject and one for the catalog list. The catalog
 * response decides whether the action button is free or paid and attaches a download listener
 * built from the base info's prices. Download progress comes from an inherited cursor on resume
 * and on every download change, and a local broadcast refreshes the follow state.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import co.mobiwise.library.ProgressLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.JournalCatalogEAdapter;
import com.drarorel.client.core.catalog.subs.adapter.JournalCatalogSimilarAdapter;
import com.drarorel.client.database.table.cnki.JounalClet;
import com.drarorel.client.fragment.base.CatalogDownFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.listener.OnJournalDownButtonClickListener;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The issue's code, year and month, the catalog bean and the download cursor columns are inherited
 * fields used throughout; the catalog bean is passed in through newInstance.
 */
public class JournalCatalogFragment extends CatalogDownFragment implements View.OnClickListener {

    /**
     * Registered in onViewCreated through init and unregistered in onDestroyView, so it lives only
     * as long as the view.
     */
    private RssAlterReceiver mRssAlterReceiver;

    private TextView mType, mDownLoad, mPublisher, mPriorityTag, mAwardsTag, mCoreTag, mSciTag, mEiTag, mExclusiveTag, mTerms, mFileSize;
    private ImageView mCover, mCollect;
    private ViewAnimator mFocus, mActionSwitcher, mSwitcher;
    private ProgressLayout mProgress;
    private ExpandableListView mListView;
    private View mFooterView;
    private MuxGridView mGridView;
    private JournalCatalogEAdapter mAdapter;
    private JournalCatalogSimilarAdapter mSimilarAdapter;

    /**
     * Flat catalog entries from the last successful catalog response; bindCatalogView regroups
     * them by level for the expandable list.
     */
    private ArrayList<JournalHowNetBean> mJournalBeans;
    /**
     * Set by the base-info response and read later by click handlers and the similar-publications
     * request; it stays null until that response succeeds.
     */
    private JournalBaseBean mJournalBean;
    /**
     * Taken from the catalog response's Present flag; it selects the free or paid branch in
     * bindCatalogView.
     */
    private boolean mIsFree;

    /**
     * The bean goes into the arguments Bundle under the key "CatalogBean", so it survives fragment
     * recreation; the bean must be Serializable.
     */
    public static JournalCatalogFragment newInstance(CatalogBean bean) {

        JournalCatalogFragment fragment = new JournalCatalogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("CatalogBean", bean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_journal_catalog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: views must exist before showFocu, Glide and setState touch them, and the
     * receiver is registered last, after the view is built.
     */
    private void init() {
        initView();
        showFocu();
        initData();
        setState();
        loadData();
        receiver();
    }

    /**
     * The header and footer are inflated separately; most widgets are looked up on the header
     * view, not the fragment root, because they live in the list header.
     */
    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_journal_catalog_switcher);
        mListView = findViewById(R.id.elv);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_elv_journal_catalog, null);
        // The header is added before any adapter is set; the footer is only added later, once
        // similar publications arrive.
        mListView.addHeaderView(headerView);

        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.footer_elv_journal_catalog, null);
        View mMoreJourView = mFooterView.findViewById(R.id.ll_more_jour_footer_els_journal_catalog);
        mGridView = mFooterView.findViewById(R.id.gv_footer_elv_journal_catalog);

        mSimilarAdapter = new JournalCatalogSimilarAdapter(getContext());
        mGridView.setAdapter(mSimilarAdapter);

        mActionSwitcher = (ViewAnimator) headerView.findViewById(R.id.fragment_journal_catalog_action_switcher);
        mFileSize = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_size);
        mProgress = headerView.findViewById(R.id.fragment_journal_catalog_progress);
        mCover = headerView.findViewById(R.id.fragment_journal_catalog_cover);
        mTerms = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_period);
        mType = headerView.findViewById(R.id.fragment_journal_catalog_type);
        mExclusiveTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_exclusive);
        mCoreTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_core);
        mAwardsTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_awards);
        mPriorityTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_priority);
        mSciTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_sci);
        mEiTag = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_ei);
        mPublisher = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_publisher);
        mDownLoad = (TextView) headerView.findViewById(R.id.fragment_journal_catalog_action);

        mCollect = (ImageView) headerView.findViewById(R.id.fragment_journal_catalog_collect);
        mFocus = headerView.findViewById(R.id.fragment_journal_catalog_focus);
        View mFailtureView = findViewById(R.id.journal_catalog_failure);

        mCollect.setOnClickListener(this);
        mFileSize.setOnClickListener(this);
        mType.setOnClickListener(this);
        mFailtureView.setOnClickListener(this);
        mMoreJourView.setOnClickListener(this);
        mCover.setOnClickListener(this);
        mFocus.setOnClickListener(this);

        // Returning true consumes group clicks, so groups cannot be collapsed; they are all
        // expanded in bindCatalogView.
        mListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // Opens the clicked catalog entry; mAdapter is only set after the catalog loads, and
        // children exist only then.
        mListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ActivityLauncher.startJournalHowNetActivity(getContext(), mAdapter.getChild(groupPosition, childPosition));
            return false;
        });
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            PressBean bean = mSimilarAdapter.getItem(position);
            // Type "n" opens the news catalog and "p" the journal catalog; any other type does
            // nothing.
            switch (bean.getPublicationType()) {
                case "n":
                    ActivityLauncher.startNewsCatalogActivity(getContext(), bean);
                    break;
                case "p":
                    ActivityLauncher.startJournalCatalogActivity(getContext(), bean);
                    break;
            }
        });
    }

    /**
     * The cover URL is built from the inherited issue code, year and month; the placeholder shows
     * until the image loads or if it fails.
     */
    private void initData() {
        Glide.with(getContext()).load(ImageUtil.getJournalCoverUrl(mCode, mYear, mMonth))
                .placeholder(R.mipmap.default_cover).into(mCover);
    }

    /**
     * Reads the stored collected state so the collect icon matches it before any click.
     */
    private void setState() {
        if (JounalClet.getInstance(getActivity()).isJounalClted(mCatalogBean))
            mCollect.setImageResource(R.drawable.icon_collection_yes);
        else
            mCollect.setImageResource(R.drawable.icon_collection_no);
    }

    private void loadData() {
        loadJournalBase();
    }

    /**
     * 获取期刊基本信息
     */
    private void loadJournalBase() {

        // Sends the catalog bean's code plus the issue year and period; the "price" action asks
        // for price data to be included in the response.
        RequestParams params = new RequestParams();
        params.put("code", mCatalogBean.getCode());
        params.put("year", mYear);
        params.put("period", mMonth);
        params.put("action", "price");

        // The handler runs later, possibly after the fragment is detached, so the success path
        // checks isAdded before binding views.
        CnkiRestClient.post(WebService.getJournalBaseUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response + "");
                try {
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject rows = response.optJSONObject("rows");
                    // Only errorcode 1 with a non-null rows object counts as success; any other
                    // code, a missing rows object or a missing errorcode key leads to switcher
                    // child 2.
                    if (ErrorCode == 1 && rows != null) {
                        mJournalBean = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                        if (isAdded()) bindView(mJournalBean);
                    } else {
                        // Index 2 of the main switcher is shown for every failure of this request
                        // and of the catalog request.
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "失败" : errorResponse.toString());
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "失败" : responseString);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    /**
     * Fills the header from the base info, then chains the similar-publications and catalog
     * requests, so those two only start after base info arrives.
     */
    private void bindView(JournalBaseBean bean) {
        if (isAdded()) {
            String tenure = getString(R.string.tenure);
            mTerms.setText(String.format(tenure, mYear, mMonth));
            mType.setText(XString.formatTypeInfo(bean.getPeriodtype(), bean.getZtmc()));
            mPublisher.setText(bean.getUnit());
            // The type label is hidden when the period type is empty, even though its text was set
            // just above.
            mType.setVisibility(XString.isEmpty(bean.getPeriodtype()) ? View.GONE : View.VISIBLE);
            // Each tag is shown only when its field is exactly "1"; null or any other value hides
            // it.
            mExclusiveTag.setVisibility("1".equals(bean.getExclusive()) ? View.VISIBLE : View.GONE);
            mCoreTag.setVisibility("1".equals(bean.getCSCore()) ? View.VISIBLE : View.GONE);
            mAwardsTag.setVisibility("1".equals(bean.getAwards()) ? View.VISIBLE : View.GONE);
            mPriorityTag.setVisibility("1".equals(bean.getPriority()) ? View.VISIBLE : View.GONE);
            mSciTag.setVisibility("1".equals(bean.getCSSCI()) ? View.VISIBLE : View.GONE);
            mEiTag.setVisibility("1".equals(bean.getCSEI()) ? View.VISIBLE : View.GONE);

            // The discount price wins over the original price; if both are null, or there is no
            // price object, the button shows 0.
            if (bean.getPrice() != null) {
                String price = bean.getPrice().getPressPeriodDiscountPrice() != null ? bean.getPrice().getPressPeriodDiscountPrice()
                        : bean.getPrice().getPressPeriodOriginalPrice();
                mDownLoad.setText(String.format("购买(%1$s元)", price != null ? price : "0"));
            } else {
                mDownLoad.setText(String.format("购买(%1$s元)", "0"));
            }

            // Semicolons in the subject value become commas before it is sent as the subject
            // parameter and reused by click handlers; for example "A;B" becomes "A,B".
            if (mJournalBean.getZt() != null)
                mJournalBean.setZt(mJournalBean.getZt().replaceAll(";", ","));
            loadJournalSimi(mJournalBean.getZt());
            loadCatalogLists(bean);
        }
    }

    /**
     * The base info is passed through so the free or paid listener can copy its prices and period
     * count.
     */
    private void loadCatalogLists(final JournalBaseBean bean) {

        // GET with no parameters, since the URL itself carries the code, year and month.
        CnkiRestClient.get(WebService.getJournalCatalogUrl(mCode, mYear, mMonth), null, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "失败" : responseString);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Logger.e("sam success " + responseString);
                    com.alibaba.fastjson.JSONObject response = JSON.parseObject(responseString);
                    int ErrorCode = response.getIntValue("errorcode");
                    // The Present flag is read before the error check, so it is updated even when
                    // the request fails.
                    mIsFree = response.getBooleanValue("Present");
                    if (ErrorCode == 1) {
                        mJournalBeans = (ArrayList<JournalHowNetBean>) JSON.parseArray(response.getString("rows"), JournalHowNetBean.class);
                        // The catalog must be bound before the download state; in the free case,
                        // bindCatalogView overwrites the price label that bindView set earlier.
                        bindCatalogView(bean);
                        // The no-argument bindView refreshes download progress from the cursor; it
                        // is a different method from the header binder.
                        bindView();
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    // Any exception, including a null response from parsing or a failed array
                    // cast, leads to the failure child.
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The journal's prices as the payment flow's bean holds them; null stays null.
     */
    private static com.drarorel.client.module.pay.model.PressPriceBean toPayPrice(com.drarorel.client.core.pay.model.PressPriceBean price) {
        // Copies the four period and year, original and discount price fields one by one between
        // the two bean types.
        if (price == null) return null;
        com.drarorel.client.module.pay.model.PressPriceBean payPrice = new com.drarorel.client.module.pay.model.PressPriceBean();
        payPrice.setPressPeriodOriginalPrice(price.getPressPeriodOriginalPrice());
        payPrice.setPressPeriodDiscountPrice(price.getPressPeriodDiscountPrice());
        payPrice.setPressYearOriginalPrice(price.getPressYearOriginalPrice());
        payPrice.setPressYearDiscountPrice(price.getPressYearDiscountPrice());
        return payPrice;
    }

    /**
     * Groups entries by level and keeps the first-seen order, except that entries with an empty
     * level go under the key "null", which is moved to the front. Example: levels A, empty, B, A
     * give keys [null, A, B], with two entries under A.
     */
    private void bindCatalogView(JournalBaseBean base) {
        Map<String, List<JournalHowNetBean>> map = new HashMap<>();
        List<String> keys = new ArrayList<>();
        for (JournalHowNetBean bean : mJournalBeans) {
            String key;
            if (XString.isEmpty(bean.getLevel()))
                key = "null";
            else
                key = bean.getLevel();

            List<JournalHowNetBean> beans = map.get(key);

            if (beans == null) {
                List<JournalHowNetBean> beans1 = new ArrayList<>();
                beans1.add(bean);
                map.put(key, beans1);
                // Only a key's first entry reaches this branch, so the "null" key is inserted at
                // the front exactly once.
                if ("null".equals(key))
                    keys.add(0, key);
                else
                    keys.add(key);
            } else {
                beans.add(bean);
            }
        }

        mAdapter = new JournalCatalogEAdapter(getContext(), map, keys);
        mListView.setAdapter(mAdapter);
        // Every group is expanded, because group clicks are consumed and could not open them.
        for (int i = 0; i < keys.size(); i++)
            mListView.expandGroup(i);

        // Both branches give the listener a bean with the journal category, the PDF format and the
        // converted prices; they differ in button text, background, action string and whether the
        // period count is set.
        if (mIsFree) {
            mDownLoad.setText("免费");
            mActionSwitcher.setBackgroundResource(R.drawable.shape_bg_squareness_text_green_solid_green_stroke);
            PressBaseBean baseBean = XConverter.CatalogBean2PressBaseBean(mCatalogBean);
            baseBean.setAction("校验期刊订单");
            baseBean.setCategory("期刊");
            baseBean.setFileFormat("PDF");
            baseBean.setPriceBean(toPayPrice(base.getPrice()));
            mDownLoad.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), baseBean));
        } else {
            mActionSwitcher.setBackgroundResource(R.drawable.shape_bg_squareness_text_orange_solid_orange_stroke);
            PressBaseBean baseBean = XConverter.CatalogBean2PressBaseBean(mCatalogBean);
            baseBean.setAction("执行逻辑选择");
            baseBean.setCategory("期刊");
            baseBean.setFileFormat("PDF");
            baseBean.setPriceBean(toPayPrice(base.getPrice()));
            // Only the paid path passes the period count, converted from the base info to a
            // string.
            baseBean.setPeriodCount(String.valueOf(base.getPeriodCount()));
            mDownLoad.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), baseBean));
        }

        // Child 1 of the main switcher is shown only after the catalog is fully bound.
        AnimUtils.exec(mSwitcher, 1);
    }

    /**
     * The parameter is the subject value after the semicolon-to-comma replacement, not a journal
     * code.
     */
    private void loadJournalSimi(String code) {

        RequestParams params = new RequestParams();
        params.put("subject", code);
        // Asks for the first page with three rows, so the footer shows at most three similar
        // publications.
        params.put("page", 1);
        params.put("rows", 3);

        CnkiRestClient.post(WebService.getRssListUrl(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("sam failure -> " + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("sam simi success " + responseString);
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(responseString);
                    int ErrorCode = jsonObject.getIntValue("errorcode");
                    // Failures of this request are only logged; the footer simply stays absent.
                    if (ErrorCode == 1) {
                        List<PressBean> pressList = JSON.parseArray(jsonObject.getString("rows"), PressBean.class);
                        bindFooterView(pressList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty or null list leaves the footer off, and the count check stops the footer from being
     * added twice on repeated loads.
     */
    private void bindFooterView(List<PressBean> pressList) {
        if (pressList != null && pressList.size() > 0) {
            mSimilarAdapter.setPressList(pressList);
            if (mListView.getFooterViewsCount() == 0) mListView.addFooterView(mFooterView);
        }
    }

    /**
     * Several handlers read mJournalBean, which is only set once base info has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_more_jour_footer_els_journal_catalog:
                ActivityLauncher.startLikeJournalActivity(getContext(), mJournalBean.getZt(), "同类报刊");
                break;
            case R.id.journal_catalog_failure:
                // Switches back to child 0 before reloading, so the reload starts from the same
                // view state as the first load.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
            case R.id.fragment_journal_catalog_cover:
                ActivityLauncher.startJournalAboutActivity(getContext(), mCatalogBean);
                break;
            case R.id.fragment_journal_catalog_collect:
                handleCollect();
                break;
            case R.id.fragment_journal_catalog_type:
                // Opens similar journals only when both the subject value and its name are
                // non-empty.
                if (!XString.isEmpty(mJournalBean.getZt()) && !XString.isEmpty(mJournalBean.getZtmc()))
                    ActivityLauncher.startLikeJournalActivity(getContext(), mJournalBean.getZt(), mJournalBean.getZtmc());
                break;
            case R.id.fragment_journal_catalog_focus:
                doFocus();
                break;
            case R.id.fragment_journal_catalog_size:
                openFile();
                break;
        }
    }

    /**
     * Without a logged-in user it opens the login screen; otherwise follow status 0 and 2 open the
     * dialog with different arguments, and any other status does nothing.
     */
    private void doFocus() {
        if (AccountPrefs.isLoggedIn())
            switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
                case 0:
                    DialogUtil.showBox(getContext(), XConverter.CatalogBean2PressBean(mCatalogBean), true);
                    break;
                case 2:
                    DialogUtil.showBox(getContext(), XConverter.CatalogBean2PressBean(mCatalogBean), "");
                    break;
            }
        else
            ActivityLauncher.startLoginActivity(getActivity());
    }

    private void refreshFocu() {
        // The refresh waits 1000 ms before reading the follow status again; the null check covers
        // a broadcast arriving before the views are bound.
        if (mFocus != null) mFocus.postDelayed(this::showFocu, 1000);
    }

    /**
     * Status 0 shows child 1 of the follow animator and status 2 shows child 0; other values leave
     * it as it is.
     */
    private void showFocu() {
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                AnimUtils.exec(mFocus, 1);
                break;
            case 2:
                AnimUtils.exec(mFocus, 0);
                break;
        }
    }

    /**
     * Acts only when the cursor has a row: status 8 opens the file at the stored path, status 16
     * restarts the download with the row id, and other statuses do nothing.
     */
    private void openFile() {
        if (haveCursors()) {
            // requery refreshes the cursor, so the status read below is current at the time of the
            // click.
            mDateCursor.requery();
            if (mDateCursor.moveToFirst()) {
                long id = mDateCursor.getInt(mIdColumnId);
                switch (mDateCursor.getInt(mStatusColumnId)) {
                    case 8:
                        String path = mDateCursor.getString(mFilePathColumnId);
                        CAJManager.openFile(getActivity(), "期刊", path);
                        break;
                    case 16:
                        DownLoader.restartDownLoad(id);
                        break;
                }
            }
        }
    }

    /**
     * An empty login user name sends the user to login; otherwise the collected state is toggled,
     * recorded as an analytics event, and the icon is changed to match.
     */
    private void handleCollect() {
        if (AccountPrefs.isLoginUserNameEmpty()) {
            ActivityLauncher.startLoginActivity(getActivity());
        } else if (JounalClet.getInstance(getActivity()).isJounalClted(mCatalogBean)) {
            com.baidu.mobstat.StatService.onEvent(getActivity(), "整刊移出收藏", "整刊移出收藏");
            JounalClet.getInstance(getActivity()).deleteSubscribe(mCatalogBean);
            mCollect.setImageResource(R.drawable.icon_collection_no);
        } else {
            com.baidu.mobstat.StatService.onEvent(getActivity(), "整刊加入收藏", "整刊加入收藏");
            JounalClet.getInstance(getActivity()).insertSubscribe(mCatalogBean);
            mCollect.setImageResource(R.drawable.icon_collection_yes);
        }
    }

    /**
     * Unlike handleDownloadsChanged, it does not requery, so it shows the cursor's last loaded
     * data; without a row the action switcher is left unchanged.
     */
    private void bindView() {
        if (haveCursors() && mDateCursor.moveToFirst()) {
            mActionSwitcher.setDisplayedChild(1);
            long totalBytes = mDateCursor.getLong(mTotalBytesColumnId);
            long currentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
            String progress = getString(R.string.progress);
            // The progress string gets the percentage value and a literal "%" as its two
            // arguments.
            mFileSize.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
            mProgress.setCurrentProgress(getProgressValue(totalBytes, currentBytes));
            // Status 8 replaces the percentage with the read label; status 16 shows the failure
            // label and switches back to the purchase child 0.
            switch (mDateCursor.getInt(mStatusColumnId)) {
                case 8:
                    mFileSize.setText("阅读");
                    break;
                case 16:
                    mFileSize.setText("失败");
                    mActionSwitcher.setDisplayedChild(0);
                    break;
            }
        }
    }

    /**
     * Same steps as the no-argument bindView, but it requeries first, so every download change
     * reads fresh progress and status.
     */
    @Override
    public void handleDownloadsChanged() {
        if (haveCursors()) {
            mDateCursor.requery();
            if (mDateCursor.moveToFirst()) {
                mActionSwitcher.setDisplayedChild(1);
                long totalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                long currentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                String progress = getString(R.string.progress);
                mFileSize.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
                mProgress.setCurrentProgress(getProgressValue(totalBytes, currentBytes));
                switch (mDateCursor.getInt(mStatusColumnId)) {
                    case 8:
                        mFileSize.setText("阅读");
                        break;
                    case 16:
                        mFileSize.setText("失败");
                        mActionSwitcher.setDisplayedChild(0);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.baidu.mobstat.StatService.onPageStart(getActivity(), "JournalCatalogFragment");
        // Refreshes download state each time the screen returns, for example after leaving to read
        // or buy.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.baidu.mobstat.StatService.onPageEnd(getActivity(), "JournalCatalogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in the same view lifecycle in which init registered, so each registration is
        // matched by one unregistration.
        unreceiver();
    }

    /**
     * A local broadcast receiver, so it only gets broadcasts sent inside the app through the same
     * local mechanism.
     */
    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mRssAlterReceiver, filter);
    }

    /**
     * Uses the same receiver instance that receiver() created; it relies on receiver() having run
     * for this view.
     */
    private void unreceiver() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mRssAlterReceiver);
    }

    /**
     * Handles only the subscription-change action; the follow state is refreshed after a delay
     * rather than in the callback.
     */
    class RssAlterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    refreshFocu();
                    break;
            }
        }
    }
}
