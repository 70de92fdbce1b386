/*
 * Shows one fixed recommended journal list from a single request, with no further paging.
 * onViewCreated runs init, which sets up the recycler and then requests page 1 with 30 rows from
 * the shell list endpoint. The reply rows are parsed as JOU0001 items. viewAnimator shows child 1
 * for the list, 2 when the request or parsing fails and 3 when the list is empty. A click on the
 * failure view switches back to child 0 and requests again.
 */
package app.catalog3;

import app.base.ui.BaseFragment;
import app.activity.ActivityNavigator;
import app.binding.MonitorDetailBinding3;
import app.magazine.adapter.MagazineAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JOU.JOU0001;
import com.drarorel.client.bean.REQ.REQ0000;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import log.Logger;

public class RecommendListFragment extends BaseFragment implements View.OnClickListener {

    private MonitorDetailBinding3 binding;

    /**
     * 显示期刊列表
     *
     * @param result 期刊集合
     */
    private void showResult(List result) {
        // Only one page is ever requested, so the no-more footer is shown right after the rows are
        // set. The subtitle counts the rows received; for example, 30 rows show "共30本".
        if (result != null && binding != null && result.size() > 0) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            binding.monitorView.setSuccess(result);
            binding.monitorView.showNoMore();
            binding.subtitleText.setText(TextFormats.formatLocale("共%s本", result.size()));
        } else {
            // Covers both a null list and an empty rows array.
            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
        }
    }

    /**
     * 加载第一页数据
     */
    private void loadData() {
        requestPage(1);
    }

    /**
     * 根据当前的请求参数请求第page页数据
     *
     * @param page 请求的页数
     */
    private void requestPage(int page) {
        // Only page varies here. TaggedListFragment builds the same REQ0000 shape with its tag in
        // place of the second value.
        REQ0000 request = new REQ0000("CJFD", "RMTJ",
                page, 30, "SJZW");
        String params = JSON.toJSONString(request);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellListUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                Logger.debug("返回数据为:" + content);
                try {
                    JSONObject jsonObject = JSON.parseObject(content);
                    // getInteger gives null when errorcode is missing, and unboxing it throws;
                    // that case, like a missing rows array, lands in the catch and shows the
                    // failure child.
                    int errorCode = jsonObject.getInteger("errorcode");
                    if (errorCode == 1) {
                        List<JOU0001> rows = JSON.parseArray(
                                jsonObject.getJSONArray("rows").toJSONString(), JOU0001.class);
                        showResult(rows);
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    public static RecommendListFragment newInstance() {
        return new RecommendListFragment();
    }

    /**
     * 初始化数据
     */
    private void init() {
        initView();
        loadData();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The adapter starts empty; rows reach the screen through monitorView.setSuccess in
        // showResult.
        ArrayList items = new ArrayList();
        MagazineAdapter adapter = new MagazineAdapter(items);

        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(
                getContext(), R.drawable.recycler_bottom_divider, false));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Retry switches to child 0 and repeats the single page 1 request.
        if (id == R.id.journal_hot_recommend_failure) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
            loadData();
        } else if (id == R.id.recommend_list_right_text) {
            ActivityNavigator.startJournalChannel(getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MonitorDetailBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
