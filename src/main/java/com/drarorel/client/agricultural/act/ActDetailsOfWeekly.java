/*
 * Shows one agricultural weekly issue: its cover image, title, date, cover text, reading guide and
 * a column-by-column list of articles, and lets the user subscribe to it. onCreate binds views,
 * prepares the loading animation, reads the weekly and city codes from the intent and asks
 * WeeklyService for the issue. The service answers through Success or Failure, which switch
 * between the loading, no-data and failure panels or call refreshUI to build the rows. The cover
 * image is fetched on a worker thread and handed to handlerPic. The shared CommonStaticVariables
 * read cache recolours titles in onResume and is cleared in onDestroy.
 */
package com.drarorel.client.agricultural.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.act.ActMain;
import com.drarorel.client.agricultural.entity.DetailOfWeeklyBaseInfoEntity;
import com.drarorel.client.agricultural.entity.WeeklySubArticalBaseInfoEntity;
import com.drarorel.client.agricultural.entity.WeeklySubColumnBaseInfoEntity;
import com.drarorel.client.agricultural.netdataservice.WeeklyService;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.utils.ImageUtil;
import com.drarorel.client.utils.IsReadedUtil;

import java.util.ArrayList;
import java.util.List;

public class ActDetailsOfWeekly extends ActBaseAct implements View.OnClickListener {

	private ImageView iv_weekly_catalog_back;
	private ImageView iv_weekly_catalog_homeback;
	private ImageView iv_weekly_catalog_past;
	private ImageView iv_weekly_catalog_add;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	private DbOpration database;

	private boolean isShowingOnScreen;
	private String code;
	private String cityCode;
	private String cityName;
	/**
	 * date, sn and usertype are sent unchanged with every detail request, both the first one and
	 * each retry.
	 */
	private String date = "";
	private String sn = "000";
	private String usertype = "1";


	private TextView tv_title_weekly_catelog;
	private TextView tv_date_weekly_catalog;
	private ImageView iv_weekly_catalogl;
	private TextView tv_weekly_catalog_covercontext;
	private TextView tv_weekly_catalog_guidercontext;
	private LinearLayout layout_add_weekly_catalog_view;
	private LinearLayout layout_weekly_loading;
	private LinearLayout layout_weekly_loading_nodata;
	private LinearLayout layout_weekly_loading_failure;

	private WeeklyService weeklyService = null;

	private Bitmap bitmap = null;
	/**
	 * Null until Success runs; the subscribe button reads it to build the launcher name and code.
	 */
	DetailOfWeeklyBaseInfoEntity entity = null;
	/**
	 * Kept so onResume can match each column view to its article entities by index.
	 */
	private List<WeeklySubColumnBaseInfoEntity> columnList;
	protected static final int FILED_TO_LOAD_IMAGE = 0;
	protected static final int SUCCESS_TO_LOAD_IMAGE = 1;
	private List<LauncherInfo> launcherList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agri_layout_catalog_weekly);
		init();
	}

	private void init() {
		initView();
		initAnim();
		initData();
	}

	private void initView() {
		iv_weekly_catalog_back = findViewById(R.id.iv_weekly_catalog_back);
		iv_weekly_catalog_homeback = findViewById(R.id.iv_weekly_catalog_homeback);
		iv_weekly_catalog_past = findViewById(R.id.iv_weekly_catalog_past);
		iv_weekly_catalog_add = findViewById(R.id.iv_weekly_catalog_add);
		layout_weekly_loading = findViewById(R.id.layout_weekly_loading);
		layout_weekly_loading_failure = findViewById(R.id.layout_weekly_loading_failure);
		layout_weekly_loading_nodata = findViewById(R.id.layout_weekly_loading_nodata);
		tv_title_weekly_catelog = findViewById(R.id.tv_title_weekly_catelog);
		tv_date_weekly_catalog = findViewById(R.id.tv_date_weekly_catalog);
		iv_weekly_catalogl = findViewById(R.id.iv_weekly_catalog);
		tv_weekly_catalog_covercontext = findViewById(R.id.tv_weekly_catalog_covercontext);
		tv_weekly_catalog_guidercontext = findViewById(R.id.tv_weekly_catalog_guidercontext);
		layout_add_weekly_catalog_view = findViewById(R.id.layout_add_weekly_catalog_view);
		iv_weekly_catalog_back.setOnClickListener(this);
		iv_weekly_catalog_homeback.setOnClickListener(this);
		iv_weekly_catalog_past.setOnClickListener(this);
		iv_weekly_catalog_add.setOnClickListener(this);
		layout_weekly_loading_failure.setOnClickListener(this);
	}

	private void initData() {

		// Expects WeeklyCode, CityCode and CityName extras; isShowing defaults to true when
		// absent.
		Bundle bundle = getIntent().getExtras();
		code = bundle.getString("WeeklyCode");
		cityCode = bundle.getString("CityCode");
		cityName=bundle.getString("CityName");
		Log.i("info","----city---"+cityCode);
		Log.i("info","----code---"+code);
		isShowingOnScreen = bundle.getBoolean("isShowing", true);
		database = new DbOpration(this);
		launcherList = database.getLauncher();
		List<String>codeList=new ArrayList<String>();
		for (int i = 0; i < launcherList.size(); i++) {
			codeList.add(launcherList.get(i).getCode());
		}
		// Launcher codes are stored as "cityCode-weeklyCode", the same form the add button writes,
		// so an existing subscription hides the add button.
		if (codeList.contains(cityCode+"-"+code)) {
			iv_weekly_catalog_add.setVisibility(View.GONE);
		} else {
			iv_weekly_catalog_add.setVisibility(View.VISIBLE);
		}

		// Starting is posted so it runs after the view is attached, since an AnimationDrawable
		// started during onCreate may show only its first frame.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});

		layout_weekly_loading.setVisibility(View.VISIBLE);
		weeklyService = new WeeklyService(this, this);
		// The reply comes back through Success with flag 3 or through Failure.
		weeklyService.getDetailOfWeekly(cityCode, code, date, sn, usertype);
	}

	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	@Override
	public void Success(Object obj, int flag) {
		// Only flag 3 is handled; any other flag leaves the loading panel showing.
		switch (flag) {
            case 3:
			if (obj == null) {
				entity = new DetailOfWeeklyBaseInfoEntity();
			} else {
				entity = (DetailOfWeeklyBaseInfoEntity) obj;
			}
			// refreshUI runs only when the entity carries a non-null error field that is not the
			// removed-or-empty message; a null reply, a null error or that message shows the
			// no-data panel instead.
			if (entity == null||entity.getError()==null||entity.getError().equals("该周报已经被移除或内容为空")) {
				layout_weekly_loading.setVisibility(View.GONE);
				layout_weekly_loading_nodata.setVisibility(View.VISIBLE);
				layout_weekly_loading_failure.setVisibility(View.GONE);
				loadAnimation.stop();
			} else {
				refreshUI(entity);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void Failure(String errorMsg) {
		layout_weekly_loading.setVisibility(View.GONE);
		layout_weekly_loading_nodata.setVisibility(View.GONE);
		layout_weekly_loading_failure.setVisibility(View.VISIBLE);
		loadAnimation.stop();
	}

	/**
	 * Builds one inflated column view per frame, each holding one row per article, then hides
	 * every status panel and stops the animation.
	 */
	private void refreshUI(DetailOfWeeklyBaseInfoEntity entity) {

		String imageUrl = entity.getImage();
		getImage(imageUrl);
		// Strips the prefix from the issue name before showing it as the title.
		tv_title_weekly_catelog.setText(entity.getName().replace("手机报-", ""));
		// Year, month and day are joined with dashes exactly as received, with no padding.
		tv_date_weekly_catalog.setText(entity.getYear() + "-" + entity.getMonth() + "-" + entity.getDay());
		tv_weekly_catalog_covercontext.setText(entity.getCover());
		tv_weekly_catalog_guidercontext.setText(entity.getGurideread());

		columnList = entity.getFrames();
		for (int i = 0; i < columnList.size(); i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
			View ColumnView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.agri_item_external_catalog_weekly, null);
			TextView tvtitle = ColumnView.findViewById(R.id.tv_external_title);
			LinearLayout layoutColumnContext = ColumnView.findViewById(R.id.layout_internal_context);
			List<WeeklySubArticalBaseInfoEntity> itemList = columnList.get(i).getArticalBaseInfoEntities();
			for (int j = 0; j < itemList.size(); j++) {
				LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
				LinearLayout ArticalView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.agri_item_internal_catalog_weekly, null);
				LinearLayout layoutArtical = ArticalView.findViewById(R.id.layout_catalog_internal);
				layoutArtical.setBackgroundResource(R.drawable.selector_null_to_red);
				TextView tvSubtitle = ArticalView.findViewById(R.id.tv_internal_title);
				TextView tvSubContext = ArticalView.findViewById(R.id.tv_internal_content);

				String strTitle = itemList.get(j).getName();
				String strContext = itemList.get(j).getContext();
				String filename = itemList.get(j).getFilename();
				// The tag records the article's zero-based position within its column.
				layoutArtical.setTag(j);
				// Numbering is one-based: the first article, j = 0, shows as "1.Title".
				tvSubtitle.setText((j + 1) + "." + strTitle);
				tvSubContext.setText("        " + strContext);

				// Titles whose filename is in the saved read list get the read colour; all others
				// are black.
				if (new IsReadedUtil(getApplicationContext()).getCodes() != null && new IsReadedUtil(getApplicationContext()).getCodes().contains(filename)) {
					tvSubtitle.setTextColor(getResources().getColor(R.color.yiducolor));
				} else {
					tvSubtitle.setTextColor(getResources().getColor(R.color.black));
				}

				layoutArtical.setOnClickListener(new MyClickListener(filename, strContext, strTitle));
				// The final row of each column loses its last child view, so that element appears
				// only between articles.
				if (j == itemList.size() - 1) {
					layoutArtical.removeViewAt(layoutArtical.getChildCount() - 1);
				}
				layoutColumnContext.addView(ArticalView, itemparams);
			}

			String str = columnList.get(i).getTitle();
			// Bracket characters are removed wherever they occur, so "【A】" is shown as "A".
			if (str.contains("【") || str.contains("】")) {
				String subtitle;
				subtitle = str.replaceAll("【", "");
				subtitle = subtitle.replaceAll("】", "");
				tvtitle.setText(subtitle);
			} else {
				tvtitle.setText(str);
			}

			layout_add_weekly_catalog_view.addView(ColumnView, params);
		}
		layout_weekly_loading.setVisibility(View.GONE);
		layout_weekly_loading_failure.setVisibility(View.GONE);
		layout_weekly_loading_nodata.setVisibility(View.GONE);
		loadAnimation.stop();
	}

	/**
	 * 监听点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iv_weekly_catalog_back:
			if (!isShowingOnScreen) {
				Intent intent = new Intent(this, ActMain.class);
				startActivity(intent);
				finish();
			} else {
				finish();
			}
			break;
		case R.id.iv_weekly_catalog_homeback:
			Intent intentHome = new Intent();
			intentHome.setClass(this, ActMain.class);
			startActivity(intentHome);
			finish();
			break;
		case R.id.iv_weekly_catalog_add:
			// Nothing is added until entity is loaded with a name containing "-". The second part
			// loses "版", so "P-X版" gives "X".
			if (entity == null || entity.getName() == null || entity.getName().split("-").length < 2) {
				break;
			}
			// Uses a local code built from entity.getCode(), which shadows the field; the retry
			// call below needs this.code for that reason.
			String replace = entity.getName().split("-")[1].replace("版", "");
			String code = cityCode + "-" + entity.getCode();
			LauncherInfo launcherinfo = new LauncherInfo();
			launcherinfo.setCode(code);
			launcherinfo.setName(cityName + "-" + replace + "周报");
			launcherinfo.setTablename("phonepaper");
			launcherinfo.setZhtablename("农业周报");
			database.insertLauncher(launcherinfo);
			Toast.makeText(getApplicationContext(), "已成功添加订阅源", Toast.LENGTH_SHORT).show();
			iv_weekly_catalog_add.setVisibility(View.GONE);
			break;
		// Tapping the failure panel repeats the original request with the same parameters.
		case R.id.layout_weekly_loading_failure:
			layout_weekly_loading.setVisibility(View.VISIBLE);
			layout_weekly_loading_failure.setVisibility(View.GONE);
			layout_weekly_loading_nodata.setVisibility(View.GONE);
			loadAnimation.start();
			weeklyService.getDetailOfWeekly(cityCode, this.code, date, sn, usertype);
			break;
		default:
			break;
		}
	}

	/**
	 * Downloads on a new thread and writes the shared bitmap field before posting a message, so
	 * handlerPic reads the finished bitmap on the main thread.
	 */
	private void getImage(final String imageUrl) {
		new Thread() {

			public void run() {
				if (imageUrl != null) {
					try {
						bitmap = ImageUtil.getBitmapFromUrl(imageUrl);
						// A null URL, a null bitmap or any exception all post FILED_TO_LOAD_IMAGE,
						// which shows the default cover.
						if (bitmap == null) {
							handlerPic.obtainMessage(FILED_TO_LOAD_IMAGE).sendToTarget();
						} else {
							handlerPic.obtainMessage(SUCCESS_TO_LOAD_IMAGE).sendToTarget();
						}
					} catch (Exception e) {
						handlerPic.obtainMessage(FILED_TO_LOAD_IMAGE).sendToTarget();
					}
				} else {
					handlerPic.obtainMessage(FILED_TO_LOAD_IMAGE).sendToTarget();
				}
			};
		}.start();
	}

	/**
	 * Created while the activity is constructed on the main thread, so its messages are handled
	 * there and may touch views.
	 */
	private Handler handlerPic = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case FILED_TO_LOAD_IMAGE:
				iv_weekly_catalogl.setImageResource(R.drawable.fengmianmoren);
				break;

			case SUCCESS_TO_LOAD_IMAGE:
				iv_weekly_catalogl.setImageBitmap(bitmap);
				break;
			}
		};
	};

	/**
	 * Carries one article's filename, summary text and title to the summary screen when its row is
	 * tapped.
	 */
	public class MyClickListener implements View.OnClickListener {

		String filename;
		String abs;
		String subtitle;

		public MyClickListener(String filename, String abs, String subtitle) {
			this.filename = filename;
			this.abs = abs;
			this.subtitle = subtitle;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("filename", filename);
			// Tags the launch so the summary screen can tell it came from this detail list.
			bundle.putString("fromwhere", "DetailOfWeekly");
			bundle.putString("subtitle", subtitle);
			bundle.putString("abstracts", abs);
			intent.putExtras(bundle);
			intent.setClass(ActDetailsOfWeekly.this, ActAbstractsOfWeekly.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (columnList != null) {
			int childCount = layout_add_weekly_catalog_view.getChildCount();
			for (int i = 0; i < childCount; i++) {

				// Relies on the third child of each column view being the article container, and
				// on column view i matching columnList entry i.
				LinearLayout layout_Waiceng =(LinearLayout) ((LinearLayout) layout_add_weekly_catalog_view
						.getChildAt(i)).getChildAt(2);
				int count2 = layout_Waiceng.getChildCount();
				List<WeeklySubArticalBaseInfoEntity> itemList = columnList.get(i).getArticalBaseInfoEntities();
				for (int j = 0; j < count2; j++) {
					TextView tv = (TextView) ((LinearLayout) layout_Waiceng.getChildAt(j)).findViewById(R.id.tv_internal_title);
					String nfilename = itemList.get(j).getFilename();
					if (CommonStaticVariables.Detail_weekly_Artical_CacheCode != null && CommonStaticVariables.Detail_weekly_Artical_CacheCode.contains(nfilename)) {
						tv.setTextColor(getResources().getColor(R.color.yiducolor));
					} else {
						tv.setTextColor(getResources().getColor(R.color.black));
					}
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared read cache, so read colours from this screen do not carry over to the
		// next one.
		CommonStaticVariables.Detail_weekly_Artical_CacheCode.clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if((event.getKeyCode()==KeyEvent.KEYCODE_BACK)&&event.getAction()==KeyEvent.ACTION_DOWN&&event.getRepeatCount()==0){
			if (!isShowingOnScreen) {
				Intent intent = new Intent(this, ActMain.class);
				startActivity(intent);
				finish();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
