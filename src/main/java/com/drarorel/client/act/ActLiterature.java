/*
 * Shows the user's saved subject entries, read from the local database, as a horizontal tab menu
 * above a ViewPager with one inflated page per entry, and fetches each page's four literature
 * lists over HTTP the first time that page is shown. The HTTP handlers parse JSON and post
 * numbered messages to mHandler. mHandler binds adapters, sets section and "load more" visibility,
 * and marks the page in isLoadeds; the touch listener blocks swiping until the current page has
 * loaded. Per-page paging counters live in pagelist. The list fields, adapters and view references
 * are shared fields re-pointed at whatever page currIndex names, so they are refreshed each time
 * currIndex changes. onResume rebuilds everything when a shared-preference flag asks for it, and
 * onPause stops the animations and cancels requests.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.LiteratureAdapter;
import com.drarorel.client.agricultural.adapter.AgriCatalogViewPagerAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.entity.PageInfo;
import com.drarorel.client.entity.XuekeZhuantiChildInfo;
import com.drarorel.client.utils.AnimationController;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献
 */
public class ActLiterature extends ActBaseAct implements View.OnClickListener {

    /**
     * Search box; when it gains focus, the focus listener in setupViews opens the search screen
     * instead of accepting typing here.
     */
    private EditText mEditText;
    private ImageView btneditliterature;    //编辑文献
    private Button btnAddLiterature;        //文献跳转添加按钮
    /**
     * Prompt layout shown only when the database holds no entries; the pager and menu are hidden
     * in that case.
     */
    private LinearLayout layouttishi;

    /**
     * Table name of the current entry. It is compared against lowercase "cjfd", "cjft", "cjfu" and
     * "cjfv" to pick the request range, which qikan list to use and which sections to show.
     */
    String tablename;                       //列表名称
    /**
     * Overwritten by the setupViews loop and by loadMore, which always sets it to the current
     * entry's code before a request.
     */
    String code;                            //学科专题的code
    /**
     * Copied from the qikan load-more button's tag on each qikan load-more click; message 3 uses
     * it to pick which list in the response to append.
     */
    String tag;
    private ViewPager mPager;//页卡内容
    /**
     * One inflated page per entry, kept at the same index as myLiteratures, pagelist and
     * isLoadeds.
     */
    private List<View> listViews; // Tab页面列表

    private int offset = 0;    //动画图片偏移量
    /**
     * Index of the selected page, used to index listViews, myLiteratures, pagelist and isLoadeds;
     * changed in onPageSelected and reset to 0 when onResume rebuilds.
     */
    private int currIndex = 0;    //当前页卡编号
    private int bmpW;    //动画图片宽度
    private int page = 1;

    private boolean flag;

    /**
     * Used only to hide the soft keyboard when the search box loses focus.
     */
    private InputMethodManager imm;    //系统弹出键盘框  
    private HttpTools httptool;
    private HorizontalScrollView mScrollView;
    LinearLayout menuLinerLayout;
    private LinearLayout mLayoutHorizon;
    /**
     * Footer per section that holds its load-more button; message 1 shows it only when that
     * section reports more than one page.
     */
    LinearLayout mLayoutfooterqikan, mLayoutfooterlunwen, mLayoutfooterhuiyi, mLayoutfooterbaozhi;    //“更多”按钮
    LinearLayout mLayoutTextItem;    //菜单项
    /**
     * Custom list views of the current page; they receive adapters through setLiteratureAdapter,
     * and message 1 and onClick look them up again inside the current page.
     */
    private LinearLayoutForListView mDefineListViewQIkan, mDefineListViewLunwen, mDefineListViewHuiyi, mDefineListViewBaozhi;
    /**
     * Loading layout, failure layout (a click on it retries the initial load) and the layout that
     * takes focus in onResume so the search box does not start focused.
     */
    private LinearLayout mLayoutJiazai, mLayoutJiaZaiFaild, mLayoutSearch;
    private TextView mTextViewTishi1, mTextViewTishi2;
    private LinearLayout mTitleHuiYi, mTitleLunwen, mTitleQiKan, mTitleBaozhi;
    private ImageView mImageViewHuiyiIcon, mImageViewLunwenIcon, mImageViewQikanIcon, mImageViewBaozhiIcon;

    /**
     * Frame animations: loadAnimation runs while a page's initial load is in progress, and the
     * other four run the spinner of one section's load-more footer.
     */
    private AnimationDrawable loadAnimation, loadMoreQikanAnimation, loadMoreLunwenAnimation, loadMoreHuiyiAnimation, loadMoreBaozhiAnimation;
    private ImageView loadingData;
    private ImageView loadingMoreQikanData, loadingMoreLunwenData, loadingMoreHuiyiData, loadingMoreBaozhiData;

    LinearLayout layoutQikanTitle, layoutLunwenTitle, layoutHuiyiTitle, layoutBaozhiTitle;
    /**
     * Spinner containers; each is visible only while its section's load-more request is running,
     * swapped with the matching button.
     */
    LinearLayout pbqikan, pblunwen, pbhuiyi, pbbaozhi;
    Button btnLoadmoreqikan, btnLoadmorelunwen, btnLoadmorehuiyi, btnLoadmorebaozhi;
    private ScrollView mViewScroll;

    /**
     * Total page counts from the last initial-load response, read by message 1 to decide whether
     * each section's load-more footer is shown.
     */
    int cjfdtotalpage, cdmdtotalpage, cpfdtotalpage, ccndtotalpage, cjfvtotalpage, cjfutotalpage, cjfttotalpage;
    /**
     * Page number requested by the latest load-more click per section. It is written back to the
     * current PageInfo only on success. Example: PageInfo holds 1, a click requests page 2, and
     * message 3 stores 2; the button stays visible while 2 is less than the reported total.
     */
    int pageqikan, pagelunwen, pagehuiyi, pagebaozhi;    //页卡加载更多的页数，必须定义

    private ArrayAdapter<String> mAdapter;

    private PageInfo pageInfo;
    /**
     * One PageInfo per page, each starting at page 1 for all four sections, so load-more on a page
     * continues from that page's own count.
     */
    private List<PageInfo> pagelist;
    /**
     * Holds 0 or 1 per page. Message 1 sets it to 1. While it is 0, onPageSelected fetches the
     * page and TouchListener swallows touches on the pager.
     */
    private ArrayList<Integer> isLoadeds;    //每个viewpage的数据是否加载过，会影响滑动不加载。
    private List<LiteratureItemInfo> newList;    //新数据
    private LiteratueInfo literatueInfo;
    private List<XuekeZhuantiChildInfo> myLiteratures;
    /**
     * Lists of the page currently shown. After a load they are stored as tags on the page view and
     * restored in onPageSelected. Because a tag holds the same list object, a load-more addAll
     * also updates the list kept for that page.
     */
    private List<LiteratureItemInfo> qikanList, lunwenList, huiyiList, baozhiList;
    private List<String> sourceList;
    private List<String> autotextList;
    private String jsonAutoData;

    private LiteratureAdapter literatureAdapterqikan, literatureAdapterlunwen, literatureAdapterhuiyi, literatureAdapterbaozhi;
    private DbOpration database;

    private SharedPreferences loadinfo;
    private String range;
    /**
     * Range values sent with requests. Initial loads map "cjfd" to index 0 ("Album"), while
     * loadMore maps "CJFD" to index 1, so the same entry uses different ranges for its first page
     * and for later qikan pages.
     */
    private String[] ranges = new String[]{"Album", "CJFD", "CDMD", "CPFD", "CCND", "CJFV", "CJFU", "CJFT"};

    private int preIndex;
    /**
     * Menu scroll position recorded after the last automatic adjustment; -1 before any adjustment.
     * setTextColorOfTitle compares it with the current scroll to detect that the user dragged the
     * menu.
     */
    private int preX = -1;
    private int currentX = 0;
    /**
     * isClicked is set by a menu tap so the next setTextColorOfTitle call skips its automatic menu
     * scroll once.
     */
    private boolean isClicked = false, isInterruptLoadLiterature = true, isInterruptLoadMoreQikan = true,
            isInterruptLoadMoreLunwen = true, isInterruptLoadMoreHuiyi = true, isInterruptLoadMoreBaozhi = true, isFocusFirst = true;
    private boolean isClickLiteItem = false;
    /**
     * Fades section lists in and out when a section header is tapped.
     */
    private AnimationController animationController;
    /**
     * Source of the first item of the last non-empty list checked in the load handler; the qikan
     * list is checked last, so when it has items its source wins.
     */
    private String sources;

    /**
     * 初始化动画1
     */
    private void initAnim() {
        // Must run each time loadingData is pointed at another page's image view, because every
        // page has its own; otherwise loadAnimation would keep driving the previous page's
        // spinner.
        loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
    }

    /**
     * 初始化动画2
     */
    private void initMoreQikanAnim() {
        // Called from message 1 right after loadingMoreQikanData is looked up in the current page,
        // so the animation belongs to that page's qikan footer.
        loadingMoreQikanData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);// 加载注释动画帧图片的id
        loadMoreQikanAnimation = (AnimationDrawable) loadingMoreQikanData.getBackground();// 强制转换成动画对象
    }

    /**
     * Same pattern for the lunwen footer spinner, also called from message 1 after its image view
     * is found.
     */
    private void initMoreLunwenAnim() {
        loadingMoreLunwenData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);// 加载注释动画帧图片的id
        loadMoreLunwenAnimation = (AnimationDrawable) loadingMoreLunwenData.getBackground();// 强制转换成动画对象
    }

    /**
     * Same pattern for the huiyi footer spinner.
     */
    private void initMoreHuiyiAnim() {
        loadingMoreHuiyiData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);// 加载注释动画帧图片的id
        loadMoreHuiyiAnimation = (AnimationDrawable) loadingMoreHuiyiData.getBackground();// 强制转换成动画对象
    }

    /**
     * Same pattern for the baozhi footer spinner.
     */
    private void initMoreBaozhiAnim() {
        loadingMoreBaozhiData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);// 加载注释动画帧图片的id
        loadMoreBaozhiAnimation = (AnimationDrawable) loadingMoreBaozhiData.getBackground();// 强制转换成动画对象
    }

    /**
     * Stops a load-more spinner and shows its button again.
     */
    private void resetLoadMore(Button btn, LinearLayout pb, AnimationDrawable anim) {
        // Used when a load-more request fails or its response does not parse, so the user can tap
        // again. The PageInfo counter is not advanced on this path, so the retry asks for the same
        // page number again.
        anim.stop();
        pb.setVisibility(LinearLayout.GONE);
        btn.setVisibility(Button.VISIBLE);
    }

    /**
     * Handles the initial load of a page. It copies totals and lists into the shared fields and
     * then posts message 1 or 2, so all view work happens in mHandler.handleMessage.
     */
    AsyncHttpResponseHandler responseLoadLiteratureHandler = new TextAsyncHttpResponseHandler() {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            isInterruptLoadLiterature = false;
            // A new parser per response; getLiterature returning null is treated below as a failed
            // parse.
            JsonParseTools parseTools = new JsonParseTools();
            literatueInfo = parseTools.getLiterature(jsonStr);
            // When parsing yields null, the totals and list fields keep their earlier values, and
            // only the null check at the end decides which message is sent.
            if (literatueInfo != null) {
                cjfdtotalpage = literatueInfo.getCjfdtotalpage();
                cdmdtotalpage = literatueInfo.getCdmdtotalpage();
                cpfdtotalpage = literatueInfo.getCpfdtotalpage();
                ccndtotalpage = literatueInfo.getCcndtotalpage();
                cjfvtotalpage = literatueInfo.getCjfvtotalpage();
                cjfutotalpage = literatueInfo.getCjfutotalpage();
                cjfttotalpage = literatueInfo.getCjfttotalpage();

                //获取数据
                if (tablename.equals("cjfd")) {
                    qikanList = literatueInfo.getCjfdlist();
                } else if (tablename.equals("cjft")) {
                    qikanList = literatueInfo.getCjftlist();
                } else if (tablename.equals("cjfu")) {
                    qikanList = literatueInfo.getCjfulist();
                } else if (tablename.equals("cjfv")) {
                    qikanList = literatueInfo.getCjfvlist();
                }
                lunwenList = literatueInfo.getCdmdlist();
                huiyiList = literatueInfo.getCpfdlist();
                baozhiList = literatueInfo.getCcndlist();

                // The checks run lunwen, huiyi, baozhi, qikan, and each overwrites sources. For
                // example, if both the huiyi and qikan lists have items, sources ends up as the
                // qikan item's source.
                if (lunwenList != null && lunwenList.size() > 0) {
                    sources = lunwenList.get(0).getSource();
                }
                if (huiyiList != null && huiyiList.size() > 0) {
                    sources = huiyiList.get(0).getSource();
                }
                if (baozhiList != null && baozhiList.size() > 0) {
                    sources = baozhiList.get(0).getSource();
                }
                if (qikanList != null && qikanList.size() > 0) {
                    sources = qikanList.get(0).getSource();
                }

            }
            // Message 1 is sent only when all four lists are non-null. For example, a response
            // without a cdmd list gives message 2 and the failure layout, even if the qikan list
            // was filled.
            if (qikanList != null && lunwenList != null && huiyiList != null && baozhiList != null) {
                mHandler.obtainMessage(1).sendToTarget();
            } else {
                mHandler.obtainMessage(2).sendToTarget();
            }

        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            // A network failure shows the same retry layout as an incomplete response.
            mHandler.obtainMessage(2).sendToTarget();
        }
    };

    /**
     * 加载更多
     */
    AsyncHttpResponseHandler responseLoadMoreQikanHandler = new TextAsyncHttpResponseHandler() {

        // Parses the next qikan page and passes the parsed object to mHandler as message 3;
        // appending and button state are handled there.
        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            isInterruptLoadMoreQikan = false;
            JsonParseTools parseTools = new JsonParseTools();
            LiteratueInfo info = parseTools.getLiterature(jsonStr);
            Message msg = new Message();
            if (info != null) {
                msg.obj = info;
                msg.what = 3;
                mHandler.sendMessage(msg);
            } else {
                // An unparseable response is handled like a failure: the spinner is swapped back
                // for the button.
                resetLoadMore(btnLoadmoreqikan, pbqikan, loadMoreQikanAnimation);
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            resetLoadMore(btnLoadmoreqikan, pbqikan, loadMoreQikanAnimation);
        }
    };

    /**
     * 加载更多
     */
    AsyncHttpResponseHandler responseLoadMoreLunwenHandler = new TextAsyncHttpResponseHandler() {

        @Override
        public void onSuccess(String jsonStr) {
            // Same flow for lunwen pages, posting message 4.
            super.onSuccess(jsonStr);
            isInterruptLoadMoreLunwen = false;
            JsonParseTools parseTools = new JsonParseTools();
            LiteratueInfo info = parseTools.getLiterature(jsonStr);
            Message msg = new Message();
            if (info != null) {
                msg.obj = info;
                msg.what = 4;
                mHandler.sendMessage(msg);
            } else {
                resetLoadMore(btnLoadmorelunwen, pblunwen, loadMoreLunwenAnimation);
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            resetLoadMore(btnLoadmorelunwen, pblunwen, loadMoreLunwenAnimation);
        }
    };

    /**
     * 加载更多
     */
    AsyncHttpResponseHandler responseLoadMoreHuiyiHandler = new TextAsyncHttpResponseHandler() {

        @Override
        public void onSuccess(String jsonStr) {
            // Same flow for huiyi pages, posting message 5.
            super.onSuccess(jsonStr);
            isInterruptLoadMoreHuiyi = false;
            JsonParseTools parseTools = new JsonParseTools();
            LiteratueInfo info = parseTools.getLiterature(jsonStr);
            Message msg = new Message();
            if (info != null) {
                msg.obj = info;
                msg.what = 5;
                mHandler.sendMessage(msg);
            } else {
                resetLoadMore(btnLoadmorehuiyi, pbhuiyi, loadMoreHuiyiAnimation);
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            resetLoadMore(btnLoadmorehuiyi, pbhuiyi, loadMoreHuiyiAnimation);
        }
    };

    /**
     * 加载更多
     */
    AsyncHttpResponseHandler responseLoadMoreBaozhiHandler = new TextAsyncHttpResponseHandler() {

        @Override
        public void onSuccess(String jsonStr) {
            // Same flow for baozhi pages, posting message 6.
            super.onSuccess(jsonStr);
            isInterruptLoadMoreBaozhi = false;
            JsonParseTools parseTools = new JsonParseTools();
            LiteratueInfo info = parseTools.getLiterature(jsonStr);
            Message msg = new Message();
            if (info != null) {
                msg.obj = info;
                msg.what = 6;
                mHandler.sendMessage(msg);
            } else {
                resetLoadMore(btnLoadmorebaozhi, pbbaozhi, loadMoreBaozhiAnimation);
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            resetLoadMore(btnLoadmorebaozhi, pbbaozhi, loadMoreBaozhiAnimation);
        }
    };

    /**
     * 获取刊物资料
     */
    private void getLiteratureData(String codes, int pagess, String ranges, AsyncHttpResponseHandler resHandler) {
        // Sends a GET to Constant.BASEURL_LOADLITERATURE with code, page and range, and the reply
        // goes to resHandler; every caller in this class passes page 1 and
        // responseLoadLiteratureHandler.
        RequestParams params = new RequestParams();
        params.put("code", codes);//codes
        params.put("page", String.valueOf(pagess)); // 页码
        params.put("range", ranges);//ranges
        AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLITERATURE, params, resHandler);
    }

    /**
     * 加载更多刊物资料
     */
    private void loadMore(int pagess, String ranges, AsyncHttpResponseHandler resHandler) {

        // Maps the section name, ignoring case, to a ranges entry. For example, "cjfu" and "CJFU"
        // both give ranges[6]. An unmatched name leaves the shared range field at its previous
        // value, which is then sent.
        if (ranges.toUpperCase().equals("CDMD")) {
            range = this.ranges[2];
        } else if (ranges.toUpperCase().equals("CJFD")) {
            // range is a shared field, so after a load-more the failure-layout retry in onClick
            // sends this value until onPageSelected sets range again.
            range = this.ranges[1];
        } else if (ranges.toUpperCase().equals("CJFU")) {
            range = this.ranges[6];
        } else if (ranges.toUpperCase().equals("CJFV")) {
            range = this.ranges[5];
        } else if (ranges.toUpperCase().equals("CJFT")) {
            range = this.ranges[7];
        } else if (ranges.toUpperCase().equals("CPFD")) {
            range = this.ranges[3];
        } else if (ranges.toUpperCase().equals("CCND")) {
            range = this.ranges[4];
        }
        // The code is always taken from the current entry, so a load-more only ever targets the
        // page being shown.
        code = myLiteratures.get(currIndex).getCode();
        RequestParams params = new RequestParams();
        params.put("code", code);
        params.put("page", String.valueOf(pagess)); // 页码
        params.put("range", range);
        AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLITERATURE, params, resHandler);
    }

    /**
     * 处理数据加载结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // New adapters are built over the list fields just filled by
                    // responseLoadLiteratureHandler.
                    literatureAdapterqikan = new LiteratureAdapter(
                            ActLiterature.this, qikanList);
                    literatureAdapterlunwen = new LiteratureAdapter(
                            ActLiterature.this, lunwenList);
                    literatureAdapterhuiyi = new LiteratureAdapter(
                            ActLiterature.this, huiyiList);
                    literatureAdapterbaozhi = new LiteratureAdapter(
                            ActLiterature.this, baozhiList);

                    // Every page is its own inflated layout, so all views are looked up inside the
                    // current page, and the shared fields now refer to this page.
                    View layoutfourListView = listViews.get(currIndex);
                    mDefineListViewQIkan = layoutfourListView.findViewById(R.id.test_list_qikan);
                    mDefineListViewLunwen = layoutfourListView.findViewById(R.id.test_list_lunwen);
                    mDefineListViewHuiyi = layoutfourListView.findViewById(R.id.test_list_huiyi);
                    mDefineListViewBaozhi = layoutfourListView.findViewById(R.id.test_list_baozhi);

                    mLayoutJiazai = layoutfourListView.findViewById(R.id.layout_jiazaiyemian);
                    mLayoutJiaZaiFaild = layoutfourListView.findViewById(R.id.layout_jiazaiyemianshibai);

                    //控制每个页面可以滑动
                    mViewScroll = layoutfourListView.findViewById(R.id.layout_scrolllayout);
                    // Makes the page's scroll container visible once data has arrived.
                    mViewScroll.setVisibility(LinearLayout.VISIBLE);

                    // These four fields and the mTitle fields below look up the same header views:
                    // the first set controls visibility and the second receives click listeners.
                    layoutQikanTitle = layoutfourListView.findViewById(R.id.layout_qikan);
                    layoutLunwenTitle = layoutfourListView.findViewById(R.id.layout_lunwen);
                    layoutHuiyiTitle = layoutfourListView.findViewById(R.id.layout_huiyi);
                    layoutBaozhiTitle = layoutfourListView.findViewById(R.id.layout_baozhi);

                    mTitleQiKan = layoutfourListView.findViewById(R.id.layout_qikan);
                    mTitleLunwen = layoutfourListView.findViewById(R.id.layout_lunwen);
                    mTitleHuiYi = layoutfourListView.findViewById(R.id.layout_huiyi);
                    mTitleBaozhi = layoutfourListView.findViewById(R.id.layout_baozhi);

                    mLayoutfooterqikan = layoutfourListView.findViewById(R.id.layout_footerqikan);
                    btnLoadmoreqikan = layoutfourListView.findViewById(R.id.bt_loadqikan);
                    pbqikan = layoutfourListView.findViewById(R.id.pgqikan);
                    loadingMoreQikanData = layoutfourListView.findViewById(R.id.qikanloadingMoreData);
                    // The footer animation is initialised only after its image view has been found
                    // in this page.
                    initMoreQikanAnim();

                    mLayoutfooterlunwen = layoutfourListView.findViewById(R.id.layout_footerlunwen);
                    btnLoadmorelunwen = layoutfourListView.findViewById(R.id.bt_loadlunwen);
                    // The lunwen, huiyi and baozhi tags are set here, but onClick passes fixed
                    // section names for those buttons; only the qikan button's tag is read.
                    btnLoadmorelunwen.setTag("CDMD");
                    pblunwen = layoutfourListView.findViewById(R.id.pglunwen);
                    loadingMoreLunwenData = layoutfourListView.findViewById(R.id.lunwenloadingMoreData);
                    initMoreLunwenAnim();

                    mLayoutfooterhuiyi = layoutfourListView.findViewById(R.id.layout_footerhuiyi);
                    btnLoadmorehuiyi = layoutfourListView.findViewById(R.id.bt_loadhuiyi);
                    btnLoadmorehuiyi.setTag("CPFD");
                    pbhuiyi = layoutfourListView.findViewById(R.id.pghuiyi);
                    loadingMoreHuiyiData = layoutfourListView.findViewById(R.id.huiyiloadingMoreData);
                    initMoreHuiyiAnim();

                    mLayoutfooterbaozhi = layoutfourListView.findViewById(R.id.layout_footerbaozhi);
                    btnLoadmorebaozhi = layoutfourListView.findViewById(R.id.bt_loadbaozhi);
                    btnLoadmorebaozhi.setTag("CCND");
                    pbbaozhi = layoutfourListView.findViewById(R.id.pgbaozhi);
                    loadingMoreBaozhiData = layoutfourListView.findViewById(R.id.baozhiloadingMoreData);
                    initMoreBaozhiAnim();

                    btnLoadmoreqikan.setOnClickListener(ActLiterature.this);
                    btnLoadmorelunwen.setOnClickListener(ActLiterature.this);
                    btnLoadmorehuiyi.setOnClickListener(ActLiterature.this);
                    btnLoadmorebaozhi.setOnClickListener(ActLiterature.this);

                    mLayoutJiaZaiFaild.setOnClickListener(ActLiterature.this);
                    mTitleQiKan.setOnClickListener(ActLiterature.this);
                    mTitleLunwen.setOnClickListener(ActLiterature.this);
                    mTitleHuiYi.setOnClickListener(ActLiterature.this);
                    mTitleBaozhi.setOnClickListener(ActLiterature.this);

                    // For "cjfd" all four section headers are shown. For "cjft", "cjfu" and "cjfv"
                    // only the qikan header stays visible and the other footers are hidden. Any
                    // other tablename leaves the headers as inflated.
                    tablename = myLiteratures.get(currIndex).getTablename();
                    if (tablename.equals("cjfd")) {
                        layoutQikanTitle.setVisibility(View.VISIBLE);
                        layoutLunwenTitle.setVisibility(View.VISIBLE);
                        layoutHuiyiTitle.setVisibility(View.VISIBLE);
                        layoutBaozhiTitle.setVisibility(View.VISIBLE);
                        // The uppercase tablename becomes the qikan button tag. For example,
                        // "cjfu" becomes "CJFU", which onClick copies into tag, loadMore maps to
                        // ranges[6], and message 3 uses to pick getCjfulist.
                        btnLoadmoreqikan.setTag(tablename.toUpperCase());
                    } else if (tablename.equals("cjft") || tablename.equals("cjfu") || tablename.equals("cjfv")) {
                        layoutQikanTitle.setVisibility(View.VISIBLE);
                        layoutLunwenTitle.setVisibility(View.GONE);
                        layoutHuiyiTitle.setVisibility(View.GONE);
                        layoutBaozhiTitle.setVisibility(View.GONE);
                        //Lunwen
                        mLayoutfooterlunwen.setVisibility(View.GONE);
                        //Huiyi
                        mLayoutfooterhuiyi.setVisibility(View.GONE);
                        //Baozhi
                        mLayoutfooterbaozhi.setVisibility(View.GONE);
                        //Qikan
                        btnLoadmoreqikan.setTag(tablename.toUpperCase());
                    }

                    //刊物 加载更多处理
                    if (cjfdtotalpage > 1 || cjfttotalpage > 1 || cjfutotalpage > 1 || cjfvtotalpage > 1) {
                        // Reached when any of the four qikan totals exceeds 1. For example, a cjfd
                        // total of 1 with a cjfu total of 3 still shows the footer.
                        mLayoutfooterqikan.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        mLayoutfooterqikan.setVisibility(LinearLayout.GONE);
                    }
                    //学位论文 加载更多处理
                    if (cdmdtotalpage > 1) {
                        mLayoutfooterlunwen.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        mLayoutfooterlunwen.setVisibility(LinearLayout.GONE);
                    }
                    //会议论文 加载更多处理
                    if (cpfdtotalpage > 1) {
                        mLayoutfooterhuiyi.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        mLayoutfooterhuiyi.setVisibility(LinearLayout.GONE);
                    }
                    //报纸 加载更多处理
                    if (ccndtotalpage > 1) {
                        mLayoutfooterbaozhi.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        mLayoutfooterbaozhi.setVisibility(LinearLayout.GONE);
                    }

                    // Binding the adapters fills the four lists of this page.
                    mDefineListViewQIkan.setLiteratureAdapter(literatureAdapterqikan);
                    mDefineListViewLunwen.setLiteratureAdapter(literatureAdapterlunwen);
                    mDefineListViewHuiyi.setLiteratureAdapter(literatureAdapterhuiyi);
                    mDefineListViewBaozhi.setLiteratureAdapter(literatureAdapterbaozhi);

                    // The lists are saved on the page view under the list view ids, so returning
                    // to this page restores them in onPageSelected without a new request.
                    layoutfourListView.setTag(R.id.test_list_qikan, qikanList);
                    layoutfourListView.setTag(R.id.test_list_lunwen, lunwenList);
                    layoutfourListView.setTag(R.id.test_list_huiyi, huiyiList);
                    layoutfourListView.setTag(R.id.test_list_baozhi, baozhiList);
                    // Marks the page as loaded; from now on TouchListener allows swiping and
                    // onPageSelected no longer refetches.
                    isLoadeds.set(currIndex, 1);
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(LinearLayout.GONE);
                    mLayoutJiaZaiFaild.setVisibility(LinearLayout.GONE);
                    break;
                // A failed initial load shows the retry layout. isLoadeds stays 0, so swiping
                // stays blocked until a retry succeeds.
                case 2:
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(LinearLayout.GONE);
                    mLayoutJiaZaiFaild.setVisibility(LinearLayout.VISIBLE);
                    mLayoutJiaZaiFaild.setOnClickListener(ActLiterature.this);
                    break;
                case 3:
                    // The response list to append is chosen by tag. An unmatched tag leaves
                    // qikantotal at 0, which hides the button. Example: pageqikan 2 with a total
                    // of 5 keeps the button, and pageqikan 5 hides it.
                    LiteratueInfo info3 = (LiteratueInfo) msg.obj;
                    int qikantotal = 0;
                    if (tag.equals("CJFD")) {
                        newList = info3.getCjfdlist();
                        qikanList.addAll(newList);
                        qikantotal = info3.getCjfdtotalpage();
                    } else if (tag.equals("CJFU")) {
                        newList = info3.getCjfulist();
                        qikanList.addAll(newList);
                        qikantotal = info3.getCjfutotalpage();
                    } else if (tag.equals("CJFV")) {
                        newList = info3.getCjfvlist();
                        qikanList.addAll(newList);
                        qikantotal = info3.getCjfvtotalpage();
                    } else if (tag.equals("CJFT")) {
                        newList = info3.getCjftlist();
                        qikanList.addAll(newList);
                        qikantotal = info3.getCjfttotalpage();
                    }
                    btnLoadmoreqikan.getTag();
                    // A fresh adapter over the grown list replaces the old one so the list view
                    // shows the appended items.
                    literatureAdapterqikan = new LiteratureAdapter(ActLiterature.this, qikanList);
                    mDefineListViewQIkan.setLiteratureAdapter(literatureAdapterqikan);
                    btnLoadmoreqikan.setVisibility(pageqikan < qikantotal ? Button.VISIBLE : Button.GONE);
                    loadMoreQikanAnimation.stop();
                    pbqikan.setVisibility(LinearLayout.GONE);
                    // The page counter is stored only here, after success, so the next click
                    // requests the following page.
                    pagelist.get(currIndex).setPageqikan(pageqikan);
                    break;
                case 4:
                    // Appends the next cdmd page; the button stays while pagelunwen is below the
                    // cdmd total in this response.
                    LiteratueInfo info4 = (LiteratueInfo) msg.obj;
                    newList = info4.getCdmdlist();
                    lunwenList.addAll(newList);
                    btnLoadmorelunwen.getTag();
                    literatureAdapterlunwen = new LiteratureAdapter(ActLiterature.this, lunwenList);
                    mDefineListViewLunwen.setLiteratureAdapter(literatureAdapterlunwen);
                    btnLoadmorelunwen.setVisibility(pagelunwen < info4.getCdmdtotalpage() ? Button.VISIBLE : Button.GONE);
                    loadMoreLunwenAnimation.stop();
                    pblunwen.setVisibility(LinearLayout.GONE);
                    pagelist.get(currIndex).setPagelunwen(pagelunwen);
                    break;

                case 5:
                    // Appends the next cpfd page; the button stays while pagehuiyi is below the
                    // cpfd total in this response.
                    LiteratueInfo info5 = (LiteratueInfo) msg.obj;
                    newList = info5.getCpfdlist();
                    huiyiList.addAll(newList);
                    literatureAdapterhuiyi = new LiteratureAdapter(ActLiterature.this, huiyiList);
                    mDefineListViewHuiyi.setLiteratureAdapter(literatureAdapterhuiyi);
                    btnLoadmorehuiyi.setVisibility(pagehuiyi < info5.getCpfdtotalpage() ? Button.VISIBLE : Button.GONE);
                    loadMoreHuiyiAnimation.stop();
                    pbhuiyi.setVisibility(LinearLayout.GONE);
                    pagelist.get(currIndex).setPagehuiyi(pagehuiyi);
                    break;

                case 6:
                    // Appends the next ccnd page; the button stays while pagebaozhi is below the
                    // ccnd total in this response.
                    LiteratueInfo info6 = (LiteratueInfo) msg.obj;
                    newList = info6.getCcndlist();
                    baozhiList.addAll(newList);
                    literatureAdapterbaozhi = new LiteratureAdapter(ActLiterature.this, baozhiList);
                    mDefineListViewBaozhi.setLiteratureAdapter(literatureAdapterbaozhi);
                    btnLoadmorebaozhi.setVisibility(pagebaozhi < info6.getCcndtotalpage() ? Button.VISIBLE : Button.GONE);
                    loadMoreBaozhiAnimation.stop();
                    pbbaozhi.setVisibility(LinearLayout.GONE);
                    pagelist.get(currIndex).setPagebaozhi(pagebaozhi);
                    break;
                default:
                    break;
            }
        };
    };



    /**
     * Rebuilds the menu, pages, pagelist and isLoadeds from the database entries, discarding
     * previous pages and their loaded state. It needs database to be set, and it is called from
     * onCreate and from onResume after entries were added.
     */
    private void setupViews() {

        //获取一些必要组件
        mLayoutSearch = findViewById(R.id.layout_focusarea);
        mTextViewTishi1 = findViewById(R.id.tv_tishi1);
        mTextViewTishi2 = findViewById(R.id.tv_tishi2);
        mTextViewTishi1.setText("" + getResources().getString(R.string.wenxian_tishi1));
        mTextViewTishi2.setText("" + getResources().getString(R.string.wenxian_tishi2));

        mPager = findViewById(R.id.vPager);
        mLayoutHorizon = findViewById(R.id.layout_horizontext);
        mScrollView = findViewById(R.id.horizonMenu);

        btnAddLiterature = findViewById(R.id.btn_wenxianadd);
        btneditliterature = findViewById(R.id.btn_editliterature);

        mEditText = findViewById(R.id.edit_searchLiterature);
        // Opening the search screen on focus makes the box act as a button. onResume moves focus
        // to mLayoutSearch, which is what takes focus away from it.
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mEditText.hasFocus()) {
                    Intent intent = new Intent();
                    intent.setClass(ActLiterature.this, ActSearchLiterature.class);
                    startActivity(intent);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        // Opens the screen for adding entries, after recording a statistics event.
        btneditliterature.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatService.onEvent(ActLiterature.this, "进入自定义学科界面", "add_literature");
                Intent intent = new Intent(ActLiterature.this, ActAddLiterature.class);
                startActivity(intent);
            }
        });

        layouttishi = findViewById(R.id.layout_tishi);
        myLiteratures = new ArrayList<XuekeZhuantiChildInfo>();
        if (myLiteratures.size() > 0) {
            myLiteratures.clear();
        }
        // The database result defines the order of the tabs and pages, and each page index equals
        // its position in this list.
        myLiteratures = database.getAllMyLiterature();

        //初始化页卡
        if (myLiteratures.size() > 0) {  //有页卡，就隐藏提示
            // With at least one entry the prompt is hidden and the pager and menu are shown.
            layouttishi.setVisibility(LinearLayout.GONE);
            mPager.setVisibility(ViewPager.VISIBLE);
            mLayoutHorizon.setVisibility(HorizontalScrollView.VISIBLE);
        } else {
            mPager.setVisibility(ViewPager.GONE);
            mLayoutHorizon.setVisibility(HorizontalScrollView.GONE);
            layouttishi.setVisibility(LinearLayout.VISIBLE);
            // The add button gets its listener only when there are no entries, since the prompt
            // that holds it is hidden otherwise.
            btnAddLiterature.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StatService.onEvent(ActLiterature.this, "进入自定义学科界面", "add_literature");
                    Intent intent = new Intent(ActLiterature.this, ActAddLiterature.class);
                    startActivity(intent);
                }
            });
        }

        menuLinerLayout = findViewById(R.id.linearLayoutMenu);
        // Clearing first keeps a rebuild from onResume from duplicating menu items.
        menuLinerLayout.removeAllViews();
        menuLinerLayout.setOrientation(LinearLayout.HORIZONTAL);    //线性布局的内部layouit水平否则为垂直
        LinearLayout.LayoutParams paramsMenuLay = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        paramsMenuLay.gravity = Gravity.CENTER;
        // One 0 is added per entry in the loop below, so every page starts unloaded.
        isLoadeds = new ArrayList<Integer>();
        isLoadeds.clear();
        //动态添加 liner控件 textview实例   
        for (int i = 0; i < myLiteratures.size(); i++) {
            String name = myLiteratures.get(i).getName();
            mLayoutTextItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_myliteratures, null);
            TextView title = mLayoutTextItem.findViewById(R.id.tv_literature_name);
            ImageView view = mLayoutTextItem.findViewById(R.id.iv_literature_divided);
            title.setText(name);
            // The first item is highlighted because currIndex starts at, or is reset to, 0 before
            // a build.
            if (i == 0) {
                title.setTextColor(getResources().getColor(R.color.azury));
            } else {
                title.setTextColor(Color.BLACK);
            }
            code = myLiteratures.get(i).getCode();
            // Each menu item's listener keeps its own index, which it passes to setCurrentItem.
            title.setOnClickListener(new MyOnClickListener(i));
            menuLinerLayout.addView(mLayoutTextItem);//通过每个Layout来指定一个窗体
            isLoadeds.add(0);//实际数据在改动后需要添加多少个 就需要添加多少个0在这里
        }


        //初始化各层数据
        listViews = new ArrayList<View>();
        pagelist = new ArrayList<PageInfo>();
        listViews.clear();
        pagelist.clear();
        //定义每个页面上的列表的数据
        for (int i = 0; i < myLiteratures.size(); i++) {
            // One page layout per entry, with all four section counters at 1 because the initial
            // load fetches page 1.
            View layoutfourListViews = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_wenxian_fourlist, null);
            PageInfo pageinfo = new PageInfo();
            pageinfo.setPageqikan(1);
            pageinfo.setPagelunwen(1);
            pageinfo.setPagehuiyi(1);
            pageinfo.setPagebaozhi(1);
            pagelist.add(pageinfo);
            listViews.add(layoutfourListViews);
        }

        mPager.setAdapter(new AgriCatalogViewPagerAdapter(listViews));
        // The page-change listener is attached only after page 0 is selected, so no onPageSelected
        // fires for it; onCreate and onResume start page 0's load themselves.
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Swallows pager touches while the current page is unloaded; see TouchListener.
        mPager.setOnTouchListener(new TouchListener());
    }

    /**
     * Highlights item pos and, unless a menu tap set isClicked, scrolls the menu. It runs before
     * currIndex is updated and uses the old index. Example: moving from 1 to 2 with item 1 120
     * wide gives w = 120; moving from 2 to 1 gives w = minus item 1's width.
     */
    public void setTextColorOfTitle(int pos) {
        int count = menuLinerLayout.getChildCount();
        int w = 0;
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) (menuLinerLayout.getChildAt(i)).findViewById(R.id.tv_literature_name);
            if (i == pos) {
                tv.setTextColor(getResources().getColor(R.color.azury));
            } else {
                tv.setTextColor(Color.BLACK);
            }
        }

        // After a tap the tapped item is already visible, so the flag is cleared and no automatic
        // scroll is done.
        if (isClicked) {
            isClicked = false;
        } else {
            menuLinerLayout.getChildAt(currIndex).getWidth();
            if (pos > currIndex) {
                //顺序
                w = menuLinerLayout.getChildAt(currIndex).getWidth();
            } else if (pos < currIndex) {
                //逆序
                w = (-1) * menuLinerLayout.getChildAt(pos).getWidth();
            }
            currentX += w;
            // If the menu was dragged since the last adjustment, it scrolls to the sum of the
            // widths before pos. Example: widths 100 and 120 with pos 2 give 220. Otherwise it
            // scrolls by w from where it is.
            if (preX != mScrollView.getScrollX()) {//手指滑了       
                int n = 0;
                for (int i = 0; i < pos; i++) {
                    n += menuLinerLayout.getChildAt(i).getWidth();
                }
                mScrollView.scrollTo(n, 0);
            } else {
                mScrollView.scrollTo(mScrollView.getScrollX() + w, 0);//让菜单自动滑到合适位置
            }
            // Recording the position lets the next call detect a manual drag.
            preX = mScrollView.getScrollX();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_literature);
        ActMain.radio_1.setChecked(true);
        animationController = new AnimationController();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);    //得到InputMethodManager的实例
        // Must exist before setupViews, which reads the entries through it.
        database = new DbOpration(ActLiterature.this);
        setupViews();

        //界面初始化后加载首页数据
        if (myLiteratures.size() > 0) {
            // Maps the entry's tablename to the request range. An unmatched tablename leaves range
            // unset on first creation, so the request is sent without a known range.
            tablename = myLiteratures.get(currIndex).getTablename();
            if (tablename.equals("cjfd")) {
                range = this.ranges[0];
            } else if (tablename.equals("cjft")) {
                range = this.ranges[7];
            } else if (tablename.equals("cjfu")) {
                range = this.ranges[6];
            } else if (tablename.equals("cjfv")) {
                range = this.ranges[5];
            }

            View layoutfourListView = listViews.get(currIndex);

            mLayoutJiazai = layoutfourListView.findViewById(R.id.layout_jiazaiyemian);
            mLayoutJiaZaiFaild = layoutfourListView.findViewById(R.id.layout_jiazaiyemianshibai);
            loadingData = layoutfourListView.findViewById(R.id.loadingData);
            // Binds loadAnimation to page 0's spinner before it is started or stopped below.
            initAnim();

            if (NetWorkAlive.haveInternet(ActLiterature.this)) {
                // Starting through post defers the animation until the view's message queue runs,
                // after the view is attached, instead of during onCreate.
                loadingData.post(new Runnable() {
                    @Override
                    public void run() {
                        loadAnimation.start();
                    }
                });
                getLiteratureData(myLiteratures.get(currIndex).getCode(), 1, range, responseLoadLiteratureHandler);
            } else {
                // Without a network connection the retry layout is shown and no request is made.
                loadAnimation.stop();
                mLayoutJiazai.setVisibility(LinearLayout.GONE);
                mLayoutJiaZaiFaild.setVisibility(LinearLayout.VISIBLE);
                mLayoutJiaZaiFaild.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadinfo = getSharedPreferences("loadfromADD", Context.MODE_PRIVATE);
        String flag = loadinfo.getString("loadinfo", "fromother");//若拿不到值，则缺省值为fromother
        if ("fromadd".equals(flag)) {
            this.currIndex = 0;
            setupViews();
            // After a rebuild the listener gives no callback for page 0, so its load is started
            // here, mirroring onCreate.
            if (myLiteratures.size() > 0) {
                View layoutfourListViews = listViews.get(currIndex);

                mLayoutJiazai = layoutfourListViews.findViewById(R.id.layout_jiazaiyemian);
                mLayoutJiaZaiFaild = layoutfourListViews.findViewById(R.id.layout_jiazaiyemianshibai);
                loadingData = layoutfourListViews.findViewById(R.id.loadingData);
                initAnim();
                mLayoutJiaZaiFaild.setOnClickListener(this);

                tablename = myLiteratures.get(currIndex).getTablename();

                if (tablename.equals("cjfd")) {
                    range = this.ranges[0];
                } else if (tablename.equals("cjft")) {
                    range = this.ranges[7];
                } else if (tablename.equals("cjfu")) {
                    range = this.ranges[6];
                } else if (tablename.equals("cjfv")) {
                    range = this.ranges[5];
                }

                //加载第一个页卡的数据
                if (NetWorkAlive.haveInternet(ActLiterature.this)) {
                    loadAnimation.start();
                    getLiteratureData(myLiteratures.get(currIndex).getCode(), 1, range, responseLoadLiteratureHandler);
                } else {
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(LinearLayout.GONE);
                    mLayoutJiaZaiFaild.setVisibility(LinearLayout.VISIBLE);
                }
            }
            // Clearing the flag makes the rebuild happen once per add, not on every resume.
            loadinfo.edit().clear().commit();
        }

        // 设置焦点避免默认弹出软键盘
        mLayoutSearch.setFocusable(true);
        // Runs on every resume so the search box never starts focused, which would open the search
        // screen.
        mLayoutSearch.setFocusableInTouchMode(true);
        mLayoutSearch.requestFocus();//初始获得焦点
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadAnimation != null && loadAnimation.isRunning()) {
            loadAnimation.stop();
        }
        if (loadMoreQikanAnimation != null && loadMoreQikanAnimation.isRunning()) {
            loadMoreQikanAnimation.stop();
        }
        if (loadMoreLunwenAnimation != null && loadMoreLunwenAnimation.isRunning()) {
            loadMoreLunwenAnimation.stop();
        }
        if (loadMoreHuiyiAnimation != null && loadMoreHuiyiAnimation.isRunning()) {
            loadMoreHuiyiAnimation.stop();
        }
        if (loadMoreBaozhiAnimation != null && loadMoreBaozhiAnimation.isRunning()) {
            loadMoreBaozhiAnimation.stop();
        }

        AsynchronousHttpClientUtil.cancelRequest(this, true);
    }

    @Override
    protected void onDestroy() {
        // Clears the add flag so a later launch does not rebuild because of a stale value.
        super.onDestroy();
        responseLoadLiteratureHandler = null;
        responseLoadMoreQikanHandler = null;
        responseLoadMoreLunwenHandler = null;
        responseLoadMoreHuiyiHandler = null;
        responseLoadMoreBaozhiHandler = null;
        loadinfo.edit().clear().commit();
    }

    /**
     * 头标点击监听
     */
    @Override
    public void onClick(View v) {

        // Fade length in milliseconds for collapsing and expanding sections, with no delay.
        final long duration = 600L;
        final long delay = 0L;

        View layoutfourListView = listViews.get(currIndex);

        switch (v.getId()) {//你获取到按钮实例后，通过getId()来获取资源id，然后用switch语句来区分
            case R.id.bt_loadbaozhi:
                mDefineListViewBaozhi = layoutfourListView.findViewById(R.id.test_list_baozhi);
                btnLoadmorebaozhi = layoutfourListView.findViewById(R.id.bt_loadbaozhi);
                pbbaozhi = layoutfourListView.findViewById(R.id.pgbaozhi);

                btnLoadmorebaozhi.setVisibility(Button.GONE);
                pbbaozhi.setVisibility(LinearLayout.VISIBLE);
                loadMoreBaozhiAnimation.start();

                // The next page is one past this page's stored count. For example, a stored 1
                // requests page 2, and message 6 stores 2 on success.
                pagebaozhi = pagelist.get(currIndex).getPagebaozhi();
                pagebaozhi++;
                loadMore(pagebaozhi, "CCND", responseLoadMoreBaozhiHandler);
                break;
            case R.id.layout_jiazaiyemianshibai:
                // Retries page 1 of the current entry with the shared range and shows the loading
                // layout again.
                loadAnimation.start();
                mLayoutJiazai.setVisibility(LinearLayout.VISIBLE);
                getLiteratureData(myLiteratures.get(currIndex).getCode(), 1, range, responseLoadLiteratureHandler);
                break;
            case R.id.layout_qikan: {
                mDefineListViewQIkan = layoutfourListView.findViewById(R.id.test_list_qikan);
                mLayoutfooterqikan = layoutfourListView.findViewById(R.id.layout_footerqikan);
                ImageView qikanIcon = layoutfourListView.findViewById(R.id.iv_qikan_shouqi);

                // The list's current visibility decides the direction: a visible list fades out
                // with its footer hidden and the icon switched, otherwise it fades in.
                if (mDefineListViewQIkan.getVisibility() == LinearLayoutForListView.VISIBLE) {
                    animationController.fadeOut(mDefineListViewQIkan, duration, delay);
                    mLayoutfooterqikan.setVisibility(LinearLayout.GONE);
                    qikanIcon.setImageResource(R.drawable.zhankai);
                } else {
                    animationController.fadeIn(mDefineListViewQIkan, duration, delay);
                    mLayoutfooterqikan.setVisibility(LinearLayout.VISIBLE);
                    qikanIcon.setImageResource(R.drawable.shouqi);
                }
                break;
            }
            case R.id.bt_loadqikan:
                mDefineListViewQIkan = layoutfourListView.findViewById(R.id.test_list_qikan);

                btnLoadmoreqikan = layoutfourListView.findViewById(R.id.bt_loadqikan);
                pbqikan = layoutfourListView.findViewById(R.id.pgqikan);

                btnLoadmoreqikan.setVisibility(Button.GONE);
                pbqikan.setVisibility(LinearLayout.VISIBLE);
                loadMoreQikanAnimation.start();

                // Uses this page's own qikan counter from pagelist, so each page pages
                // independently.
                pageqikan = pagelist.get(currIndex).getPageqikan();
                pageqikan++;
                // The tag was set in message 1 to the uppercase tablename; it picks both the
                // request range in loadMore and the response list in message 3.
                Object tagObj = btnLoadmoreqikan.getTag();
                tag = tagObj.toString();
                loadMore(pageqikan, tag, responseLoadMoreQikanHandler);
                break;

            case R.id.layout_lunwen: {
                mDefineListViewLunwen = layoutfourListView.findViewById(R.id.test_list_lunwen);
                mLayoutfooterlunwen = layoutfourListView.findViewById(R.id.layout_footerlunwen);
                ImageView lunwenIcon = layoutfourListView.findViewById(R.id.iv_lunwen_shouqi);

                if (mDefineListViewLunwen.getVisibility() == LinearLayoutForListView.VISIBLE) {
                    animationController.fadeOut(mDefineListViewLunwen, duration, delay);
                    mLayoutfooterlunwen.setVisibility(LinearLayout.GONE);
                    lunwenIcon.setImageResource(R.drawable.zhankai);
                } else {
                    animationController.fadeIn(mDefineListViewLunwen, duration, delay);
                    mLayoutfooterlunwen.setVisibility(LinearLayout.VISIBLE);
                    lunwenIcon.setImageResource(R.drawable.shouqi);
                }
                break;
            }
            case R.id.bt_loadlunwen:
                mDefineListViewLunwen = layoutfourListView.findViewById(R.id.test_list_lunwen);

                btnLoadmorelunwen = layoutfourListView.findViewById(R.id.bt_loadlunwen);
                pblunwen = layoutfourListView.findViewById(R.id.pglunwen);

                btnLoadmorelunwen.setVisibility(Button.GONE);
                pblunwen.setVisibility(LinearLayout.VISIBLE);
                loadMoreLunwenAnimation.start();

                // Same paging as the other sections, with the fixed section name "CDMD".
                pagelunwen = pagelist.get(currIndex).getPagelunwen();
                pagelunwen++;
                loadMore(pagelunwen, "CDMD", responseLoadMoreLunwenHandler);
                break;
            case R.id.layout_huiyi: {
                mDefineListViewHuiyi = layoutfourListView.findViewById(R.id.test_list_huiyi);
                mLayoutfooterhuiyi = layoutfourListView.findViewById(R.id.layout_footerhuiyi);
                ImageView huiyiIcon = layoutfourListView.findViewById(R.id.iv_huiyi_shouqi);

                if (mDefineListViewHuiyi.getVisibility() == LinearLayoutForListView.VISIBLE) {
                    animationController.fadeOut(mDefineListViewHuiyi, duration, delay);
                    mLayoutfooterhuiyi.setVisibility(LinearLayout.GONE);
                    huiyiIcon.setImageResource(R.drawable.zhankai);
                } else {
                    animationController.fadeIn(mDefineListViewHuiyi, duration, delay);
                    mLayoutfooterhuiyi.setVisibility(LinearLayout.VISIBLE);
                    huiyiIcon.setImageResource(R.drawable.shouqi);
                }
                break;
            }
            case R.id.bt_loadhuiyi:
                mDefineListViewHuiyi = layoutfourListView.findViewById(R.id.test_list_huiyi);

                btnLoadmorehuiyi = layoutfourListView.findViewById(R.id.bt_loadhuiyi);
                pbhuiyi = layoutfourListView.findViewById(R.id.pghuiyi);

                btnLoadmorehuiyi.setVisibility(Button.GONE);
                pbhuiyi.setVisibility(LinearLayout.VISIBLE);
                loadMoreHuiyiAnimation.start();

                // Same paging with the fixed section name "CPFD".
                pagehuiyi = pagelist.get(currIndex).getPagehuiyi();
                pagehuiyi++;
                loadMore(pagehuiyi, "CPFD", responseLoadMoreHuiyiHandler);
                break;

            case R.id.layout_baozhi: {
                mDefineListViewBaozhi = layoutfourListView.findViewById(R.id.test_list_baozhi);
                mLayoutfooterbaozhi = layoutfourListView.findViewById(R.id.layout_footerbaozhi);
                ImageView baozhiIcon = layoutfourListView.findViewById(R.id.iv_baozhi_shouqi);

                // Same collapse and expand toggle as the other section headers.
                if (mDefineListViewBaozhi.getVisibility() == LinearLayoutForListView.VISIBLE) {
                    animationController.fadeOut(mDefineListViewBaozhi, duration, delay);
                    mLayoutfooterbaozhi.setVisibility(LinearLayout.GONE);
                    baozhiIcon.setImageResource(R.drawable.zhankai);
                } else {
                    animationController.fadeIn(mDefineListViewBaozhi, duration, delay);
                    mLayoutfooterbaozhi.setVisibility(LinearLayout.VISIBLE);
                    baozhiIcon.setImageResource(R.drawable.shouqi);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * 主菜单监听类
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            if (index != currIndex) {
                int pos = index;
                //滚动条滚动
                preX = mScrollView.getScrollX();
                int count = menuLinerLayout.getChildCount();
                int w = 0;
                // Sums widths up to and including the tapped item. For example, widths 100, 120
                // and 90 with index 1 give currentX = 220.
                for (int i = 0; i <= pos; i++) {
                    w += menuLinerLayout.getChildAt(i).getWidth();
                }
                currentX = w;
                isClicked = true;
                isClickLiteItem = true;
                // setCurrentItem calls onPageSelected, which updates currIndex, range and the
                // page's views, so nothing else is changed here.
                mPager.setCurrentItem(index);  //注意会调用onPageSelected方面
                preIndex = index;
            }
        }
    }

    /**
     * 页卡主监听类
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Computed once when the listener is built, from offset and bmpW as they are at that
         * moment.
         */
        int one = offset * 2 + bmpW;
        int two = one * 2;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        //滑动后定位到相应的界面
        @Override
        public void onPageSelected(int index) {
            Animation animation = null;

            // Translate animations exist only for moves between indexes 0, 1 and 2; any other pair
            // leaves animation null.
            switch (index) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);//X轴
                    }
                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, two, 0, 0);//x轴
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);//x轴   
                    }
                    break;
                default:
                    break;
            }
            //滚动条
            setTextColorOfTitle(index);

            // setTextColorOfTitle above runs before this update because it measures the item of
            // the previously selected index.
            preIndex = currIndex;
            currIndex = index;

            //当点击item栏目时也切换tablename
            tablename = myLiteratures.get(currIndex).getTablename();
            // Same tablename-to-range mapping as in onCreate; an unmatched tablename keeps the
            // previous page's range.
            if (tablename.equals("cjfd")) {
                range = ranges[0];
            } else if (tablename.equals("cjft")) {
                range = ranges[7];
            } else if (tablename.equals("cjfu")) {
                range = ranges[6];
            } else if (tablename.equals("cjfv")) {
                range = ranges[5];
            }

            //共通设置
            View layoutfourListViews = listViews.get(currIndex);
            mLayoutJiazai = layoutfourListViews.findViewById(R.id.layout_jiazaiyemian);
            mLayoutJiaZaiFaild = layoutfourListViews.findViewById(R.id.layout_jiazaiyemianshibai);
            loadingData = layoutfourListViews.findViewById(R.id.loadingData);
            // loadAnimation is rebound to this page's spinner before it is started below.
            initAnim();

            mTitleQiKan = layoutfourListViews.findViewById(R.id.layout_qikan);
            mTitleLunwen = layoutfourListViews.findViewById(R.id.layout_lunwen);
            mTitleHuiYi = layoutfourListViews.findViewById(R.id.layout_huiyi);
            mTitleBaozhi = layoutfourListViews.findViewById(R.id.layout_baozhi);

            mLayoutJiaZaiFaild.setOnClickListener(ActLiterature.this);
            mTitleQiKan.setOnClickListener(ActLiterature.this);
            mTitleLunwen.setOnClickListener(ActLiterature.this);
            mTitleHuiYi.setOnClickListener(ActLiterature.this);
            mTitleBaozhi.setOnClickListener(ActLiterature.this);

            // An unloaded page is fetched at page 1, or shows the retry layout when there is no
            // network.
            if (isLoadeds.get(currIndex) == 0) {
                if (NetWorkAlive.haveInternet(ActLiterature.this)) {
                    loadAnimation.start();
                    getLiteratureData(myLiteratures.get(currIndex).getCode(), 1, range, responseLoadLiteratureHandler);
                } else {
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(LinearLayout.GONE);
                    mLayoutJiaZaiFaild.setVisibility(LinearLayout.VISIBLE);
                }
            } else {
                // Restores this page's lists so that load-more appends to them; the tags hold the
                // same list objects, so the appended items stay with the page.
                qikanList = (List<LiteratureItemInfo>) layoutfourListViews.getTag(R.id.test_list_qikan);
                lunwenList = (List<LiteratureItemInfo>) layoutfourListViews.getTag(R.id.test_list_lunwen);
                huiyiList = (List<LiteratureItemInfo>) layoutfourListViews.getTag(R.id.test_list_huiyi);
                baozhiList = (List<LiteratureItemInfo>) layoutfourListViews.getTag(R.id.test_list_baozhi);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            onCreateDialog(1).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returning true consumes the pager touch, so swiping is blocked while the current page's
     * isLoadeds is 0, for example after message 2. Menu taps can still change the page through
     * setCurrentItem.
     */
    private class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //该页签未加载结束,禁止滑动，防止不加载
            if (isLoadeds.get(currIndex) == 0) {
                return true;
            }
            return false;
        }
    }

}
