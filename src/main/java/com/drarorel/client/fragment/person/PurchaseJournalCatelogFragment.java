/*
 * Fetches a list of purchased items for the code passed in through getInstance and shows it in a
 * ListView, switching a ViewAnimator between loading, success and failure panels. onCreate reads
 * the arguments and queries the user's downloads into the static mAllCodes; onViewCreated finds
 * the views, starts the request and registers a local broadcast receiver that onDestroyView
 * removes again. When that broadcast arrives, mAllCodes is queried again and the adapter is told
 * to refresh. A reply whose ErrorCode is not "E0001" shows a toast, starts the login screen and
 * finishes the host activity after one second.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseJournalCatelogListAdapter;
import com.drarorel.client.database.tools.DownAgency;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class PurchaseJournalCatelogFragment extends Fragment {
	private String mCode;
	private Context mContext;
	private View mRootView;
	private ViewAnimator mSwitchStateView;
	private ListView mListView;
	
	/**
	 * Static, so every instance shares and overwrites one map; it stays null until a non-empty
	 * user name has been queried.
	 */
	public static HashMap<String, Integer> mAllCodes = null;
	private String mUserName;
	private PurchaseJournalCatelogListAdapter mAdapter;

	/**
	 * Create instances through this method, because preData reads getArguments() without a null
	 * check.
	 */
	public static PurchaseJournalCatelogFragment getInstance(String code) {
		PurchaseJournalCatelogFragment fg = new PurchaseJournalCatelogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("code", code);
		fg.setArguments(bundle);
		return fg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any view exists, so mAllCodes is filled before the first list load.
		preData();
	}
	
	/**
	 * Fires on "com.drarorel.client.xdowns.change". It is registered in init and removed in
	 * onDestroyView, so it only runs while a view exists.
	 */
	BroadcastReceiver downloadQueu = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if(!XString.isEmpty(mUserName))
				mAllCodes = DownAgency.getInstance(mContext).queryDownLoadsList(mUserName);
			// the adapter only exists once the list has loaded
			if (mAdapter != null)
				mAdapter.notifyDataSetChanged();
		}
	};
	
	private void registerBroadcast(){
		IntentFilter downqueue = new IntentFilter("com.drarorel.client.xdowns.change");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(downloadQueu, downqueue);
	}
	
	/**
	 * @category 准备数据
	 */
	private void preData() {
		mCode = getArguments().getString("code");
		mContext = getActivity();
		
		mUserName = AccountUtil.getUserName(mContext);
		if(!XString.isEmpty(mUserName))
			mAllCodes = DownAgency.getInstance(mContext).queryDownLoadsList(mUserName);
	}

	/**
	 * @category 切换加载状态
	 */
	public enum State {
		/**
		 * Ordinals index the animator's children (Loading 0, Success 1, Failure 2), so the
		 * layout's child order must match this enum order.
		 */
		Loading, Success, Failure
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root view is inflated once and reused when the view is recreated; it is detached
		// from its old parent first, since a view can have only one parent.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_purchase_catelog,
					null);
		}
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}
	
	/**
	 * @category 初始化
	 */
	private void init() {
		// initView must come first because loadData uses mSwitchStateView; the receiver registered
		// here is removed in onDestroyView, so each view lifetime registers it once.
		initView();
		loadData();
		registerBroadcast();
	}

	/**
	 * @category 初始化视图
	 */
	private void initView() {
		mSwitchStateView = (ViewAnimator) mRootView
				.findViewById(R.id.va_switcher_purchase_journal_state);
		mListView = (ListView) mRootView
				.findViewById(R.id.lv_purchase_journal_activity);
	}

	/**
	 * @category 加载数据
	 */
	private void loadData() {
		// 设置加载状态
		mSwitchStateView.setDisplayedChild(State.Loading.ordinal());

		String uid = AccountUtil.getLoginUID(getActivity());
		CnkiRestClient.get(ApiUrls.getPurchasedJourna(uid, mCode), null,
				new JsonHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable, errorResponse);
						// The two onFailure overloads cover JSON and non-JSON error bodies; both
						// show the Failure panel.
						mSwitchStateView.setDisplayedChild(State.Failure.ordinal());
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString, throwable);
						mSwitchStateView.setDisplayedChild(State.Failure.ordinal());
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						//成功显示界面
						DebugLog.e("sam", "response " + response.toString());
						// The Success panel is shown before ErrorCode is checked, so an error
						// reply still leaves this panel visible.
						mSwitchStateView
						.setDisplayedChild(State.Success.ordinal());
						
						PurchaseResponse result = JSON.parseObject(response.toString(), PurchaseResponse.class);
						// Calling equals on the literal handles a null ErrorCode, which then takes
						// the login branch like any other value.
						if("E0001".equals(result.ErrorCode)){
							// 填充数据
							if (result.Thnames != null && result.Thnames.Thnames != null) {
								mAdapter = new PurchaseJournalCatelogListAdapter(
										getActivity(), result.Thnames.Thnames, mCode);
								mListView.setAdapter(mAdapter);
							}
						}else{//没有登录或登录已失效
							// getActivity() is null once the fragment is detached, and in that
							// case the reply is ignored.
							if(getActivity() != null){
								Toast.makeText(getActivity(), "没有登录或登录已失效", Toast.LENGTH_SHORT).show();
								ActivityLauncher.startLoginActivity(mContext);
								// A background thread waits 1000 ms after the login screen is
								// started, then finishes the host activity if the fragment is
								// still attached.
								new Thread(){
									@Override
									public void run() {
										try {
											sleep(1000);
											if(getActivity() != null)
												getActivity().finish();
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									}
								}.start();
								
							}
						}
					}
				});
	}

	/**
	 * fastjson maps keys to public fields by name, e.g.
	 * {"ErrorCode":"E0001","Thnames":{"Count":1,"Thnames":[{"Thname":…}]}}.
	 */
	static class PurchaseResponse {
		public String ErrorCode;
		public String ErrorMessage;
		public ThnamesBean Thnames;
	}

	static class ThnamesBean {
		public int Count;
		public List<ThnamesChildBean> Thnames;
	}

	/**
	 * Public and Serializable, with a fixed serialVersionUID, because the adapter receives these
	 * items.
	 */
	public static class ThnamesChildBean implements Serializable {
		private static final long serialVersionUID = 1L;
		public String Thname;
		public String Title;
		public String BuyTime;
		@Override
		public String toString() {
			return "ThnamesChildBean [Thname=" + Thname + ", Title=" + Title
					+ ", BuyTime=" + BuyTime + "]";
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterBroadcast();
	}
	
	private void unregisterBroadcast(){
		// Unregisters the same receiver instance that registerBroadcast added.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadQueu);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name, so statistics measure the
		// time this page is visible.
		StatService.onPageStart(getActivity(),  "PurchaseJournalCatelogFragment");  
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(),  "PurchaseJournalCatelogFragment");  
	}
}
