/*
 * Shows a newspaper's info header and its article list for one issue date. The code, year, month
 * and day are read from the "JCU0100" argument in onCreate. onViewCreated sets up the header
 * views, the follow-state badge, the list adapter and a local broadcast receiver, and then
 * requests the paper info. A successful info response fills the header, tells a host
 * CatalogFilterListener about the paper, and only then requests the article list. The header and
 * adapter are attached to the list only when that list request succeeds. The isDestroyed flag
 * makes success callbacks that arrive after onDestroyView return without touching views.
 */
package app.catalog3;

import app.broadcast.AppBroadcasts;
import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import app.base.ui.BaseFragment;
import app.binding.ListBinding;
import app.follow.FollowDialogs;
import app.activity.ActivityNavigator;
import app.magazine.adapter.NameListAdapter;
import app.net2.HttpRequests;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.NewsPaperBaseBean;

import java.util.ArrayList;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import common.SyncReceiver;

import filter.CatalogFilterListener;

import log.Logger;

/**
 * 报纸信息页面
 */
public class NewspaperDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Inflated with no parent in onCreateView and added to the list only after articles arrive, so
     * its views can be filled before it is shown.
     */
    private View headerView;
    private ListBinding binding;
    private NameListAdapter adapter;
    public JCU0100 jcu;

    private String code;
    private String year;
    private String month;
    private String day;
    /**
     * Backing list for the article rows. List positions are offset by one from it because of the
     * header.
     */
    private ArrayList articleList;
    private ImageView logoView;
    private String logoUrl;
    private TextView dateText;
    private TextView typeText;
    private TextView provinceText;
    private TextView unitText;
    private ViewAnimator stateAnimator;
    private CatalogFilterListener listener;
    private SubscribeChangeReceiver subscribeReceiver;
    /**
     * Set in onDestroyView and cleared when the view is created again. Success callbacks check it
     * before parsing.
     */
    private boolean isDestroyed;


    /**
     * The date line is built from the argument fields, not from the response. Example: year
     * "2020", month "3", day "5" gives "2020年3月5日".
     */
    private void bindPaperInfo(NewsPaperBaseBean paper){
        //同步上方信息
        dateText.setText(String.format("%s年%s月%s日", year, month, day));
        // The separator after the type is added only when the type is non-blank, so a missing type
        // leaves the field empty.
        typeText.setText(TextFormatter.isBlank(paper.getType()) ? "" : paper.getType()+"  |    ");
        provinceText.setText(paper.getProvince());
        unitText.setText(paper.getUnit());
        com.bumptech.glide.Glide.with(logoView).load(logoUrl)
                .apply(new RequestOptions().placeholder(R.drawable.music_cover))
                .into(logoView);
        //加载列表
        loadArticleList();
        //同步到pond
        updateSubscription(paper);
    }

    /**
     * Status 2 opens the follow dialog with "1" and status 0 with "0". Any other status opens
     * nothing. Assumes jcu is non-null.
     */
    private void showPressDialog() {
        switch (SyncReceiver.getJournalStatus(jcu.getCode())) {
            case 2:
                FollowDialogs.showFollowDialog(jcu.toPressBean(), getFragmentManager(), "1");
                break;
            case 0:
                FollowDialogs.showFollowDialog(jcu.toPressBean(), getFragmentManager(), "0");
                break;
        }
    }

    /**
     * The order matters: the views are needed by updateStateView, the adapter must exist before
     * the list callback uses it, and the receiver is registered before loading starts.
     */
    private void init() {
        initView();
        updateStateView();
        initData();
        registerReceiver();
        loadData();
    }


    private void initData() {
        adapter = new NameListAdapter(getActivity());
    }

    private void initView() {
        binding.listView.setOnItemClickListener(this);
        dateText = headerView.findViewById(R.id.pound_item_date);
        typeText = headerView.findViewById(R.id.pound_item_type);
        provinceText = headerView.findViewById(R.id.pound_meta_city);
        unitText = headerView.findViewById(R.id.pound_meta_unit);
        stateAnimator = headerView.findViewById(R.id.follow_anim_group);
        logoView = headerView.findViewById(R.id.journal_cover);
        logoView.setOnClickListener(this);
        stateAnimator.setOnClickListener(this);

    }

    private void loadArticleList() {
        // The list is requested only from bindPaperInfo, so it depends on a successful info
        // response.
        String listUrl = ApiUrls.catalogCcndUrl(code, year, month, day);
        HttpRequests.getFromUrl("V5", listUrl, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.print("sam success " + response);
                    if (isDestroyed) return;
                    JSONObject data = JSON.parseObject(response);
                    // Here success is an integer errorcode equal to 1. The info request instead
                    // uses a string errorCode.
                    if (1 == data.getIntValue("errorcode")) {
                        JSONArray array = data.getJSONArray("rows");
                        articleList = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            String name = item.getString("FileName");
                            String title = item.getString("Title");
                            // Each row keeps only its FileName and Title.
                            articleList.add(new NDI0100(name, title));
                        }
                        adapter.setItems(articleList);
                        //加载header视图，顺序不能错
                        binding.listView.addHeaderView(headerView);
                        binding.listView.setAdapter(adapter);
                        // Child 1 of the list animator is the content, child 2 the error state,
                        // and child 0 the loading state shown on retry.
                        ViewAnimatorUtils.showChild(binding.animator, 1);
                    }else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                }catch (Exception e){
                    // Any parse or missing-field exception falls back to the error state.
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

        });

    }

    private void loadData() {
        //加载报纸信息和列表
        loadPaperInfo();

    }

    private void loadPaperInfo() {

        // Success requires errorCode "E0001" and a non-null content object. Any other response
        // shows the error state.
        HttpRequests.getFromUrl("V5", ApiUrls.newspaperInfoUrl(code), new ResponseCallback<String>() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.print("sam success " + response);
                    if (isDestroyed) return;
                    JSONObject data = JSON.parseObject(response);
                    String error = data.getString("errorCode");
                    if ("E0001".equals(error)) {
                        JSONObject content = data.getJSONObject("content");
                        if (content != null){
                            // Each missing string field becomes an empty string, so the bean never
                            // receives null from these five fields.
                            String paperCode = (content.getString("code") == null? "" : content.getString("code"));
                            String paperName = (content.getString("name") == null? "" : content.getString("name"));
                            String paperType = (content.getString("type") == null? "" : content.getString("type"));
                            String unit = (content.getString("unit") == null? "" : content.getString("unit"));
                            String city = (content.getString("province") == null? "" : content.getString("province"));
                            // If the fragment is no longer added, nothing is bound and the
                            // animator is left unchanged.
                            if (isAdded())
                                bindPaperInfo(new NewsPaperBaseBean(paperCode, paperName, paperType, unit, city));
                        }else {
                            ViewAnimatorUtils.showChild(binding.animator, 2);
                        }
                    }else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                }catch (Exception e){
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        });
    }

    // 同步到订阅库里
    private void updateSubscription(NewsPaperBaseBean paper) {
        // Passes the paper's code, name and unit, with an empty fourth argument.
        if (listener != null && paper != null) {
            listener.onFilterChanged(paper.getCode(), paper.getName(), paper.getUnit(), "");
        }
    }

    /// ----------------------------------------------------------------------------------------
    /// Public Methods
    /// ----------------------------------------------------------------------------------------

    public static NewspaperDetailFragment newInstance(JCU0100 jcu) {
        // Same argument key that readArguments reads back.
        NewspaperDetailFragment fragment = new NewspaperDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", jcu);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        // Without an argument, every date part and the code become empty strings, and the logo URL
        // is still built from the empty code.
        jcu = getArguments().getParcelable("JCU0100");
        day = (jcu == null ? "" : jcu.getDay());
        code = (jcu == null ? "" : jcu.getCode());
        year = (jcu == null ? "" : jcu.getYear());
        month = (jcu == null ? "" : jcu.getMonth());
        logoUrl = ApiUrls.newspaperPngUrl(code);
        Logger.log(jcu == null ? "mJCU0100 = null" : jcu.toString());
        // This is reset on each onCreate and again in onViewCreated, so a recreated view accepts
        // responses again.
        isDestroyed = false;
    }

    /// ----------------------------------------------------------------------------------------
    /// Private Classes - 用于刷新页面的广播接收器
    /// ----------------------------------------------------------------------------------------

    private void registerReceiver() {
        // A new receiver is created on every view creation and is unregistered in onDestroyView.
        subscribeReceiver = new SubscribeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_JOURNAL_SUB_CHANGE);
        ReceiverUtils.registerLocalReceiver(getContext(), subscribeReceiver, filter);
    }

    class SubscribeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the subscription-change action is handled. Other actions are ignored.
            switch (intent.getAction()) {
                case AppBroadcasts.ACTION_APP_JOURNAL_SUB_CHANGE:
                    postRefresh();
                    break;
            }
        }
    }

    private void postRefresh() {
        // Re-reads the follow status one second after the broadcast. The null check covers
        // broadcasts that arrive before initView has run.
        if (stateAnimator != null) stateAnimator.postDelayed(() -> updateStateView(), 1000);
    }

    private void updateStateView() {
        // Status 0 shows child 1 and status 2 shows child 0. Other statuses leave the badge
        // unchanged.
        switch (SyncReceiver.getJournalStatus(jcu.getCode())) {
            case 0:
                ViewAnimatorUtils.showChild(stateAnimator, 1);
                break;
            case 2:
                ViewAnimatorUtils.showChild(stateAnimator, 0);
                break;
        }
    }

    private void unregisterReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), subscribeReceiver);
    }

    //---------------------------------------------------------------------------------------
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only when the host implements CatalogFilterListener. Otherwise updateSubscription
        // does nothing.
        if (context instanceof CatalogFilterListener) {
            listener = (CatalogFilterListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so the code and date are set before any request is built.
        readArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null root means no layout parameters from a parent are applied when the header is
        // inflated.
        headerView = inflater.inflate(R.layout.newspaper_info_header,null);
        binding = ListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.q();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and setting the flag here stop broadcasts and late success responses from
        // reaching views that no longer exist.
        unregisterReceiver();
        isDestroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header. Example: position 3 opens the article at index 2.
        if (position > 0)
            //点击跳转
            ActivityNavigator.startNewNode(getContext(), (NDI0100) articleList.get(position-1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the flag set by a previous onDestroyView before any new request is started.
        isDestroyed = false;
        init();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.follow_anim_group:
                showPressDialog();
                break;
            // Retry shows the loading child and reloads the paper info, which in turn reloads the
            // list.
            case R.id.list_retry:
                // 点击刷新
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case R.id.journal_cover:
                //点击图片
                ActivityNavigator.startNewpaperAbout(getContext(), jcu);
                break;

        }
    }
}
