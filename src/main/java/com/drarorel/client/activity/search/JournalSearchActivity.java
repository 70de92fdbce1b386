/*
 * Runs the journal subscription keyword search screen. On start it shows a search history fragment
 * in the content container, and it swaps in a results fragment when a search runs. A search starts
 * in one of two ways: the soft keyboard's search action, which checks the typed keyword and builds
 * a new SubSearchBean with the current user name, or a history item click, which hands an existing
 * bean back through loadHistryResults. Both paths store the bean through SubsSearch before they
 * replace the fragment. A text watcher shows or hides the clear button, and the cancel button
 * finishes the activity.
 */
package com.drarorel.client.activity.search;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.database.table.SubsSearch;
import com.drarorel.client.fragment.search.JournalSearchHistoryFragment;
import com.drarorel.client.fragment.search.JournalSearchResultsFragment;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;

public class JournalSearchActivity extends BaseActivity implements View.OnClickListener,
		JournalSearchHistoryFragment.OnHistoryItemClickListener {
	private EditText mKeyWordView;
	private TextView mCancelView;
	private ImageView mClearUpView;
	/**
	 * Handles the keyboard's editor actions and decides whether they start a search; it is created
	 * in initData.
	 */
	private SearchActionListener mSearchListener;
	/**
	 * Keeps the clear button's visibility in step with the edit box contents.
	 */
	private KeyWordTextWatcher mWatcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(JournalSearchActivity.this, "搜索期刊订阅",
				"搜索期刊订阅");
		setContentView(R.layout.activity_journal_search);
		// initData must run before initView, because initView registers mSearchListener and
		// mWatcher on the edit box and they would still be null otherwise.
		init();
	}

	public void init() {
		// 初始化数据
		initData();
		// 初始化控件
		initView();
		// 加载数据的Fragment检索历史
		loadData();
	}

	private void initData() {
		mWatcher = new KeyWordTextWatcher();
		mSearchListener = new SearchActionListener();
	}

	private void initView() {
		mKeyWordView = findViewById(R.id.subion_search_keyword);
		mClearUpView = findViewById(R.id.subion_search_clearup);
		mCancelView = findViewById(R.id.subion_search_cancel);
		// 设置添加软键盘搜索动作事件监听器
		mKeyWordView.setOnEditorActionListener(mSearchListener);
		// 设置添加文本改变事件监听器
		mKeyWordView.addTextChangedListener(mWatcher);
		// 设置添加取消搜索控件的点击事件监听器
		mCancelView.setOnClickListener(this);
		// 设置添加文本右侧的清除按钮点击事件监听器
		mClearUpView.setOnClickListener(this);
	}

	/**
	 * 辅助Fragment切换
	 * 
	 */
	private void loadData() {
		loadSearchHistory();
	}

	/**
	 * 加载搜索历史列表
	 * 
	 */
	private void loadSearchHistory() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.findFragmentById(R.id.subion_search_content);
		Fragment nextFragment = JournalSearchHistoryFragment.getInstance();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// replace removes whatever fragment the container holds, so history and results are never
		// stacked; without addToBackStack, pressing back does not return from results to history.
		transaction.replace(R.id.subion_search_content, nextFragment);
		transaction.commit();
	}

	/**
	 * 加载搜索结果列表
	 * 
	 */
	public void loadSearchResults(SubSearchBean mBean) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.findFragmentById(R.id.subion_search_content);
		// The bean carries the keyword and user name that the results fragment searches with.
		Fragment nextFragment = JournalSearchResultsFragment.getInstance(mBean);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.subion_search_content, nextFragment);
		transaction.commit();
	}

	/**
	 * 设置文本编辑框中的内容，使其与历史记录保持一致，完成后显示搜索结果
	 * 
	 */
	@Override
	public void loadHistryResults(SubSearchBean mBean) {
		// 收起软键盘
		XSystem.hideKeyBoard(this);
		// 更新搜索关键字到编辑框
		mKeyWordView.setText(mBean.getKeyword());
		// 将光标移到编辑框文字末尾
		mKeyWordView.setSelection(mBean.getKeyword().length());
		// 插入搜索关键字到检索历史表
		SubsSearch.getInstance(this).insertSubSearch(mBean);
		// 根据搜索关键字属性加载对应的搜索结果
		loadSearchResults(mBean);
	}

	/**
	 * clearup:点击清除按钮，清空文字 cancel:点击取消按钮，取消搜索，关闭当前Activity
	 */
	@Override
	public void onClick(View v) {
		// Routes clicks from the two views that registered this activity as their listener; any
		// other id is ignored.
		switch (v.getId()) {
		case R.id.subion_search_clearup:
			clearup();
			break;
		case R.id.subion_search_cancel:
			ActivityFinisher.finish(this);
			break;
		default:
			break;
		}
	}

	/**
	 * 清除文本编辑框中的内容
	 * 
	 */
	private void clearup() {
		// Setting empty text fires KeyWordTextWatcher.afterTextChanged, which then hides this
		// clear button.
		mKeyWordView.setText("");
	}

	/**
	 * 执行搜索动作
	 */
	public void onSearchAction() {
		// Validation runs on the untrimmed text; SearchActionListener has already rejected
		// keywords that are blank after trimming.
		if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
			// 收起软键盘
			XSystem.hideKeyBoard(this);
			// 插入搜索关键字到检索历史表
			insertSearchWords();
		} else {
			Toast.makeText(getApplicationContext(), "关键词包含非法字符",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 保存搜索结果，供历史检索使用
	 * 
	 */
	private void insertSearchWords() {
		// Records an analytics event for each accepted search before it is saved.
		StatService.onEvent(JournalSearchActivity.this, "搜索目标期刊", "搜索目标期刊");
		String uName = AccountUtil.getUserName(this);
		String keyWord = mKeyWordView.getText().toString();
		// A fresh bean pairs the logged-in user name with the raw edit box text; a history click
		// reuses its stored bean instead.
		SubSearchBean mBean = new SubSearchBean(uName, keyWord);
		// 插入搜索关键字到检索历史表
		SubsSearch.getInstance(this).insertSubSearch(mBean);
		// 根据搜索关键字属性加载对应的搜索结果
		loadSearchResults(mBean);
	}

	class SearchActionListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView textView, int actionId,
				KeyEvent event) {
			// Example: "  " trims to length 0, so the action is consumed and nothing happens;
			// "cell" with IME_ACTION_SEARCH runs the search, and with any other action id it
			// returns false so the system handles it.
			if (mKeyWordView.getText().toString().trim().length() > 0) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// 执行搜索动作
					onSearchAction();
					return true;
				}
				return false;
			}
			// 关键字为空时消费该事件
			return true;
		}
	}

	/**
	 * 该类提供可编辑文本的文本监视
	 * 
	 */
	class KeyWordTextWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable text) {
			// Hides the clear button when XString.isEmpty reports the text empty, including right
			// after clearup.
			if (XString.isEmpty(text.toString())) {
				mClearUpView.setVisibility(View.GONE);
			} else {
				// 显示清除文本内容的按钮
				mClearUpView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}
}
