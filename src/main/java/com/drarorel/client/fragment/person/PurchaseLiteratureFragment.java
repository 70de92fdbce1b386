/*
 * Shows the signed-in user's purchased items from the SdDownLoad table in a list, and offers a
 * download dialog when a row is tapped. onCreate keeps the host activity as mContext.
 * onViewCreated then loads the data, finds the views, builds the adapter and registers three local
 * broadcast receivers. Each receiver reloads mList and mAllCodes and rebuilds the adapter.
 * onDestroyView unregisters them. mList feeds the adapter, and onItemClick checks each tapped
 * item's thname against mAllCodes.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseLiteatureAdapte;
import com.drarorel.client.bean.ActionBoxBean;
import com.drarorel.client.bean.SdDownLoadBean;
import com.drarorel.client.database.table.SdDownLoad;
import com.drarorel.client.database.tools.DownAgency;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.widget.actionbox.ActionBox;
import com.drarorel.cnkipayservice.AccountEntity;
import com.drarorel.cnkipayservice.ErrorMessageEntity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 已购文献
 */

public class PurchaseLiteratureFragment extends Fragment implements PtrHandler,
        AdapterView.OnItemClickListener {

    /**
     * A new adapter is created on every fillView, and onItemClick reads items through it, so a
     * click always resolves against the most recently loaded list.
     */
    private PurchaseLiteatureAdapte mAdapter = null;
    private ArrayList<SdDownLoadBean> mList; // 列表数据
    /**
     * Keys come from DownAgency for the current user and are matched against an item's thname;
     * with no user the map is empty, so every click then opens the download dialog.
     */
    private HashMap<String, Integer> mAllCodes; // 全部下载编码内容
    private ListView mListView; // 列表
    private Context mContext; // 上下文
    private View mRootView; // 视图
    private PtrClassicFrameLayout mPtrFrame; // 下拉刷新框架

    /**
     * 本地广播接收 - 用户登录状态 & 刷新界面
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload before rebuilding, because fillView builds the adapter from mList.
            initData();
            fillView();
        }
    };
    /**
     * 本地广播接收 - 切换用户 & 刷新界面
     */
    BroadcastReceiver switchUserReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
            fillView();
        }
    };

    /**
     * 本地广播接收 - 下载管理内容变化 刷新界面
     */
    BroadcastReceiver downReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
            fillView();
        }
    };

    public static PurchaseLiteratureFragment newInstance() {
        PurchaseLiteratureFragment fragment = new PurchaseLiteratureFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is captured here, once, and every later query and dialog uses it.
        prepData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is reused when the view is recreated, so it may still be attached to
        // its previous parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_purchase_literature,
                    container, false);
        }
        // Detaching is required because returning a view that already has a parent makes Android
        // throw IllegalStateException when it is added to the new container.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null)
            parent.removeView(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    void prepData() {
        mContext = getActivity();
    }

    void init() {
        // Order matters: initView must run before fillView, since fillView uses mListView, and
        // initData must run before it to fill mList. Receivers are registered last, so a broadcast
        // cannot reach fillView before the views exist.
        initData();
        initView();
        fillView();
        registerBroadcast();
    }

    /**
     * 初始化数据
     */
    void initData() {
        // Without a user name both collections are set to new empty ones rather than null, so
        // fillView shows an empty list and onItemClick never meets a null map.
        String username = AccountUtil.getUserName(mContext);
        if (!XString.isEmpty(username)) {
            mList = SdDownLoad.getInstance(mContext).querySdDownLoad(username);
            mAllCodes = DownAgency.getInstance(mContext).queryDownLoadsList(
                    username);
        } else {
            mList = new ArrayList<SdDownLoadBean>();
            mAllCodes = new HashMap<String, Integer>();
        }
    }

    /**
     * View对应的控件初始化
     */
    private void initView() {
        mListView = (ListView) mRootView
                .findViewById(R.id.lv_fg_person_purchase);
        mPtrFrame = (PtrClassicFrameLayout) mRootView
                .findViewById(R.id.subsc_ptrframe_holder_view);
        // The pull-to-refresh header records its last-update time against this fragment, and this
        // fragment also supplies the refresh callbacks.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(this);
    }

    /**
     * View填充数据
     */
    private void fillView() {
        mAdapter = new PurchaseLiteatureAdapte(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    /**
     * 注册本地广播
     */
    private void registerBroadcast() {
        // 用户登录状态变更
        IntentFilter loginFilter = new IntentFilter("com.drarorel.client.login.success");
        // Each action string must equal the one the sender broadcasts; every receiver registered
        // here is removed in unregisterBroadcast.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                loginReceiver, loginFilter);
        // 切换用户
        IntentFilter switchUserFilter = new IntentFilter(
                "com.drarorel.client.acount.switch");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                switchUserReceiver, switchUserFilter);
        // 下载管理内容变化
        IntentFilter downloadFilter = new IntentFilter(
                "com.drarorel.client.xdowns.change");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                downReceiver, downloadFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering on view teardown pairs with registering in onViewCreated, so a recreated
        // view does not leave duplicate receivers.
        unregisterBroadcast();
    }

    /**
     * 取消注册本地广播
     */
    private void unregisterBroadcast() {
        // Any exception thrown while unregistering is caught and ignored so teardown finishes.
        try {
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(loginReceiver);
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(switchUserReceiver);
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(downReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // Returning false means the pull gesture never starts a refresh.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause under the same page name; both strings must
        // match for the pair to be recorded.
        StatService.onPageStart(getActivity(), "PurchaseLiteratureFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseLiteratureFragment");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The item's thname is the key: if it is absent, the download dialog opens; if present,
        // only a toast is shown.
        if (!mAllCodes.containsKey(mAdapter.getItem(position).getThname())) {
            AccountEntity mAccount = new AccountEntity(
                    AccountUtil.getLoginUID(mContext),
                    AccountUtil.getUserName(mContext),
                    AccountUtil.getPassWord(mContext));
            // Code and message are Base64-encoded with NO_WRAP, so no line breaks are inserted;
            // getBytes uses the platform default charset.
            String errorCode = Base64.encodeToString("E0507".getBytes(),
                    Base64.NO_WRAP);
            String errorMessage = Base64.encodeToString("用户有权限下载".getBytes(),
                    Base64.NO_WRAP);
            ErrorMessageEntity errorMsg = new ErrorMessageEntity(errorCode,
                    errorMessage);
            // The dialog is kept in the static ActionBox.mActionBox, and it cannot be dismissed by
            // back or by an outside touch. It receives the heading, the item's thname and title, a
            // null fourth value, the account and the error entity.
            ActionBox.mActionBox = new ActionBox(mContext)
                    .builder()
                    .setDowLoad(
                            new ActionBoxBean("文件下载", mAdapter.getItem(position)
                                    .getThname(), mAdapter.getItem(position)
                                    .getTitle(), null, mAccount, errorMsg))
                    .setCancelable(false).setCanceledOnTouchOutside(false)
                    .show();
        } else {
            XToast.showDefaultToast(getActivity(), "已加入下载管理");
        }
    }
}
