/*
 * Shows one agricultural weekly as a two-page ViewPager, with a cover page holding the title,
 * editors, publisher and cover image, and a catalog page listing its entries. The details come
 * from a HallOfAgriBaseInfoEntity passed in the intent or, when that is absent, from a cover
 * request made with the "CodeHall" extra; both routes end in setValues, which loads the cover
 * picture and requests the catalog list. HallOfAgriService answers through Success, with flag 6
 * for the cover and 7 for the catalog, or through Failure. The file names of the listed entries go
 * into the shared CommonStaticVariables.Agri_Catalog_Code list, and tapping a row passes only its
 * position on to ActAbstractsOfAgriCatalog.
 */
package com.drarorel.client.agricultural.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.act.ActMain;
import com.drarorel.client.agricultural.adapter.AdapterOfAgriCatalog;
import com.drarorel.client.agricultural.adapter.AgriCatalogViewPagerAdapter;
import com.drarorel.client.agricultural.entity.HallOfAgriBaseInfoEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCatalogBaseInfoEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCatalogListsEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriCoverBaseInfoEntity;
import com.drarorel.client.agricultural.netdataservice.HallOfAgriService;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.DashedLineView;
import com.drarorel.client.defineview.DashedLineViewHengxiang;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.ImageLoaderTools;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ActCatalogOfWeekly
 * @Description 这是农业农村大厅具体周刊目录界面，该界面包括一个封面及目录，为ViewPage
 */
public class ActCatalogOfWeekly extends ActBaseAct implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/** 上一界面传递过来的对象 **/
	private HallOfAgriBaseInfoEntity baseInfoEntity;
	/**
	 * Cover reply stored by Success flag 6; when no base entity was passed in, the add button
	 * takes the weekly's name from its content.
	 */
	private HallOfAgriCoverBaseInfoEntity coverEntiy;
	/** 装载目录的集合 **/
	private List<HallOfAgriCatalogBaseInfoEntity> infoEntities;
	/** viewpage装载的集合 **/
	private List<View> views;
	/** viewpage的layout **/
	private LinearLayout layoutCover; // 封面
	private LinearLayout layoutCatalog; // 目录
	/** 周刊的目录对应其code **/
	private String code = null;

	/** 请求后台数据的实体 **/
	private HallOfAgriService service = null;
	private LinearLayout layout_cover;
	private ImageView iv_agri_cover_img;
	private TextView tv_agri_cover_title;
	private TextView tv_agri_cover_chief_editor;
	private TextView tv_agri_cover_compose_editor;
	private TextView tv_agri_cover_publication_place;
	private FrameLayout layout_agri_catalog_loading;
	private LinearLayout layout_agri_catalog_loading_failure;
	private LinearLayout layout_agri_catalog_nodata;

	/**
	 * Frame animation taken from loadingData's background in initAnmi, started when loading begins
	 * and stopped in onPause.
	 */
	private AnimationDrawable loadAnimation;
	private ImageView loadingData;

	/**
	 * Read from the "isShowing" extra and true when that extra is absent; when false, leaving by
	 * the back button or back key opens ActMain before finishing.
	 */
	private boolean isShowingOnScreen;
	/**
	 * Subscribed sources read from the database; initData hides the add button when code is among
	 * their codes.
	 */
	private List<LauncherInfo> launcherList;

	private ViewPager pager_agri_catalog;
	private TextView tv_agri_cataloglist_title;
	private ListView list_agri_cataloglist_listview;
	private AdapterOfAgriCatalog adapterOfAgriCatalog = null; // ListView的适配器
	private ImageView iv_agri_catalog_back;
	private ImageView iv_agri_catalog_backhome;
	private ImageView iv_agri_catalog_add;
	private int currentIndex; // viewpage下标



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agri_layout_agri_catalog);
		init();

	}

	/**
	 * @Function: void
	 * @Description: 初始化所有数据和资源
	 */
	private void init() {
		initView();
		// initAnmi must run before initData, because initData makes the loading view visible and
		// starts loadAnimation through loadingData.
		initAnmi();
		initData();
	}

	/**
	 * @Function: void
	 * @Description: 封面和目录的视图
	 */
	private void initView() {
		// -----返回按钮----
		iv_agri_catalog_back = findViewById(R.id.iv_agri_catalog_back);
		iv_agri_catalog_backhome = findViewById(R.id.iv_agri_catalog_backhome);
		iv_agri_catalog_add = findViewById(R.id.iv_agri_catalog_add);

		iv_agri_catalog_back.setOnClickListener(this);
		iv_agri_catalog_backhome.setOnClickListener(this);
		iv_agri_catalog_add.setOnClickListener(this);

		layout_agri_catalog_loading = findViewById(R.id.layout_agri_catalog_loading);
		layout_agri_catalog_loading_failure = findViewById(R.id.layout_agri_catalog_loading_failure);
		layout_agri_catalog_loading_failure.setOnClickListener(this);
		layout_agri_catalog_nodata = findViewById(R.id.layout_agri_catalog_nodata);

		// --------------------------封面-------------------
		layoutCover = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.agri_layout_agri_cover, null);

		layout_cover = (LinearLayout) layoutCover
				.findViewById(R.id.layout_cover);

		iv_agri_cover_img = (ImageView) layoutCover
				.findViewById(R.id.iv_agri_cover_img);
		tv_agri_cover_title = (TextView) layoutCover
				.findViewById(R.id.tv_agri_cover_title);
		tv_agri_cover_chief_editor = (TextView) layoutCover
				.findViewById(R.id.tv_agri_cover_chief_editor);

		tv_agri_cover_compose_editor = (TextView) layoutCover
				.findViewById(R.id.tv_agri_cover_compose_editor);

		tv_agri_cover_publication_place = (TextView) layoutCover
				.findViewById(R.id.tv_agri_cover_publication_place);

		// Shared line-type flags set while this screen is shown; onDestroy puts Cover_Line_Type
		// back to 0 but leaves Constant.LINE_TYPE as set here.
		CommonStaticVariables.Cover_Line_Type = 1;
		Constant.LINE_TYPE = 0;
		DashedLineView v = (DashedLineView) layoutCover
				.findViewById(R.id.line_vertical);
		DashedLineViewHengxiang hengxiang = (DashedLineViewHengxiang) layoutCover
				.findViewById(R.id.line_hori);
		// -----------------------目录-----------
		layoutCatalog = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.agri_layout_agri_catalog_list, null);
		tv_agri_cataloglist_title = (TextView) layoutCatalog
				.findViewById(R.id.tv_agri_cataloglist_title);
		list_agri_cataloglist_listview = (ListView) layoutCatalog
				.findViewById(R.id.list_agri_cataloglist_listview);

		list_agri_cataloglist_listview.setOnItemClickListener(this);
		// ------------------------viewpage--------------
		pager_agri_catalog = findViewById(R.id.pager_agri_catalog);
		// Page order fixes the indexes: 0 is the cover and 1 the catalog, which a click on the
		// cover image jumps to.
		views = new ArrayList<View>();
		views.add(layoutCover);
		views.add(layoutCatalog);

		AgriCatalogViewPagerAdapter pagerAdapter = new AgriCatalogViewPagerAdapter(
				views);
		pager_agri_catalog.setAdapter(pagerAdapter);
		pager_agri_catalog.setCurrentItem(0);
		iv_agri_cover_img.setOnClickListener(this);
	}

	/**
	 * @Function: void
	 * @Description: 初始化数据，并请求后台数据
	 */
	private void initData() {
		// Starts this screen with the shared list empty before any catalog reply adds file names
		// to it.
		CommonStaticVariables.Agri_Catalog_Code.clear();
		Bundle bundle = getIntent().getExtras();
		isShowingOnScreen = bundle.getBoolean("isShowing", true);
		baseInfoEntity = (HallOfAgriBaseInfoEntity) bundle
				.getSerializable("HallEntity");

		layout_agri_catalog_loading.setVisibility(View.VISIBLE);
		// Starting the animation is posted to the view's queue, so it runs after the current pass
		// instead of inside onCreate.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});
		service = new HallOfAgriService(this, this);

		// A passed entity already carries the cover details, so the cover request is skipped and
		// the catalog is requested at once; otherwise the cover comes first, through Success flag
		// 6.
		if (baseInfoEntity != null) {
			code = baseInfoEntity.getCODE();
			setValues(baseInfoEntity);
		} else {
			code = bundle.getString("CodeHall");
			Log.i("info", "------code----" + code);
			service.getHallOfAgriCover(code);
		}
		DbOpration db = new DbOpration(ActCatalogOfWeekly.this);
		launcherList = db.getLauncher();
		// Collects the codes of all saved sources; for example, saved codes A and B with code B
		// hide the add button, while code C shows it.
		List<String> codelist=new ArrayList<String>();
		for(int i=0;i<launcherList.size();i++){
			codelist.add(launcherList.get(i).getCode());
		}
		if(codelist.contains(code)){
			iv_agri_catalog_add.setVisibility(View.GONE);
		}else{
			iv_agri_catalog_add.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills the cover texts and the catalog title from the entity, then loads the cover picture
	 * and requests the catalog list, whose reply arrives as Success flag 7. It reads the code
	 * field rather than the entity's own code, so callers set code first.
	 */
	private void setValues(HallOfAgriBaseInfoEntity baseInfoEntity) {
		tv_agri_cover_title.setText(baseInfoEntity.getName());
		tv_agri_cover_chief_editor.setText("主编：" + baseInfoEntity.getChiefEditor());
		tv_agri_cover_compose_editor.setText("组编：" + baseInfoEntity.getGroupEditor());
		tv_agri_cover_publication_place.setText("出版社：" + baseInfoEntity.getPublisher());
		tv_agri_cataloglist_title.setText(baseInfoEntity.getName());
		getPic(code);
		service.getHallOfAgriCatalogList(code);
	}

	/**
	 * @Function: void
	 * @Description: 等待动画设置
	 */
	private void initAnmi() {
		loadingData = findViewById(R.id.loadingData);
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();

	}

	@SuppressWarnings("unused")
	@Override
	public void Success(Object obj, int flag) {
		// Dispatches service replies by flag, and any other flag is ignored; a null object is
		// replaced by an empty entity before use.
		switch (flag) {

		case 6:
			 coverEntiy = obj == null? new HallOfAgriCoverBaseInfoEntity() : (HallOfAgriCoverBaseInfoEntity) obj;
			 if(coverEntiy != null){
				 setValues(coverEntiy.getContent());
			 }
			 break;
		case 7:
			HallOfAgriCatalogListsEntity infolists = obj == null ? new HallOfAgriCatalogListsEntity()
					: (HallOfAgriCatalogListsEntity) obj;

			if (infolists != null) {
				infoEntities = infolists.getAgriCatalogBaseInfoEntities();
			}
			if (infoEntities != null && infoEntities.size() > 0) {
				// Only entries whose show level is "2" are listed; for example, levels 1, 2 and 2
				// give a two-row list.
				List<HallOfAgriCatalogBaseInfoEntity> entitiesLevelTow = new ArrayList<HallOfAgriCatalogBaseInfoEntity>();
				for (int i = 0; i < infoEntities.size(); i++) {
					if (infoEntities.get(i).getShowLevel().equals("2")) {
						entitiesLevelTow.add(infoEntities.get(i));
					}
				}

				adapterOfAgriCatalog = new AdapterOfAgriCatalog(
						getApplicationContext(), entitiesLevelTow);
				list_agri_cataloglist_listview
						.setAdapter(adapterOfAgriCatalog);

				// File names are appended in the same order as the adapter's rows, so a row's
				// position matches the order in which its file name was added.
				getCodeLists(entitiesLevelTow);

				// A non-empty reply hides the loading, error and no-data views; an empty or
				// missing list shows the no-data view instead.
				layout_agri_catalog_loading.setVisibility(View.GONE);
				layout_agri_catalog_loading_failure.setVisibility(View.GONE);
				layout_agri_catalog_nodata.setVisibility(View.GONE);

			} else {
				layout_agri_catalog_loading.setVisibility(View.GONE);
				layout_agri_catalog_loading_failure.setVisibility(View.GONE);
				layout_agri_catalog_nodata.setVisibility(View.VISIBLE);
			}

			break;
		}

	}

	/**
	 * @Title: getCodeLists
	 * @Description: 将需要的 CODE 存入集合中，传递至查看目录摘要界面
	 */
	private void getCodeLists(List<HallOfAgriCatalogBaseInfoEntity> infoEntities2) {
		for (int i = 0; i < infoEntities2.size(); i++) {
			String code = infoEntities2.get(i).getFileName();
			
			CommonStaticVariables.Agri_Catalog_Code.add(code);
		}
	}

	@Override
	public void Failure(String items) {
		// Any request failure swaps the loading view for the failure view, which is clickable and
		// retries the request.
		layout_agri_catalog_loading.setVisibility(View.GONE);
		layout_agri_catalog_loading_failure.setVisibility(View.VISIBLE);
		layout_agri_catalog_nodata.setVisibility(View.GONE);
	}

	private void getPic(final String codePic) {
		// Shared load-type flag set before each cover image load.
		Constant.LOADPICTYPE = 2;
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netWorkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// 无移动网络的设备上 netWorkInfo 为 null
		boolean dataEnabled = netWorkInfo != null && netWorkInfo.isConnectedOrConnecting();
		// With the mobile network connected or connecting, the small image path is chosen,
		// otherwise the big one; the code forms the file name in both paths.
		if (codePic != null) {
			String picpath = dataEnabled ? "http://m.cover-images.example/nongye/images/small/"
					+ codePic + ".jpg"
					: "http://m.cover-images.example/nongye/images/big/" + codePic + ".jpg";
			// The view is tagged with the path it is meant to show.
			iv_agri_cover_img.setTag(picpath);
			Log.i("info", "-----picpath---" + picpath);

			// imageLoad may return a bitmap at once, so the same default-or-bitmap choice is made
			// here and again in the callback, which covers a bitmap that arrives later.
			Bitmap bitmap = new ImageLoaderTools(ActCatalogOfWeekly.this)
					.imageLoad(picpath, new ImageLoaderTools.Callback() {
						@Override
						public void imageloaded(String picPath, Bitmap bitmap) {
							if (bitmap == null) {
								iv_agri_cover_img
										.setImageResource(R.drawable.fengmianmoren);
							} else {
								iv_agri_cover_img.setImageBitmap(bitmap);
							}

						}
					});

			if (bitmap == null) {
				iv_agri_cover_img
						.setImageResource(R.drawable.fengmianmoren);
			} else {
				iv_agri_cover_img.setImageBitmap(bitmap);
			}
		} else {
			// Without a code, the default cover is shown and nothing is loaded.
			iv_agri_cover_img.setImageResource(R.drawable.fengmianmoren);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the loading animation when the screen is left while it is still running.
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the row position goes to the abstracts screen; the entry's file name stays in the
		// shared list filled by getCodeLists.
		Intent intentAbs = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("Position", position);
		intentAbs.putExtras(bundle);
		intentAbs.setClass(getApplicationContext(), ActAbstractsOfAgriCatalog.class);
		startActivity(intentAbs);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_agri_catalog_back: // 返回
			if(!isShowingOnScreen){
				Intent intentMain = new Intent(ActCatalogOfWeekly.this, ActMain.class);
				startActivity(intentMain);
				finish();
			}else{
				finish();
			}
			break;
		case R.id.iv_agri_catalog_backhome: // 返回主界面
			Intent intentHome = new Intent();
			intentHome.setClass(ActCatalogOfWeekly.this, ActMain.class);
			startActivity(intentHome);
			finish();
			break;
		case R.id.iv_agri_catalog_add: // 添加订阅源
			String name;
			// The name comes from the passed entity or, failing that, from the cover reply; with
			// neither, the click does nothing.
			if (baseInfoEntity != null) {
				name = baseInfoEntity.getName();
			} else {
				if (coverEntiy == null) {
					break;
				}
				name = coverEntiy.getContent().getName();
			}
			LauncherInfo launcherinfo = new LauncherInfo();
			launcherinfo.setCode(code);
			launcherinfo.setName(name);
			launcherinfo.setTablename("cjfd_cls");
			launcherinfo.setZhtablename("农业书屋");
			
			// The source is saved with this weekly's code and fixed table names, and the button is
			// then hidden, which matches the check in initData.
			new DbOpration(getApplicationContext()).insertLauncher(launcherinfo);
			Toast.makeText(getApplicationContext(), "已成功添加订阅源", Toast.LENGTH_SHORT).show();
			iv_agri_catalog_add.setVisibility(View.GONE);
			break;
		case R.id.layout_agri_catalog_loading_failure: // 错误刷新
			layout_agri_catalog_loading.setVisibility(View.VISIBLE);
			layout_agri_catalog_loading_failure.setVisibility(View.GONE);
			layout_agri_catalog_nodata.setVisibility(View.GONE);
			// Repeats initData's request path, using either the passed entity or the "CodeHall"
			// extra.
			Bundle bundle = getIntent().getExtras();

			if (baseInfoEntity != null) {
				code = baseInfoEntity.getCODE();
				setValues(baseInfoEntity);
			} else {
				code = bundle.getString("CodeHall");
				 Log.i("info", "------code----" + code);
				service.getHallOfAgriCover(code);
			}
			break;
		case R.id.iv_agri_cover_img: // 封面图片
			Log.i("info", "----inaji----");
			// Jumps with animation to page 1, the catalog.
			pager_agri_catalog.setCurrentItem(1, true);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
		// Handles only the first down event of the back key, so holding the key does not finish
		// twice; any other key goes to the base class.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			if(!isShowingOnScreen){
				Intent intent = new Intent(ActCatalogOfWeekly.this, ActMain.class);
				startActivity(intent);
				finish();
			}else{
				finish();
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared file-name list and resets the cover line flag that initView set to 1.
		CommonStaticVariables.Agri_Catalog_Code.clear();
		CommonStaticVariables.Cover_Line_Type = 0;
	}

}
