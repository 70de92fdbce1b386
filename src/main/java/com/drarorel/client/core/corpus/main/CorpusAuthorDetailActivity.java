/*
 * Shows an author's profile header above a paged grid of that author's collections. init reads the
 * author id, sends a summary request, builds the grid with its header and footer, and loads the
 * author info. When the info loads, showAuthorInfo fills the header, loads the avatar and a
 * blurred background, resets paging and requests page 1. After that, the scroll listener asks for
 * the next page when the grid end is visible. canLoadMore blocks overlapping requests and
 * pageIndex advances only after a non-empty page. The same listener fades the title bar in as the
 * header scrolls away. The switcher shows child 0 while info loads, 1 for content and 2 for
 * failure.
 */
package com.drarorel.client.core.corpus.main;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.corpus.subs.adapter.CorpusAuthorDetailAdapter;
import app.net.api.ApiUrls;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.CorpusAuthorBean;
import app.account2.AccountPrefs;
import app.compare.ArticleFormatter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;

import share.ShareDialog;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.SwitcherUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Headers;

public class CorpusAuthorDetailActivity extends BaseActivity {

    /**
     * Set true only in showAuthorInfo. Until then the share button does nothing.
     */
    private boolean shareEnabled = false;
    /**
     * Cleared at the start of every page request and set again after a non-empty page or a failed
     * later page. It keeps one page request in flight at a time.
     */
    private boolean canLoadMore = true;
    private boolean hasData = false;
    /**
     * Stays false until the first page response arrives. While false, every scroll callback forces
     * the title bar to a solid color.
     */
    private boolean initialLoaded = false;
    /**
     * Index of the first visible item, recorded by onScroll. computeScrollOffset adds up the
     * heights of the recorded items before it.
     */
    private int scrollPosition;

    /**
     * The next page to request, counting from 1. It advances only in appendCorpusList after a
     * non-empty page, and showAuthorInfo resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until a page response sets it, so the scroll listener's pageIndex <= totalPages test
     * fails before the first page comes back.
     */
    private int totalPages;

    private String nickName;
    private String authorId;
    private String authorContent;

    private LinearLayout noMoreLayout;
    private LinearLayout loadingLayout;
    private ImageView blurBgView;
    private CircleImageView avatarView;
    private ImageView edgeIconView;
    private ImageView vSignView;
    private TextView nameView;
    private TextView workUnitView;
    private TextView professionView;
    private TextView worksNumView;
    private TextView readNumView;
    private TextView accessNumView;
    private View midLineView;

    /**
     * Height and top of the first visible child, keyed by its adapter position. onScroll records
     * them and computeScrollOffset reads them.
     */
    private SparseArray<ItemMetrics> itemMetrics = new SparseArray<>(0);

    private CorpusAuthorBean authorBean;
    private CorpusAuthorDetailAdapter corpusAdapter;
    /**
     * The list the adapter shows. It is replaced on page 1 and added to on later pages, and the
     * item click handler reads from it.
     */
    private ArrayList<Corpus> corpusList = new ArrayList<>();

    @BindView(R.id.corpus_author_detail_content)
    GridViewWithHeaderAndFooter mGridView;
    @BindView(R.id.corpus_author_detail_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_author_share_icon)
    ImageView mShareIcon;
    @BindView(R.id.corpus_author_name)
    TextView mCorpusAuthorName;
    @BindView(R.id.corpus_author_title_bar)
    RelativeLayout mTitleBarlayout;


    /**
     * The header and footer are added before setAdapter. Both are non-selectable, so taps on them
     * are not reported as item clicks.
     */
    private void initView() {
        this.corpusAdapter = new CorpusAuthorDetailAdapter(this);
        FrameLayout headFrameLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.head_corpus_author_detail, null);
        blurBgView = headFrameLayout.findViewById(R.id.corpus_author_icon_blur_bg);
        avatarView = headFrameLayout.findViewById(R.id.corpus_author_icon);
        edgeIconView = headFrameLayout.findViewById(R.id.corpus_author_icon_edge);
        vSignView = headFrameLayout.findViewById(R.id.corpus_author_icon_v_sign);
        nameView = headFrameLayout.findViewById(R.id.corpus_author_name);
        workUnitView = headFrameLayout.findViewById(R.id.corpus_author_workunit);
        professionView = headFrameLayout.findViewById(R.id.corpus_author_work);
        worksNumView = headFrameLayout.findViewById(R.id.corpus_author_works_num);
        readNumView = headFrameLayout.findViewById(R.id.corpus_author_read_num);
        accessNumView = headFrameLayout.findViewById(R.id.corpus_author_access_num);
        midLineView = headFrameLayout.findViewById(R.id.corpus_author_workunit_midline);
        LinearLayout nomoreFootview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.gridview_footer_loading_and_nomore_view, null);
        noMoreLayout = nomoreFootview.findViewById(R.id.footer_view_nomores_control_layout);
        // Both footer parts start hidden. The scroll listener and the page callbacks show the
        // loading row and the no-more row as paging goes on.
        noMoreLayout.setVisibility(View.GONE);
        loadingLayout = nomoreFootview.findViewById(R.id.footer_view_loading_control_layout);
        loadingLayout.setVisibility(View.GONE);
        mGridView.addHeaderView(headFrameLayout, null, false);
        mGridView.addFooterView(nomoreFootview, null, false);
        mGridView.setAdapter(corpusAdapter);
        mGridView.setOnScrollListener(new GridScrollListener());
    }

    private void loadData() {
        // Shows child 0 while the author info request is pending. Every failure path in
        // loadAuthorInfo switches to child 2.
        SwitcherUtils.setDisplayedChild(this.mSwitcher, 0);
        loadAuthorInfo();
    }

    class GridScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //滚动监听
            if (firstVisibleItem == 0) {
                // Records the first visible position only while the header row is at the top of
                // the grid.
                scrollPosition = firstVisibleItem;
                View firstVisibleView = view.getChildAt(0);
                if (firstVisibleView != null) {
                    //其实也就是标志着当前的item的信息
                    ItemMetrics itemRecod = itemMetrics.get(firstVisibleItem);
                    //就是准备着记录它的信息
                    if (itemRecod == null) {
                        itemRecod = new ItemMetrics();
                    }
                    itemRecod.height = firstVisibleView.getHeight();
                    itemRecod.top = firstVisibleView.getTop();
                    // append falls back to replacing the entry when the key already exists, so
                    // position 0 keeps a single, current record.
                    itemMetrics.append(firstVisibleItem, itemRecod);
                }
                //计算偏移了
                int height = computeScrollOffset();
                // The offset becomes the alpha directly. For example, a header top of -120 gives
                // alpha 120 and a hidden name. Past 255 the bar is opaque and the author name
                // appears. A negative offset changes nothing. mutate keeps the alpha change from
                // reaching other users of the same drawable.
                if (height >= 0 && height <= 255) {
                    mTitleBarlayout.getBackground().mutate().setAlpha(height);
                    mCorpusAuthorName.setVisibility(View.INVISIBLE);
                } else if (height > 255) {
                    mTitleBarlayout.getBackground().mutate().setAlpha(255);
                    mCorpusAuthorName.setVisibility(View.VISIBLE);
                }
            }
            // 列表数据加载完成前，标题栏使用纯色背景
            if (!initialLoaded) {
                // Runs on every scroll callback until the first page arrives, so the fade above
                // does not show before there is content.
                mTitleBarlayout.setBackgroundColor(getResources().getColor(R.color.c3262de));
            }
            // totalItemCount includes the header and footer, so the request fires once the footer
            // row is visible. For example, with 3 pages in total, requests stop once pageIndex
            // reaches 4. Before any response totalPages is 0, so page 1 comes only from
            // showAuthorInfo.
            if (pageIndex <= totalPages && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadCorpusPage(pageIndex);
            }
            // With 23 items, totalPages is 3. After three non-empty pages pageIndex is 4, so the
            // no-more row shows.
            if (pageIndex > totalPages && hasData) {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds up the recorded heights of the items before scrollPosition and subtracts the top of the
     * item at scrollPosition. With scrollPosition 0 the loop adds nothing, and a header top of -80
     * gives 80. Items with no record add 0.
     */
    private int computeScrollOffset() {//计算高度

        int distance = 0;
        int i = 0;
        //从0开始到记录值
        while (i < scrollPosition) {
            ItemMetrics itemRecod = itemMetrics.get(i);
            if (itemRecod != null) {
                distance += itemRecod.height;
            }
            i++;
        }
        // i now equals scrollPosition. A position with no record counts as top 0.
        ItemMetrics itemRecod = itemMetrics.get(i);
        if (itemRecod == null) {
            itemRecod = new ItemMetrics();
        }
        return distance - itemRecod.top;
    }

    class ItemMetrics {
        int top = 0;
        int height = 0;
    }


    /**
     * Both callbacks are empty, so the response has no effect on the screen.
     */
    private void loadAuthorSummary() {
        ApiClient.post("", ApiUrls.getAuthorSummaryUrl(authorId), new StringCallback() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onSuccess(int numb, Headers headers, String s) {

            }
        });
    }

    /**
     * A success needs a JSON body with "error" equal to 1 and an author object under "content".
     * Any other code, a null parse, a missing field (which throws when it is unboxed) or a network
     * failure shows child 2. Only a success moves on to showAuthorInfo.
     */
    private void loadAuthorInfo() {
        ApiClient.get("", ApiUrls.getAuthorInfoUrl(authorId), new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                SwitcherUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int number, Headers headers, String response) {
                try {
                    Logger.d("返回数据为：" + response);
                    JSONObject jsonInter = JSON.parseObject(response);
                    if (jsonInter != null) {
                        int error_code = jsonInter.getInteger("error");
                        if (error_code == 1) {
                            JSONObject author = jsonInter.getJSONObject("content");
                            authorBean = JSON.parseObject(author.toString(), CorpusAuthorBean.class);
                            showAuthorInfo(authorBean);
                        } else {
                            SwitcherUtils.setDisplayedChild(mSwitcher, 2);
                        }
                    } else {
                        SwitcherUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    SwitcherUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    private void loadCorpusPage(final int page) {
        // Cleared before the request so that the scroll callbacks that keep firing during the
        // request cannot start the same page again.
        canLoadMore = false;
        // The page size is fixed at 10, the same divisor used for totalPages below.
        ApiClient.get("", ApiUrls.getAuthorCorpusListUrl(authorId, page, 10), new StringCallback() {

            @Override
            public void onFailure(Exception exception) {
                // A failure on page 1 shows the failure screen. A failed later page hides the
                // spinner and lets the next scroll try the same pageIndex again.
                if (pageIndex == 1) {
                    SwitcherUtils.setDisplayedChild(mSwitcher, 2);
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    canLoadMore = true;
                }
            }

            @Override
            public void onSuccess(int number, Headers headers, String response) {
                try {
                    Logger.d("" + response);
                    JSONObject mRootObjecter = JSON.parseObject(response);
                    int error_code = mRootObjecter.getInteger("error");
                    if (error_code == 1) {
                        int count = mRootObjecter.getInteger("total");
                        // Rounds up to whole pages: 23 gives 22/10+1 = 3, 10 gives 1, and 0 gives
                        // -1/10+1 = 1 because integer division truncates toward zero.
                        totalPages = (count - 1) / 10 + 1;
                        hasData = true;
                        JSONObject jsonObject = mRootObjecter.getJSONObject("content");
                        JSONArray jsonArray = jsonObject.getJSONArray("CollectionList");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // 如果该页的信息条目不为空。
                            ArrayList<Corpus> corpusList = new ArrayList<>();
                            for (int j = 0; j < jsonArray.size(); j++) {
                                JSONObject authorObject = jsonArray.getJSONObject(j);
                                Corpus corpusItem = JSON.parseObject(authorObject.toString(), Corpus.class);
                                corpusList.add(corpusItem);
                            }
                            appendCorpusList(corpusList);
                        } else {
                            // 如果该页的信息条目为空。
                            if (pageIndex == 1) {
                                initialLoaded = true;
                                if (mTitleBarlayout != null) {
                                    mTitleBarlayout.getBackground().mutate().setAlpha(255);
                                }
                                SwitcherUtils.setDisplayedChild(mSwitcher, 1);
                            } else {
                                // 加载更多的时候，说明该作者没有更多信息。
                                if (noMoreLayout != null && corpusAdapter != null) {
                                    //显示没有了
                                    noMoreLayout.setVisibility(View.VISIBLE);
                                    corpusAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a missing "error" or "total" value, shows the failure
                    // screen, even for a later page.
                    SwitcherUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }


    private void prepData() {
        // Every request URL and the share link are built from this id.
        authorId = getIntent().getStringExtra("CorpusAuthorId");
    }

    @Override
    public void init() {
        StatService.onEvent(this, "", "进入主编主页");
        // prepData must run first because the requests need authorId. initView must run before
        // loadData because the info callback writes into the header views it creates.
        prepData();
        loadAuthorSummary();
        initView();
        loadData();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_author_detail;
    }

    @OnClick
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.corpus_author_detail_failure:
                // Retries from the beginning. A successful reload resets paging to page 1 in
                // showAuthorInfo.
                loadData();
                break;
            case R.id.corpus_author_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.corpus_author_share:
                // Taps are ignored until the author info has loaded and filled nickName and
                // authorContent.
                if (shareEnabled) {
                    StatService.onEvent(this, "", "分享文集作者");
                    String title = nickName + "";
                    String url = StringUtils.format("https://wap.books.example/touch/web/Book/Editor/%s.html", authorId);
                    String summary = ArticleFormatter.formatDetailTitle(nickName, authorContent, url);
                    ShareDialog.show(getSupportFragmentManager(), title, summary, url);
                }
                break;
            case R.id.corpus_author_more: {
                // Viewing more about the author needs a logged-in account; otherwise the login
                // screen opens instead.
                if (AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startCorpusAuthorMore(this, authorBean);
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            }
        }
    }

    @OnItemClick
    public void OnItemClick(int position) {
        // The position is used directly as an index into the field list that appendCorpusList
        // fills.
        Corpus corpus = corpusList.get(position);
        ActivityNavigator.startCorpusDetail(this, corpus.getCollectionId());
    }

    private void appendCorpusList(ArrayList<Corpus> corpusList) {
        // Set before the empty check, so the solid-color override in onScroll stops after any page
        // response that reaches here.
        initialLoaded = true;
        if (corpusList != null && corpusList.size() > 0) {
            // Page 1 replaces the list, which also covers a reload after a retry. Later pages add
            // to it. In both cases pageIndex advances and canLoadMore is restored.
            if (pageIndex == 1) {
                //第一页，重新刷新
                this.corpusList.clear();
                this.corpusList.addAll(corpusList);
                // The adapter receives the same field list each time, followed by a change
                // notification.
                this.corpusAdapter.setItems(this.corpusList);
                this.corpusAdapter.notifyDataSetChanged();
                this.pageIndex++;
                this.canLoadMore = true;
                // Child 1 is shown only after the first page.
                SwitcherUtils.setDisplayedChild(this.mSwitcher, 1);
            } else {
                //后来追加刷新
                this.corpusList.addAll(corpusList);
                this.corpusAdapter.setItems(this.corpusList);
                this.corpusAdapter.notifyDataSetChanged();
                this.pageIndex++;
                this.canLoadMore = true;
                this.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            // 如果该页的信息条目为空。
            if (pageIndex == 1) {
                SwitcherUtils.setDisplayedChild(mSwitcher, 2);
            } else {
                // 加载更多的时候，说明文集没有更多数据。
                loadingLayout.setVisibility(View.GONE);
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    private void showAuthorInfo(CorpusAuthorBean authorBean) {
        // Skips all view work when the response arrives after the activity has started finishing,
        // which also skips the page 1 request.
        if (!isFinishing()) {
            nickName = authorBean.getNickName();
            // A null content becomes "", so the share summary always gets a non-null string.
            authorContent = (authorBean.getContent() == null) ? "" : authorBean.getContent();
            mShareIcon.setImageResource(R.drawable.action_bar_icon_share);
            shareEnabled = true;
            mCorpusAuthorName.setText(authorBean.getNickName());
            nameView.setText(authorBean.getNickName());
            workUnitView.setText((authorBean.getWorkUnit() == null) ? "" : authorBean.getWorkUnit());
            professionView.setText((authorBean.getProfession() != null) ? authorBean.getProfession() : "");
            // The separator line shows only when both the work unit and the profession are
            // present.
            if (authorBean.getWorkUnit() != null && authorBean.getProfession() != null) {
                midLineView.setVisibility(View.VISIBLE);
            } else {
                midLineView.setVisibility(View.GONE);
            }
            worksNumView.setText(String.format(Locale.getDefault(), "", authorBean.getCorpusCount()));
            readNumView.setText(String.format(Locale.getDefault(), "", authorBean.getCorpusReadCount()));
            accessNumView.setText(String.format(Locale.getDefault(), "", authorBean.getViewsCount()));
            RequestBuilder requestBuilder = Glide.with(this)
                    .load(ApiUrls.getAvatarUrl(authorBean.getAvatar()))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.corpus_author_icon));
            // Both outcomes hide the edge icon and show the V sign. Returning false lets Glide go
            // on with its usual handling, setting the image or the placeholder on the target.
            requestBuilder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException arg0, Object arg1, Target<Drawable> arg2,
                                            boolean arg3) {
                    edgeIconView.setVisibility(View.INVISIBLE);
                    vSignView.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable arg0, Object arg1, Target<Drawable> arg2,
                                               DataSource arg3, boolean arg4) {
                    edgeIconView.setVisibility(View.INVISIBLE);
                    vSignView.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            // 将头像加载到圆形头像控件。
            requestBuilder.into(avatarView);
            // A second request for the same avatar URL, blurred with radius 25 at sampling 3. The
            // blur placeholder image is shown while loading and also on error.
            Glide.with(this).load(ApiUrls.getAvatarUrl(authorBean.getAvatar()))
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))
                            .placeholder(R.drawable.corpus_author_icon_blurbg).error(R.drawable.corpus_author_icon_blurbg))
                    .into(blurBgView);
            // Resetting to page 1 before the request makes appendCorpusList replace the list.
            // Clearing initialLoaded brings back the solid title bar until that page arrives.
            pageIndex = 1;
            initialLoaded = false;
            loadCorpusPage(1);
        }
    }
}
