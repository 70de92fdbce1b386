/*
 * Shows a magazine browser with two tabs: a hot tab that lists magazines from the local database,
 * and a category tab that drills down through up to three list levels. The first two category
 * levels come from the local database, the top level by grade and the next by parent code. When
 * the child query returns null, or a middle-level item is chosen, the last level is fetched page
 * by page over HTTP. Network callbacks post what codes 1 (first page ready), 2 (failure) and 3
 * (next page ready) to mHandler, which updates the shared lists, footer and loading views. The
 * fields code, page, ishot, level and isaddFooter carry the navigation and paging state between
 * clicks, scroll events, retries and the back key.
 */
package com.drarorel.client.act;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.DaZhongMagaListAdapter;
import com.drarorel.client.adapter.LastLevelOfDaZhongMagaListAdapter;
import com.drarorel.client.adapter.RemenAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.HotMagaInfo;
import com.drarorel.client.entity.LastLevelMaga;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.MagaInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for button clicks, list item clicks, scrolling of the last-level list
 * and tab changes, so each callback switches on the view or button id.
 */
public class ActDaZhongMagaList extends ActBaseAct implements View.OnClickListener, AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Selects the top-level categories: rows with grade 1, leaving out the row whose code is F17.
	 */
	private final static String SQL_WHERE_FIRST = "where grade = 1 and code <> 'F17'";
	/**
	 * Prefix for the second-level query; onItemClick appends the chosen top-level code in single
	 * quotes, giving where parent = '<code>'.
	 */
	private final static String SQL_WHERE_SECOND = "where parent = ";
    private Thread threadLoad;
    private AnimationDrawable loadAnimation, loadMoreAnimation;
    private LinearLayout mLayoutJiazai, mLayoutJiazaiShibai, loading, layoutSearch;
    private AutoCompleteTextView mCompleteTextView;
    private DbOpration database;
    private MagaInfo info;
    private ListView mListViewDaZhongFirst, mListViewDaZhongSecond, mListViewDaZhong_2, mListViewReMendingyue;
    private RemenAdapter remenAdapter;
    private LinearLayout mLayoutSearch, mLayoutFengge, mLayoutRemen, mLayoutFenlei;
    private InputMethodManager imm;
    private ImageView mImageViewBack, mImageView1, loadingData, mImageViewWancheng, loadingMoreData, mImageViewRight;
    private LinearLayout list_footer;
    private RadioButton mButtonRemen, mButtonFenlei;
    private RadioGroup mLayoutDaohang;
    private TextView mTitle;
    /**
     * Current category depth: 1 is the top list, 2 a middle list (the database list, or a network
     * list reached straight from the top), 3 the network list reached from the middle level;
     * backMethod uses it to pick the list to return to.
     */
    private int level = 1;
    /**
     * Tracks whether list_footer is attached to the last-level list, so the footer can be removed
     * before a reload or on going back.
     */
    private boolean isaddFooter = false;
    /**
     * True while a further page request is pending.
     */
    private boolean isLoadingMore = false;
    /**
     * Index of the last visible row, footer included; it is updated by onScroll and compared with
     * the adapter count to detect the bottom.
     */
    private int visibleLastIndex = 0;
    LastLevelOfDaZhongMagaListAdapter lastlevelAdapter;
    private String firstName, secondName;
	private int fromWhere = FROM_DEFAULAT;
	private final static int FROM_DEFAULAT = 1;
	private final static int FROM_DAZHONG_SECONDLIST = 2;
	
	private List<MagaInfo> DaZhongFirstList;
	private List<MagaInfo> DaZhong2List;
	/**
	 * Rows of the last-level list; a first page replaces it and each later page is appended to it
	 * by message 3.
	 */
	private List<LastLevelMaga> DaZhongSecondList;
	/**
	 * Holds the most recent extra page until message 3 appends it to DaZhongSecondList.
	 */
	private List<LastLevelMaga> dazhongnewlist;
	private List<HotMagaInfo> remenList;
	private List<LauncherInfo> launcherList;
	/**
	 * First built for the top list, then replaced by a middle-level adapter in onItemClick.
	 */
	DaZhongMagaListAdapter maAdapter;

    // 网络请求
    HttpTools httptool;
    String jsonStr = null;
    // 解析类用来解析网络数据
    JsonParseTools jsontool;
    // 服务器端参数
    Map<String, Object> paramsList;
    // 总页数
    int totalPage;
    /**
     * 1-based page number sent with each last-level request; reset to 1 when a new list or a retry
     * starts, and raised by one for each load-more.
     */
    int page = 1;
    /**
     * Category code sent with requests; set to "hot" in onCreate and by the hot tab, otherwise the
     * code of the clicked category.
     */
    String code;
    private ProgressDialog progressDialog;
    /**
     * Positions of the last opened last-level row and hot row, restored with setSelection in
     * onResume.
     */
    private int fenlei_position, remen_position;

    /**
     * ishot is sent with every last-level request and set to "yes" or "no" by the tab change;
     * searchtype is handed to the search screen.
     */
    String ishot,searchtype="search_magazine";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_magazine);

        // database must exist before setupViews queries it, and setupViews must run before
        // initAnim reads the image views it looked up.
        database = new DbOpration(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setupViews();
        initData();
        initAnim();
        code = "hot";

    }

    /**
     * Requests one page of the last-level list for the current code, page and ishot. A parsed
     * result with a non-null list posts message 1, while a null result, a null list or an HTTP
     * failure posts message 2. Callers show mLayoutJiazai and start loadAnimation first, and
     * onFinish stops the animation after success or failure.
     */
    private void LoadData( ){
    	RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("page", String.valueOf(page));
		params.put("ishot", ishot);
		AsynchronousHttpClientUtil
				.get(Constant.BASEURL_LOADLASTMAGADATA, params, new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();

					}
					@Override
					public void onSuccess(String response) {

							// The parse goes into the shared info field, which message 1 reads for
							// the total page count.
							info = jsontool
									.getLastLevelOfMagazine(response);
							if(info!=null){
								DaZhongSecondList = info.getLastlevellist();
								if(DaZhongSecondList!=null){
									
									// View changes are left to mHandler rather than made in this
									// callback.
									mHandler.obtainMessage(1).sendToTarget();
									
								}else{
									mHandler.obtainMessage(2).sendToTarget();
								}
							}else{
								mHandler.obtainMessage(2).sendToTarget();								
							}					

					}
					@Override
					public void onFailure(Throwable error, String content) {

						mHandler.obtainMessage(2).sendToTarget();
						super.onFailure(error, content);
					}
					@Override
					public void onFinish() {
						loadAnimation.stop();
						super.onFinish();
					}
				});
    }
    /**
     * Created as an activity field, so messages are handled on the thread that built the activity;
     * every branch switches off the full-screen loading animation or the footer animation.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {


            super.handleMessage(msg);
            switch (msg.what){
                case 1:

                        // The footer is attached only when more than one page exists. For example,
                        // totalPage 3 adds it and starts its animation, while totalPage 1 removes
                        // it so a load-more can never trigger.
                        totalPage = Integer.parseInt(info.getTotalpage());
                        if (totalPage > 1) {
                            mListViewDaZhongSecond.addFooterView(list_footer);
                            loadMoreAnimation.start();
                            isaddFooter = true;
                        } else {
                            loadMoreAnimation.stop();
                            mListViewDaZhongSecond.removeFooterView(list_footer);
                            isaddFooter = false;
                        }


                    // Launcher rows are read again so the new adapter reflects the current
                    // database.
                    launcherList = database.getLauncher();
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutJiazaiShibai.setVisibility(View.GONE);
                    // A new adapter is built over the fresh first page instead of updating the old
                    // one.
                    lastlevelAdapter = new LastLevelOfDaZhongMagaListAdapter(ActDaZhongMagaList.this,
                            mListViewDaZhongSecond, DaZhongSecondList, launcherList);
                    mListViewDaZhongSecond.setAdapter(lastlevelAdapter);
                    break;
                case 2:
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Appends the page fetched by onScrollStateChanged. The footer is hidden but
                    // stays attached, and the next load-more makes it visible again.
                    DaZhongSecondList.addAll(dazhongnewlist);
                    lastlevelAdapter.notifyDataSetChanged();
                    loadMoreAnimation.stop();
                    list_footer.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /*
     * 初始化数据
     * */
    private void initData() {
        // 创建解析对象
        jsontool = new JsonParseTools();
    }

    /*
     * 初始化动画
     * */
    private void initAnim() {
        // Both image views get the same waiting drawable as background; the casts require it to
        // inflate as an AnimationDrawable.
        loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
        loadingMoreData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
    }

    /*
     * 
     * 设置初始化控件
     */
    private void setupViews() {

        // Looks up the views, builds the footer, loads the top-level and hot lists from the
        // database and registers this activity as listener.
        loadingData = findViewById(R.id.loadingData);
        mImageViewRight = findViewById(R.id.iv_magazineright);
        mTitle = findViewById(R.id.tv_title_dazhongzazhi);

        mLayoutJiazai = findViewById(R.id.layout_zazhijiazaiyemian);
        mLayoutJiazaiShibai = findViewById(R.id.layout_zazhijiazaishibai);

        layoutSearch = findViewById(R.id.layout_dazhongzazhisearch);
        // 搜索
        mLayoutSearch = findViewById(R.id.dazhong_search);
        mCompleteTextView = mLayoutSearch.findViewById(R.id.autotext_search);
        mCompleteTextView.setHint("请输入杂志名");
        mCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the search field opens the search screen instead of accepting typing
                // here; losing focus hides the keyboard.
                if (mCompleteTextView.hasFocus()) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("searchtype", searchtype);
                    intent.putExtras(bundle);
                    intent.setClass(ActDaZhongMagaList.this, ActSearch.class);
                    startActivity(intent);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // 细线分隔条
        mLayoutFengge = findViewById(R.id.layout_long_line2);
        // 导航按钮（热门或者分类）
        mLayoutDaohang = findViewById(R.id.layout_dazhongfenleidaohangtiao);
        mImageView1 = findViewById(R.id.iv_fengge5);
        mButtonRemen = findViewById(R.id.tv_remendaohang);
        mButtonFenlei = findViewById(R.id.tv_zazhifenleidaohang);
        // 热门Remen
        mLayoutRemen = findViewById(R.id.layout_remendaohang);
        mLayoutFenlei = findViewById(R.id.layout_fenleidaohang);
        // 返回
        mImageViewBack = findViewById(R.id.iv_dazhongzazhiback);
        // 完成
        mImageViewWancheng = findViewById(R.id.iv_dazhongdingyuewancheng);
        // 杂志分类的第一层
        mListViewDaZhongFirst = findViewById(R.id.list_fenleiFirst);
        // 杂志分类的末级列表（网络数据）
        mListViewDaZhongSecond = findViewById(R.id.list_fenleiSecond);
        // 杂志分类的第二层
        mListViewDaZhong_2 = findViewById(R.id.list_fenlei_2);

        // remen listview的初始化
        mListViewReMendingyue = findViewById(R.id.list_remendingyue);

        // 上拉加载
        list_footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_footer, null);
        // list_footer is inflated once without a parent, then attached to or removed from the
        // last-level list as paging requires; its image view carries the load-more animation.
        loadingMoreData = list_footer.findViewById(R.id.loadingMoreData);
        loading = list_footer.findViewById(R.id.loading);

        // 杂志分类第一级数据
        database.OpenDataBase();
        // Each list query is wrapped in an OpenDataBase and CloseDataBase pair.
        DaZhongFirstList = database.findALLDaZhongMaga(SQL_WHERE_FIRST);
        database.CloseDataBase();
        maAdapter = new DaZhongMagaListAdapter(ActDaZhongMagaList.this, mListViewDaZhongFirst,
                DaZhongFirstList);
        mListViewDaZhongFirst.setAdapter(maAdapter);

        launcherList = database.getLauncher();

        // 热门杂志数据
        database.OpenDataBase();
        remenList = database.findHotMaga("");
        database.CloseDataBase();
        remenAdapter = new RemenAdapter(ActDaZhongMagaList.this, mListViewReMendingyue, remenList,
                launcherList);
        mListViewReMendingyue.setAdapter(remenAdapter);

        mListViewDaZhongFirst.setOnItemClickListener(this);
        mListViewDaZhong_2.setOnItemClickListener(this);
        mListViewDaZhongSecond.setOnItemClickListener(this);
        // Only the last-level list gets the scroll listener, since it is the only paged list.
        mListViewDaZhongSecond.setOnScrollListener(this);
        mListViewReMendingyue.setOnItemClickListener(this);

        mLayoutDaohang.setOnCheckedChangeListener(this);
        mImageViewBack.setOnClickListener(this);
        mImageViewWancheng.setOnClickListener(this);

        mLayoutJiazaiShibai.setOnClickListener(this);

    }

    /*
     * listview的ItemClick监听器
     * 
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
     * .AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The clicked list is told apart by its view id.
        switch (parent.getId()) {
            case R.id.list_fenleiFirst:
                // Leaving the top level hides the search box, the tab bar and the separator;
                // backMethod shows them again on returning to level 1.
                level = 2;
               layoutSearch.setVisibility(View.GONE);
                mLayoutDaohang.setVisibility(View.GONE);
                mLayoutFengge.setVisibility(View.GONE);
                code = DaZhongFirstList.get(position).getCode();

                database.OpenDataBase();
                DaZhong2List = database.findALLDaZhongMaga(SQL_WHERE_SECOND + "'" + code + "'");
                database.CloseDataBase();

                // A non-null child list keeps the drill-down local. A null result leads to
                // fetching this category's last level over the network straight from level 2.
                if(DaZhong2List!=null){
                    maAdapter = new DaZhongMagaListAdapter(ActDaZhongMagaList.this, mListViewDaZhong_2,
                            DaZhong2List);
                    mListViewDaZhong_2.setAdapter(maAdapter);
                    mTitle.setText(DaZhongFirstList.get(position).getName());
                    // firstName is kept so backMethod can restore this title when leaving level 3.
                    firstName = DaZhongFirstList.get(position).getName();
                   startInAnimation(mListViewDaZhongFirst, mListViewDaZhong_2);
                }else{
                    // 若有网络
                    if (NetWorkAlive.haveInternet(ActDaZhongMagaList.this)) {
                        mLayoutJiazai.setVisibility(View.VISIBLE);
                        loadAnimation.start();
                        fromWhere = FROM_DAZHONG_SECONDLIST; // 列表数据来自网络
                        level = 2; // 标记当前层级
                        page = 1; // 重置分页
                        mImageViewWancheng.setVisibility(View.VISIBLE);
                        mImageViewRight.setVisibility(View.GONE);

                        code = DaZhongFirstList.get(position).getCode();

                        LoadData();
                       startInAnimation(mListViewDaZhongFirst, mListViewDaZhongSecond);
                    } else {
                        // Offline, the failure layout is shown at once; code was already set
                        // above, so tapping it retries this category.
                        mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
                        loadAnimation.start();
                        startInAnimation(mListViewDaZhongFirst, mListViewDaZhongSecond);
                    }
                    mTitle.setText(DaZhongFirstList.get(position).getName());
                    secondName = DaZhongFirstList.get(position).getName();
                }


                break;
            case R.id.list_fenleiSecond:
                // Positions at or past the list size belong to the footer row, so a click on it is
                // ignored.
                if (position >= DaZhongSecondList.size()) {
                    break;
                }

                // Records a preview event with Baidu Mobile Statistics before opening the catalog
                // screen.
                StatService.onEvent(ActDaZhongMagaList.this, "预览大众杂志目录页", "preview_maga");

                String code_zazhi = DaZhongSecondList.get(position).getCode();
                String databasesource_zazhi = "期刊";

                // The catalog screen receives the magazine code plus fixed strings describing
                // where it was opened from.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("code", code_zazhi);
                bundle.putString("databasesource", databasesource_zazhi);
                bundle.putString("from", "magazine");// magazine表示从期刊来
                bundle.putString("issubscribed", "no");
                bundle.putString("fromact", "magazine");
                bundle.putString("basetype", "mall");
                intent.putExtras(bundle);
                intent.setClass(ActDaZhongMagaList.this, C_Act_CataLog.class);
                // Remembered so onResume can scroll back to this row.
                fenlei_position = position;
                startActivity(intent);
                break;
            case R.id.list_remendingyue:

                StatService.onEvent(ActDaZhongMagaList.this, "预览大众杂志目录页", "preview_maga");

                String code_remen_zazhi = remenList.get(position).getCode();
                String databasesource_remen_zazhi = "期刊";

                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putString("code", code_remen_zazhi);
                bundle1.putString("databasesource", databasesource_remen_zazhi);
                bundle1.putString("from", "magazine");// magazine表示从期刊来
                bundle1.putString("issubscribed", "no");
                bundle1.putString("fromact", "magazine");
                bundle1.putString("basetype", "mall");
                intent1.putExtras(bundle1);
                intent1.setClass(ActDaZhongMagaList.this, C_Act_CataLog.class);
                remen_position = position;
               startActivity(intent1);
                break;
            // An item of the middle list always leads to the network last level at level 3.
            case R.id.list_fenlei_2:
                // 若有网络
                if (NetWorkAlive.haveInternet(ActDaZhongMagaList.this)) {
                    mLayoutJiazai.setVisibility(View.VISIBLE);
                    loadAnimation.start();

                    fromWhere = FROM_DAZHONG_SECONDLIST; // 列表数据来自网络
                    level = 3; // 标记当前层级
                    page = 1; // 重置分页
                    mImageViewWancheng.setVisibility(View.VISIBLE);
                    mImageViewRight.setVisibility(View.GONE);

                    code = DaZhong2List.get(position).getCode();
                    LoadData();
                   startInAnimation(mListViewDaZhong_2, mListViewDaZhongSecond);
                } else {
                    // Offline, level and code are still set, so a tap on the failure layout
                    // retries this item and back returns to the middle list.
                    level = 3;
                    code = DaZhong2List.get(position).getCode();
                    mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
                    loadAnimation.start();
                    startInAnimation(mListViewDaZhong_2, mListViewDaZhongSecond);
                }
                mTitle.setText(DaZhong2List.get(position).getName());
                secondName = DaZhong2List.get(position).getName();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dazhongzazhiback:
               backMethod();
                break;
            // Done opens the main screen and finishes this one.
            case R.id.iv_dazhongdingyuewancheng:
                Intent intent = new Intent();
                intent.setClass(this, ActMain.class);
                startActivity(intent);
                finish();
                break;

            case R.id.layout_zazhijiazaishibai:

                // A retry reloads the current code and ishot from the first page.
                if (isaddFooter) {
                    // Detaching here keeps a single footer, since message 1 adds it again when the
                    // reload reports more than one page.
                    loadMoreAnimation.stop();
                    mListViewDaZhongSecond.removeFooterView(list_footer);
                    isaddFooter = false;
                }
                page = 1;
                mLayoutJiazai.setVisibility(View.VISIBLE);
                loadAnimation.start();
                LoadData();
                break;

            default:
                break;
        }
    }

    // 返回按钮监听事件实现方法，由点击事件监听器和返回键共用
    private void backMethod() {

        // Any failure or loading overlay is dismissed first, so it does not stay over the list
        // being returned to.
        if (mLayoutJiazaiShibai.getVisibility() == View.VISIBLE) {
            mLayoutJiazaiShibai.setVisibility(View.GONE);
        }
        if (mLayoutJiazai.getVisibility() == View.VISIBLE) {
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
        }

        // From the hot tab, back leaves for the data-source screen.
        if (mLayoutRemen.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent();
            intent.setClass(this, C_ActDataSources.class);
            startActivity(intent);
            finish();
        } else if (mLayoutFenlei.getVisibility() == View.VISIBLE) {// 在分类界面
            if (isaddFooter) {// 如果添加了底部
                loadMoreAnimation.stop();
                mListViewDaZhongSecond.removeFooterView(list_footer);
                isaddFooter = false;
            }
            // Level 3 returns to the middle list; the last-level list is hidden here, but
            // startOutAnimation shows it again long enough to slide it out.
            if (level == 3) {
                level = 2;
                mListViewDaZhongSecond.setVisibility(View.GONE);
                mListViewDaZhong_2.setVisibility(View.VISIBLE);
                mImageViewWancheng.setVisibility(View.GONE);// 隐藏完成按钮
                mImageViewRight.setVisibility(View.VISIBLE);
                mTitle.setText(firstName);

                // Arguments are the list coming back and the list leaving, in that order.
                startOutAnimation(mListViewDaZhong_2, mListViewDaZhongSecond);

            } else if (level == 2) {// 在中层级
                // Level 2 returns to the top list and restores the search box, tab bar, separator
                // and fixed title.
                level = 1;
                mListViewDaZhongSecond.setVisibility(View.GONE);
                mImageViewWancheng.setVisibility(View.GONE);
                mImageViewRight.setVisibility(View.VISIBLE);
                mListViewDaZhongFirst.setVisibility(View.VISIBLE);
                mLayoutDaohang.setVisibility(View.VISIBLE);
                mLayoutFengge.setVisibility(View.VISIBLE);
                layoutSearch.setVisibility(View.VISIBLE);
                mTitle.setText("大众杂志");

                // 动画
                startOutAnimation(mListViewDaZhongFirst, mListViewDaZhong_2);
            } else if (level == 1) {
                // At the top level, back leaves the activity the same way as from the hot tab.
                Intent intent = new Intent();
                intent.setClass(this, C_ActDataSources.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /*
     * 监听返回键，交由backMethod处理
     * 
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is consumed and routed to backMethod, so
        // holding the key does not step up several levels; other keys get the default handling.
        boolean result = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
        	backMethod();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /*
     * 进入下一级列表的动画
     */
    public void startInAnimation(final ListView listviewFrom, final ListView listviewTo) {

        // The target list is made visible before animating. The incoming animation starts when the
        // outgoing one starts, so both slide together, and the source list is hidden only when its
        // animation ends.
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.default_toleft);// 退出时的动画
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.default_fromright);
        listviewTo.setVisibility(View.VISIBLE);
        outAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                listviewTo.startAnimation(inAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            listviewFrom.setVisibility(View.GONE);

            }
        });
        listviewFrom.startAnimation(outAnim);

    }

    /*
     * 返回上一级列表的动画
     */
    public void startOutAnimation(final ListView listviewFrom, final ListView listviewTo) {

        // Roles are mirrored from startInAnimation: listviewTo is shown, slides out to the right
        // and is hidden at the end, while listviewFrom slides in from the left.
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.default_toright);// 退出时的动画
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.default_fromleft);
        listviewTo.setVisibility(View.VISIBLE);

        outAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                listviewFrom.startAnimation(inAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listviewTo.setVisibility(View.GONE);
            }
        });
        listviewTo.startAnimation(outAnim);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // A load-more starts only when scrolling has stopped, the last visible index equals the
        // adapter count and no request is pending. With 20 data rows the footer is index 20, so
        // first visible 12 plus 9 visible rows gives index 20 and triggers a load.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == lastlevelAdapter.getCount()
                && !isLoadingMore) { // 滚动停止且到达底部时

            page++; // 分页参数加1

            // Checked after the increment and before the request is sent. Once the footer is
            // removed, visibleLastIndex can no longer reach getCount(), so scrolling stops
            // requesting pages.
            if (page > totalPage) {
                // For example, with totalPage 3, after pages 2 and 3 have loaded, the next stop at
                // the bottom makes page 4; this removes the footer and shows the toast without
                // sending a request.
                loadMoreAnimation.stop();
                mListViewDaZhongSecond.removeFooterView(list_footer);
                Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
                return;
            }
            // Set before the request, so further idle events at the bottom do nothing until
            // onFinish clears the flag.
            isLoadingMore = true;

            // 显示footer的加载动画
            list_footer.setVisibility(View.VISIBLE);
            loadMoreAnimation.start();

	// Same request as LoadData but for the incremented page. A result with a list posts message 3
	// to append it, while a null or failed result posts message 2, which shows the failure layout;
	// a retry from there starts again at page 1.
	RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("page", String.valueOf(page));
		params.put("ishot", ishot);
		AsynchronousHttpClientUtil
				.get(Constant.BASEURL_LOADLASTMAGADATA, params, new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					
					}
					@Override
					public void onSuccess(String response) {
						
							info = jsontool
									.getLastLevelOfMagazine(response);
							if(info!=null){
								dazhongnewlist = info.getLastlevellist();
								if(dazhongnewlist!=null){
									
									mHandler.obtainMessage(3).sendToTarget();
									
								}else{
									mHandler.obtainMessage(2).sendToTarget();
								}
							}else{
								mHandler.obtainMessage(2).sendToTarget();								
							}
							
					}
					@Override
					public void onFailure(Throwable error, String content) {
				
						mHandler.obtainMessage(2).sendToTarget();
						super.onFailure(error, content);
					}
					@Override
					public void onFinish() {
						// Runs after success or failure, so the pending flag is always cleared and
						// the next stop at the bottom can request again.
						loadMoreAnimation.stop();
						isLoadingMore = false;
						super.onFinish();
					}
				});
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 5 with 10 rows on screen gives index 14. The count includes
        // the footer row, which is why the index can equal the adapter count.
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
    }

    // RadionGroup的变化监听事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any tab change clears the search field's text.
        mCompleteTextView.setText("");
        mCompleteTextView.setHint("请输入杂志名 ");
        switch (checkedId) {
            // The hot tab sets the hot code and ishot yes, and swaps the right-hand image for the
            // done button.
            case R.id.tv_remendaohang:// 热门导航按钮
                mImageViewWancheng.setVisibility(View.VISIBLE);
                mImageViewRight.setVisibility(View.GONE);
                mLayoutFenlei.setVisibility(View.GONE);
                mLayoutRemen.setVisibility(View.VISIBLE);
                page = 1;
                ishot = "yes";
                code = "hot";
                break;
            case R.id.tv_zazhifenleidaohang:// 分类导航
                mImageViewWancheng.setVisibility(View.GONE);
                mImageViewRight.setVisibility(View.VISIBLE);
                page = 1;
                // Switching to categories stops any loading overlay; code is left as it was, so a
                // later retry reuses it with ishot no.
                loadAnimation.stop();
                mLayoutJiazai.setVisibility(View.GONE);
                mLayoutFenlei.setVisibility(View.VISIBLE);
                mLayoutRemen.setVisibility(View.GONE);
                ishot = "no";
                break;
            default:
                break;
        }
    }

    /*
     * 返回后刷新收藏
     * */
    @Override
    protected void onResume() {
        // Runs after onCreate and on each return to this screen. Both adapters are rebuilt with
        // launcher rows read now, and setSelection scrolls back to the last opened row. The new
        // lastlevelAdapter replaces the one that onScrollStateChanged and message 3 use.
        super.onResume();
        launcherList = database.getLauncher();
        remenAdapter = new RemenAdapter(ActDaZhongMagaList.this, mListViewReMendingyue,
                remenList, launcherList);
        mListViewReMendingyue.setAdapter(remenAdapter);
        mListViewReMendingyue.setSelection(remen_position);

        lastlevelAdapter = new LastLevelOfDaZhongMagaListAdapter(ActDaZhongMagaList.this,
                mListViewDaZhongSecond, DaZhongSecondList, launcherList);
        mListViewDaZhongSecond.setAdapter(lastlevelAdapter);
        mListViewDaZhongSecond.setSelection(fenlei_position);
    }

}
