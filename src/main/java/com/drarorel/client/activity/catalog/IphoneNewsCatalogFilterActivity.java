/*
 * Shows a subscription's past issues grouped by year. The Intent's SubscribeBean supplies the
 * code, the title and the year to preselect. A period request sent with today's date and the
 * device id fills a year list, and the chosen year's issues are shown in a fragment that replaces
 * the previous one. init must run its steps in order, because the request callback uses the views
 * from initView and the adapter from initData. A ViewAnimator switches between loading, success,
 * failure and blank children by State ordinal. Leaving through the back button or the back key
 * returns the held SubscribeBean as the result.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.IphoneNewsCatalogYearAdapter;
import com.drarorel.client.bean.IphoneNewsFilterBean;
import com.drarorel.client.bean.IphoneNewsPastBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.fragment.catalog.IphoneNewsFilterFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IphoneNewsCatalogFilterActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener {

	private TextView mBackView;
	private ListView mYearView;
	private ViewAnimator mSwitcher;
	private LinearLayout mFailtureView;

	private TextView mTitleView;

	private IphoneNewsCatalogYearAdapter mAdapter;

	/**
	 * Index of the year group whose year equals mRecordYear, or -1 while none has matched.
	 * BindView opens this group first, else group 0. It is not reset before a retry, so an earlier
	 * match carries over.
	 */
	private int mRecordSelectYearPosition = -1;

	/**
	 * Today's date as yyyy-MM-dd, sent with the code and device id in the period request.
	 */
	private String mDate;
	private String mRecordYear;
	private String mDeviceId;
	private String mCode;
	private DateFormat mDateFormat;
	/**
	 * One entry per returned year that has at least one issue. onItemClick indexes it by list
	 * position, so its order must match the adapter's.
	 */
	private ArrayList<IphoneNewsFilterBean> mFilterBeans;
	private SubscribeBean mSubion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "进手机报往期", "进手机报往期");
		setContentView(R.layout.activity_iphonenews_catalog_filter);
		init();
	}

	public void init() {
		prepData();
		initView();
		initData();
		loadData();
	}

	/**
	 * Requires a SubscribeBean extra under "SubscribeBean"; initView and both back paths read
	 * mSubion directly.
	 */
	private void prepData() {
		mSubion = (SubscribeBean) getIntent().getParcelableExtra("SubscribeBean");
		mRecordYear = mSubion.getYear();
		mCode = mSubion.getCode();
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		mDate = mDateFormat.format(System.currentTimeMillis());
		mDeviceId = XSystem.getDeviceId(this);
		DebugLog.d("appdev", mSubion.toString());
	}

	private void initView() {
		mBackView = findViewById(R.id.catalog_iphonenew_filter_back);
		mYearView = findViewById(R.id.catalog_iphonenew_filter_year);
		mTitleView = findViewById(R.id.catalog_iphonenew_filter_title);
		mSwitcher = findViewById(R.id.catalog_iphonenew_filter_switcher);
		mFailtureView = findViewById(R.id.catalog_iphonenew_filter_failure);

		mBackView.setOnClickListener(this);
		mYearView.setOnItemClickListener(this);
		mFailtureView.setOnClickListener(this);
		mTitleView.setText(mSubion.getTitle());
	}

	private void initData() {
		mAdapter = new IphoneNewsCatalogYearAdapter(this);
	}

	/**
	 * A result other than "yes", an empty results array, or only empty groups shows Blank;
	 * otherwise BindView fills the list. Any JSONException, including one from getString on a
	 * missing key, shows Failure, and so do both HTTP failure callbacks.
	 */
	private void loadData() {
		CnkiRestClient.get(
				ApiUrls.packIphoneNewsPeriodUrl(mCode, mDeviceId, mDate),
				null, new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							DebugLog.d("appdev", response.toString());
							String result = response.getString("result");
							if ("yes".equalsIgnoreCase(result)) {
								JSONArray jsonArray = response
										.getJSONArray("results");
								if (jsonArray != null && jsonArray.length() > 0) {
									mFilterBeans = new ArrayList<IphoneNewsFilterBean>();
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject jsonObject = jsonArray
												.getJSONObject(i);
										if (jsonObject != null) {
											JSONArray jsonArray2 = jsonObject
													.getJSONArray("contents");
											// Years whose contents array is empty are dropped, so
											// they never reach the list.
											if (jsonArray2 != null
													&& jsonArray2.length() > 0) {
												ArrayList<IphoneNewsPastBean> iphoneNewsPastBeans = new ArrayList<IphoneNewsPastBean>();
												for (int j = 0; j < jsonArray2
														.length(); j++) {
													JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
													if (jsonObject2 != null) {
														String code = jsonObject2.getString("code") == null ? ""
																: jsonObject2.getString("code");
														String name = jsonObject2.getString("name") == null ? ""
																: jsonObject2.getString("name");
														String year = jsonObject2.getString("year") == null ? ""
																: jsonObject2.getString("year");
														String month = jsonObject2.getString("month") == null ? ""
																: jsonObject2.getString("month");
														String day = jsonObject2.getString("day") == null ? ""
																: jsonObject2.getString("day");
														String fn = jsonObject2.getString("fn") == null ? ""
																: jsonObject2.getString("fn");
														String type = jsonObject2.getString("type") == null ? ""
																: jsonObject2.getString("type");
														iphoneNewsPastBeans
																.add(new IphoneNewsPastBean(
																		code,
																		name,
																		year,
																		month,
																		day,
																		fn,
																		type));
													}
												}
												// The group key is the outer object's year, which
												// LocationLignt compares with mRecordYear.
												String key = jsonObject.getString("year") == null ? ""
														: jsonObject.getString("year");
												mFilterBeans
														.add(new IphoneNewsFilterBean(
																key,
																iphoneNewsPastBeans));
											}
										}
									}
									if (mFilterBeans.isEmpty()) {
										// The child index comes from the State ordinal, so the
										// enum order must match the ViewAnimator's child order in
										// the layout.
										mSwitcher.setDisplayedChild(State.Blank
												.ordinal());
									} else {
										BindView(mFilterBeans);
									}
								} else {
									mSwitcher
											.setDisplayedChild(State.Blank
													.ordinal());
								}
							} else {
								mSwitcher.setDisplayedChild(State.Blank
										.ordinal());
							}
						} catch (JSONException e) {
							mSwitcher.setDisplayedChild(State.Failure.ordinal());
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						mSwitcher.setDisplayedChild(State.Failure.ordinal());
					}

				});
	}

	/**
	 * Marks the saved year if it is found, attaches the adapter, loads that year's issues into the
	 * period pane, then reveals the success child. The caller passes only a non-empty list, so
	 * group 0 exists when no year matched.
	 */
	protected void BindView(ArrayList<IphoneNewsFilterBean> mFilterBeans) {
		mAdapter.setData(mFilterBeans);
		LocationLignt(mFilterBeans);
		mYearView.setAdapter(mAdapter);
		if (mRecordSelectYearPosition != -1) {
			loadPeriod(mFilterBeans.get(mRecordSelectYearPosition));
		} else {
			loadPeriod(mFilterBeans.get(0));
		}
		mSwitcher.setDisplayedChild(State.Success.ordinal());
	}

	/**
	 * If several groups match, the last one wins. With no match, neither the adapter selection nor
	 * the saved position changes. Example: for years A, B, C with mRecordYear B, index 1 is
	 * selected and stored.
	 */
	private void LocationLignt(ArrayList<IphoneNewsFilterBean> mFilterBeans) {
		for (int i = 0; i < mFilterBeans.size(); i++) {
			if (mRecordYear.equals(mFilterBeans.get(i).getYear())) {
				mAdapter.setSelection(i);
				mRecordSelectYearPosition = i;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.catalog_iphonenew_filter_back:
			Intent intent = new Intent();
			intent.putExtra("SubscribeBean", mSubion); 
			setResult(0, intent);
			ActivityFinisher.finish(this);
			break;
		// The failure view doubles as a retry button: it shows the loading child and repeats the
		// request.
		case R.id.catalog_iphonenew_filter_failure:
			mSwitcher.setDisplayedChild(State.Loading.ordinal());
			loadData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			final int position, long id) {
		mAdapter.setSelection(position);
		mAdapter.notifyDataSetChanged();
		// Posted so that the visible positions are read after the list lays out again. The target
		// is the tapped position plus the visible span minus two. For example, with first 4, last
		// 11 and a tap on 6, it scrolls to 6 + 11 - 4 - 2 = 11, which pulls the following rows
		// into view.
		mYearView.post(new Runnable() {
			@Override
			public void run() {
				int first = mYearView.getFirstVisiblePosition();
				int last = mYearView.getLastVisiblePosition();
				mYearView.smoothScrollToPosition(position + last - first - 2);
			}
		});
		loadPeriod(mFilterBeans.get(position));
	}

	/**
	 * Replaces whatever sits in the period container with a new fragment built from the year group
	 * and the subscription. It is skipped while finishing, and commitAllowingStateLoss keeps a
	 * late network callback from throwing after state is saved.
	 */
	private void loadPeriod(IphoneNewsFilterBean iphoneNewsBean) {
		if (!isFinishing()) {
			FragmentManager manager = getSupportFragmentManager();
			IphoneNewsFilterFragment mIphoneNewsFilterFragment = (IphoneNewsFilterFragment) manager
					.findFragmentById(R.id.catalog_iphonenew_filter_period);
			IphoneNewsFilterFragment mFilterFragment = IphoneNewsFilterFragment
					.getInstance(iphoneNewsBean, mSubion);
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.catalog_iphonenew_filter_period,
					mFilterFragment);
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * The order is significant, because the ordinals serve as ViewAnimator child indexes.
	 */
	public enum State {
		Loading, Success, Failure, Blank;
	}

	@Override
	public void onBackPressed() {
		// Same result as the back button, with result code 0; the holder reads only the extra, not
		// the code.
		Intent intent = new Intent();
		intent.putExtra("SubscribeBean", mSubion); 
		setResult(0, intent);
		super.onBackPressed();
	}
}
