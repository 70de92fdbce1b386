/*
 * Shows the logged-in user's purchased journals from a local table and refreshes them from the
 * server on pull-down. When the view is created, prepData reads the stored rows for the user name
 * into mList, initView binds that list to an adapter and the pull frame, and two receivers listen
 * for login success and account switch. Each of those broadcasts reloads the rows from the table
 * and starts an automatic pull, which calls loadData. An "E0001" reply with entries is inserted
 * into the table and replaces the list; any other code shows a toast and opens login. Tapping a
 * row opens PurchaseJournalActivity with that row's code and title.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.PurchaseJournalActivity;
import com.drarorel.client.adapter.PurchaseJournalListAdapter;
import com.drarorel.client.bean.PurchasedBean;
import com.drarorel.client.database.table.Purchaseds;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

/** 
 * @category 已购期刊界面 
 */
public class PurchaseJournalFragment extends Fragment implements
		AdapterView.OnItemClickListener, PtrHandler {

	private View mRootView;
	private Context mContext;
	private ListView mListView;
	private TextView mEmptyView;
	private PtrClassicFrameLayout mPtrFrame;

	/**
	 * The adapter is built from this instance in initView; after that it is only changed in place
	 * with clear and addAll, each time followed by notifyDataSetChanged.
	 */
	private List<PurchasedBean> mList = new ArrayList<PurchasedBean>();
	private PurchaseJournalListAdapter mAdapter = null;

	public static PurchaseJournalFragment getInstance() {
		PurchaseJournalFragment p = new PurchaseJournalFragment();
		return p;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated against the container without attaching, since the fragment manager adds the
		// returned view itself; the view is kept and reused when the view is re-created.
		if (mRootView == null)
			mRootView = inflater.inflate(R.layout.fragment_purchase_journal,
					container, false);
		// A reused view may still be in its old parent, and a view cannot have two parents, so it
		// is detached before being returned.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.d("sam", getTag() + " onViewCreated");
		init();
	}

	/**
	 * @category 入口
	 */
	void init() {
		// prepData must come before initView, because initView gives mList to the adapter; the
		// broadcasts are registered last because their handlers use mAdapter and mPtrFrame.
		prepData();
		initView();
		registerBroadcast();
	}

	/**
	 * @category 初始化视图
	 */
	private void initView() {
		mListView = (ListView) mRootView
				.findViewById(R.id.lv_fg_person_purchase);
		mEmptyView = (TextView) mRootView.findViewById(R.id.view_empty);
		mPtrFrame = (PtrClassicFrameLayout) mRootView
				.findViewById(R.id.subsc_ptrframe_holder_view);

		// The TextView is shown in place of the list while the adapter reports no rows.
		mListView.setEmptyView(mEmptyView);
		mAdapter = new PurchaseJournalListAdapter(getActivity(), mList);
		mListView.setAdapter(mAdapter);

		// Lets the pull header keep its last-update time tied to this fragment.
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mListView.setOnItemClickListener(this);
		mPtrFrame.setPtrHandler(this);
	}

	/**
	 * @category 准备数据
	 */
	void prepData() {
		String username = AccountUtil.getUserName(getActivity());

		// With no stored user name the list starts empty rather than querying the table.
		if (!XString.isEmpty(username)) {
			mList = Purchaseds.getInstance(getActivity()).queryPurchases(
					username);
		} else {
			mList = new ArrayList<PurchasedBean>();
		}
		DebugLog.e("sam", mList.toString());
	}

	/**
	 * @category 得到网络数据
	 */
	void loadData() {

		// The statistics event is recorded on every refresh, before the request is sent.
		StatService.onEvent(getActivity(), "同步已购期刊", "同步已购期刊");
		RequestParams params = new RequestParams();
		params.put("uid", AccountUtil.getLoginUID(getActivity()));
		Log.e("sam", "uid " + AccountUtil.getLoginUID(getActivity()));
		CnkiRestClient.get(
				ApiUrls.getPurchasedJourna(AccountUtil
						.getLoginUID(getActivity())), null,
				new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						DebugLog.e("sam", "result" + response);
						fillData(response.toString());
						// Each of the three callbacks ends the refresh, so the pull header
						// collapses whether or not data arrived.
						mPtrFrame.refreshComplete();
					};

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mPtrFrame.refreshComplete();
					};

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mPtrFrame.refreshComplete();
					}

				});
	}

	/**
	 * @category 填充数据
	 * @param data
	 */
	private void fillData(String data) {
		PurchaseResponse result = JSON.parseObject(data,
				PurchaseResponse.class);
		// A successful code with an empty or missing list changes nothing, so the rows already
		// shown stay.
		if ("E0001".equals(result.ErrorCode)) {
			// 填充数据
			if (result.Thnames != null && result.Thnames.Thnames != null
					&& result.Thnames.Thnames.size() > 0) {
				// Cleared only once the reply holds at least one entry; for example, a reply with
				// 3 entries replaces whatever was shown with exactly those 3 rows, stored first.
				mList.clear();
				// 保存到数据库中
				mList.addAll(save2Database(result.Thnames.Thnames));
				mAdapter.notifyDataSetChanged();
			}
		} else {// 没有登录或登录超时
			Toast.makeText(getActivity(), "没有登录或登录已超时", Toast.LENGTH_SHORT)
					.show();
			ActivityLauncher.startLoginActivity(mContext);
		}
	}

	static class PurchaseResponse {
		public String ErrorCode;
		public String ErrorMessage;
		public ThnamesBean Thnames;
	}

	static class ThnamesBean {
		public List<ThnamesChildBean> Thnames;
	}

	public static class ThnamesChildBean implements Serializable {

		private static final long serialVersionUID = 1L;

		public String Thname;

		public String Title;
	}

	/**
	 * Both receivers do the same thing: reload from the table and then pull from the server.
	 */
	BroadcastReceiver loginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			refreshList(true);
		}
	};

	BroadcastReceiver switchUserReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			refreshList(true);
		}
	};

	/**
	 * @category 注册广播
	 */
	private void registerBroadcast() {
		IntentFilter loginFilter = new IntentFilter(
				"com.drarorel.client.login.success");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				loginReceiver, loginFilter);

		IntentFilter swtichUserFilter = new IntentFilter(
				"com.drarorel.client.acount.switch");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				switchUserReceiver, swtichUserFilter);
	}

	/**
	 * 
	 * @category 更新列表
	 * @param refresh
	 *            true刷新数据
	 * 
	 */
	private void refreshList(boolean refresh) {
		// The user name is read again on each call, so after an account switch the rows belong to
		// the new user; with no user name the list is left empty.
		String userName = AccountUtil.getUserName(getActivity());
		mList.clear();
		DebugLog.d("sam", "userName" + userName);
		if (!XString.isEmpty(userName)) {
			DebugLog.d("sam", ""
					+ Purchaseds.getInstance(getActivity())
							.queryPurchases(userName).toString());
			mList.addAll(Purchaseds.getInstance(getActivity()).queryPurchases(
					userName));
		}
		mAdapter.notifyDataSetChanged();
		if (refresh) {
			// autoRefresh starts the pull programmatically, which leads to onRefreshBegin and then
			// loadData.
			mPtrFrame.autoRefresh();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Closes any pull refresh still showing when the page returns to the foreground.
		mPtrFrame.refreshComplete();
		StatService.onPageStart(getActivity(),  "PurchaseJournalCatelogFragment");  
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(),  "PurchaseJournalCatelogFragment");  
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterBroadcast();
	}

	/**
	 * Removes both receivers registered in registerBroadcast; any exception raised here is
	 * ignored.
	 */
	private void unregisterBroadcast() {
		try {
			LocalBroadcastManager.getInstance(getActivity())
					.unregisterReceiver(loginReceiver);
			LocalBroadcastManager.getInstance(getActivity())
					.unregisterReceiver(switchUserReceiver);
		} catch (Exception e) {

		}
	}

	/**
	 * @category 保存到数据库
	 * @param list
	 */
	private ArrayList<PurchasedBean> save2Database(
			List<ThnamesChildBean> list) {
		// Builds one PurchasedBean per entry from the current user name, Thname and Title, inserts
		// all of them in one call and returns that same list, so the screen shows what was stored;
		// for 3 entries the list is sized 3 up front.
		ArrayList<PurchasedBean> base = new ArrayList<PurchasedBean>(
				list.size());
		PurchasedBean baseBean = null;
		String username = AccountUtil.getUserName(getActivity());
		for (int i = 0; i < list.size(); i++) {
			baseBean = new PurchasedBean(username, list.get(i).Thname,
					list.get(i).Title);
			base.add(baseBean);
		}
		Purchaseds.getInstance(getActivity()).insertPurchases(base);
		return base;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
			View header) {
		// The pull only starts when the content cannot scroll further up, so a scrolled list
		// scrolls back first.
		return PtrDefaultHandler
				.checkContentCanBePulledDown(frame, content, header);
	}
	
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// The only caller of loadData in the shown code, so every server sync runs through a pull,
		// manual or automatic.
		loadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent purchaseIntnet = new Intent(getActivity(),
				PurchaseJournalActivity.class);
		// position indexes mList directly, which holds because no header views are added to the
		// list.
		purchaseIntnet.putExtra("code", mList.get(position).getThname());
		purchaseIntnet.putExtra("title", mList.get(position).getTitle());
		startActivity(purchaseIntnet);
		// Applies the slide-in animation to the activity just started.
		getActivity().overridePendingTransition(R.anim.msp_right_in,
				R.anim.msp_left_out);

	}

}
