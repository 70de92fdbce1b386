/*
 * Android screen that browses phone papers from a local database in two levels and hands the user
 * on to other screens. Setup loads the first-level rows and the launcher list, then binds them to
 * the first list. Tapping a first-level row queries that row's children, binds them to the second
 * list and slides it in. Tapping a second-level row opens the catalog screen and remembers the
 * row. The level field decides whether back returns to the first list or leaves for
 * C_ActDataSources. Putting focus in the search box replaces this screen with ActSearch.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PhonePaperiListAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.PhonePaperInfo;

import java.util.List;

public class ActPhonePaper extends ActBaseAct implements OnClickListener,OnItemClickListener{
	private DbOpration database;
	private ImageView mImageViewBack, mImageViewright,mImageViewOk;
	private Button mButtonSearch;
	private ListView mListViewFirst, mListViewSecond;
	private TextView mTextViewTitle;
	/**
	 * Position of the last second-level row opened; onResume scrolls the rebuilt second list back
	 * to it.
	 */
	private int anchorPoint;
	private InputMethodManager imm;
	private LinearLayout mLayoutAutoSearch, mLayoutSearch;// 自动搜索的
	private AutoCompleteTextView mCompleteTextView; // 自动补全输入框
	/**
	 * Passed to ActSearch under the "searchtype" key when the search box gains focus.
	 */
	private String searchtype = "search_phonepaper"; // 跳转到搜索的标志
	private List<PhonePaperInfo> paperListFirst;
	private List<PhonePaperInfo> paperListSecond;
	private List<LauncherInfo> launchList;
	PhonePaperiListAdapter mListAdapter;
	/**
	 * Only 1 and 2 are used: onItemClick sets 2 and methodBack sets 1; methodBack branches on it.
	 */
	private int level = 1;// 1,一级目录；2,二级目录

	/**
	 * Selects grade-1 rows whose code is not 'K'; it is appended after the query text inside
	 * findPhonePaper.
	 */
	private static final String SQL_WHERE_FIRST = "where grade =1 and code <> 'K'";
	/**
	 * Prefix for the second-level filter; onItemClick appends the quoted parent code and the
	 * grade-2 condition.
	 */
	private static final String SQL_WHERE_SECOND = "where parentcode = ";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_phonepaper);
		database = new DbOpration(this);
		// Used only to hide the soft keyboard when the search box loses focus.
		imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();
	}

	/** 初始化控件 */
	private void setupViews() {

		mImageViewright = findViewById(R.id.iv_phonepaperright);
		mImageViewBack = findViewById(R.id.iv_phonepaperback);
		mImageViewOk = findViewById(R.id.iv_phonepaperdingyuewancheng);
		mLayoutSearch = findViewById(R.id.layout_phonepapersearch);
		// 搜索相关
		mLayoutAutoSearch = findViewById(R.id.phonepaper_search);
		mCompleteTextView = mLayoutAutoSearch.findViewById(R.id.autotext_search);
		mButtonSearch = mLayoutAutoSearch.findViewById(R.id.btn_search);

		mImageViewBack.setOnClickListener(this);
		mImageViewOk.setOnClickListener(this);
		mCompleteTextView.setHint("请输入手机报名");
		mCompleteTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus opens ActSearch and finishes this screen, so the box is never
				// typed into here.
				if (mCompleteTextView.hasFocus()) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("searchtype", searchtype);
					intent.setClass(ActPhonePaper.this, ActSearch.class);
					intent.putExtras(bundle);
					startActivity(intent);
					finish();
				} else {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		});
		mListViewFirst = findViewById(R.id.list_phonepaperFirst);
		mListViewSecond = findViewById(R.id.list_phonepaperSecond);
		mTextViewTitle = findViewById(R.id.tv_title_phonepaper);
		// 数据库查询所有一级手机报的简要信息，设置适配器
		// 得到收藏列表
		launchList = database.getLauncher();
		// The open and close calls bracket each findPhonePaper query.
		database.OpenDataBase();
		paperListFirst = database.findPhonePaper(SQL_WHERE_FIRST);
		database.CloseDataBase();
		// The adapter also gets the launcher list and its list view.
		mListAdapter = new PhonePaperiListAdapter(ActPhonePaper.this,mListViewFirst, paperListFirst, launchList);
		mListViewFirst.setAdapter(mListAdapter);
		mListViewFirst.setOnItemClickListener(this);
		mListViewSecond.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		case R.id.list_phonepaperFirst:
			// Set before the list changes, so a back press during the animation already returns to
			// the first level.
			level = 2;
			mLayoutSearch.setVisibility(View.GONE);
			mImageViewOk.setVisibility(View.VISIBLE);
			mImageViewright.setVisibility(View.GONE);
			// 数据库查询所有二级手机报的简要信息，设置适配器
			database.OpenDataBase();
			// For a parent code A the filter reads "where parentcode = 'A' and grade =2", so only
			// direct children of the tapped row are listed.
			paperListSecond = database.findPhonePaper(SQL_WHERE_SECOND+ "'"+ paperListFirst.get(position).getCode() + "'"+ " and grade =2");
			database.CloseDataBase();
			mListAdapter = new PhonePaperiListAdapter(ActPhonePaper.this,mListViewSecond, paperListSecond, launchList);
			mListViewSecond.setAdapter(mListAdapter);
			mTextViewTitle.setText(paperListFirst.get(position).getName());
			// The first list slides out to the left while the second slides in from the right.
			startInAnimation(mListViewFirst, mListViewSecond);
			break;
		case R.id.list_phonepaperSecond: // 手机报电子书
			StatService.onEvent(this, "预览学科手机报目录页", "preview_phonepaper");
			String code =paperListSecond.get(position).getCode();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("fromwhere", "liebiao");
			intent.putExtras(bundle);
			intent.setClass(this, ActPhonePaperCateLog.class);
			// Saved before leaving, so onResume can restore the scroll position on return.
			anchorPoint = position;// 记录当前点击的阅读位置
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_phonepaperback:
			methodBack();
			break;
		case R.id.iv_phonepaperdingyuewancheng: // 完成按钮，跳到主界面
			Intent intent = new Intent();
			intent.setClass(ActPhonePaper.this, ActMain.class);
			startActivity(intent);
			// Finishing keeps this screen off the back stack once the main screen opens.
			finish();
			break;
		}
	}

	/** 返回：二级目录时回到一级目录，一级目录时离开本页 */
	private void methodBack() {
		// At level 2 the first list is made visible again before the animation. Back then slides
		// the second list out instead of leaving the screen.
		if (level == 2) {// 如果当前显示二级目录
			level = 1;
			mTextViewTitle.setText("学科手机报");
			mImageViewOk.setVisibility(View.GONE);
			mImageViewright.setVisibility(View.VISIBLE);
			mLayoutSearch.setVisibility(View.VISIBLE);
			mListViewFirst.setVisibility(View.VISIBLE);
			// 动画
			startOutAnimation(mListViewFirst, mListViewSecond);
		} else if (level == 1) {
			Intent intent = new Intent();
			intent.setClass(this, C_ActDataSources.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b;
		// Only the first down event of the back key is handled. Holding the key (repeat count
		// above 0) falls through to the superclass, so one press goes back one level. Returning
		// true stops the default finish.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
			methodBack();
			b = true;
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	/**
	 * 切换到二级列表时的动画
	 */
	public void startInAnimation(final ListView listviewFrom, final ListView listviewTo) {
		final Animation toLeft = AnimationUtils.loadAnimation(this,R.anim.default_toleft);
		final Animation fromRight = AnimationUtils.loadAnimation(this,R.anim.default_fromright);
		// The target list must be visible before its slide-in starts in the outgoing list's start
		// callback.
		listviewTo.setVisibility(View.VISIBLE);
		toLeft.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				listviewTo.startAnimation(fromRight);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The outgoing list is hidden only after its animation ends, so it stays visible
				// while sliding.
				listviewFrom.setVisibility(View.GONE);
			}
		});
		listviewFrom.startAnimation(toLeft);
	}

	/**
	 * 从二级列表返回一级列表时的动画
	 */
	public void startOutAnimation(final ListView listviewFrom, final ListView listviewTo) {
		final Animation toRight = AnimationUtils.loadAnimation(this,R.anim.default_toright);
		final Animation fromLeft = AnimationUtils.loadAnimation(this,R.anim.default_fromleft);
		// The second argument is animated out with the slide-right animation. The first argument
		// slides in from the left as that starts. The second is hidden when it ends.
		listviewTo.setVisibility(View.VISIBLE);
		toRight.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				listviewFrom.startAnimation(fromLeft);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				listviewTo.setVisibility(View.GONE);
			}
		});
		listviewTo.startAnimation(toRight);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The launcher list is reloaded on each resume, so changes made on the catalog screen show
		// when the user comes back.
		launchList = database.getLauncher();
		mListAdapter = new PhonePaperiListAdapter(ActPhonePaper.this,mListViewSecond, paperListSecond, launchList);
		mListViewSecond.setAdapter(mListAdapter);
		// Restores the row last opened from the second list; it is 0 until a second-level row is
		// tapped.
		mListViewSecond.setSelection(anchorPoint);

	}
}
