/*
 * An activity that browses newspapers stored in the local database through two tabs: one grouped
 * by publication area and one grouped by subject. Each tab is a two-level drill-down. Picking an
 * entry in the first-level list loads that entry's newspapers into the second-level list and
 * slides it in. Picking a newspaper opens C_Act_CataLog. The level fields record how deep each tab
 * is. The on-screen back button and the hardware back key both go through backMethod, which either
 * slides back to the first level or leaves the screen. onResume rebuilds both second-level
 * adapters and scrolls each one back to the last newspaper opened in it.
 */
package com.drarorel.client.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.NewPaperiListAdapter;
import com.drarorel.client.adapter.NewsPaperAreaListAdapter;
import com.drarorel.client.adapter.XuekeNewpaperAdapter;
import com.drarorel.client.adapter.XuekeZhuantiListAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.NewsPaperAreaInfo;
import com.drarorel.client.entity.NewsPaperInfo;
import com.drarorel.client.entity.XuekeNewspaperInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.JsonParseTools;

import java.util.List;
import java.util.Map;

/**
 * 报纸列表界面
 * 
 */
public class ActNewsPaperList extends ActBaseAct implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener{
	
	/**
	 * mListViewArea and mListViewNewsPaper are the first and second levels of the area tab, and
	 * the two Xueke lists are the same pair for the subject tab; once an animation ends, only one
	 * list of a pair stays visible.
	 */
	private ListView mListViewArea;
	private ListView mListViewNewsPaper;
	private ListView mListViewXueke;
	private ListView mListViewXuekeBaozhi;
	private NewPaperiListAdapter mNewPaperiListAdapter;
	private NewsPaperAreaListAdapter mAreaListAdapter;
	private XuekeZhuantiListAdapter XuekeFirstAdapter;
	private XuekeNewpaperAdapter xuekeNewsPaperAdapter;
	private ImageView mImageViewBack;
	private ImageView mImageViewWancheng;
	private ImageView mImageView1;
	private LinearLayout loading;// loading
	private LinearLayout list_footer;
	HttpTools httptool;
	JsonParseTools jsontool;
	private int visibleLastIndex = 0; // 最后的可视项索引
	private ProgressDialog progressDialog;
	String jsonStr = null;
	int totalPage;
	int page = 1;
	
	private ImageView mImageViewRight;

	private RadioGroup mLayoutDaohang;
	private RadioButton mButtonchubandi;
	private RadioButton mButtonXueke;
	private LinearLayout mLayoutchubandi;
	private LinearLayout mLayoutxueke;

	private TextView mTitle;
	private LinearLayout mLayoutSearch;
	private AutoCompleteTextView mCompleteTextView;
	private LinearLayout mLayoutFengge;

	private DbOpration database;
	private InputMethodManager imm;
	private LinearLayout layoutSearch;
	/**
	 * Handed to ActSearch in the bundle under "searchtype", so the search screen receives which
	 * kind of search to run.
	 */
	String searchtype = "search_newspaper";
	private List<NewsPaperAreaInfo> AreaList;
	private List<NewsPaperInfo> newspaperList;
	private List<NewsPaperInfo> xuekenewspaperList;
	private List<LauncherInfo> launcherList;
	private List<XuekeNewspaperInfo> xuekeNewList;
	private List<XuekeZhuantiInfo> xuekeFirstList;
	/**
	 * SQL fragments passed to DbOpration: the empty clause loads all areas, the paper clause is
	 * completed with a quoted area code in onItemClick, and the subject clause keeps only grade 1
	 * rows.
	 */
	private static final String SQL_WHERE_AREA = "";
	private static final String SQL_WHERE_PAPER = "where areacode = ";
	private static final String SQL_WHERE_XUEKE = "where grade = 1";
	/**
	 * Depth of each tab: 1 means the first-level list is shown and 2 means the newspaper list is
	 * shown; onItemClick sets 2 and backMethod reads and resets them.
	 */
	private int chubandi_level = 1;
	private int xuekebaozhi_level = 1;
	private String areaName;
	private String newspaperName;
	private String xuekeFirstName;
	private String xuekenewspaperName;
	Map<String, Object> paramsList;
	private NewsPaperInfo info;
	String code;
	String type;
	/**
	 * Positions of the last newspaper opened in each tab, saved just before starting the catalog
	 * so onResume can call setSelection on them.
	 */
	private int publicationPlaceAnchorPoint;
	private int subjectAnchorPoint;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_newspaper);
		// Every query below is wrapped in its own OpenDataBase/CloseDataBase pair.
		database = new DbOpration(this);
		imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		setupViews();
	}

	private void setupViews() {
		mImageViewRight = findViewById(R.id.iv_newspaperright);
		mTitle = findViewById(R.id.tv_title_newspaper);
		mListViewArea = findViewById(R.id.list_chubandi);
		mListViewNewsPaper = findViewById(R.id.list_chubandi_newspaper);
		mListViewXueke = findViewById(R.id.list_baozhixuekeFirst);
		mListViewXuekeBaozhi = findViewById(R.id.list_baozhixuekeSecond);
		mLayoutFengge = findViewById(R.id.layout_long_line3);
		mImageView1 = findViewById(R.id.iv_fengge6);
		mLayoutDaohang = findViewById(R.id.layout_newspaperdaohangtiao);
		mButtonchubandi = findViewById(R.id.tv_chubandidaohang);
		mButtonXueke = findViewById(R.id.tv_baozhixuekedaohang);
		mLayoutchubandi = findViewById(R.id.layout_chubandidaohang);
		mLayoutxueke = findViewById(R.id.layout_baozhixuekedaohang);
		mLayoutDaohang.setOnCheckedChangeListener(this);
		
		// 搜索框
		mLayoutSearch = findViewById(R.id.layout_newspapersearch);
		layoutSearch = findViewById(R.id.newspaper_search);
		mCompleteTextView = layoutSearch.findViewById(R.id.autotext_search);
		mCompleteTextView.setHint("请输入报纸名");
		// Gaining focus leaves for ActSearch and finishes this screen, so nothing is typed into
		// this field here; losing focus only hides the soft keyboard.
		mCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(mCompleteTextView.hasFocus()){
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("searchtype", searchtype);
					intent.setClass(ActNewsPaperList.this, ActSearch.class);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
				}else {
					//关闭键盘
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		});
		mImageViewBack = findViewById(R.id.iv_newspaperback);
		mImageViewWancheng = findViewById(R.id.iv_newspaperdingyuewancheng);
		mImageViewBack.setOnClickListener(this);
		mImageViewWancheng.setOnClickListener(this);

		// 创建更多选项的加载框
		list_footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_footer, null);
		loading = list_footer.findViewById(R.id.loading);

		// 初始化数据
		database.OpenDataBase();
		AreaList = database.findAllNewsPaperArea(SQL_WHERE_AREA);
		database.CloseDataBase();
		// The launcher list goes to every newspaper and subject adapter together with the rows it
		// shows.
		launcherList = database.getLauncher();
		mAreaListAdapter = new NewsPaperAreaListAdapter(this, AreaList);
		mListViewArea.setAdapter(mAreaListAdapter);
		
		// 初始化数据
		database.OpenDataBase();
		xuekeFirstList = database.findAllXueke(SQL_WHERE_XUEKE);
		database.CloseDataBase();
		XuekeFirstAdapter = new XuekeZhuantiListAdapter(this, mListViewXueke,xuekeFirstList, launcherList);
		mListViewXueke.setAdapter(XuekeFirstAdapter);
		
		//监听
		mListViewXuekeBaozhi.setOnItemClickListener(this);
		mListViewArea.setOnItemClickListener(this);
		mListViewXueke.setOnItemClickListener(this);
		mListViewXuekeBaozhi.setOnItemClickListener(this);
		mListViewNewsPaper.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent;
		switch (parent.getId()) {
			case R.id.list_chubandi:
				database.OpenDataBase();
				// The area code is wrapped in single quotes after the fixed prefix; for example,
				// code 11 gives "where areacode = '11'".
				newspaperList = database.findALLNewsPaper(SQL_WHERE_PAPER+ "'"
						+ AreaList.get(position).getCode() + "'");
				database.CloseDataBase();
				chubandi_level = 2;
				mNewPaperiListAdapter = new NewPaperiListAdapter(this,mListViewNewsPaper, newspaperList,launcherList);
				mListViewNewsPaper.setAdapter(mNewPaperiListAdapter);
				// Entering level 2 hides the search box, tab bar and divider and shows the finish
				// button; backMethod restores exactly these views.
				mImageViewWancheng.setVisibility(View.VISIBLE);
				mImageViewRight.setVisibility(View.GONE);
				mLayoutSearch.setVisibility(View.GONE);
				mLayoutDaohang.setVisibility(View.GONE);
				mLayoutFengge.setVisibility(View.GONE);
				mTitle.setText(AreaList.get(position).getName());
				areaName = AreaList.get(position).getName();
				startInAnimation(mListViewArea, mListViewNewsPaper);
				break;

			case R.id.list_chubandi_newspaper:// 打开出版地报纸
				StatService.onEvent(this, "预览报纸目录页", "preview_newspaper");
				String code_newspaper = newspaperList.get(position).getCode();
				String databasesource_baozhi = "报纸";
				intent = new Intent();
				Bundle bundle1 = new Bundle();
				bundle1.putString("code", code_newspaper);
				bundle1.putString("databasesource", databasesource_baozhi);
				bundle1.putString("from", "newspaper");
				bundle1.putString("issubscribed", "no");
				bundle1.putString("fromact", "newspaper");
				bundle1.putString("basetype", "newspaper");
				intent.putExtras(bundle1);
				intent.setClass(this, C_Act_CataLog.class);
				// Saved before the catalog opens, so on return onResume scrolls this list back to
				// the tapped row.
				publicationPlaceAnchorPoint = position;
				startActivity(intent);
				mTitle.setText(newspaperList.get(position).getName());
				newspaperName = newspaperList.get(position).getName();
				break;
			case R.id.list_baozhixuekeFirst:// 载入该学科下的报纸
				page = 1;
				xuekebaozhi_level = 2;
				mImageViewWancheng.setVisibility(View.VISIBLE);
				mImageViewRight.setVisibility(View.GONE);
				mLayoutSearch.setVisibility(View.GONE);
				mLayoutDaohang.setVisibility(View.GONE);
				mLayoutFengge.setVisibility(View.GONE);
				code = xuekeFirstList.get(position).getCode();
				database.OpenDataBase();
				// The LIKE pattern matches any newspaper whose code168 contains the subject code
				// anywhere; for example, code "A1" matches both "A1" and "BA12".
				xuekenewspaperList = database.findALLNewsPaper("where code168 like "+"'%"+code+"%'");
				database.CloseDataBase();
				mNewPaperiListAdapter = new NewPaperiListAdapter(this,mListViewXuekeBaozhi, xuekenewspaperList,launcherList);
				mListViewXuekeBaozhi.setAdapter(mNewPaperiListAdapter);
				mTitle.setText(xuekeFirstList.get(position).getName());
				xuekeFirstName = xuekeFirstList.get(position).getName();
				// The subject list slides out and the newspaper list slides in, in the same way as
				// for areas.
				startInAnimation(mListViewXueke, mListViewXuekeBaozhi);
				break;
			case R.id.list_baozhixuekeSecond:// 打开学科下的报纸
				StatService.onEvent(this, "预览报纸目录页", "preview_preview_newspaper");
				String code_xueke_newspaper = xuekenewspaperList.get(position).getCode();
				String databasesource_xueke_baozhi = "报纸";
				intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code_xueke_newspaper);
				bundle.putString("databasesource", databasesource_xueke_baozhi);
				bundle.putString("from", "newspaper");
				bundle.putString("fromact", "newspaper");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "newspaper");
				intent.putExtras(bundle);
				intent.setClass(this, C_Act_CataLog.class);
				subjectAnchorPoint = position;
				startActivity(intent);
				mTitle.setText(xuekenewspaperList.get(position).getName());
				xuekenewspaperName = xuekenewspaperList.get(position).getName();
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_newspaperback:
				backMethod();
				break;
			case R.id.iv_newspaperdingyuewancheng:
				Intent intent = new Intent();
				intent.setClass(this, ActMain.class);
				startActivity(intent);
				finish();
				break;
		}
	}
	
	/**
	 * The tab whose layout is visible decides what happens. At level 2 the first-level list and
	 * its header views come back and the title is reset. At level 1 the app goes to
	 * C_ActDataSources and this screen is finished. If neither tab layout is visible, nothing
	 * happens.
	 */
	private void backMethod(){
		if (mLayoutchubandi.getVisibility() == View.VISIBLE) {
			if (chubandi_level == 2) {
				chubandi_level = 1;
				mListViewNewsPaper.setVisibility(View.GONE);
				mListViewArea.setVisibility(View.VISIBLE);
				mImageViewWancheng.setVisibility(View.GONE);
				mImageViewRight.setVisibility(View.VISIBLE);
				mLayoutSearch.setVisibility(View.VISIBLE);
				mLayoutDaohang.setVisibility(View.VISIBLE);
				mLayoutFengge.setVisibility(View.VISIBLE);
				mTitle.setText("重要报纸");
				// The arguments are first level, then second level; startOutAnimation slides the
				// second one out.
				startOutAnimation(mListViewArea,mListViewNewsPaper); 
			} else if (chubandi_level == 1) {
				Intent intent = new Intent();
				intent.setClass(this, C_ActDataSources.class);
				startActivity(intent);
				finish();
			}
		} else if (mLayoutxueke.getVisibility() == View.VISIBLE) {
			if (xuekebaozhi_level==2) {
				xuekebaozhi_level = 1;
				mListViewXuekeBaozhi.setVisibility(View.GONE);
				mListViewXueke.setVisibility(View.VISIBLE);
				mImageViewWancheng.setVisibility(View.GONE);
				mImageViewRight.setVisibility(View.VISIBLE);	
				mLayoutSearch.setVisibility(View.VISIBLE);
				mLayoutDaohang.setVisibility(View.VISIBLE);
				mLayoutFengge.setVisibility(View.VISIBLE);
				mTitle.setText("重要报纸");
				startOutAnimation(mListViewXueke, mListViewXuekeBaozhi);
			} else if (xuekebaozhi_level==1) {
				Intent intent = new Intent();
				intent.setClass(this, C_ActDataSources.class);
				startActivity(intent);
				finish();
			}
		}
	}
	
	/**
	 * 重新定义回退按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first ACTION_DOWN of the back key is consumed, returning true, and sent to
		// backMethod; repeats and other keys go to the superclass.
		boolean flag = true;
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			backMethod();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	/**
	 * Slides listviewFrom out to the left while listviewTo comes in from the right. listviewTo is
	 * made visible first so its entry can be seen. Its animation starts from the outgoing
	 * animation's start callback, so both move together. listviewFrom is hidden only when its
	 * animation ends.
	 */
	public void startInAnimation(final ListView listviewFrom,final ListView listviewTo) {
		final Animation outAnim = AnimationUtils.loadAnimation(this,R.anim.default_toleft);
		final Animation inAnim = AnimationUtils.loadAnimation(this,R.anim.default_fromright);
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

	/**
	 * The mirror of startInAnimation, but the roles are swapped: listviewTo is the list being
	 * left, which slides right and is hidden at the end, and listviewFrom comes back in from the
	 * left. backMethod has already set listviewTo to GONE, so it is made visible again here for
	 * the slide-out to show.
	 */
	public void startOutAnimation(final ListView listviewFrom,final ListView listviewTo) {
		final Animation outAnim = AnimationUtils.loadAnimation(this,R.anim.default_toright);
		final Animation inAnim = AnimationUtils.loadAnimation(this,R.anim.default_fromleft);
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
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		mCompleteTextView.setText("");
		mCompleteTextView.setHint("请输入报纸名");
		switch (checkedId) {
			case R.id.tv_chubandidaohang:
				mLayoutchubandi.setVisibility(View.VISIBLE);
				mLayoutxueke.setVisibility(View.GONE);
				break;
			case R.id.tv_baozhixuekedaohang:
				mLayoutchubandi.setVisibility(View.GONE);
				mLayoutxueke.setVisibility(View.VISIBLE);
				break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		launcherList = database.getLauncher();
		mNewPaperiListAdapter = new NewPaperiListAdapter(this,mListViewNewsPaper, newspaperList,launcherList);
		mListViewNewsPaper.setAdapter(mNewPaperiListAdapter);
		mListViewNewsPaper.setSelection(publicationPlaceAnchorPoint);
		// mNewPaperiListAdapter is reassigned here, so afterwards it refers to the subject tab's
		// adapter rather than the area tab's.
		mNewPaperiListAdapter = new NewPaperiListAdapter(this,mListViewXuekeBaozhi, xuekenewspaperList,launcherList);
		mListViewXuekeBaozhi.setAdapter(mNewPaperiListAdapter);
		mListViewXuekeBaozhi.setSelection(subjectAnchorPoint);
	}
}
