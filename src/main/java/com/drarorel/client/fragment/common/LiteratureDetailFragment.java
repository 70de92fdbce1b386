/*
 * Shows a paged list of literature records for the range and code in its arguments, fetching one
 * page at a time over HTTP and appending the next page when the list is scrolled to its end.
 * onCreate reads the arguments, and onViewCreated wires the listeners and requests page 1. The
 * response handler parses a range-specific page count and result array into beans, then calls
 * bindView or onLoadFailed, which update the list and pick the switcher child by State ordinal.
 * mCurrentPage, mTotalPage and isFinsh are shared by the scroll listener and the response handler.
 * isFinsh is false while a request is in flight, so scrolling does not start a second one.
 */
package com.drarorel.client.fragment.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.LiteraDetailFragmentAdapter;
import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.switcher.Switcher;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiteratureDetailFragment extends Fragment {
	/**
	 * Next page to request, counted from 1; only bindView advances it, so a page that failed is
	 * requested again.
	 */
	private int mCurrentPage = 1;
	/**
	 * Set from each successful response and 0 before the first one; once mCurrentPage exceeds it,
	 * paging stops.
	 */
	private int mTotalPage;

	private ListView mContent;
	private ViewAnimator mSwitcher;
	private LiteraDetailFragmentAdapter mAdapter;

	private LiteratureOnScrollListener mScrollListener;
	private LiteratureOnItemListener mItemClickListener;
	private ArrayList<LiteratureItemBean> mLiteratureItemInfos;

	private FailtureViewOnCLickListener mFailtureViewListener;
	private LinearLayout mFailtureView;
	private View mFooterViewLoading;
	private View mFooterViewNomore;
	private String mRange;
	private String mCode;
	/**
	 * Set false when a request starts and back to true by bindView or onLoadFailed.
	 */
	private boolean isFinsh = true;

	public static Fragment newInstance(LiteratureDeliverBean bean) {
		LiteratureDetailFragment fragment = new LiteratureDetailFragment();
		Bundle bundle = new Bundle();
		// The key must match the one prepData reads back.
		bundle.putSerializable("LiteratureDeliverBean", bean);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The footers are inflated without a parent and are attached to and detached from the list
		// later by bindView, onLoadFailed and the scroll listener.
		mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
		mFooterViewNomore = inflater.inflate(R.layout.list_footer_view_nomores, null);
		return inflater.inflate(R.layout.activity_litera_detail_content, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	private void prepData() {
		LiteratureDeliverBean bean = (LiteratureDeliverBean) this.getArguments().getSerializable("LiteratureDeliverBean");
		// A null code or range becomes an empty string. An empty range matches none of the four
		// branches in the response handler, so the load ends as Blank.
		mCode = bean.getCode() == null ? "" : bean.getCode();
		mRange = bean.getRange() == null ? "" : bean.getRange();
	}

	private void init() {
		// initData must run first because initView attaches the listeners it creates. loadData
		// runs last so the list exists when the response arrives.
		initData();
		initView();
		loadData();
	}

	private void initData() {
		this.mScrollListener = new LiteratureOnScrollListener();
		this.mItemClickListener = new LiteratureOnItemListener();
		mAdapter = new LiteraDetailFragmentAdapter(getActivity());
		mFailtureViewListener = new FailtureViewOnCLickListener();
		mLiteratureItemInfos = new ArrayList<LiteratureItemBean>();
	}

	private void initView() {
		mFailtureView = (LinearLayout) findViewById(R.id.litera_detail_content_failture);
		mFailtureView.setOnClickListener(mFailtureViewListener);
		mSwitcher = (ViewAnimator) findViewById(R.id.litera_detail_content_switcher);
		mContent = (ListView) findViewById(R.id.litera_detail_content_list);
		mContent.setOnItemClickListener(mItemClickListener);
		mContent.setOnScrollListener(mScrollListener);
	}

	private void loadData() {
		loadLiteratureData(mRange, mCode, mCurrentPage);
	}

	private void loadLiteratureData(final String range, final String code, final int page) {
		isFinsh = false;
		// range, code and page are captured, so the callbacks act on the page that was requested
		// even if mCurrentPage has changed.
		CnkiRestClient.get(ApiUrls.packGetLiteratureUrl(range, code, page), null, new JsonHttpResponseHandler() {
			// A new handler is created for each request, so content never carries over from an
			// earlier response.
			private JSONArray content;

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					Logger.json(response.toString());
					String ErrorCode = response.getString("ErrorCode");
					// Only this code counts as success; any other value shows Failure for page 1.
					if ("E0001".equals(ErrorCode)) {
						// The range selects the keys to read; for example, "CJFD" reads
						// CJFDTotalPage and CJFDResultList.
						if ("CJFD".equals(range)) {
							mTotalPage = response.getInt("CJFDTotalPage");
							content = response.getJSONArray("CJFDResultList");
						}
						if ("CDMD".equals(range)) {
							mTotalPage = response.getInt("CDMDTotalPage");
							content = response.getJSONArray("CDMDResultList");
						}
						if ("CPFD".equals(range)) {
							mTotalPage = response.getInt("CPFDTotalPage");
							content = response.getJSONArray("CPFDResultList");
						}
						if ("CCND".equals(range)) {
							mTotalPage = response.getInt("CCNDTotalPage");
							content = response.getJSONArray("CCNDResultList");
						}

						if (content != null && content.length() > 0) {
							ArrayList<LiteratureItemBean> beans = new ArrayList<LiteratureItemBean>();
							for (int i = 0; i < content.length(); i++) {
								JSONObject item = content.getJSONObject(i);
								String Abstract;
								// With org.json, a missing key makes getString throw
								// JSONException, which the catch below turns into a Failure for
								// the whole page.
								if (item.getString("Abstract") == null) {
									Abstract = "";
								} else {
									Abstract = item.getString("Abstract");
								}

								String Author;
								if (item.getString("Author") == null) {
									Author = "";
								} else {
									Author = item.getString("Author");
								}

								String Code;
								if (item.getString("Code") == null) {
									Code = "";
								} else {
									Code = item.getString("Code");
								}
								String LiteratureSource;
								if (item.getString("LiteratureSource") == null) {
									LiteratureSource = "";
								} else {
									LiteratureSource = item.getString("LiteratureSource");
								}
								String Meeting;
								if (item.getString("Meeting") == null) {
									Meeting = "";
								} else {
									Meeting = item.getString("Meeting");
								}
								String Name;
								if (item.getString("Name") == null) {
									Name = "";
								} else {
									Name = item.getString("Name");
								}
								String Period;
								if (item.getString("Period") == null) {
									Period = "";
								} else {
									Period = item.getString("Period");
								}
								String Periodical;
								if (item.getString("Periodical") == null) {
									Periodical = "";
								} else {
									Periodical = item.getString("Periodical");
								}
								String PeriodicalCode;
								if (item.getString("PeriodicalCode") == null) {
									PeriodicalCode = "";
								} else {
									PeriodicalCode = item.getString("PeriodicalCode");
								}

								String PublishDate;
								if (item.getString("PublishDate") == null) {
									PublishDate = "";
								} else {
									PublishDate = item.getString("PublishDate");
								}

								String Source;
								if (item.getString("Source") == null) {
									Source = "";
								} else {
									Source = item.getString("Source");
								}
								String Year;
								if (item.getString("Year") == null) {
									Year = "";
								} else {
									Year = item.getString("Year");
								}

								LiteratureItemBean bean = new LiteratureItemBean();
								bean.setAbstract(Abstract);
								bean.setAuthor(Author);
								bean.setCode(Code);
								bean.setLiteratureSource(LiteratureSource);
								bean.setMeeting(Meeting);
								bean.setName(Name);
								bean.setPeriod(Period);
								bean.setPeriodical(Periodical);
								bean.setPeriodicalCode(PeriodicalCode);
								bean.setPublishDate(PublishDate);
								bean.setSource(Source);
								bean.setYear(Year);

								beans.add(bean);
							}
							bindView(beans);
							Logger.e(beans.toString());
						} else {
							// Reached for an empty result array or for a range that matched no
							// branch.
							onLoadFailed(page, State.Blank);
						}
					} else {
						onLoadFailed(page, State.Failure);
					}
				} catch (JSONException e) {
					onLoadFailed(page, State.Failure);
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);

				onLoadFailed(page, State.Failure);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

				onLoadFailed(page, State.Failure);
			}

		});

	}

	/**
	 * Page 1 replaces the data and attaches the adapter; later pages append to the same list and
	 * refresh it.
	 */
	protected void bindView(ArrayList<LiteratureItemBean> beans) {
		if (beans != null && beans.size() > 0) {
			if (mCurrentPage == 1) {
				mLiteratureItemInfos = beans;
				mAdapter.setData(mLiteratureItemInfos);
				// On older ListView versions, a footer can be added after setAdapter only if one
				// was present when the adapter was set. Adding and removing the loading footer
				// here lets the scroll listener add it later.
				mContent.addFooterView(mFooterViewLoading, null, false);
				mContent.setAdapter(mAdapter);
				mContent.removeFooterView(mFooterViewLoading);
				mCurrentPage++;
				isFinsh = true;
				mSwitcher.setDisplayedChild(State.Success.ordinal());
			} else {
				mLiteratureItemInfos.addAll(beans);
				mAdapter.setData(mLiteratureItemInfos);
				mAdapter.notifyDataSetChanged();
				mCurrentPage++;
				isFinsh = true;
			}

			// For example, with mTotalPage 3, binding page 3 moves mCurrentPage to 4, so the
			// loading footer is replaced by the no-more footer and the scroll listener stops
			// requesting.
			if (mCurrentPage > mTotalPage) {
				mContent.removeFooterView(mFooterViewLoading);
				mContent.addFooterView(mFooterViewNomore, null, false);
			}

		} else {
			// Empty input on page 1 shows the Failure view; on later pages only the loading footer
			// is dropped.
			if (mCurrentPage == 1) {
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			} else if (mContent.getFooterViewsCount() != 0) {
				mContent.removeFooterView(mFooterViewLoading);
			}
		}
	}

	/**
	 * On page 1, the requested State's view replaces the list area. On later pages, the rows
	 * already loaded stay visible.
	 */
	private void onLoadFailed(int page, State state) {
		if (page == 1) {
			isFinsh = true;
			mSwitcher.setDisplayedChild(state.ordinal());
		} else if (state == State.Failure) {
			// The loading footer stays, so the next scroll to it asks for this page again.
			isFinsh = true;
		} else if (mContent.getFooterViewsCount() != 0) {
			// A Blank result past page 1 removes the loading footer.
			mContent.removeFooterView(mFooterViewLoading);
		}
	}

	private View findViewById(int id) {
		return this.getView().findViewById(id);
	}

	private class LiteratureOnScrollListener implements AbsListView.OnScrollListener {

		public LiteratureOnScrollListener() {
			super();
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// This count reaches totalItemCount, footers included, once the last row is on screen.
			// For example, 10 + 5 equals 15 when 15 rows exist.
			int itemCount = firstVisibleItem + visibleItemCount;
			if (mCurrentPage > mTotalPage) {
				return;
			}
			if (itemCount == totalItemCount) {
				if (isFinsh) {
					// The loading footer is added only if no footer is present. The no-more footer
					// can only exist after the early return above has taken effect.
					if (mContent.getFooterViewsCount() == 0)
						mContent.addFooterView(mFooterViewLoading, null, false);
					// mCurrentPage already holds the next page number, because bindView advanced
					// it.
					loadLiteratureData(mRange, mCode, mCurrentPage);
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

	}

	private class FailtureViewOnCLickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The Failure view is shown only after a page 1 failure, so this retry reloads page 1
			// behind the loading view.
			mSwitcher.setDisplayedChild(State.loading.ordinal());
			loadData();
		}

	}

	private class LiteratureOnItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The position maps straight into the list because no header is added and the footers
			// are added as non-selectable.
			LiteratureItemBean bean = mLiteratureItemInfos.get(position);
			Switcher.switchHowNet(getActivity(), bean);
		}

	}

	/**
	 * The declaration order matters, because each ordinal is used as a child index of the
	 * switcher.
	 */
	public enum State {
		loading, Success, Failure, Blank
	}

	@Override
	public void onResume() {
		super.onResume();
		// The same page name must be passed to onPageStart and onPageEnd so that the two calls
		// pair up.
		StatService.onPageStart(getActivity(), "LiteratureDetailFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "LiteratureDetailFragment");
	}

}
