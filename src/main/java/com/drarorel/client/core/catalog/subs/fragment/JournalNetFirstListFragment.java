/*
 * Shows one journal's page: a header with its details and shortcuts, a list of its online-first
 * articles, and a footer grid of similar journals. Loading is a chain of three requests, each
 * started only from the previous one's success: journal info fills journalBean and the header, the
 * article list fills firstListAdapter, and the similar-journal query, keyed by journalBean's zt,
 * adds the footer. mSwitchView shows child 1 only when the whole chain succeeds and child 2 on any
 * failure, and tapping the failure view restarts the chain from child 0. A broadcast receiver,
 * live between view creation and onDestroyView, refreshes the follow toggle from RssManager.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.catalog.listener.JournalSelectListener;
import com.drarorel.client.core.catalog.para.CatalogParamsHelper;
import com.drarorel.client.core.catalog.subs.adapter.JournalCatalogSimilarAdapter;
import com.drarorel.client.core.catalog.subs.adapter.JournalNetFirstListAdapter;
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.search.SearchTermFactory;
import com.drarorel.client.core.corpus.launch.MallLauncher;
import app.follow.FollowDialogs;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.model.JournalArticleBean;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.model.PressBean;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.image.CoverUrlHelper;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.activity.ActivityNavigator;
import com.lanvarix.utils.library.StringHelper;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * One onClick and one onItemClick serve every clickable view here, telling the sources apart by
 * view id.
 */
public class JournalNetFirstListFragment extends BaseFragment3 implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Journal passed to newInstance; its code keys the requests and the follow state, and its
     * month goes into the article query.
     */
    public JCU0100 journal;
    private List<JournalArticleBean> articles;
    /**
     * Null until the journal-info request succeeds with a non-null zt, whose ';' separators have
     * by then been turned into ','.
     */
    private JournalBaseBean journalBean;
    /**
     * Taken from every article response whether or not errorcode is 1; when it is non-null the
     * article list is left empty.
     */
    private String latestPeriod;

    @BindView(R.id.journal_net_first_list_content)
    ListView mContentView;
    /**
     * Child 0 is shown when a reload starts, child 1 once all three requests succeed, child 2 on
     * any failure.
     */
    @BindView(R.id.journal_net_first_list_loader)
    ViewAnimator mSwitchView;
    /**
     * Tapping it restarts the loading chain; see the journal_net_first_list_failure case in
     * onClick.
     */
    @BindView(R.id.journal_net_first_list_failure)
    LinearLayout mReloadView;

    private View footerView;
    private FooterViewHolder footerHolder;
    private View headerView;
    private HeaderViewHolder headerHolder;

    private JournalNetFirstListAdapter firstListAdapter;
    private JournalCatalogSimilarAdapter similarAdapter;
    /**
     * Starts at 展开, so the first tap on the switch button hides the control line and layout.
     */
    private ExpandState switchState = ExpandState.展开;


    /**
     * Created and registered in setupViews, unregistered in onDestroyView, so there is one
     * receiver for each created view.
     */
    private SubChangeReceiver subChangeReceiver;
    /**
     * The hosting context when it implements JournalSelectListener, else null; it is told the
     * journal code and name once info loads.
     */
    private JournalSelectListener listener;

    /**
     * Packs the journal into the arguments Bundle so onCreate can read it back, including when the
     * system recreates the fragment from its saved arguments.
     */
    public static JournalNetFirstListFragment newInstance(JCU0100 journal) {
        JournalNetFirstListFragment fragment = new JournalNetFirstListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("", journal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments journal stays null, in which case the follow-toggle methods return
        // early.
        if (getArguments() != null) {
            journal = getArguments().getParcelable("");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_net_first_list;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        AbsListView.LayoutParams headerParams = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView = inflater.inflate(R.layout.head_net_first_list, container, false);
        headerView.setLayoutParams(headerParams);
        // Each holder binds its view fields at construction, so header and footer fields are ready
        // before setupViews uses them.
        headerHolder = new HeaderViewHolder(headerView);

        AbsListView.LayoutParams footerParams = LayoutParamsHelper.getWrapAbsListViewParams();
        footerView = inflater.inflate(R.layout.footer_elv_journal_catalog, container, false);
        footerView.setLayoutParams(footerParams);
        footerHolder = new FooterViewHolder(footerView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
    }

    /**
     * Order matters: the header is added to the list here before the first setAdapter in
     * bindArticleList, which older ListView versions require, and the follow toggle is set from
     * local RssManager state without waiting for any request.
     */
    private void setupViews() {
        this.bindClickListeners();
        this.initAdapters();
        this.loadJournalInfo();
        this.updateFocusView();
        this.registerSubChangeReceiver();
    }

    private void bindClickListeners() {
        mReloadView.setOnClickListener(this);

        headerHolder.mCoverView.setOnClickListener(this);
        headerHolder.mTypeView.setOnClickListener(this);
        headerHolder.mSupportView.setOnClickListener(this);
        headerHolder.mFocusSwitchView.setOnClickListener(this);
        headerHolder.mSwitchButtonView.setOnClickListener(this);
        headerHolder.mJournalHomePageView.setOnClickListener(this);
        headerHolder.mJournalTrendView.setOnClickListener(this);
        headerHolder.mJournalHotspotView.setOnClickListener(this);
        headerHolder.mJournalHotScholarView.setOnClickListener(this);
        headerHolder.mJournalMoreView.setOnClickListener(this);
        headerHolder.mJournalInsideSearchView.setOnClickListener(this);

        footerHolder.mMoreView.setOnClickListener(this);
        footerHolder.mGridView.setOnItemClickListener(this);

        // Added with isSelectable false, so the header takes list position 0 but does not fire
        // onItemClick.
        mContentView.addHeaderView(headerView, null, false);
        mContentView.setOnItemClickListener(this);
    }

    private void initAdapters() {
        firstListAdapter = new JournalNetFirstListAdapter();
        similarAdapter = new JournalCatalogSimilarAdapter(getContext());
    }

    /**
     * Entry point of the loading chain, used at setup and again when the failure view is tapped.
     */
    private void loadJournalInfo() {
        fetchJournalInfo();
    }


    /**
     * First link: posts the journal code as a form and, on errorcode 1 with rows carrying a zt,
     * fills journalBean, notifies the host, binds the header and starts the article request; every
     * other outcome, including parse errors, shows child 2.
     */
    private void fetchJournalInfo() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("code", journal.getCode());
        ApiClient.requestForm("", ApiUrls.getJournalInfoUrl(), params, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                // The Object overload receives the response and forwards it, cast to String, to
                // the overload below that does the work.
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d(body);
                    // The fragment may be detached by the time the response arrives; with no
                    // context nothing is touched and the loader keeps its current child.
                    if (getContext() == null) {
                        return;
                    }
                    JSONObject object = JSON.parseObject(body);
                    int errorcode = object.getIntValue("errorcode");
                    JSONObject rows = object.getJSONObject("rows");

                    if (1 == errorcode && rows != null) {
                        journalBean = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                        if (journalBean != null && journalBean.getZt() != null) {
                            // From here on zt separates its parts with ',', e.g. a zt of "A;B"
                            // becomes "A,B" before it reaches the similar-journal query and the
                            // like-journal screen.
                            journalBean.setZt(journalBean.getZt().replaceAll(";", ","));
                            if (getContext() != null) {
                                notifyListener();
                                bindHeaderInfo();
                                loadNetFirstList();
                            }
                        } else {
                            // A response without zt counts as a failure, since the later steps key
                            // on it.
                            ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
            }
        });
    }

    private void loadNetFirstList() {
        // Second link: CatalogParamsHelper builds the request from the journal's code and month,
        // and it is sent as a raw body rather than as a form.
        String arguments = CatalogParamsHelper.getNetFirstParams(this.journal.getCode(), this.journal.getMonth());
        ApiClient.requestBody("", ApiUrls.getNetFirstListUrl(), arguments, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject object = JSON.parseObject(body);
                    int errorcode = object.getIntValue("errorcode");
                    latestPeriod = object.getString("LatestPeriod");
                    if (1 == errorcode) {
                        // Rows are parsed only when LatestPeriod is absent; otherwise articles is
                        // an empty list, which hides mFirstLineView in bindArticleList.
                        articles = (latestPeriod == null) ? JSON.parseArray(object.getString("Rows"), JournalArticleBean.class) : new ArrayList<>();
                        bindArticleList();
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
            }
        });
    }

    private void bindArticleList() {
        // Hidden only for a non-null empty list; a null list keeps the line visible.
        headerHolder.mFirstLineView.setVisibility(articles != null && articles.size() == 0 ? View.GONE : View.VISIBLE);

        firstListAdapter.setArticles(articles);
        // Setting the adapter after addHeaderView keeps the header above the articles, and item
        // positions then count the header; see onItemClick.
        mContentView.setAdapter(firstListAdapter);

        // Third link, keyed by the ','-joined zt.
        this.loadSimilarJournals(this.journalBean.getZt());
    }

    private void loadSimilarJournals(String subject) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("subject", subject);
        // Requests the first page, three rows, for the footer grid.
        params.put("page", String.valueOf(1));
        params.put("rows", String.valueOf(3));
        ApiClient.requestForm("", ApiUrls.getSimilarJournalUrl(), params, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, Object response) {
                onSuccess(statusCode, headers, (String) response);
            }

            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d("" + body);
                    if (getContext() == null) return;
                    JSONObject object = JSON.parseObject(body);
                    int errorcode = object.getIntValue("errorcode");
                    if (1 == errorcode) {
                        List<PressBean> beans = JSON.parseArray(object.getString("rows"), PressBean.class);
                        // The footer is added only when at least one similar journal came back;
                        // with none the list shows without it, and in both cases errorcode 1
                        // reveals the content as child 1.
                        if (beans != null && beans.size() > 0) {
                            similarAdapter.setPressList(beans);
                            footerHolder.mGridView.setAdapter(similarAdapter);
                            mContentView.addFooterView(footerView, null, false);
                        }
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 1);
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 2);
            }
        });
    }

    private void bindHeaderInfo() {
        headerHolder.mNameView.setText(journalBean.getName());
        // StringHelper.combine joins the period type and the subject name; this text is also the
        // tap target that opens like journals.
        headerHolder.mTypeView.setText(StringHelper.combine(journalBean.getPeriodtype(), journalBean.getZtmc()));
        // Each tag shows only when its flag is exactly the string "1"; null, "0" or anything else
        // hides it, and calling equals on the literal avoids a null dereference.
        headerHolder.mExclusiveTagView.setVisibility("1".equals(journalBean.getExclusive()) ? View.VISIBLE : View.GONE);
        headerHolder.mCoreTagView.setVisibility("1".equals(journalBean.getCSCore()) ? View.VISIBLE : View.GONE);
        headerHolder.mAwardsTagView.setVisibility("1".equals(journalBean.getAwards()) ? View.VISIBLE : View.GONE);
        headerHolder.mSciTagView.setVisibility("1".equals(journalBean.getCSSCI()) ? View.VISIBLE : View.GONE);
        headerHolder.mEiTagView.setVisibility("1".equals(journalBean.getCSEI()) ? View.VISIBLE : View.GONE);
        headerHolder.mJournalYearView.setText("".equals(journal.getMonth()) ? "" : String
                .format("", journal.getMonth()));
        // Glide shows default_cover while the cover, addressed by journal code, loads.
        Glide.with(getContext()).load(CoverUrlHelper.getJournalCoverUrl(journal.getCode())).apply(new RequestOptions()
                .placeholder(R.mipmap.default_cover)).into(headerHolder.mCoverView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing JournalSelectListener is kept; other hosts leave listener null,
        // and notifyListener then does nothing.
        if (context instanceof JournalSelectListener) {
            this.listener = (JournalSelectListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late response cannot call into a detached host.
        this.listener = null;
    }

    private void notifyListener() {
        // Both must be set: this runs from the info callback right after journalBean is parsed.
        if (listener != null && journalBean != null) {
            listener.onJournalSelect(journalBean.getCode(), journalBean.getName());
        }
    }

    @Override
    public void onClick(final View view) {
        // Cases compare against R.id values; ids with no case are ignored.
        int id = view.getId();
        switch (id) {

            case R.id.fragment_journal_net_first_homepage:
                ActivityNavigator.startJournalDetailHome(getContext(), journal);
                break;
            case R.id.fragment_journal_net_first_trend:
                // Trend and more both use the total-year fields but open different screens; trend
                // also passes isCJFQ.
                ArrayList<String> trendList = SearchTermFactory.getTotalYearFields();
                VisualParam trendParam = VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), trendList);
                ActivityNavigator.startVisualChartMainJournal(getContext(), trendParam, journalBean.isCJFQ());
                break;
            case R.id.fragment_journal_net_first_hotspot:
                // Hotspot and hot scholar differ only in field list and target screen: keyword
                // fields for the word chart, author fields for related scholars.
                ArrayList<String> hotspotList = SearchTermFactory.getKeywordFields();
                VisualParam hotspotParam = VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), hotspotList);
                ActivityNavigator.openVisualChartWord(getContext(), hotspotParam);
                break;
            case R.id.fragment_journal_net_first_hot_scholar:
                ArrayList<String> hotScholarList = SearchTermFactory.getAuthorFields();
                VisualParam hotScholarParam = VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), hotScholarList);
                ActivityNavigator.startWordRelatedScholars(getContext(), hotScholarParam);
                break;
            case R.id.fragment_journal_net_first_more:
                ArrayList<String> moreList = SearchTermFactory.getTotalYearFields();
                VisualParam moreParam = VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), moreList);
                ActivityNavigator.startVisualChartMainSearch(getContext(), moreParam);
                break;
            case R.id.fragment_journal_net_first_search:
                ActivityNavigator.startJournalSearch(getContext(), journal.getName(), journal.getCode());
                break;
            case R.id.fragment_journal_net_first_type:
                // Navigates only when both zt and ztmc are non-empty; otherwise the tap does
                // nothing.
                if (!StringHelper.isEmpty(journalBean.getZt()) && !StringHelper.isEmpty(journalBean.getZtmc())) {
                    ActivityNavigator.startLikeJournal(getContext(), journalBean.getZt(), journalBean.getZtmc());
                }
                break;
            case R.id.fragment_journal_net_first_cover:
                ActivityNavigator.startJournalDetail(getContext(), journal);
                break;
            case R.id.fragment_journal_net_first_focus:
                this.handleFocusClick();
                break;
            // Shows child 0 and runs the whole chain again from the journal-info request.
            case R.id.journal_net_first_list_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitchView, 0);
                this.loadJournalInfo();
                break;
            case R.id.fragment_journal_net_first_switch_button:
                // Toggles the control line and layout together: from 展开 it hides them and sets the
                // expand icon, and from 关闭 it shows them and sets the collapse icon.
                switch (switchState) {
                    case 展开:
                        switchState = ExpandState.关闭;
                        headerHolder.mControlLineView.setVisibility(View.GONE);
                        headerHolder.mControlLayoutView.setVisibility(View.GONE);
                        headerHolder.mSwitchButtonView.setImageResource(R.mipmap.ic_expand_large_holo_light);
                        break;
                    case 关闭:
                        switchState = ExpandState.展开;
                        headerHolder.mControlLineView.setVisibility(View.VISIBLE);
                        headerHolder.mControlLayoutView.setVisibility(View.VISIBLE);
                        headerHolder.mSwitchButtonView.setImageResource(R.mipmap.ic_collapse_large_holo_light);
                        break;
                }
                break;
            case R.id.ll_more_jour_footer_els_journal_catalog:
                // Opens like journals for this journal's zt; while journalBean is null the tap is
                // ignored.
                if (journalBean != null) {
                    ActivityNavigator.startLikeJournal(getContext(), journalBean.getZt(), "");
                }
                break;

            case R.id.support_device_view:
                // Shows the MallLauncher dialog on this fragment's manager.
                MallLauncher.newInstance().setHost("shop.example").show(getFragmentManager());
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int parentId = parent.getId();
        switch (parentId) {
            case R.id.journal_net_first_list_content:
                // position counts the header at 0, so position 1 is adapter item 0; the header is
                // not selectable, so position never reaches 0 here.
                ActivityNavigator.startJouNode(getContext(), firstListAdapter.getItem(position - 1).toNDI0100());
                break;
            case R.id.gv_footer_elv_journal_catalog:
                PressBean bean = similarAdapter.getItem(position);
                String publicationType = bean.getPublicationType();
                // The publication type is mapped to an index by hash and then equals; index 0
                // opens the news catalog, 1 opens the journal detail, and a type matching neither
                // stays at -1 and is ignored.
                int hashCode = publicationType.hashCode();
                int typeIndex = -1;
                if (hashCode == 110 && publicationType.equals("")) {
                    typeIndex = 0;
                } else if (hashCode == 112 && publicationType.equals("")) {
                    typeIndex = 1;
                }
                switch (typeIndex) {
                    case 0:
                        ActivityNavigator.startNewsCatalog(getContext(), bean);
                        break;
                    case 1:
                        ActivityNavigator.startJournalDetail(getContext(), bean);
                        break;
                }
                break;
        }
    }

    private void handleFocusClick() {
        if (journal == null) return;
        // Logged-in users get the follow dialog, flagged "0" for state 0 and "1" for state 2, and
        // any other state does nothing; logged-out users are sent to login.
        if (AccountPrefs.isLoggedIn()) {
            switch (RssManager.getState(journal.getCode())) {
                case 0:
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getFragmentManager(), "0");
                    break;
                case 2:
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getFragmentManager(), "1");
                    break;
            }
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    /**
     * Pairs with unregisterSubChangeReceiver in onDestroyView; registering once per view creation
     * keeps one receiver for each live view.
     */
    private void registerSubChangeReceiver() {
        subChangeReceiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.register(getContext(), subChangeReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches registration in onViewCreated, so a recreated view does not
        // leave an old receiver behind.
        this.unregisterSubChangeReceiver();
    }

    private void unregisterSubChangeReceiver() {
        BroadcastUtils.unregister(getContext(), subChangeReceiver);
    }

    public void refreshSubscribeState() {
        if (headerHolder.mFocusSwitchView == null || journal == null) return;
        // Re-reads the state one second later on the UI thread through the view's handler; the
        // guard skips this when the view or journal is missing.
        headerHolder.mFocusSwitchView.postDelayed(() -> this.updateFocusView(), 1000);
    }

    private void updateFocusView() {
        if (journal == null) return;
        // State 0 shows child 1 and state 2 shows child 0; any other state leaves the toggle
        // unchanged.
        switch (RssManager.getState(journal.getCode())) {
            case 0:
                ViewAnimatorUtils.setDisplayedChild(headerHolder.mFocusSwitchView, 1);
                break;
            case 2:
                ViewAnimatorUtils.setDisplayedChild(headerHolder.mFocusSwitchView, 0);
                break;
        }
    }

    /**
     * Holds the header views; ButterKnife.bind fills every field from the header layout through
     * the matching view binding class, which throws if an id is missing.
     */
    static class HeaderViewHolder {
        @BindView(R.id.fragment_journal_net_first_cover)
        ImageView mCoverView;
        @BindView(R.id.fragment_journal_net_first_title)
        TextView mNameView;
        @BindView(R.id.fragment_journal_net_first_type)
        TextView mTypeView;
        @BindView(R.id.support_device_view)
        TextView mSupportView;
        @BindView(R.id.fragment_journal_net_first)
        TextView mNetFirstTagView;
        @BindView(R.id.fragment_journal_exclusive)
        TextView mExclusiveTagView;
        @BindView(R.id.fragment_journal_core)
        TextView mCoreTagView;
        @BindView(R.id.fragment_journal_awards)
        TextView mAwardsTagView;
        @BindView(R.id.fragment_journal_sci)
        TextView mSciTagView;
        @BindView(R.id.fragment_journal_ei)
        TextView mEiTagView;

        @BindView(R.id.fragment_journal_net_first_focus)
        ViewAnimator mFocusSwitchView;
        @BindView(R.id.fragment_journal_net_first_control_line)
        View mControlLineView;
        @BindView(R.id.fragment_journal_net_first_control_layout)
        LinearLayout mControlLayoutView;
        @BindView(R.id.fragment_journal_net_first_homepage)
        TextView mJournalHomePageView;
        @BindView(R.id.fragment_journal_net_first_trend)
        TextView mJournalTrendView;
        @BindView(R.id.fragment_journal_net_first_hotspot)
        TextView mJournalHotspotView;
        @BindView(R.id.fragment_journal_net_first_hot_scholar)
        TextView mJournalHotScholarView;
        @BindView(R.id.fragment_journal_net_first_more)
        TextView mJournalMoreView;
        @BindView(R.id.fragment_journal_net_first_switch_button)
        ImageButton mSwitchButtonView;

        @BindView(R.id.fragment_journal_net_first_search)
        LinearLayout mJournalInsideSearchView;

        @BindView(R.id.fragment_journal_net_first_year)
        TextView mJournalYearView;
        @BindView(R.id.fragment_journal_net_first_line)
        View mFirstLineView;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer's more-link layout and similar-journal grid, filled the same way.
     */
    static class FooterViewHolder {
        @BindView(R.id.ll_more_jour_footer_els_journal_catalog)
        LinearLayout mMoreView;
        @BindView(R.id.gv_footer_elv_journal_catalog)
        MuxGridView mGridView;

        FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The two states of the control line and layout that the switch button flips in onClick.
     */
    enum ExpandState {
        展开, 关闭
    }

    private class SubChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a null String throws NullPointerException, so a broadcast without an
            // action is skipped.
            if (intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "com.drarorel.client.journal.sub.change":
                        refreshSubscribeState();
                        break;
                }
            }
        }
    }
}
