/*
 * Loads, lazily, the full list of journals for the tag passed in the arguments and shows it as a
 * single page with a count. init, an override of LazyFragment, reads the tag and prepares the list
 * and adapter but fetches nothing. loadData then runs from onActivityCreated when the page is
 * visible, or from onUserVisible once initialized, in both cases only while loaded is false. Any
 * failure clears loaded, so the next visibility or the retry click requests again. No load-more
 * listener is registered, and the footer is set to no-more once rows arrive.
 */
package app.catalog3;

import app.base.ui.LazyFragment;
import app.activity.ActivityNavigator;
import app.binding.MonitorBottomBinding;
import holders.ViewHolderFactory;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0200;
import com.drarorel.client.bean.REQ.REQ0000;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import log.Logger;

public class TaggedListFragment extends LazyFragment implements View.OnClickListener {

    // 主题信息和是否加载的标志位
    private String tag;
    /**
     * Set true as soon as onSuccess runs and cleared on every failure branch. An errorcode-1
     * response therefore stops further loads even when its rows are empty.
     */
    private boolean loaded = false;
    private List items;
    private ViewHolderFactory adapter;
    private MonitorBottomBinding binding;

    /**
     * 更新主题期刊列表
     *
     * @param items 主题期刊列表
     */
    private void bindItems(List items) {
        // Non-empty rows show a count, so 12 rows give 共12本. Null or empty rows show switcher
        // child 2.
        if (items != null && binding != null && items.size() > 0) {
            // 设置标签信息
            binding.rightText.setText(TextFormats.formatLocale("共%s本", items.size()));
            // 绑定适配器
            adapter.setData(items);
            binding.monitorView.setCompatAdapter(adapter);
            // Everything arrived in one request, so the footer goes straight to no-more.
            binding.monitorView.showNoMore();
            ViewAnimatorUtils.showChild(binding.switcher, 1);
        } else {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }

    /**
     * 根据给定主题加载出所有相符的期刊
     */
    private void loadData() {
        // Only tag varies between instances; the other arguments are fixed. tag is passed as is
        // and can be null when no arguments were set.
        REQ0000 request = new REQ0000("CJFD", tag, 1,
                30, "SJZW");
        String params = JSON.toJSONString(request);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellListUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                loaded = false;
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                Logger.debug("返回数据为:" + content);
                try {
                    // Set before parsing, then cleared again in the errorcode and exception
                    // branches.
                    loaded = true;
                    JSONObject jsonObject = JSON.parseObject(content);
                    int errorCode = jsonObject.getInteger("errorcode");
                    if (errorCode == 1) {
                        String rawRows = jsonObject.getJSONArray("rows").toJSONString();
                        List<HRU0200> rows = JSON.parseArray(rawRows, HRU0200.class);
                        // Rows replace the contents of the list kept since initView on every
                        // successful call.
                        items.clear();
                        items.addAll(rows);
                        bindItems(items);
                    } else {
                        loaded = false;
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } catch (Exception e) {
                    loaded = false;
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    public static TaggedListFragment newInstance(String tagKey) {
        TaggedListFragment fragment = new TaggedListFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tagKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 从页面的传入参数中解析出当前页面需要的参数
     */
    private void readArguments() {
        // Without arguments, tag keeps its null default.
        if (getArguments() != null) {
            tag = getArguments().getString("TAG");
        }
    }

    /**
     * 根据参数初始化布局和基本参数，但是没有加载数据内容
     */
    private void initView() {
        // Created once here. loadData clears and refills this same list on each success.
        items = new ArrayList();
        adapter = new ViewHolderFactory();
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(
                getContext(), R.drawable.recycler_bottom_divider, false));
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Loads only after init has run and no good response is held yet.
        if (isInitialized() && !loaded) {
            loadData();
        }
    }

    @Override
    public void init() {
        readArguments();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that is already visible when its activity is created.
        if (getUserVisibleHint() && !loaded) {
            loadData();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tagged_list_right_text) {
            ActivityNavigator.startJournalChannel(getContext());
        } else if (id == R.id.journal_week_rank_failure) {
            // The retry shows child 0 while the same tag is requested again.
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MonitorBottomBinding.inflate(inflater, container, false);
        // Routes clicks from the layout to onClick, including the retry view.
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
