/*
 * Shows a ranked list of journals. init attaches an empty adapter to the list, then posts a JSON
 * request for page 1, and the reply either fills the list or switches the ViewAnimator to another
 * child. Child 1 holds the list, child 2 follows any request, status or parse failure, child 3
 * follows an empty result, and child 0 is shown while a retry reloads. mBinding is set in
 * onCreateView, and init, the request callbacks and onClick all depend on it.
 */
package app.journal.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.base.ui.LazyFragment;
import app.binding.MonitorDetailBinding;
import decoration.SpaceItemDecoration;
import log.Logger;
import app.magazine.adapter.MagazineAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JOU.JOU0001;
import com.drarorel.client.bean.REQ.REQ0000;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 【期刊】 热点期刊列表页面
 *
 * 页面采用了 {@link app.binding.MonitorDetailBinding} 显示期刊列表数据
 */
public class JournalRankFragment extends LazyFragment implements View.OnClickListener {

    private MonitorDetailBinding mBinding;

    /**
     * 显示热点期刊数据排序列表数据
     */
    private void showJournals(List<JOU0001> journals) {
        // A null or empty list selects child 3 instead of the list.
        if (journals == null || mBinding == null || journals.size() <= 0) {
            ViewAnimatorUtils.showChild(mBinding.animator, 3);
        } else {
            ViewAnimatorUtils.showChild(mBinding.animator, 1);
            mBinding.monitorView.setSuccess(journals);
            mBinding.monitorView.S();
            // The subtitle shows the count, so 30 journals give 共30本.
            mBinding.subtitleText.setText(TextFormats.formatLocale("共%s本", journals.size()));
        }
    }

    /**
     * 加载热点期刊数据排序的首页数据
     */
    private void loadFirstPage() {
        requestPage(1);
    }

    /**
     * 加载热点期刊数据排序
     *
     * @param pageIndex 页码
     */
    private void requestPage(int pageIndex) {
        // The body holds fixed literal codes, the page index and a page size of 30. requestPage is
        // only called with page 1 here.
        String json = JSON.toJSONString(new REQ0000("CJFD", "RMTJ", pageIndex, 30, "SJZW"));
        HttpRequests.post("V5", ApiUrls.V4(), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.debug("返回数据为:" + response);
                try {
                    JSONObject result = JSON.parseObject(response);
                    // A missing errorcode yields null, and unboxing it in the comparison below
                    // throws into the catch. A reply that fails to parse or lacks rows also ends
                    // there. Only errorcode 1 counts as success.
                    Integer errorCode = result.getInteger("errorcode");
                    if (errorCode == 1) {
                        // The rows array is serialized back to text and parsed again as a list of
                        // JOU0001.
                        List<JOU0001> journals = JSON.parseArray(result.getJSONArray("rows").toJSONString(), JOU0001.class);
                        showJournals(journals);
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.animator, 2);
                    }
                } catch (Exception error) {
                    ViewAnimatorUtils.showChild(mBinding.animator, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // Transport failures end on the same child as a bad reply, so one retry click
                // covers both.
                ViewAnimatorUtils.showChild(mBinding.animator, 2);
            }
        });
    }

    /**
     * 创建 热点期刊排序页面 Fragment
     *
     * @return 返回 热点期刊排序页面
     */
    public static JournalRankFragment newInstance() {
        return new JournalRankFragment();
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        // Starts empty; showJournals later hands the rows to monitorView.
        MagazineAdapter adapter = new MagazineAdapter(new ArrayList<>());
        mBinding.monitorView.setCompatAdapter(adapter);
        mBinding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), R.drawable.list_divider_padding_left_medium, false));
    }

    /**
     * 页面初始化方法
     */
    @Override
    public void init() {
        // The adapter is attached before the request so that the reply has a list to fill.
        initView();
        loadFirstPage();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // A retry shows child 0 and reloads from page 1.
        if (v.getId() == R.id.jour_choose_failure) {
            ViewAnimatorUtils.showChild(mBinding.animator, 0);
            loadFirstPage();
        } else if (v.getId() == R.id.more_magazine_button) {
            ActivityNavigator.startJournalChannel(getContext());
        }
    }

    /**
     * 当 Fragment 的"布局"被创建时执行的方法
     *
     * @param inflater           LayoutInflater 对象，通过它可以获得窗口对象的布局
     * @param container          ViewGroup 对象 container 对象
     * @param savedInstanceState Bundle 对象， 它保存了 fragmentActivity 的状态
     * @return 页面的根布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The binding's click listener routes the
        // layout's clicks to onClick.
        mBinding = MonitorDetailBinding.inflate(inflater, container, false);
        mBinding.setClickListener(this);
        return mBinding.getRoot();
    }

}
