/*
 * Shows one author's profile header above a paged grid of their collections, fading the title bar
 * in as the header scrolls away. On init it reads the author id from the launching intent, posts a
 * visit log, builds the header and footer views, shows the loading state and fetches the author
 * details. A successful detail response fills the header and then requests page one of the
 * collections. Later pages are requested from the scroll listener whenever the last item is
 * visible. mCurrentPage, mTotalPage and mIsFinish are shared between the network callbacks and the
 * scroll listener, and they decide whether another page request may start.
 */
package com.drarorel.client.activity.corpus;

import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.CorpusAuthorDetailAdapter;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is driven by mSwitcher, whose child index is chosen through the LOADING, EMPTY and
 * FAILED constants via AnimUtils.exec.
 */
public class CorpusAuthorDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the author user id; prepData reads it, and every request URL in this
     * class is built from that value.
     */
    public static final String 文集作者ID = "CorpusAuthorId";

    private boolean isCanShare = false;//是否可以分享
    /**
     * Acts as a gate against overlapping page requests: loadCorpus sets it false, and it is set
     * back to true only after a page binds or a later page fails, so onScroll cannot start a
     * second request while one is pending.
     */
    private boolean mIsFinish = true;//是否加载完毕
    /**
     * Set true by the first successful collection response; from then on onScroll shows the
     * no-more footer once mCurrentPage has passed mTotalPage.
     */
    private boolean mIsShowNomore = false;  //是否显示没有更多
    /**
     * Stays false until a page of collections is bound or page one comes back empty; while false,
     * every onScroll call paints the title bar with a solid color.
     */
    private boolean mIsLoadSucces = false;//是否加载成功
    // 每次刷新行数
    private static final int ROWS = 10;
    // 初始加载第一页
    private int mCurrentPage = 1;
    //设置总页数
    private int mTotalPage;
    //文集数据源
    private ArrayList<Corpus> mCorpus = new ArrayList<>();
    //主编主页的数据类
    private CorpusAuthorBean mAuthorBean;

    //滑动的数据处理
    private int mCurrentfirstVisibleItem = 0;
    /**
     * Maps an adapter position to the ItemRecord measured for it. onScroll only stores position 0,
     * so in practice it holds at most the header's record.
     */
    private SparseArray recordSp = new SparseArray(0);

    private String mCorpusAuthorId;//文集作者userid
    private String mCorpusAuthorNickName;//文集作者昵称
    private String mCorpusAuthorIntroduce;//文集作者简介

    @BindView(R.id.corpus_author_title_bar)
    RelativeLayout mTitleBarlayout;
    @BindView(R.id.corpus_author_share_icon)
    ImageView mShareIcon;    //分享icon
    @BindView(R.id.corpus_author_name)
    TextView mCorpusAuthorName;           //作者名字
    private CorpusAuthorDetailAdapter mAdapter;   //文集列表适配器

    @BindView(R.id.corpus_author_detail_content)
    GridViewWithHeaderAndFooter mGridView;           //列表
    private FrameLayout mHeadView;                //头部布局

    // 加载状态
    private LinearLayout mFooterViewLoadingNomores;
    // 没有更多,控制显示gridview_footer_loading_and_nomore_view.xml中id为footer_view_nomores_control_layout的layout
    private LinearLayout mFooterNomoreControlView;
    // 加载中,控制显示gridview_footer_loading_and_nomore_view.xml中id为footer_view_loading_control_layout的layout的显示
    private LinearLayout mFooterLoadingControlView;

    private ImageView mAuthorIconBg;          //头像模糊背景
    private CircleImageView mAuthorIcon;            //头像
    private ImageView mAuthorIconEdge;       //头像遮罩
    private ImageView mAuthorIconVSign;      //头像v标识
    private TextView mAuthorNameView;            //头像名字
    private TextView mAuthorWorkUnit;            //工作单位
    private TextView mAuthorWorkView;            //职业
    private TextView mAuthorWorksNum;            //文集数量
    private TextView mAuthorReadsNum;            //阅读数量
    private TextView mAuthorAccesNum;            //访问数量
    private View mAuthorWorkMidlineView;     //工作单位和职业中间的线

    @BindView(R.id.corpus_author_detail_switcher)
    ViewAnimator mSwitcher;
    /**
     * Child indices of mSwitcher. Index EMPTY is shown both when page one has no collections and
     * after page one binds successfully.
     */
    private static final int LOADING = 0x00;
    private static final int EMPTY = 0x01;
    private static final int FAILED = 0x02;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_author_detail;
    }

    /**
     * The order matters: prepData must run before initLogs and loadData because both build URLs
     * from mCorpusAuthorId, and initView must run before loadData because the callbacks write into
     * the header and footer views.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "进入主编主页", "进入主编主页");
        initStat();
        prepData();
        initLogs();
        initView();
        loadData();
    }

    private void initStat() {
        // FLAG_TRANSLUCENT_STATUS only exists from KitKat on, so older devices keep an opaque
        // status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void prepData() {
        Intent intent = getIntent();
        mCorpusAuthorId = intent.getStringExtra(文集作者ID);
    }

    /**
     * Posts a visit log for this author. The success handler only calls super, so the response is
     * ignored.
     */
    private void initLogs() {
        CnkiRestClient.post(WebService.getCorpusAuthorLogs(mCorpusAuthorId), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
            }
        });
    }

    private void initView() {
        mAdapter = new CorpusAuthorDetailAdapter(this);
        // The header is inflated without a parent and looked up field by field, because it is not
        // part of the activity layout that the @BindView fields are bound from.
        mHeadView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.head_corpus_author_detail, null);
        mAuthorIconBg = mHeadView.findViewById(R.id.corpus_author_icon_blur_bg);
        mAuthorIcon = mHeadView.findViewById(R.id.corpus_author_icon);
        mAuthorIconEdge = mHeadView.findViewById(R.id.corpus_author_icon_edge);
        mAuthorIconVSign = mHeadView.findViewById(R.id.corpus_author_icon_v_sign);
        mAuthorNameView = mHeadView.findViewById(R.id.corpus_author_name);
        mAuthorWorkUnit = mHeadView.findViewById(R.id.corpus_author_workunit);
        mAuthorWorkView = mHeadView.findViewById(R.id.corpus_author_work);
        mAuthorWorksNum = mHeadView.findViewById(R.id.corpus_author_works_num);
        mAuthorReadsNum = mHeadView.findViewById(R.id.corpus_author_read_num);
        mAuthorAccesNum = mHeadView.findViewById(R.id.corpus_author_access_num);
        mAuthorWorkMidlineView = mHeadView.findViewById(R.id.corpus_author_workunit_midline);

        mFooterViewLoadingNomores = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.gridview_footer_loading_and_nomore_view, null);
        mFooterNomoreControlView = mFooterViewLoadingNomores.findViewById(R.id.footer_view_nomores_control_layout);
        // Both parts of the footer start hidden. The scroll listener and the load callbacks later
        // show or hide the loading and no-more parts.
        mFooterNomoreControlView.setVisibility(View.GONE);
        mFooterLoadingControlView = mFooterViewLoadingNomores.findViewById(R.id.footer_view_loading_control_layout);
        mFooterLoadingControlView.setVisibility(View.GONE);

        // Header and footer are added with isSelectable false, so taps on them are not reported as
        // item clicks.
        mGridView.addHeaderView(mHeadView, null, false);
        mGridView.addFooterView(mFooterViewLoadingNomores, null, false);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnScrollListener(new OnScrollListener());
    }

    /**
     * Also used as the retry action from the failure view. It restarts the whole chain: author
     * info first, then page one of the collections.
     */
    private void loadData() {
        AnimUtils.exec(mSwitcher, LOADING);
        loadAuthorInfo();
    }

    private void loadAuthorInfo() {
        CnkiRestClient.get(WebService.getCorpusAuthorDetailUrl(mCorpusAuthorId), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(response == null ? "NULL" : response.toString());
                try {
                    // Only an "error" value of 1 counts as success here. Any other value, or a
                    // missing field that throws JSONException, switches to the failure view.
                    if (response.getInt("error") == 1) {
                        JSONObject jsonObject = response.getJSONObject("content");
                        //主编主页数据源
                        mAuthorBean = new CorpusAuthorBean();
                        mAuthorBean.setUserId(jsonObject.optString("UserId"));
                        mAuthorBean.setUserName(jsonObject.optString("UserName"));
                        mAuthorBean.setAvatar(jsonObject.optString("Avatar"));
                        mAuthorBean.setRealName(jsonObject.optString("RealName"));
                        mAuthorBean.setNickName(jsonObject.optString("NickName"));
                        // optString turns a JSON null into the text "null". Text fields map that
                        // to the placeholder "无" and count fields map it to "0". A key that is
                        // missing entirely yields an empty string and is kept as is.
                        mAuthorBean.setProfession(jsonObject.optString("Profession").equals("null") ? "无" : jsonObject.optString("Profession"));
                        mAuthorBean.setSpeciality(jsonObject.optString("Speciality").equals("null") ? "无" : jsonObject.optString("Speciality"));
                        mAuthorBean.setWorkUnit(jsonObject.optString("WorkUnit").equals("null") ? "无" : jsonObject.optString("WorkUnit"));
                        mAuthorBean.setContent(jsonObject.optString("Content").equals("null") ? "无" : jsonObject.optString("Content"));
                        mAuthorBean.setStudyField(jsonObject.optString("StudyField").equals("null") ? "无" : jsonObject.optString("StudyField"));
                        mAuthorBean.setJobTitle(jsonObject.optString("JobTitle").equals("null") ? "无" : jsonObject.optString("JobTitle"));
                        mAuthorBean.setCorpusCount(jsonObject.optString("CorpusCount").equals("null") ? "0" : jsonObject.optString("CorpusCount"));
                        mAuthorBean.setViewsCount(jsonObject.optString("ViewsCount").equals("null") ? "0" : jsonObject.optString("ViewsCount"));
                        mAuthorBean.setCorpusReadCount(jsonObject.optString("CorpusReadCount").equals("null") ? "0" : jsonObject.optString("CorpusReadCount"));

                        bindAuhorInfoView(mAuthorBean);
                    } else {
                        AnimUtils.exec(mSwitcher, FAILED);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, FAILED);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, FAILED);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, FAILED);
            }
        });
    }

    /**
     * Does nothing if the activity is already finishing, so a late response never touches views
     * that are going away. Otherwise it stores the nickname and intro for sharing, enables the
     * share icon, fills the header and then starts loading the collections.
     */
    private void bindAuhorInfoView(CorpusAuthorBean bean) {
        if (!isFinishing()) {
            mCorpusAuthorNickName = bean.getNickName();
            mCorpusAuthorIntroduce = bean.getContent();

            mShareIcon.setImageResource(R.mipmap.action_bar_icon_share_blue);
            isCanShare = true;

            mCorpusAuthorName.setText(bean.getNickName());
            mAuthorNameView.setText(bean.getNickName());
            // Turns the "无" placeholder back into an empty label so that no placeholder text is
            // shown in the header.
            mAuthorWorkUnit.setText(bean.getWorkUnit().equals("无") ? "" : bean.getWorkUnit());
            mAuthorWorkView.setText(bean.getProfession().equals("无") ? "" : bean.getProfession());
            // The divider is shown only when both values are real. For example, a work unit with
            // profession "无" hides the divider, and the profession label is left empty.
            mAuthorWorkMidlineView.setVisibility(!bean.getWorkUnit().equals("无") && !bean.getProfession().equals("无") ? View.VISIBLE : View.GONE);
            mAuthorWorksNum.setText(bean.getCorpusCount() + " 本");
            mAuthorReadsNum.setText(bean.getCorpusReadCount() + " 次");
            mAuthorAccesNum.setText(bean.getViewsCount() + " 人");
            // Whether the avatar loads or fails, both listener callbacks hide the edge overlay and
            // show the V sign. Returning false lets Glide still apply the image, or the
            // placeholder, to the view.
            Glide.with(this).load(WebService.getCorpusAuthorImageUrl(bean.getAvatar())).dontAnimate()
                    .placeholder(R.drawable.corpus_author_icon).listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    mAuthorIconEdge.setVisibility(View.INVISIBLE);
                    mAuthorIconVSign.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    mAuthorIconEdge.setVisibility(View.INVISIBLE);
                    mAuthorIconVSign.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(mAuthorIcon);
            // A second request for the same avatar URL is blurred with radius 90 for the header
            // background. The same blurred drawable serves as placeholder and as error image.
            Glide.with(this).load(WebService.getCorpusAuthorImageUrl(bean.getAvatar()))
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(90)))
                    .placeholder(R.drawable.corpus_author_icon_blurbg)
                    .error(R.drawable.corpus_author_icon_blurbg)
                    .into(mAuthorIconBg);
            // The paging state is reset before page one is requested, so a retry after a failure
            // starts from the first page again.
            mCurrentPage = 1;
            mIsLoadSucces = false;
            loadCorpus(mCurrentPage, ROWS);
        }
    }

    private void loadCorpus(int page, final int rows) {
        // Closes the gate for the duration of this request.
        mIsFinish = false;
        CnkiRestClient.get(WebService.getCorpusAuthorWorksUrl(mCorpusAuthorId, page, rows), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e("返回数据为：" + (response == null ? "NULL" : response.toString()));
                try {
                    if (response.getInt("error") == 1) {
                        //设置总页数
                        mTotalPage = (response.getInt("total") - 1) / rows + 1;
                        mIsShowNomore = true;

                        JSONArray jsonArray = response.getJSONObject("content").optJSONArray("CollectionList");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<Corpus> beans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Corpus bean = new Corpus();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                bean.setCollectionId(jsonObject.optString("CollectionId"));
                                bean.setViewCount(jsonObject.optString("ViewCount").equals("null") ? "0" : jsonObject.optString("ViewCount"));
                                bean.setNickName(jsonObject.optString("NickName").equals("null") ? "0" : jsonObject.optString("NickName"));
                                bean.setTitle(jsonObject.optString("Title"));
                                bean.setPic(jsonObject.optString("Pic"));
                                beans.add(bean);
                            }
                            bindView(beans);
                        } else {
                            // With no data on page one, the empty view is shown and the title bar
                            // is made fully opaque, since no header will scroll under it. On a
                            // later page the no-more footer is shown instead.
                            if (mCurrentPage == 1) {
                                mIsLoadSucces = true;
                                if (mTitleBarlayout != null) {
                                    mTitleBarlayout.getBackground().mutate().setAlpha(255);
                                }
                                AnimUtils.exec(mSwitcher, EMPTY);
                            } else if (mFooterNomoreControlView != null && mAdapter != null) {
                                mFooterNomoreControlView.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, FAILED);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, FAILED);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // On page one a failure replaces the whole screen with the failure view. On a
                // later page it only hides the loading footer and reopens the gate, so scrolling
                // to the bottom retries the same page.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, FAILED);
                } else {
                    mFooterLoadingControlView.setVisibility(View.GONE);
                    mIsFinish = true;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, FAILED);
                } else {
                    mFooterLoadingControlView.setVisibility(View.GONE);
                    mIsFinish = true;
                }
            }
        });
    }


    /**
     * Page one replaces the list contents and later pages are appended. In both cases mCurrentPage
     * advances only after a successful bind, so the next request asks for the following page.
     */
    private void bindView(ArrayList<Corpus> beans) {
        mIsLoadSucces = true;
        // 判断是否有数据返回
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mCorpus.clear();
                mCorpus.addAll(beans);
                mAdapter.setData(mCorpus);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                mIsFinish = true;
                // Switches away from the loading view to the child at index EMPTY once the first
                // page is in the adapter.
                AnimUtils.exec(mSwitcher, EMPTY);
            } else {
                mCorpus.addAll(beans);
                mAdapter.setData(mCorpus);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                mIsFinish = true;
                mFooterLoadingControlView.setVisibility(View.GONE);
            }
        } else {
            // An empty list on page one shows the failure view. On a later page it swaps the
            // loading footer for the no-more footer.
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, FAILED);
            } else {
                mFooterLoadingControlView.setVisibility(View.GONE);
                mFooterNomoreControlView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Share does nothing until the author info has been bound, because only then are the nickname
     * and intro known. "More" opens the author's extra page only for logged-in users and otherwise
     * sends them to login.
     */
    @OnClick({R.id.corpus_author_detail_failture, R.id.corpus_author_share, R.id.corpus_author_back, R.id.corpus_author_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.corpus_author_detail_failture:
                loadData();
                break;
            case R.id.corpus_author_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.corpus_author_share:
                if (isCanShare) {
                    StatService.onEvent(this, "分享文集作者", "分享文集作者");
                    // The share title is the author's nickname followed by a fixed suffix, and the
                    // intro text is used as the share description.
                    String mTitle = mCorpusAuthorNickName + "的个人专栏";
                    String mContentUrl = "http://editors.example/m/Collection/EditorList?userId=" + mCorpusAuthorId;
                    ShareUtils.shareArticle(this, mTitle, mCorpusAuthorIntroduce, mContentUrl);
                }
                break;
            case R.id.corpus_author_more:
                if (AccountPrefs.isLoggedIn()) {
                    ActivityLauncher.startCorpusAuthorMoreActivity(this, mAuthorBean);
                } else {
                    ActivityLauncher.startLoginActivity(this);
                }
                break;
        }
    }

    @OnItemClick(R.id.corpus_author_detail_content)
    public void OnItemClick(int position) {
        // Opens the catalog of the tapped collection by looking up its id in mCorpus at the
        // reported position.
        ActivityLauncher.startCorpusCatalogActivity(this, mCorpus.get(position).getCollectionId());
    }

    /**
     * Drives two behaviors from scrolling: the title bar fade while the header is at the top, and
     * endless paging when the bottom is reached.
     */
    class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // The fade is updated only while the header row is the first visible item. Its current
            // height and top are recorded so that getScrollY can compute how far it has scrolled.
            if (firstVisibleItem == 0) {
                // 设置标题栏的透明度
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecord itemRecord = (ItemRecord) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecord();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                }
                int ScrollY = getScrollY();
                // The scroll offset is used directly as the alpha value. For example, a header
                // scrolled up by 120 px has top -120, which gives alpha 120 with the name still
                // hidden. Past 255 the bar becomes opaque and the author name appears.
                if (ScrollY >= 0 && ScrollY <= 255) {
                    mTitleBarlayout.getBackground().mutate().setAlpha(ScrollY);
                    mCorpusAuthorName.setVisibility(View.INVISIBLE);
                } else if (ScrollY > 255) {
                    mTitleBarlayout.getBackground().mutate().setAlpha(255);
                    mCorpusAuthorName.setVisibility(View.VISIBLE);
                }
            }

            if (!mIsLoadSucces) {
                mTitleBarlayout.setBackgroundColor(getResources().getColor(R.color.c3262de));
            }

            // When firstVisibleItem plus visibleItemCount equals totalItemCount, the last row,
            // including header and footer rows, is on screen.
            int itemCount = firstVisibleItem + visibleItemCount;
            // 判断是否滚到最后一行
            if (mCurrentPage <= mTotalPage && itemCount == totalItemCount && mIsFinish) {
                mFooterLoadingControlView.setVisibility(View.VISIBLE);
                loadCorpus(mCurrentPage, ROWS);
            }
            // Once every page has loaded, and at least one response has set mIsShowNomore, the
            // no-more footer stays visible.
            if (mCurrentPage > mTotalPage && mIsShowNomore) {
                mFooterNomoreControlView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Measured top offset and height of one grid row, kept in recordSp so that getScrollY can
     * rebuild the scroll distance.
     */
    class ItemRecord {
        int top = 0;
        int height = 0;

        ItemRecord() {
        }
    }

    /**
     * Adds up the stored heights of the rows above the first visible one and subtracts that row's
     * top. Since only position 0 is ever recorded and mCurrentfirstVisibleItem is always 0, the
     * loop never runs and the result is the header's negated top. For example, a top of -80 gives
     * 80. With no record the result is 0.
     */
    private int getScrollY() {
        int height = 0;
        for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
            ItemRecord itemRecod = (ItemRecord) recordSp.get(i);
            if (itemRecod != null) {
                height += itemRecod.height;
            }
        }
        ItemRecord itemRecod = (ItemRecord) recordSp.get(mCurrentfirstVisibleItem);
        if (null == itemRecod) {
            itemRecod = new ItemRecord();
        }
        return height - itemRecod.top;
    }
}
