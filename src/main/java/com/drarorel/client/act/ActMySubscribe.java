/*
 * Shows the user's subscriptions as horizontally paged two-column grids of at most six tiles each,
 * with a fixed shake tile first and an add-subscription tile last. onCreate builds the shared
 * Configure.itemData list, initData slices it into per-page lists, and addGridView wraps each
 * slice in a DefinedGridView inside the DefinedScrollView. Drag callbacks from each grid swap
 * tiles between pages, and dropping a tile on the delete zone removes it from the database and
 * itemData and then repacks the pages. Page count, current page and removed slot live in static
 * Configure fields that both the scroll view and the grids read and write. An accelerometer
 * listener counts alternating shakes and vibrates once the count is reached.
 */
package com.drarorel.client.act;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.GridViewAdapter;
import com.drarorel.client.agricultural.act.ActCatalogOfWeekly;
import com.drarorel.client.agricultural.act.ActDetailsOfWeekly;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.DefinedGridView;
import com.drarorel.client.defineview.DefinedScrollView;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.utils.Configure;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.MyAnimations;

import java.io.File;
import java.util.ArrayList;

public class ActMySubscribe extends ActBaseAct {

	/**
	 * 布局画面控件
	 */
	private RelativeLayout mLayoutTitle;
	// 跳转数据源页面
	private ImageView mTextViewAdd;
	// 标题
	private TextView mTextViewtitle;
	// 横向滑动框架
	private DefinedScrollView mScrollView;
	// 横向滑动item画面背景装载布局
	private LinearLayout mLinearLayout;

	/**
	 * Placeholder tiles used by resetNull: a "none" name marks a filler cell that ignores clicks,
	 * and a null name marks the empty slot that getFristNullPosition finds.
	 */
	LauncherInfo map_none = new LauncherInfo();
	LauncherInfo map_null = new LauncherInfo();

	/**
	 * One list per page, index equal to page number; each inner list backs the adapter of the grid
	 * at the same index in gridviews, so both lists must stay aligned.
	 */
	ArrayList<ArrayList<LauncherInfo>> lists = new ArrayList<ArrayList<LauncherInfo>>();// item数据集合

	DbOpration database = new DbOpration(this);// 数据库操作对象
	private static final int PAGE_SIZE = 6;// 每一页自定义的gridview中最多允许装6个item
	private DefinedGridView gridview;// 自定义的gridview
	ArrayList<DefinedGridView> gridviews = new ArrayList<DefinedGridView>();// 用来存储定义好了的gridview，在删除的时候会用到
	boolean finishCount = false;
	LinearLayout.LayoutParams param;// 总的装item的布局画面中的各个layout的参数设置
	private boolean isMeasured;// 用来标记测量
	private SharedPreferences preferences;
	private LinearLayout ll_page;
	private TextView mTextViewPage;// 显示当前页码

	/**
	 * Page count before a deletion, compared with the count after it to decide whether the last
	 * page view must be removed.
	 */
	private int bdpages;
	/**
	 * Makes the first deletion use the page count recorded in onCreate; later deletions read
	 * Configure.countPages instead.
	 */
	private boolean isFromOnCreate;

	private ImageView miImageViewDel;// 删除标记
	private Animation up;// 从上面下来的删除标签动画
	private Animation down;// 往上拉回去的删除标签动画

	ProgressDialog progressDialog;
	IntentFilter setPositionFilter;
	BroadcastReceiver setpositionreceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_mysubscrible);// 设置布局文件
		ActMain.radio_0.setChecked(true);// 选中首个单选按钮
		Configure.disappear = AnimationUtils.loadAnimation(this,
				R.anim.griditem_longclick_disappear);
		Configure.deldone = AnimationUtils
				.loadAnimation(this, R.anim.del_done);
		
		ConnectivityManager cmanager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cmanager.getActiveNetworkInfo();
		// The network toast shows at most once while Constant.isFirst is set, because the flag is
		// cleared whether or not the network was available.
		if (Constant.isFirst) {
			if(info == null||!info.isAvailable()){
				Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();		
			}
			Constant.isFirst = false;
		}

		// itemData order is always: shake tile at index 0, database rows, then the add tile last;
		// with 9 database rows that gives 11 items and 2 pages.
		Configure.itemData.clear();// 清空原有数据
		// 添加一个摇一摇图标 index == 0
		Configure.itemData.add(new LauncherInfo("shaking"));

		// 从数据库中获取数据
		Configure.itemData.addAll(database.getLauncher());

		map_none.setName("none");
		map_null.setName(null);
		Configure.itemData.add(new LauncherInfo("AddSubscription"));// 添加“添加订阅”项

		// init must run first because it sets mScrollView and param, and initData must run before
		// addGridView because addGridView reads lists.
		init();// 初始化画面
		initData();// 初始化数据
		bdpages = Configure.countPages;// 装载之前页数
		isFromOnCreate = true;// 区分是新建进来的页面还是删除进来的页面
		// addGridView appends to gridviews on each call, so building pages in order 0..n-1 keeps
		// gridviews index equal to page index.
		for (int i = 0; i < Configure.countPages; i++) {
			mScrollView.addView(addGridView(i));
		}
		mScrollView.setPageListener(new DefinedScrollView.PageListener() {
			public void page(int page) {
				setCurPage(page);
			}
		});
		runAnimation();

		miImageViewDel = findViewById(R.id.dels);

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);// 摇一摇

		sm = (SensorManager) getSystemService(SENSOR_SERVICE);// 传感器

		Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 监听加速度传感器

		// 处理监听对象
		lsn = new SensorEventListener() {

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}

			@Override
			public void onSensorChanged(SensorEvent e) {
				// 1.取得传感器类型
				if (e.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
					// 正反方向交替超过阈值各计一次
					if (isClean || rockCount < 7) {// 摇晃7次，发出通知
						float newX = e.values[0];
						float newY = e.values[1];
						float newZ = e.values[2];
						if ((newX >= 16 || newY >= 18 || newZ >= 18)
								&& rockCount % 2 == 0)
							rockCount++;
						else if ((newX <= -16 || newY <= -18 || newZ <= -18)
								&& rockCount % 2 == 1)
							rockCount++;
					} else {
						isClean = true;
						rockCount = 0;
						// 手机震动通知
						vibrator.vibrate(100);
					}
				}

			}
		};
		// Registered here and unregistered in onDestroy, so the listener lives for the whole
		// activity lifetime.
		sm.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);// 注册传感器监听
	}

	/**
	 * 画面控件初始化
	 */
	private void init() {
		mLayoutTitle = findViewById(R.id.relate_0);
		mTextViewAdd = findViewById(R.id.tv_subscrible_add);
		mTextViewAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent();
				// Finishing this screen means coming back recreates it and reloads the tiles from
				// the database in onCreate.
				intent.setClass(ActMySubscribe.this, C_ActDataSources.class);
				startActivity(intent);
				ActMySubscribe.this.finish();
				overridePendingTransition(R.anim.anim_fromright_toup6,
						R.anim.anim_down_toleft6);
			}
		});
		mTextViewtitle = findViewById(R.id.tv_subscrible_title);
		mScrollView = findViewById(R.id.defineView);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		ll_page = findViewById(R.id.ll_page);
		mTextViewPage = findViewById(R.id.tv_page);
		mTextViewPage.setText("1");// 初始化时默认显示第一页

		Configure.init(this);

		// One params object is shared by every page layout built in addGridView, so changing these
		// margins affects all pages.
		param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		param.rightMargin = 18;
		param.leftMargin = 32;
		param.topMargin = 16;
	}

	/**
	 * 初始化数据
	 */
	public void initData() {
		Configure.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		preferences = getSharedPreferences("config", MODE_PRIVATE);

		// Rounds up so a partial last page still counts; e.g. 13 items give 13/6 = 2.17, so 3
		// pages. Called from onCreate, itemData holds at least the two fixed tiles, so the result
		// is at least 1.
		Configure.countPages = (int) Math.ceil(Configure.itemData.size()
				/ (float) PAGE_SIZE);// 页面数=图标数/6（1~6图标为一组)+(不能整除1)

		if (Configure.countPages == 0) {
			return;
		}

		lists = new ArrayList<ArrayList<LauncherInfo>>();
		// 假如有5页则page为0,1,2,3,4
		for (int i = 0; i < Configure.countPages; i++) {
			lists.add(new ArrayList<LauncherInfo>());
			// 第一页和中间页：i*6<(i+1)*6<itemData.size()
			// 到了最后一页就变成了：i*6<itemData.size()<=(i+1)*6
			for (int j = i * PAGE_SIZE; j < (((i + 1) * PAGE_SIZE) > Configure.itemData
					.size() ? Configure.itemData.size() : ((i + 1) * PAGE_SIZE)); j++)
				lists.get(i).add(Configure.itemData.get(j));
		}
	}

	/**
	 * 重组空项,不进行删除
	 * 
	 * @param postion
	 */
	public void resetNull(int postion) {
		// If the page has a filler past slot 0 but no empty slot, that filler becomes the empty
		// slot.
		if (getFristNonePosition(lists.get(postion)) > 0
				&& getFristNullPosition(lists.get(postion)) < 0) {// 判断有无不带图拖动空项，判断有无带图空项
			lists.get(postion).set(getFristNonePosition(lists.get(postion)),
					map_null);
		}
		// Stops here when the page still has a filler or an empty slot; only a page full of real
		// tiles continues.
		if (getFristNonePosition(lists.get(postion)) >= 0
				|| (getFristNonePosition(lists.get(postion)) < 0 && getFristNullPosition(lists
						.get(postion)) >= 0))
			return;
		// For the last page, or when the last page has neither filler nor empty slot, a new page
		// is appended with one empty slot and five fillers, and its grid view is added before
		// countPages grows so addGridView gets the new index.
		if (postion == Configure.countPages - 1
				|| (getFristNullPosition(lists.get(lists.size() - 1)) < 0 && getFristNonePosition(lists
						.get(lists.size() - 1)) < 0)) {// 判断是不是拖动到最后一页最后一格，判断有没有空格子和无图拖动格子自己，
			lists.add(new ArrayList<LauncherInfo>());
			lists.get(lists.size() - 1).add(map_null);
			for (int i = 1; i < PAGE_SIZE; i++)
				lists.get(lists.size() - 1).add(map_none);
			mScrollView.addView(addGridView(Configure.countPages));
			Configure.countPages++;
		} else if (getFristNonePosition(lists.get(lists.size() - 1)) > 0
				&& getFristNullPosition(lists.get(lists.size() - 1)) < 0) {
			// 要跳转的页面的无图拖动格子如果不是最后一个（前面已经去掉了最后一页的情况）
			lists.get(lists.size() - 1).set(
					getFristNonePosition(lists.get(lists.size() - 1)), map_null);
			((GridViewAdapter) gridviews.get(lists.size() - 1).getAdapter())
					.notifyDataSetChanged();// 原页面重新初始化
		}
	}

	/**
	 * 获取第一个名称为none的项的位置，没有则返回-1
	 */
	public int getFristNonePosition(ArrayList<LauncherInfo> array) {
		int out = -1;
		for (int i = 0; i < array.size(); i++) {
			// Skips null entries and null names; e.g. [shake, none, none] returns 1, and a list
			// with no "none" returns -1.
			if (array.get(i) != null && array.get(i).getName() != null
					&& array.get(i).getName().equals("none")) {
				out = i;
				break;
			}
		}
		return out;
	}

	/**
	 * 获取第一个名称为null的项的位置，没有则返回-1
	 */
	public int getFristNullPosition(ArrayList<LauncherInfo> array) {
		int out = -1;
		for (int i = 0; i < array.size(); i++) {
			// Returns the index of the first entry whose name is null, e.g. 1 for [shake,
			// map_null, none], or -1 if there is none.
			if (array.get(i).getName() == null && array.get(i) != null) {
				out = i;
				break;
			}
		}
		return out;
	}

	/**
	 * 添加一个默认的画面以便设置
	 * 
	 * @return 装载第i页gridview的布局
	 */
	public LinearLayout addGridView(final int i) {
		// Each call builds a new layout and grid and stores them in the mLinearLayout and gridview
		// fields, so those fields always refer to the most recently built page.
		mLinearLayout = new LinearLayout(this);

		// 新建一个自定义的gridview
		gridview = new DefinedGridView(this);
		// 把该gridview装载进自定义适配器中
		gridview.setAdapter(new GridViewAdapter(this, gridview, lists.get(i)));
		// 设置划动图标的一页的二列三行
		gridview.setNumColumns(2);
		// 横向间距
		gridview.setHorizontalSpacing(10);
		// 纵向间距
		gridview.setVerticalSpacing(10);

		gridview.setCacheColorHint(Color.parseColor("#F7F7F7"));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// i is the page this grid was built for, fixed at build time, while the list
				// contents are read at click time.
				String text = lists.get(i).get(position).getName();// 取得点击的item处的数据

				Intent intent = new Intent();
				// Filler tiles do nothing when tapped.
				if (text != null && text.equals("none"))
					return;

				if (text != null
						&& "AddSubscription".equalsIgnoreCase(text.toString())) {// 添加订阅项
					// Remembers which page and slot held the add tile before leaving this screen.
					addPage = i;
					addPosition = position;
					intent.setClass(ActMySubscribe.this,
							C_ActDataSources.class);
					startActivity(intent);
					ActMySubscribe.this.finish();
					overridePendingTransition(R.anim.anim_fromright_toup6,
							R.anim.anim_down_toleft6);
				} else if (text != null
						&& "shaking".equalsIgnoreCase(text.toString())) {
					StatService.onEvent(ActMySubscribe.this, "进入摇一摇",
							"into_shake");
					// The shake screen opens only with a stored login and an available network;
					// otherwise the login screen opens with Order "backshake".
					if (checkLoginStatus()) {
						intent.setClass(ActMySubscribe.this, ActShake.class);
						startActivity(intent);
					} else {
						intent.putExtra("Order", "backshake");
						intent.setClass(ActMySubscribe.this, ActLogin.class);
						startActivity(intent);
					}
					overridePendingTransition(R.anim.anim_fromright_toup6,
							R.anim.anim_down_toleft6);
				} else {// 本程序的正常跳转
					StatService.onEvent(ActMySubscribe.this, "阅读订阅源",
							"readsubscrible");
					actTiaozhuan(i, position);
					// getChildAt indexes the grid's current child views, so this is null when that
					// position has no child view, and then the marker is left as is.
					RelativeLayout relativeLayout = (RelativeLayout) gridviews
							.get(i).getChildAt(position);
					if (relativeLayout != null) {
						ImageView imageViewNew = (ImageView) relativeLayout
								.findViewById(R.id.tv_new);
						// 更新这个的点击状体
						imageViewNew.setVisibility(View.INVISIBLE);
					}
				}
			}

			private void actTiaozhuan(final int i, int position) {
				// Clears the stored type for this code and the in-memory copy too, so the tile and
				// the database agree.
				database.subscribleUpdate("launcher",
						lists.get(i).get(position).getCode(), "");
				lists.get(i).get(position).setType("");
				String databasesource = lists.get(i).get(position)
						.getZhtablename();
				// The source table name alone chooses the destination screen.
				if (databasesource.equals("手机报")) {// 手机报装载
					Intent intent = new Intent();
					intent.setClass(ActMySubscribe.this,
							ActPhonePaperCateLog.class);
					Bundle bundle = new Bundle();
					bundle.putString("code", lists.get(i).get(position).getCode());
					bundle.putString("fromwhere", "liebiao");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (databasesource.equals("农业书屋")) {// 农业书屋
					Intent intent = new Intent();
					intent.setClass(ActMySubscribe.this,
							ActCatalogOfWeekly.class);
					Bundle bundle = new Bundle();
					bundle.putString("CodeHall", lists.get(i).get(position)
							.getCode());
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (databasesource.equals("农业周报")) {// 农业周报
					Intent intent = new Intent();
					intent.setClass(ActMySubscribe.this,
							ActDetailsOfWeekly.class);
					Bundle bundle = new Bundle();
					// Both code and name must contain "-": code "A-B" gives CityCode A and
					// WeeklyCode B, and name "X-Y" gives CityName X; a code without "-" throws
					// ArrayIndexOutOfBoundsException.
					String citycode = lists.get(i).get(position).getCode().split("-")[0];
					String code = lists.get(i).get(position).getCode().split("-")[1];
					String cityName = lists.get(i).get(position).getName().split("-")[0];
					bundle.putString("WeeklyCode", code);
					bundle.putString("CityCode", citycode);
					bundle.putString("CityName", cityName);
					intent.putExtras(bundle);
					startActivity(intent);
				} 
				else if (databasesource.equals("相关文章")) {// 个性化
					Intent intent = new Intent();
					intent.setClass(ActMySubscribe.this,
							ActCatalogOfGexinghua.class);
					Bundle bundle = new Bundle();
					String keywords = lists.get(i).get(position).getName();
					String condition = lists.get(i).get(position).getCondition();
					bundle.putString("keyword", keywords);
					bundle.putString("condition", condition);
					bundle.putString("biaoti", keywords);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {// 大众杂志 学术期刊 重要报纸
					Intent intent1 = new Intent();
					intent1.setClass(ActMySubscribe.this, C_Act_CataLog.class);
					Bundle bundle = new Bundle();
					bundle.putString("code", lists.get(i).get(position).getCode());
					bundle.putString("fromact", "shouye");
					bundle.putString("issubscribed", "yes");
					if (databasesource.equals("大众杂志")) {
						bundle.putString("databasesource", "期刊");
						bundle.putString("basetype", "mall");
					} else if (databasesource.equals("学术期刊")) {
						bundle.putString("databasesource", "期刊");
						bundle.putString("basetype", "academicPeriodical");
					} else if (databasesource.equals("重要报纸")) {
						bundle.putString("databasesource", "报纸");
						bundle.putString("basetype", "newspaper");
					}
					if (databasesource.equals("大众杂志")) {
						bundle.putString("from", "magazine");
					} else if (databasesource.equals("学术期刊")) {
						bundle.putString("from", "academic");
					} else if (databasesource.equals("重要报纸")) {
						bundle.putString("from", "newspaper");
					}
					intent1.putExtras(bundle);
					startActivity(intent1);
				}
			}
		});

		gridview.setSelector(R.anim.grid_light);

		// 按住gridview item后滑动gridview item的事件
		gridview.setPageListener(new DefinedGridView.G_PageListener() {

			@Override
			public void page(int cases, int GoToPage) {
				// The grid reports drag states: 0 switches page mid-drag, 1 shows the delete zone,
				// 2 and 3 mark hovering on or off it, 4 cancels, 5 deletes.
				switch (cases) {
				case 0:
					mScrollView.snapToScreen(GoToPage);// 转到GoToPage屏去（move）
					setCurPage(GoToPage);
					// Configure.isChangingPage is cleared 800 ms after the page switch rather than
					// immediately.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							Configure.isChangingPage = false;// 两步结束
						}
					}, 800);
					break;
				case 1:
					miImageViewDel.setBackgroundResource(R.drawable.del);
					miImageViewDel.setVisibility(View.VISIBLE);
					miImageViewDel.startAnimation(up);// 从顶部到底部 用来跟踪长按gridview
														// item，是否拉到了删除区域
					break;
				case 2:// 按住gridview item ，拉到了删除区域
					Configure.isDelDark = true;
					miImageViewDel.setBackgroundResource(R.drawable.del_check);
					break;
				case 3:// 按住gridview item，没有拉到删除区域，不可以删除
					Configure.isDelDark = false;
					miImageViewDel.setBackgroundResource(R.drawable.del);
					break;
				case 4:// 取消按住视为正常点击
					miImageViewDel.startAnimation(down);
					break;
				case 5:// 拉到删除区并且松手视为删除
					miImageViewDel.startAnimation(down);// 隐藏删除区
					// 根据currentPage和removeItem获得item在Configure.itemData中的位置
					int removePosInLstDate = Configure.curentPage * PAGE_SIZE
							+ Configure.removeItem;
					database.deleteLauncher(Configure.itemData.get(
							removePosInLstDate).getCode());
					// 从Configure.itemData中删除item
					Configure.itemData.remove(removePosInLstDate);

					if (!isFromOnCreate)// 修改了之前的页码，区分不是从onCreate进来的
						bdpages = Configure.countPages;// 删除之前的页面
					isFromOnCreate = false;

					// e.g. 13 tiles across 3 pages, delete one: 12/6 = 2 pages, so bdpages -
					// Adpages is 1 and view index 2 is removed.
					int Adpages = (int) Math.ceil(Configure.itemData.size()
							/ (float) PAGE_SIZE);
					if (bdpages - Adpages == 1) {// 如果删除一个item项后，页码发生改变（前后两个页码相差1)
						mScrollView.removeViewAt(bdpages - 1);
					}
					// 配置初始页数
					Configure.countPages = Adpages;
					int curentPage = Configure.curentPage;// 记录当前页

					// The current page is rebuilt from itemData so tiles after the removed one
					// shift back by one slot.
					lists.get(curentPage).clear();
					for (int i = 0; i < PAGE_SIZE; i++) {
						// 第page页的从0-5，装到item为i+page*PAGE_SIZE处，超出List范围时不装
						if ((i + curentPage * PAGE_SIZE) < Configure.itemData
								.size())
							lists.get(curentPage).add(i,
									Configure.itemData.get(i + curentPage
											* PAGE_SIZE));
						else
							Configure.itemData.size();
					}
					((GridViewAdapter) gridviews.get(Configure.curentPage)
							.getAdapter()).notifyDataSetChanged();
					// 删除项在中间
					for (int i = curentPage + 1; i < Adpages; i++) {
						lists.get(i).clear();
						if (i < Adpages - 1) {
							for (int j = 0; j < PAGE_SIZE; j++) {
								if ((j + i * PAGE_SIZE) < Configure.itemData
										.size())
									lists.get(i).add(j,
											Configure.itemData.get(j + i
													* PAGE_SIZE));
								else
									Configure.itemData.size();
							}
						}
						// 删除项在最后一页
						else if (i == Adpages - 1) {
							for (int j = 0; j < PAGE_SIZE; j++) {
								if ((j + i * PAGE_SIZE) < Configure.itemData
										.size())
									lists.get(i).add(j,
											Configure.itemData.get(j + i
													* PAGE_SIZE));
								else
									Configure.itemData.size();
							}
						}
						((GridViewAdapter) gridviews.get(i).getAdapter())
								.notifyDataSetChanged();
					}
					for (int i = Configure.countPages - 1; i >= Adpages; i--) {// 如果删除一个item项后，页码发生改变，删除页面
						mScrollView.removeViewAt(i);
						lists.remove(i);
						mLinearLayout.removeView(gridviews.get(i));
						gridviews.remove(i);
						mScrollView.invalidate();
					}
					break;
				}
			}
		});

		// 数据刷新相关
		gridview.setOnItemChangeListener(new DefinedGridView.G_ItemChangeListener() {

			@Override
			public void change(int beforePosition, int nowPosition, int jump) {

				// 平移操作取得拖动的部分
				LauncherInfo object = lists.get(
						Configure.curentPage - jump).get(beforePosition);
				// 平移操作
				// 把要移动到的对象添加到原位置
				lists.get(Configure.curentPage - jump).add(beforePosition,
						lists.get(Configure.curentPage).get(nowPosition));
				// 去掉被添加所替代的部分
				lists.get(Configure.curentPage - jump).remove(
						beforePosition + 1);

				// 把拖动到的对象添加到新位置
				lists.get(Configure.curentPage).add(nowPosition, object);
				// 去掉被添加所替代的部分
				lists.get(Configure.curentPage).remove(nowPosition + 1);

				((GridViewAdapter) gridviews
						.get(Configure.curentPage - jump).getAdapter())
						.notifyDataSetChanged();

				((GridViewAdapter) gridviews.get(Configure.curentPage)
						.getAdapter()).notifyDataSetChanged();

			}
		});

		// 将定义好了的gridview放在自定义的gridviews集合中
		gridviews.add(gridview);
		// 将定义好了的gridview放在mLinearLayout画面中
		mLinearLayout.addView(gridview, param);
		return mLinearLayout;
	}

	/**
	 * Shrinks the page indicator over 300 ms, sets the 1-based number at the end, then grows it
	 * back; page 0 shows "1".
	 */
	public void setCurPage(final int page) {
		Animation a = MyAnimations.getScaleAnimation(1.0f, 0.0f, 1, 1, 300);
		a.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mTextViewPage.setText(page + 1 + "");// 页面文字下标从第一页开始
				ll_page.startAnimation(MyAnimations.getScaleAnimation(0.0f,
						1.0f, 1, 1, 300));
			}
		});
		ll_page.startAnimation(a);
	}

	/******************************** 摇一摇 ************************************/
	int rockCount = 0;// 摇晃次数
	Vibrator vibrator;// 振动提示
	SensorManager sm;// 传感器加速度
	SensorEventListener lsn;// 获取摇晃
	boolean isClean = false;// 摇晃是否已达到次数
	/***********************************************************************/

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销传感器监听
		sm.unregisterListener(lsn);
	}

	/**
	 * Page and slot where the add tile was last tapped.
	 */
	int addPage = 0;
	int addPosition = 0;
	public int PAGE_COUNT = 2, PAGE_CURRENT = 0;

	@Override
	protected void onPause() {
		super.onPause();
		// Saves the shared page counters so onStart can put them back into Configure.
		PAGE_COUNT = Configure.countPages;
		PAGE_CURRENT = Configure.curentPage;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs after onCreate, so on the first start Configure.countPages becomes 2 and
		// curentPage 0, whatever initData computed.
		Configure.countPages = PAGE_COUNT;
		Configure.curentPage = PAGE_CURRENT;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 捕获按键事件 显示对话框
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// 保证在按下时处理，防止在释放时也处理了。
		int keyCode = event.getKeyCode();

		// Only the first down event of a back press shows dialog 1; the event is still passed on
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {

			onCreateDialog(1).show();
		}

		return super.dispatchKeyEvent(event);
	}

	public void clear(File file) {
		// listFiles returns null when the path is not a directory or cannot be read, and then
		// nothing is deleted; only direct entries are deleted, and File.delete fails on a
		// subdirectory that is not empty.
		File[] files = file.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			f.delete();
		}
	}

	public void runAnimation(){
		// These must be loaded before any drag reaches cases 1, 4 or 5 of the page listener, which
		// start them on the delete icon.
		down = AnimationUtils.loadAnimation(this, R.anim.del_down);
		up = AnimationUtils.loadAnimation(this,
				R.anim.del_up);

		down.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			// The delete icon is hidden only once the slide-back animation ends, so it stays
			// visible while moving.
			public void onAnimationEnd(Animation animation) {
				miImageViewDel.setVisibility(View.GONE);
			}
		});	
	}
	
	private boolean checkLoginStatus(){
		// preferences is set in initData, so this may only run after initData; stored login values
		// and network must all be present.
		String LoginUID = preferences.getString("LoginUID", null);
		String LoginUserName = preferences.getString("LoginUserName", null);
		if (LoginUID!= null&& LoginUserName != null&&checkNet()) {
			return true;
		}
		else
			return false;
	}
	
	/**
	 * 检查网络
	 */
	private boolean checkNet(){
		ConnectivityManager cmanager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cmanager.getActiveNetworkInfo();
		// Counts as online only when there is an active network and it reports available.
		return (info!=null&&info.isAvailable())?true:false;
	}
}
