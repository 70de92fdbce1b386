/*
 * Shows a three-level browser of academic journals with two trees on one screen, a subject tree
 * and a sponsoring-unit tree, switched by a radio group. Levels one and two of each tree are read
 * from the local database, and level three is fetched page by page over HTTP. Response callbacks
 * parse the JSON into the shared field info and post a message to xuekehandler or
 * zhubandanweihandler, which update the views. Navigation state lives in level, danwei_level,
 * code, type and the page counters, and methodBack walks those levels back in reverse. Scrolling a
 * third list to its footer requests the next page, and the filter buttons reload page one with
 * another type.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.LastLevelOfAcademicListAdapter;
import com.drarorel.client.adapter.PublishUnitAdapter;
import com.drarorel.client.adapter.XuekeZhuantiListAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AcademicInfo;
import com.drarorel.client.entity.LastLevelOfAcademic;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.PublishUnitsInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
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

/*
 * 学术期刊_一级界面
 */
public class ActAcademic extends ActBaseAct implements View.OnClickListener,
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
		RadioGroup.OnCheckedChangeListener {
	/**
	 * Containers of the subject tree and the unit tree; which one is visible decides what back and
	 * retry act on.
	 */
	private LinearLayout mLayoutDanwei, mLayoutXueke;
	/**
	 * Each tree stacks its three levels as list views; the animations make the next level visible
	 * and hide the previous one when its slide ends.
	 */
	private ListView mListViewXuekeFirst;
	private ListView mListViewXuekeSecond;
	private ListView mListViewXuekeThrid;
	private ListView mListViewDanweiFirst;
	private ListView mListViewDanweiSecond;
	private ListView mListViewDanweiThird;
	private LinearLayout mLayoutSearch;
	private LinearLayout layoutSearch;
	private LinearLayout mLayoutJiazaiShibai;// 加载失败布局
	/**
	 * Loading overlay with the spinning loadAnimation, shown while a level-three request runs.
	 */
	private LinearLayout mLayoutJiazaiQikan;
	/**
	 * Shown when a filter reload returns an empty list.
	 */
	private LinearLayout mLayoutNodata;
	private LinearLayout mLayoutFengge;
	private ImageView mImageViewWancheng, mImageViewBack;
	/**
	 * At level one it shows the subject and unit buttons; at subject level three it shows the four
	 * type filter buttons instead.
	 */
	private RadioGroup mLayoutDaohang;
	private RadioButton mButtonXueke, mButtonDanwei, mButtonHexin, mButtonSCI,
			mButtonEI, mButtonquanbu;
	private ImageView mImageView1, mImageView2, mImageView3, mImageView4,
			mImageViewright;
	private XuekeZhuantiListAdapter maAdapter;
	private PublishUnitAdapter mPublishUnitAdapter;
	private AutoCompleteTextView mCompleteTextView;
	private Button mButtonSearch;

	private TextView mTitle;

	private List<XuekeZhuantiInfo> xuekeFirstList, xuekeSecondList;
	private List<PublishUnitsInfo> danweiFirstList, danweiSecondList;
	private List<LastLevelOfAcademic> xuekeThirdList, danweiThirdList;
	/**
	 * Names of the chosen entries, used to restore the title when going back a level.
	 */
	private String xuekeFirstName, xuekeSecondName, danweiFirstName,
			danweiSecondName;
	/**
	 * Set when the shared footer is added to the subject third list and cleared when it is
	 * removed, so back, retry and filter reload know to take it off first.
	 */
	private boolean isAddFooter = false;// 是否已经添加了脚部
	private boolean isAddFooter_Danwei = false;// 是否已经添加了脚部

	/**
	 * WHERE fragments for the database queries; SQL_WHERE_SECOND is followed by a quoted parent
	 * code and SQL_WHERE_PUBLISH_SECOND by a quoted LIKE pattern.
	 */
	private static final String SQL_WHERE_FIRST = "where grade = 1";
	private static final String SQL_WHERE_SECOND = "where parent = ";
	private static final String SQL_WHERE_PUBLISH_SECOND = " where grade = 2 and code like ";
	private static final String SQL_WHERE_ALL = "where grade = 2";
	private DbOpration database;
	private InputMethodManager imm;
	private List<LauncherInfo> launcherList;// 用于判断图标
	private int level = 1;// 学科栏目级数
	private int danwei_level = 1;// 主办单位级数
	/**
	 * Row of the last journal opened from each third list; onResume scrolls back to it with
	 * setSelection.
	 */
	private int subjectAnchorPoint;// 学科定位点
	private int sponsorsAnchorPoint;// 主办单位定位点
	private ProgressDialog progressDialog;
	/**
	 * Filled when a level-two row is tapped with no network, so the failure screen keeps what was
	 * asked for.
	 */
	private String savecode;
	private String savetype;// 数据不能正常加载时重新尝试去加载被储存
	private RadioButton[] buttons = new RadioButton[2];
	/**
	 * Page counts from the last first-page or filter response; load-more stops once the page
	 * counter reaches them.
	 */
	int totalPage;
	int totalPage_danwei;
	/**
	 * Also selects whose paging onScrollStateChanged drives.
	 */
	private int fromWhereDaohang; // 0为默认，1为学科页面导航菜单，2为主办单位页面导航菜单
	private LastLevelOfAcademicListAdapter mLastLevelOfAcademicListAdapter,
			mLastLevelOfAcademicListAdapter2;

	/**
	 * Index of the last visible row, including the footer row, kept up to date by onScroll.
	 */
	private int visibleLastIndex = 0;
	String jsonStr = null;
	HttpTools httptool;
	JsonParseTools jsontool;
	/**
	 * Page counters sent as the page parameter; reset to 1 whenever a third list is opened,
	 * retried or refiltered.
	 */
	int page = 1;
	int page_danwei = 1;
	/**
	 * Sent as the code parameter: the code of the chosen subject, or for the unit tree the name of
	 * the chosen unit.
	 */
	String code;
	/**
	 * Sent as the type parameter; set from types by onCheckedChanged.
	 */
	String type;
	/**
	 * Indexes 0 to 3 are the subject filters (all, core, SCI, EI) and index 4 the unit tree.
	 */
	String[] types = { "ALL", "Core", "SCI", "EI", "PublishUnit" };

	/**
	 * One footer view shared by both third lists, added and removed as their page counts change.
	 */
	private LinearLayout list_footer;// 尾部
	private ImageView loadingMoreData;
	private LinearLayout loading;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;// 原始加载动画
	private AnimationDrawable loadMoreAnimation;// 加载更多动画
	/**
	 * Page fetched by load-more, appended to the third list in message case 3.
	 */
	List<LastLevelOfAcademic> newlist;
	List<LastLevelOfAcademic> newlistdanwei;
	/**
	 * Last parsed response, written by every callback; the handlers read its total page count.
	 */
	AcademicInfo info;
	// 搜索参数
	String searchtype = "search_academic";
	Map<String, Object> paramsList;
	/**
	 * Lets the first check of the all-types button pass without a request, since entering subject
	 * level three checks that button while LoadDataXueke already fetches page one. Once set it
	 * stays set, so later checks reload.
	 */
	private boolean isfirstChecked = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setupViews must run before initAnim, which reads loadingData and loadingMoreData found
		// there; initData builds the parser that every response callback uses.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_xueke);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();
		initAnim();
		initData();
	}

	private void initData() {
		jsontool = new JsonParseTools();
	}

	/**
	 * Both images take the same progress drawable, and the background casts need it to be an
	 * animation; the two animations start and stop with the overlay and the footer.
	 */
	private void initAnim() {
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		loadingMoreData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}

	/**
	 * Finds the views, wires the listeners and fills level one of both trees from the database.
	 */
	private void setupViews() {
		loadingData = findViewById(R.id.loadingData);
		mImageViewright = findViewById(R.id.iv_academicright);
		mTitle = findViewById(R.id.tv_title_xueke);
		mLayoutJiazaiQikan = findViewById(R.id.layout_qikanjiazaiyemian);
		mLayoutJiazaiShibai = findViewById(R.id.layout_qikanjiazaishibai);
		mLayoutNodata = findViewById(R.id.layout_qikannodata);
		database = new DbOpration(this);
		layoutSearch = findViewById(R.id.qikan_search);
		mCompleteTextView = (AutoCompleteTextView) layoutSearch
				.findViewById(R.id.autotext_search);
		mButtonSearch = layoutSearch.findViewById(R.id.btn_search);
		// Focusing the search field leaves for ActSearch with the current searchtype and finishes
		// this screen; losing focus hides the keyboard.
		mCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (mCompleteTextView.hasFocus()) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("searchtype", searchtype);
					intent.setClass(ActAcademic.this, ActSearch.class);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
				} else {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		});
		mLayoutSearch = findViewById(R.id.layout_search);
		mImageViewWancheng = findViewById(R.id.iv_dingyuewancheng);
		mImageViewWancheng.setOnClickListener(this);
		mImageViewBack = findViewById(R.id.iv_qikanback);
		mImageViewBack.setOnClickListener(this);
		mImageView1 = findViewById(R.id.iv_fengge1);
		mImageView2 = findViewById(R.id.iv_fengge2);
		mImageView3 = findViewById(R.id.iv_fengge3);
		mImageView4 = findViewById(R.id.iv_fengge4);
		mLayoutFengge = findViewById(R.id.layout_long_line);
		mLayoutDaohang = findViewById(R.id.layout_fenleidaohangtiao);
		mButtonXueke = findViewById(R.id.tv_xuekedaohang);
		mButtonDanwei = findViewById(R.id.tv_zhubandanweidaohang);

		mButtonquanbu = findViewById(R.id.tv_quanbudaohang);
		mButtonHexin = findViewById(R.id.tv_hexindaohang);
		mButtonSCI = findViewById(R.id.tv_scidaohang);
		mButtonEI = findViewById(R.id.tv_eidaohang);

		mLayoutDaohang.setOnCheckedChangeListener(this);

		mLayoutXueke = findViewById(R.id.layout_xuekedaohang);
		mLayoutDanwei = findViewById(R.id.layout_zhubandanweidaohang);
		mListViewXuekeFirst = findViewById(R.id.list_xuekezhuantiFirst);
		mListViewXuekeSecond = findViewById(R.id.list_xuekezhuantiSecond);
		mListViewXuekeThrid = findViewById(R.id.list_xuekezhuantiThird);
		mListViewDanweiFirst = findViewById(R.id.list_danweiFirst);
		mListViewDanweiSecond = findViewById(R.id.list_danweiSecond);
		mListViewDanweiThird = findViewById(R.id.list_danweiThird);

		// Inflated without a parent so it can be added as a footer to either third list.
		list_footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_footer, null);
		loadingMoreData = list_footer.findViewById(R.id.loadingMoreData);
		loading = list_footer.findViewById(R.id.loading);

		// The database is opened only around the level-one queries and closed right after.
		database.OpenDataBase();
		xuekeFirstList = database.findAllXueke(SQL_WHERE_FIRST);
		danweiFirstList = database.findAllPublish(SQL_WHERE_FIRST);
		database.CloseDataBase();

		launcherList = database.getLauncher();

		maAdapter = new XuekeZhuantiListAdapter(ActAcademic.this,
				mListViewXuekeFirst, xuekeFirstList, launcherList);
		mPublishUnitAdapter = new PublishUnitAdapter(ActAcademic.this,
				mListViewDanweiFirst, danweiFirstList);

		mListViewXuekeFirst.setAdapter(maAdapter);
		mListViewDanweiFirst.setAdapter(mPublishUnitAdapter);

		// The hint is set here only when the subject button starts checked; later hints come from
		// onCheckedChanged.
		if (mButtonXueke.isChecked()) {
			mCompleteTextView.setHint("请输入期刊名");
		}

		mLayoutJiazaiShibai.setOnClickListener(this);
		mListViewXuekeFirst.setOnItemClickListener(this);
		mListViewXuekeSecond.setOnItemClickListener(this);
		mListViewXuekeThrid.setOnItemClickListener(this);
		// Scroll listeners sit on the third lists alone, since those are the only paged lists.
		mListViewXuekeThrid.setOnScrollListener(this);

		mListViewDanweiFirst.setOnItemClickListener(this);
		mListViewDanweiSecond.setOnItemClickListener(this);
		mListViewDanweiThird.setOnItemClickListener(this);
		mListViewDanweiThird.setOnScrollListener(this);
	}

	/**
	 * Runs on the main thread and updates the subject views: 1 is a first page loaded, 2 a failed
	 * load, 3 a further page and 4 a filter reload whose list daohangLoader already stored in
	 * xuekeThirdList.
	 */
	private Handler xuekehandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:// 学科首次加载完成
				// When the list was opened with no network, no slide ran; a successful retry
				// slides the third list in here.
				if (level == 3 && mListViewXuekeThrid.getVisibility() != View.VISIBLE) {
					startInAnimation(mListViewXuekeSecond, mListViewXuekeThrid);
				}
				mLayoutJiazaiShibai.setVisibility(View.GONE);
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				totalPage = info.getTotalPage();
				xuekeThirdList = (List<LastLevelOfAcademic>) msg.obj;
				// The footer, and with it load-more, is shown only when more than one page exists;
				// for example totalPage 1 removes it.
				if (totalPage > 1) {
					mListViewXuekeThrid.addFooterView(list_footer);
					loadMoreAnimation.start();
					isAddFooter = true;
				} else {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					isAddFooter = false;
				}
				// The adapter is rebuilt with a fresh launcher list so icons match the database.
				launcherList = database.getLauncher();
				mLastLevelOfAcademicListAdapter = new LastLevelOfAcademicListAdapter(
						ActAcademic.this, mListViewXuekeThrid, xuekeThirdList,
						launcherList);
				mListViewXuekeThrid.setAdapter(mLastLevelOfAcademicListAdapter);
				break;
			case 2:// 加载失败
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				break;
			case 3:// 上拉加载更多：成功
				// Appends the new page to the list the adapter already holds, so
				// notifyDataSetChanged is enough.
				xuekeThirdList.addAll(newlist);
				mLastLevelOfAcademicListAdapter.notifyDataSetChanged();
				loadMoreAnimation.stop();
				list_footer.setVisibility(View.GONE);
				break;
			case 4: // 按分类导航重新加载的结果
				// The old footer comes off before the new page count decides whether to add it
				// again.
				mLayoutNodata.setVisibility(View.GONE);
				if (isAddFooter) {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					isAddFooter = false;
				}
				// An empty result hides the loading overlay and shows the no-data layout.
				if (xuekeThirdList.size() == 0) {
					mLayoutJiazaiQikan.setVisibility(View.GONE);
					loadAnimation.stop();
					mLayoutNodata.setVisibility(View.VISIBLE);
				}
				totalPage = info.getTotalPage();
				if (totalPage > 1) {
					mListViewXuekeThrid.addFooterView(list_footer);
					loadMoreAnimation.start();
					isAddFooter = true;
				} else {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					isAddFooter = false;
				}
				launcherList = database.getLauncher();
				mLastLevelOfAcademicListAdapter = new LastLevelOfAcademicListAdapter(
						ActAcademic.this, mListViewXuekeThrid, xuekeThirdList,
						launcherList);
				mListViewXuekeThrid.setAdapter(mLastLevelOfAcademicListAdapter);
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
			// Case 4 falls through here and ends at this break.
			default:
				break;
			}
		};
	};

	/**
	 * Requests page one of the subject third level, sending the fields page and type with the
	 * given code. The Message is built up front and sent once from whichever callback fires; a
	 * null parse result sends none. A null list inside a parsed response is treated as a failure
	 * (message 2).
	 */
	private void LoadDataXueke(String code, String index) {
		final Message msg = new Message();
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("page", page + "");
		params.put("type", type);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLASTACADEMICDATA,
				params, new TextAsyncHttpResponseHandler() {
					List<LastLevelOfAcademic> tempLastLevelOfAcademics = null;

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						info = jsontool.getLastLevelOfAcademic(response);
						if (info != null) {
							msg.obj = info.getLastlevellist();
							if (msg.obj != null) {
								msg.what = 1;
								xuekehandler.sendMessage(msg);
							} else {
								msg.what = 2;
								xuekehandler.sendMessage(msg);
							}
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						msg.what = 2;
						xuekehandler.sendMessage(msg);
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * Main-thread handler for the unit tree with the same message codes 1 to 3; case 1 reads
	 * danweiThirdList, which the request callback stores directly.
	 */
	private Handler zhubandanweihandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				mLayoutJiazaiShibai.setVisibility(View.GONE);
				// As in the subject handler, a successful retry after an offline tap slides the
				// third list in and sets the title to the unit name held in code.
				if (danwei_level == 3 && mListViewDanweiThird.getVisibility() != View.VISIBLE) {
					mTitle.setText(code);
					startInAnimation(mListViewDanweiSecond, mListViewDanweiThird);
				}
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				totalPage_danwei = info.getTotalPage();
				if (totalPage_danwei > 1) {
					mListViewDanweiThird.addFooterView(list_footer);
					loadMoreAnimation.start();
					isAddFooter_Danwei = true;
				} else {
					loadMoreAnimation.stop();
					mListViewDanweiThird.removeFooterView(list_footer);
					isAddFooter_Danwei = false;
				}
				launcherList = database.getLauncher();
				mLastLevelOfAcademicListAdapter2 = new LastLevelOfAcademicListAdapter(
						ActAcademic.this, mListViewDanweiThird,
						danweiThirdList, launcherList);
				mListViewDanweiThird.setAdapter(mLastLevelOfAcademicListAdapter2);
				break;
			case 2:
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				break;
			case 3:// 上拉加载更多：成功
				danweiThirdList.addAll(newlistdanwei);
				mLastLevelOfAcademicListAdapter2.notifyDataSetChanged();
				loadMoreAnimation.stop();
				list_footer.setVisibility(View.GONE);
			// Case 3 falls through here and ends at this break.
			default:
				break;
			}
		};
	};

	/**
	 * Requests the unit third level with page_danwei and the field type, which the unit button set
	 * to types[4].
	 */
	private void LoadDataZhubandanweiXueke(String code, String index) {
		final Message msg = new Message();
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("page", page_danwei + "");
		params.put("type", type);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLASTACADEMICDATA,
				params, new TextAsyncHttpResponseHandler() {
					List<LastLevelOfAcademic> tempLastLevelOfAcademics = null;

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						info = jsontool.getLastLevelOfAcademic(response);
						if (info != null) {
							danweiThirdList = info.getLastlevellist();
							if (danweiThirdList != null) {
								msg.what = 1;
								zhubandanweihandler.sendMessage(msg);
							} else {
								msg.what = 2;
								zhubandanweihandler.sendMessage(msg);
							}
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						msg.what = 2;
						zhubandanweihandler.sendMessage(msg);
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * Back arrow steps one level up, the done icon opens ActMain and closes this screen, and the
	 * failure layout retries.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_qikanback:
			methodBack();
			break;
		case R.id.iv_dingyuewancheng:
			Intent intent = new Intent();
			intent.setClass(ActAcademic.this, ActMain.class);
			startActivity(intent);
			finish();
			break;
		case R.id.layout_qikanjiazaishibai:
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			// Retries the level-three request of the tree that is shown, with the current code,
			// from the first page. A footer left by a failed load-more is taken off first, so that
			// the first-page handler adds it once.
			if (mLayoutXueke.getVisibility() == View.VISIBLE) {
				if (isAddFooter) {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					isAddFooter = false;
				}
				page = 1;
				LoadDataXueke(code, type);
			} else {
				if (isAddFooter_Danwei) {
					loadMoreAnimation.stop();
					mListViewDanweiThird.removeFooterView(list_footer);
					isAddFooter_Danwei = false;
				}
				page_danwei = 1;
				LoadDataZhubandanweiXueke(code, savetype);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Consumes the first down event of back and hands it to methodBack; other keys and repeated
	 * back events go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			methodBack();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Clears any overlay first, then steps the visible tree one level up; at level one it leaves
	 * for C_ActDataSources and finishes.
	 */
	private void methodBack() {
		if (mLayoutJiazaiShibai.getVisibility() == View.VISIBLE) {
			mLayoutJiazaiShibai.setVisibility(View.GONE);
		}
		if (mLayoutJiazaiQikan.getVisibility() == View.VISIBLE) {
			mLayoutJiazaiQikan.setVisibility(View.GONE);
			loadAnimation.stop();
		}
		if (mLayoutNodata.getVisibility() == View.VISIBLE) {
			mLayoutNodata.setVisibility(View.GONE);
		}
		// Level three also removes the footer so the shared view is free when a third list is
		// loaded again.
		if (mLayoutXueke.getVisibility() == View.VISIBLE) {
			if (level == 3) {
				if (isAddFooter) {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					isAddFooter = false;
				}
				// 三>>二
				mLayoutFengge.setVisibility(View.GONE);
				// Level two has no navigation bar, matching what the level-one tap hid.
				mLayoutDaohang.setVisibility(View.GONE);
				mListViewXuekeSecond.setVisibility(View.VISIBLE);
				mImageViewWancheng.setVisibility(View.GONE);
				mImageViewright.setVisibility(View.VISIBLE);
				level = 2;
				mTitle.setText(xuekeFirstName);
				startOutAnimation(mListViewXuekeSecond, mListViewXuekeThrid);
			} else if (level == 2) {
				// 二>>一
				mListViewXuekeFirst.setVisibility(View.VISIBLE);
				mLayoutSearch.setVisibility(View.VISIBLE);
				mCompleteTextView.setVisibility(View.VISIBLE);
				mButtonDanwei.setVisibility(View.VISIBLE);
				mButtonXueke.setVisibility(View.VISIBLE);
				mImageView1.setVisibility(View.VISIBLE);
				// Checking the subject button runs onCheckedChanged, which resets page to 1 and
				// type to all and restores the subject hint.
				mButtonXueke.setChecked(true);
				mImageView2.setVisibility(View.GONE);
				mImageView3.setVisibility(View.GONE);
				mImageView4.setVisibility(View.GONE);
				mButtonquanbu.setVisibility(View.GONE);
				mButtonHexin.setVisibility(View.GONE);
				mButtonSCI.setVisibility(View.GONE);
				mButtonEI.setVisibility(View.GONE);
				mLayoutDaohang.setVisibility(View.VISIBLE);
				mLayoutFengge.setVisibility(View.VISIBLE);
				level = 1;
				mTitle.setText("学术期刊");
				startOutAnimation(mListViewXuekeFirst, mListViewXuekeSecond);
			} else if (level == 1) {
				// 回到 频道界面
				Intent intent = new Intent();
				intent.setClass(ActAcademic.this, C_ActDataSources.class);
				startActivity(intent);
				finish();
			}
		} else if (mLayoutDanwei.getVisibility() == View.VISIBLE) {
			// The unit tree hides its navigation bar at level two and keeps it hidden at level
			// three, so only the step back to level one shows it again.
			if (danwei_level == 3) {
				danwei_level = 2;
				if (isAddFooter_Danwei) {
					loadMoreAnimation.stop();
					mListViewDanweiThird.removeFooterView(list_footer);
					isAddFooter_Danwei = false;
				}
				// 三>>二
				mListViewDanweiSecond.setVisibility(View.VISIBLE);
				mImageViewWancheng.setVisibility(View.GONE);
				mImageViewright.setVisibility(View.VISIBLE);
				mTitle.setText(danweiFirstName);
				startOutAnimation(mListViewDanweiSecond, mListViewDanweiThird);
			} else if (danwei_level == 2) {
				danwei_level = 1;
				// 二>>一
				mListViewDanweiFirst.setVisibility(View.VISIBLE);
				mLayoutDaohang.setVisibility(View.VISIBLE);
				mLayoutFengge.setVisibility(View.VISIBLE);
				mLayoutSearch.setVisibility(View.VISIBLE);
				mCompleteTextView.setVisibility(View.VISIBLE);
				mTitle.setText("学术期刊");
				startOutAnimation(mListViewDanweiFirst, mListViewDanweiSecond);
			} else if (danwei_level == 1) {
				// 回到 频道界面
				Intent intent = new Intent();
				intent.setClass(ActAcademic.this, C_ActDataSources.class);
				startActivity(intent);
				finish();
			}
		}
	}

	/**
	 * Dispatches on which list was tapped: level one queries the database for level two, level two
	 * requests level three over HTTP, and level three opens the journal catalog.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.list_xuekezhuantiFirst:
			// 一>>二
			mLayoutFengge.setVisibility(View.GONE);
			mLayoutDaohang.setVisibility(View.GONE);
			mLayoutSearch.setVisibility(View.GONE);
			mCompleteTextView.setVisibility(View.GONE);
			database.OpenDataBase();
			// Children are matched by parent code; a code 01 gives where parent = '01'.
			xuekeSecondList = database.findAllXueke(SQL_WHERE_SECOND + "'"
					+ xuekeFirstList.get(position).getCode() + "'");
			level = 2;
			database.CloseDataBase();
			maAdapter = new XuekeZhuantiListAdapter(ActAcademic.this,
					mListViewXuekeSecond, xuekeSecondList, launcherList);
			mListViewXuekeSecond.setAdapter(maAdapter);
			mTitle.setText(xuekeFirstList.get(position).getName());
			xuekeFirstName = xuekeFirstList.get(position).getName();
			startInAnimation(mListViewXuekeFirst, mListViewXuekeSecond);
			break;
		case R.id.list_xuekezhuantiSecond:
			// 二>>三
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			level = 3;
			page = 1;
			fromWhereDaohang = 1;
			mImageViewWancheng.setVisibility(View.VISIBLE);
			mImageViewright.setVisibility(View.GONE);
			mButtonDanwei.setVisibility(View.GONE);
			mButtonXueke.setVisibility(View.GONE);
			mImageView1.setVisibility(View.GONE);
			mImageView2.setVisibility(View.VISIBLE);
			mImageView3.setVisibility(View.VISIBLE);
			mImageView4.setVisibility(View.VISIBLE);
			mButtonquanbu.setVisibility(View.VISIBLE);
			mButtonHexin.setVisibility(View.VISIBLE);
			mButtonSCI.setVisibility(View.VISIBLE);
			mButtonEI.setVisibility(View.VISIBLE);
			// Checking the all button next runs onCheckedChanged when the check changes, setting
			// type to ALL and page to 1 before LoadDataXueke reads those fields.
			code = xuekeSecondList.get(position).getCode();
			mButtonquanbu.setChecked(true);
			mLayoutDaohang.setVisibility(View.VISIBLE);
			mLayoutFengge.setVisibility(View.VISIBLE);
			// Offline, the tap keeps code and type and shows the failure layout, and the slide
			// happens later from handler case 1.
			if (NetWorkAlive.haveInternet(this)) {
				LoadDataXueke(code, types[0]);
				mTitle.setText(xuekeSecondList.get(position).getName());
				xuekeSecondName = xuekeSecondList.get(position).getName();
				startInAnimation(mListViewXuekeSecond, mListViewXuekeThrid);
			} else {
				savecode = code;
				savetype = types[0];
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
			}
			break;
		// The index check keeps a tap on the footer row from reading past the list.
		case R.id.list_xuekezhuantiThird:
			// 三>>>期刊目录
			if (position >= xuekeThirdList.size()) {
				// The footer row has no entry in the list.
				break;
			}
			StatService.onEvent(this, "预览学术期刊目录页", "preview_academic");
			String code_xueke = xuekeThirdList.get(position).getCode();
			String databasesource_xueke = "期刊";
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code_xueke);
			bundle.putString("databasesource", databasesource_xueke);
			bundle.putString("from", "academic");
			bundle.putString("issubscribed", "no");
			bundle.putString("fromact", "academic");
			bundle.putString("basetype", "academicPeriodical");
			intent.putExtras(bundle);
			intent.setClass(ActAcademic.this, C_Act_CataLog.class);
			subjectAnchorPoint = position;
			startActivity(intent);
			break;
		case R.id.list_danweiFirst:
			mLayoutFengge.setVisibility(View.GONE);
			mLayoutDaohang.setVisibility(View.GONE);
			mLayoutSearch.setVisibility(View.GONE);
			mCompleteTextView.setVisibility(View.GONE);
			danwei_level = 2;
			database.OpenDataBase();
			// Units of level two are matched by code prefix: code 01 gives where grade = 2 and
			// code like '01%'.
			danweiSecondList = database.findAllPublish(SQL_WHERE_PUBLISH_SECOND
					+ "'" + danweiFirstList.get(position).getCode() + "%'");
			database.CloseDataBase();
			mPublishUnitAdapter = new PublishUnitAdapter(ActAcademic.this,
					mListViewDanweiSecond, danweiSecondList);
			mListViewDanweiSecond.setAdapter(mPublishUnitAdapter);
			mTitle.setText(danweiFirstList.get(position).getName());
			danweiFirstName = danweiFirstList.get(position).getName();
			startInAnimation(mListViewDanweiFirst, mListViewDanweiSecond);
			break;
		case R.id.list_danweiSecond:
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			fromWhereDaohang = 2;
			mImageViewWancheng.setVisibility(View.VISIBLE);
			mImageViewright.setVisibility(View.GONE);
			danwei_level = 3;
			page_danwei = 1;
			// For the unit tree the name, not the code, is sent as the code parameter.
			code = danweiSecondList.get(position).getName();
			if (NetWorkAlive.haveInternet(this)) {
				LoadDataZhubandanweiXueke(code, types[4]);
				mTitle.setText(danweiSecondList.get(position).getName());
				danweiSecondName = danweiSecondList.get(position).getName();
				startInAnimation(mListViewDanweiSecond, mListViewDanweiThird);
			} else {
				savecode = code;
				savetype = types[4];
				mLayoutJiazaiQikan.setVisibility(View.GONE);
				loadAnimation.stop();
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.list_danweiThird:
			// 三>>期刊目录
			if (position >= danweiThirdList.size()) {
				// The footer row has no entry in the list.
				break;
			}
			StatService.onEvent(this, "预览学术期刊目录页", "preview_academic");
			String code_danwei = danweiThirdList.get(position).getCode();
			String databasesource_danwei = "期刊";
			Intent intent_danwei = new Intent();
			Bundle bundle_danwei = new Bundle();
			bundle_danwei.putString("code", code_danwei);
			bundle_danwei.putString("databasesource", databasesource_danwei);
			bundle_danwei.putString("from", "academic");
			bundle_danwei.putString("issubscribed", "no");
			bundle_danwei.putString("fromact", "academic");
			bundle_danwei.putString("basetype", "academicPeriodical");
			intent_danwei.putExtras(bundle_danwei);
			intent_danwei.setClass(ActAcademic.this, C_Act_CataLog.class);
			sponsorsAnchorPoint = position;
			startActivity(intent_danwei);
			break;
		default:
			break;
		}
	}

	/**
	 * Moves forward one level: listviewFrom slides out left and is hidden when done, while
	 * listviewTo is shown first and slides in from the right, started in onAnimationStart so both
	 * move together.
	 */
	public void startInAnimation(final ListView listviewFrom,
			final ListView listviewTo) {
		Animation a = AnimationUtils.loadAnimation(this,
				R.anim.default_toleft);
		final Animation b = AnimationUtils.loadAnimation(this,
				R.anim.default_fromright);
		listviewTo.setVisibility(View.VISIBLE);
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				listviewTo.startAnimation(b);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				listviewFrom.setVisibility(View.GONE);
			}
		});
		listviewFrom.startAnimation(a);
	}

	/**
	 * Moves back one level with the same argument order as startInAnimation: listviewTo, the
	 * deeper list, slides out right and is hidden at the end, while listviewFrom slides back in
	 * from the left.
	 */
	public void startOutAnimation(final ListView listviewFrom,
			final ListView listviewTo) {
		Animation a = AnimationUtils.loadAnimation(this,
				R.anim.default_toright);
		final Animation b = AnimationUtils.loadAnimation(this,
				R.anim.default_fromleft);
		listviewTo.setVisibility(View.VISIBLE);
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				listviewFrom.startAnimation(b);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				listviewTo.setVisibility(View.GONE);
			}
		});
		listviewTo.startAnimation(a);
	}

	/**
	 * Loads the next page when scrolling stops with the footer row in view. With 20 rows, the
	 * footer sits at index 20, so a last visible index of 20 equals the adapter count of 20 and
	 * page 2 is requested.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (fromWhereDaohang == 1) {
			if (scrollState == SCROLL_STATE_IDLE
					&& visibleLastIndex == mLastLevelOfAcademicListAdapter
							.getCount()) {
				// The page counter rises before the request, so the request asks for the next
				// page.
				page++;
				list_footer.setVisibility(View.VISIBLE);
				loadMoreAnimation.start();
				RequestParams mParams = new RequestParams();
				mParams.put("code", code);
				mParams.put("page", page + "");
				mParams.put("type", type);
				AsynchronousHttpClientUtil.get(
						Constant.BASEURL_LOADLASTACADEMICDATA, mParams,
						new TextAsyncHttpResponseHandler() {
							List<LastLevelOfAcademic> tempLastLevelOfAcademics = null;

							@Override
							public void onStart() {
								super.onStart();
							}

							@Override
							public void onSuccess(String response) {
								info = jsontool
										.getLastLevelOfAcademic(response);
								if (info != null) {
									newlist = info.getLastlevellist();
									if (newlist != null) {
										xuekehandler.obtainMessage(3)
												.sendToTarget();
									} else {
										xuekehandler.obtainMessage(2)
												.sendToTarget();
									}
								}
							}

							@Override
							public void onFailure(Throwable error, String content) {
								xuekehandler.obtainMessage(2).sendToTarget();
								super.onFailure(error, content);
							}

							@Override
							public void onFinish() {
								super.onFinish();
							}
						});
				// Checked as soon as the request is sent: when it asks for the final page, the
				// footer is removed. Without the footer row the last index can no longer reach the
				// count, so with totalPage 3, paging stops after page 3 is asked for.
				if (page == totalPage) {
					loadMoreAnimation.stop();
					mListViewXuekeThrid.removeFooterView(list_footer);
					Toast.makeText(this, "数据全部加载完成，没有更多数据！",
							Toast.LENGTH_LONG).show();
				}
			}
		} else if (fromWhereDaohang == 2) {
			// Same paging for the unit third list, driven by page_danwei and totalPage_danwei.
			if (scrollState == SCROLL_STATE_IDLE
					&& visibleLastIndex == mLastLevelOfAcademicListAdapter2
							.getCount()) {
				page_danwei++;
				list_footer.setVisibility(View.VISIBLE);
				loadMoreAnimation.start();
				RequestParams mParams = new RequestParams();
				mParams.put("code", code);
				mParams.put("page", page_danwei + "");
				mParams.put("type", type);
				AsynchronousHttpClientUtil.get(
						Constant.BASEURL_LOADLASTACADEMICDATA, mParams,
						new TextAsyncHttpResponseHandler() {
							List<LastLevelOfAcademic> tempLastLevelOfAcademics = null;

							@Override
							public void onStart() {
								super.onStart();
							}

							@Override
							public void onSuccess(String response) {
								info = jsontool
										.getLastLevelOfAcademic(response);
								if (info != null) {
									newlistdanwei = info.getLastlevellist();
									if (newlistdanwei != null) {
										zhubandanweihandler.obtainMessage(3)
												.sendToTarget();
									} else {
										zhubandanweihandler.obtainMessage(2)
												.sendToTarget();
									}
								}
							}

							@Override
							public void onFailure(Throwable error, String content) {
								zhubandanweihandler.obtainMessage(2)
										.sendToTarget();
								super.onFailure(error, content);
							}

							@Override
							public void onFinish() {
								super.onFinish();
							}
						});
				if (page_danwei == totalPage_danwei) {
					loadMoreAnimation.stop();
					mListViewDanweiThird.removeFooterView(list_footer);
					Toast.makeText(this, "数据全部加载完成，没有更多数据！",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Index of the last visible row; first 15 with 6 visible gives 20.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Every change resets page, so the first request after any switch asks for page one.
		page=1;
		switch (checkedId) {
		case R.id.tv_xuekedaohang:
			mLayoutXueke.setVisibility(View.VISIBLE);
			mLayoutDanwei.setVisibility(View.GONE);
			mCompleteTextView.setText("");
			mCompleteTextView.setHint("请输入期刊名");
			type = types[0];
			searchtype = "search_academic";
			break;
		case R.id.tv_zhubandanweidaohang:
			mLayoutXueke.setVisibility(View.GONE);
			mLayoutDanwei.setVisibility(View.VISIBLE);
			mCompleteTextView.setText("");
			mCompleteTextView.setHint("请输入主办单位名");
			type = types[4];
			searchtype = "search_publish";
			break;
		case R.id.tv_quanbudaohang:
			// Skips the check made while entering level three, since LoadDataXueke already loads
			// page one with type ALL.
			if (!isfirstChecked) {
				isfirstChecked = true;
				break;
			}
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			type = types[0];
			// Filter reloads go to the subject third list; their result comes back as message 4.
			daohangLoader();
			break;
		case R.id.tv_hexindaohang:
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			type = types[1];
			daohangLoader();
			break;
		case R.id.tv_scidaohang:
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			type = types[2];
			daohangLoader();
			break;
		case R.id.tv_eidaohang:
			mLayoutJiazaiQikan.setVisibility(View.VISIBLE);
			loadAnimation.start();
			type = types[3];
			daohangLoader();
			break;
		default:
			break;
		}
	}

	/**
	 * Reloads the subject third list with the current code, page and type, storing the new list in
	 * xuekeThirdList before posting message 4, or 2 on a failure or a null list.
	 */
	private void daohangLoader() {
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("page", page + "");
		params.put("type", type);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLASTACADEMICDATA,
				params, new TextAsyncHttpResponseHandler() {
					List<LastLevelOfAcademic> tempLastLevelOfAcademics = null;

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						info = jsontool.getLastLevelOfAcademic(response);
						if (info != null) {
							xuekeThirdList = info.getLastlevellist();
							if (xuekeThirdList != null) {
								xuekehandler.obtainMessage(4).sendToTarget();
							} else {
								xuekehandler.obtainMessage(2).sendToTarget();
							}
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						xuekehandler.obtainMessage(2).sendToTarget();
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * Runs again on return from the catalog screen: both third adapters are rebuilt with a fresh
	 * launcher list so icons reflect any change, and each list scrolls back to the row last
	 * opened.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 数据库查询出所有的应用图标信息
		launcherList = database.getLauncher();
		mLastLevelOfAcademicListAdapter = new LastLevelOfAcademicListAdapter(
				ActAcademic.this, mListViewXuekeThrid, xuekeThirdList,
				launcherList);
		mListViewXuekeThrid.setAdapter(mLastLevelOfAcademicListAdapter);
		mListViewXuekeThrid.setSelection(subjectAnchorPoint);
		mLastLevelOfAcademicListAdapter2 = new LastLevelOfAcademicListAdapter(
				ActAcademic.this, mListViewDanweiThird, danweiThirdList,
				launcherList);
		mListViewDanweiThird.setAdapter(mLastLevelOfAcademicListAdapter2);
		mListViewDanweiThird.setSelection(sponsorsAnchorPoint);
	}
}
