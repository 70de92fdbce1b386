/*
 * Shows an extra-profile screen for one author, passed in as the "bean" intent extra: header text
 * fields, a grid of followed authors and a paged list of favourite articles. init runs a fixed
 * order: read the bean, inflate the header, build the adapters, fill and attach views, then load.
 * Loading is chained: the followed-authors request runs first, and only its success path starts
 * the first favourites page. A ViewAnimator is switched to child 0 when loading starts, child 1
 * when page one of favourites arrives and child 2 on failure. Tapping the failure view restarts
 * the whole chain.
 */
package com.drarorel.client.activity.corpus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.FavorArticleAdapter;
import com.drarorel.client.core.corpus.subs.adapter.FocusAuthorAdapter;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;
import com.drarorel.client.model.FavorArticleBean;
import com.drarorel.client.model.ResponseListBase;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

public class CorpusAuthorMoreActivity extends BaseActivity implements AbsListView.OnScrollListener, View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Inflated header holding the profile fields, the followed-authors grid and the favourites
	 * heading; it is added to mListView as a header, so list positions include it.
	 */
	private View mHeaderView;
	@BindView(R.id.iv_back_corpus_author_more) View mBackView;
	@BindView(R.id.ll_failure_corpus_author_more) View mReloadView;
	@BindView(R.id.va_switcher_corpus_author_more) ViewAnimator mSwitcher;
	@BindView(R.id.lv_corpus_author_more) ListView mListView;
	@BindView(R.id.tv_title_corpus_author_more) TextView mAuthText;

	/**
	 * mFooterView is shown while a further page loads and mNoMoreView once everything is shown;
	 * onScroll adds at most one footer at a time.
	 */
	private View mFooterView, mNoMoreView;
	private View mFocusEmpty, mFavourEmpty;
	private TextView mProfText, mTitleText, mUnitText, mFieldText, mHonorText;
	private ExpandableTextView mIntroText;

	private View mFocusContainer, mAllFocusText;
	private GridView mFocusGridView;
	private View mFavourHeader;

	private FocusAuthorAdapter mFocusAdapter;
	private FavorArticleAdapter mFavorAdapter;

	private CorpusAuthorBean mAuthorBean;
	/**
	 * mPage is the next favourites page to request and only advances after a non-empty page;
	 * mTotal is the server's total count, set on each successful favourites response.
	 */
	private int mPage = 1, mTotal = 0, PAGE_SIZE = 10;

	@Override
	protected int getRootViewID() {
		return R.layout.activity_corpus_author_more;
	}

	@Override
	public void init() {
		StatService.onEvent(this, "主编更多信息", "主编更多信息");
		prepData();
		initView();
		initData();
		bindView();
		loadData();
	}

	/**
	 * Reads the bean directly from the extras, so the launching screen must supply "bean" or this
	 * throws before any view is set up.
	 */
	private void prepData() {
		mAuthorBean = (CorpusAuthorBean) getIntent().getExtras().get("bean");
	}

	private void initView() {
		mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_coupus_author_more, null);
		mFooterView = LayoutInflater.from(this).inflate(R.layout.list_footer_view_loading_search_result, null);
		mNoMoreView = LayoutInflater.from(this).inflate(R.layout.list_footer_view_load_nomore_result, null);
		mProfText = mHeaderView.findViewById(R.id.tv_prof_header_bianke);
		mTitleText = mHeaderView.findViewById(R.id.tv_title_header_bianke);
		mUnitText = mHeaderView.findViewById(R.id.tv_unit_header_bianke);
		mFieldText = mHeaderView.findViewById(R.id.tv_field_header_bianke);
		mHonorText = mHeaderView.findViewById(R.id.tv_honor_header_bianke);
		mIntroText = mHeaderView.findViewById(R.id.etv_intro_header_bianke);

		mFocusContainer = mHeaderView.findViewById(R.id.ll_container_focus_bianke);
		mAllFocusText = mHeaderView.findViewById(R.id.tv_all_focus_bianke);
		mFocusGridView = mHeaderView.findViewById(R.id.gv_focus_bianke);
		mFavourHeader = mHeaderView.findViewById(R.id.ll_container_favour_bianke);
		mFocusEmpty = mHeaderView.findViewById(R.id.tv_nodata_focus_bianke);
		mFavourEmpty = mHeaderView.findViewById(R.id.tv_nodata_favor_bianke);
	}

	private void initData() {
		mFocusAdapter = new FocusAuthorAdapter(this, mFocusGridView);
		mFavorAdapter = new FavorArticleAdapter(this);
	}

	/**
	 * Needs prepData, initView and initData to have run, since it reads the bean, header views and
	 * both adapters.
	 */
	private void bindView() {
		mProfText.setText(XString.displayText(mAuthorBean.getProfession(), "无"));
		mTitleText.setText(XString.displayText(mAuthorBean.getJobTitle(), "无"));
		mUnitText.setText(XString.displayText(mAuthorBean.getWorkUnit(), "无"));
		mFieldText.setText(XString.displayText(mAuthorBean.getStudyField(), "无"));
		mHonorText.setText(XString.displayText(mAuthorBean.getSpeciality(), "无"));
		// Each empty profile field falls back to the display text "无".
		mIntroText.setText(XString.displayText(mAuthorBean.getContent(), "无"));

		mAuthText.setText(mAuthorBean.getNickName() + "更多信息");
		mFocusGridView.setAdapter(mFocusAdapter);
		mListView.addHeaderView(mHeaderView);
		mListView.setAdapter(mFavorAdapter);
		mListView.setOnScrollListener(this);
		mAllFocusText.setOnClickListener(this);
		mFocusGridView.setOnItemClickListener(this);
		mBackView.setOnClickListener(this);
		mReloadView.setOnClickListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * 最后一条刷新 加载数据
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Fires only when the last row is visible and no footer is attached; the footer check
		// stops repeated requests while one is in flight. Example: mTotal 25 with 20 shown adds
		// the loading footer and requests page 3. mTotal stays 0 until the first response, so
		// nothing is added before then.
		if ((firstVisibleItem + visibleItemCount == totalItemCount) && (mListView.getFooterViewsCount() == 0)) {
			if (mTotal > mFavorAdapter.getSize()) {
				mListView.addFooterView(mFooterView);
				loadFavorData();
			} else {
				// The no-more footer is not added to an empty list, which shows its own empty text
				// instead.
				if (mFavorAdapter.getSize() > 0) {
					mListView.addFooterView(mNoMoreView);
				}
			}
		}
	}

	/**
	 * Switches the animator to child 0, then starts the chain. A reload from the failure view
	 * repeats both requests but keeps mPage as it was.
	 */
	private void loadData() {
		AnimUtils.exec(mSwitcher, 0);
		loadFocusData();
	}

	/**
	 * 加载关注主编
	 */
	private void loadFocusData() {
		RequestParams params = new RequestParams();
		// Fetches only the first 20 followed authors; the full list is on the screen opened by
		// allFocusAuthor.
		params.put("page", 1);
		params.put("PageSize", 20);
		CnkiRestClient.post(WebService.getFocusAuthorUrl(mAuthorBean.getUserId()), params, new TextHttpResponseHandler() {
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Logger.e("sam focus -> " + response);
				try {
					JSONObject object = JSON.parseObject(response);
					String code = object.getString("errorCode");
					// "E0006" carries the data under "UserFansEntity"; "E0009" is handled as an
					// empty result, not a failure; any other code or a parse exception shows the
					// failure view.
					if ("E0006".equals(code)) {
						List<CorpusFocusAuthorBean> data = JSON.parseArray(object.getString("UserFansEntity"), CorpusFocusAuthorBean.class);
						filterData(data);
					} else {
						if ("E0009".equals(code)) {
							bindFocusView(new ArrayList<CorpusFocusAuthorBean>());
						} else {
							loadDataFailure();
						}
					}
				} catch (Exception e) {
					loadDataFailure();
				}
			}

			public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
				Logger.e("sam error focus -> " + response);
				loadDataFailure();
			}
		});
	}

	/**
	 * Switches to child 2, whose reload view calls loadData.
	 */
	private void loadDataFailure() {
		AnimUtils.exec(mSwitcher, 2);
	}

	/**
	 * Keeps only entries whose user type is 1. The from/filter chain has no scheduler set, so it
	 * runs on the calling thread and onCompleted binds the collected list right after the loop.
	 */
	private void filterData(List<CorpusFocusAuthorBean> data) {
		final List<CorpusFocusAuthorBean> focus = new ArrayList<>();
		Observable.from(data).filter(new Func1<CorpusFocusAuthorBean, Boolean>() {
			public Boolean call(CorpusFocusAuthorBean item) {
				return item.getUserType() == 1;
			}
		}).subscribe(new Observer<CorpusFocusAuthorBean>() {
			public void onCompleted() {
				bindFocusView(focus);
			}

			public void onError(Throwable e) {
			}

			public void onNext(CorpusFocusAuthorBean author) {
				focus.add(author);
			}
		});
	}

	/**
	 * An empty or null list shows the empty text in place of the grid; either way the favourites
	 * load follows.
	 */
	private void bindFocusView(List<CorpusFocusAuthorBean> focus) {
		if (focus != null && focus.size() > 0) {
			mFocusAdapter.setAuthors(focus);
		} else {
			mFocusEmpty.setVisibility(View.VISIBLE);
			mFocusGridView.setVisibility(View.GONE);
		}
		loadFavorData();
	}

	/**
	 * 加载主编收藏文章
	 */
	private void loadFavorData() {
		RequestParams params = new RequestParams();
		// Sends the current mPage with PAGE_SIZE 10; mPage is advanced in bindFavorView, not here.
		params.put("page", mPage);
		params.put("size", PAGE_SIZE);
		CnkiRestClient.get(WebService.getFavorArticleUrl(mAuthorBean.getUserId()), params, new TextHttpResponseHandler() {
			public void onSuccess(int statusCode, Header[] headers, String response) {
				Logger.e("sam favor -> " + response);
				try {
					ResponseListBase base = JSON.parseObject(response, ResponseListBase.class);
					// An error value of 1 means success; anything else is handled as a failed
					// page.
					if (base.getError() == 1) {
						mTotal = base.getTotal();
						bindFavorView(base.getData(FavorArticleBean.class));
					} else {
						loadFavorFailure();
					}
				} catch (Exception e) {
					loadFavorFailure();
				}
			}

			public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
				Logger.e("sam error favor -> " + response);
				loadFavorFailure();
			}
		});
	}

	/**
	 * On page one the whole screen switches to failure; on later pages only the loading footer is
	 * removed, so scrolling to the end can try again.
	 */
	private void loadFavorFailure() {
		if (mPage == 1) {
			AnimUtils.exec(mSwitcher, 2);
		}
		if (mListView.getFooterViewsCount() > 0) {
			mListView.removeFooterView(mFooterView);
		}
	}

	/**
	 * Page one switches the animator to child 1 and replaces the adapter data; later pages drop
	 * the loading footer and append. An empty later page leaves mPage unchanged.
	 */
	private void bindFavorView(List<FavorArticleBean> data) {
		if (mPage == 1) {
			AnimUtils.exec(mSwitcher, 1);
			if (data != null && data.size() > 0) {
				mFavorAdapter.setData(data);
				mPage++;
			} else {
				mFavourEmpty.setVisibility(View.VISIBLE);
			}
		} else {
			if (mListView.getFooterViewsCount() > 0) {
				mListView.removeFooterView(mFooterView);
			}
			if (data != null && data.size() > 0) {
				mFavorAdapter.addData(data);
				mPage++;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back_corpus_author_more:
				ActivityFinisher.finish(this);
				break;
			case R.id.tv_all_focus_bianke:
				allFocusAuthor();
				break;
			case R.id.ll_failure_corpus_author_more:
				loadData();
				break;
			default:
				break;
		}
	}

	/** 跳转到全部关注主编 */
    private void allFocusAuthor() {
		// Opens the full followed-authors screen only when the grid holds at least one author.
		if (mFocusAdapter.getCount() > 0) {
            ActivityLauncher.startCorpusFocusAuthorActivity(this, mAuthorBean);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This listener is on the grid, not the list, so position indexes mFocusAdapter directly,
        // with no header offset.
        ActivityLauncher.startCorpusAuthorDetailActivity(this, mFocusAdapter.getItem(position).getUserId());
	}
}
