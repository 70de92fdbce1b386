/*
 * Shows a thesis catalog for the code passed in the Intent extras, using a ViewAnimator whose
 * children stand for loading, list, empty and failure. onCreate checks the extras, wires the views
 * and adapter, then requests the catalog. The response handler chooses the switcher child and
 * hands the parsed list to the adapter. Tapping the failure view repeats the request, which first
 * goes back to the loading child.
 */
package com.drarorel.client.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class ThesisCatalogActivity extends BaseActivity implements View.OnClickListener {

	private View mBackView;
	private View mReloadView;
	private ListView mListView;
	private ViewAnimator mSwitcher;

	private String mCode;

	private ThesisCatelogAdapter mAdapter;

	// child indices of the switcher
	enum State {
		/**
		 * Ordinals are used directly as child positions, so this order must match the order of the
		 * switcher's children in the layout.
		 */
		Loading, Success, NoCatalog, Failure
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_thesis_catalog);
		prepData();
		initView();
		loadCatelog();
	}

	private void prepData() {
		Bundle bundle = getIntent().getExtras();
		// Missing extras or an empty code throw during onCreate, so no request is ever sent
		// without a code.
		if (bundle == null) { throw new IllegalArgumentException("没有传入Bundle"); }
		mCode = bundle.getString("Code");
		if (XString.isEmpty(mCode)) { throw new IllegalArgumentException("Code is null"); }
	}

	private void initView() {
		mBackView = findViewById(R.id.view_thesis_catalog_back);
		mListView = findViewById(R.id.lv_thesis_catalog);
		mSwitcher = findViewById(R.id.va_thesis_catalog_switcher);
		mReloadView = findViewById(R.id.fl_failure_thesis_catalog);

		mAdapter = new ThesisCatelogAdapter(this);

		mListView.setAdapter(mAdapter);

		mBackView.setOnClickListener(this);
		mReloadView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_thesis_catalog_back:
			ActivityFinisher.finish(this);
			break;
		case R.id.fl_failure_thesis_catalog:
			loadCatelog();
			break;
		}
	}

	private void loadCatelog() {
		// Shows the loading child first, so a retry from the failure view also passes through
		// loading.
		mSwitcher.setDisplayedChild(State.Loading.ordinal());

		CnkiRestClient.get(ApiUrls.getThesisCatelogUrl(mCode), new RequestParams(), new JsonHttpResponseHandler() {
			// Both failure overloads switch to the failure child, whether the error body arrives
			// as plain text or as JSON.
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				mSwitcher.setDisplayedChild(State.Failure.ordinal());
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);

				// The JSON object is turned back into text, and fastjson fills the public fields
				// of ThesisCatelogResponse by matching field names.
				ThesisCatelogResponse result = JSON.parseObject(response.toString(), ThesisCatelogResponse.class);

				// Only ErrorCode "E0001" with a list counts as a result; a null list or any other
				// code shows failure. For example, "E0001" with three entries fills the list,
				// while "E0001" with an empty list shows NoCatalog.
				if ("E0001".equals(result.ErrorCode)) {
					if (result.CateList != null) {
						if (result.CateList.size() > 0) {
							mAdapter.setData(result.CateList);
							mSwitcher.setDisplayedChild(State.Success.ordinal());
						} else {
							mSwitcher.setDisplayedChild(State.NoCatalog.ordinal());
						}
					} else {
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}
				} else {
					mSwitcher.setDisplayedChild(State.Failure.ordinal());
				}
			}
		});
	}

	static class ThesisCatelogResponse {
		public List<ThesisCatelog> CateList;
		public String ErrorCode;
		public String ErrorMessage;
	}

	/**
	 * The adapter shows only Title and Page; Abstract and FileName are parsed but not displayed.
	 */
	static class ThesisCatelog {
		public String Abstract;
		public String FileName;
		public String Page;
		public String Title;
	}

	static class ThesisCatelogAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		private List<ThesisCatelog> mList;

		public ThesisCatelogAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * Keeps a reference to the given list and redraws the rows from it.
		 */
		public void setData(List<ThesisCatelog> list) {
			mList = list;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Returns zero rows until setData is called, so the list can be attached before any
			// data arrives.
			return mList == null ? 0 : mList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_lv_thesis_catalog, parent, false);
				holder.mFileNameView = convertView.findViewById(R.id.item_catalog_filename);
				holder.mPageView = convertView.findViewById(R.id.item_catalog_page);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.mFileNameView.setText(mList.get(position).Title);

			String page = mList.get(position).Page;

			// only the first line of the page info is shown
			if (page != null && page.contains("\n")) {
				// For example, "12-15" followed by a newline and more text becomes "12-15". A page
				// with no newline is shown untrimmed, and a null page leaves the text empty.
				page = page.substring(0, page.indexOf("\n")).trim();
			}

			holder.mPageView.setText(page);

			return convertView;
		}

		class ViewHolder {
			public TextView mFileNameView;
			public TextView mPageView;
		}
	}
}
