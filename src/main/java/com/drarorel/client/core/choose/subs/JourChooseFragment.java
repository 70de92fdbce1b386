/*
 * Shows a single batch of journals, fetched once from the channel list endpoint with a JSON body
 * built from REQ0000; there is no load-more paging. init sets up the list and loads page 1. The
 * response picks the content, failure or empty child of mSwitcher, and a click on the failure view
 * starts the same request again.
 */
package com.drarorel.client.core.choose.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.JOU.JOU0001;
import com.drarorel.client.bean.REQ.REQ0000;
import app.magazine.adapter.MagazineAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class JourChooseFragment extends BaseFragment2 {

    @BindView(R.id.jour_choose_count)
    TextView mCountView;

    @BindView(R.id.jour_choose_holder)
    TangramView mTangramView;

    @BindView(R.id.jour_choose_switcher)
    ViewAnimator mSwitcher;

    public JourChooseFragment() {
    }

    public static JourChooseFragment newInstance() {
        return new JourChooseFragment();
    }

    /**
     * No load-more or retry listener is attached, so the list only ever receives the page 1
     * response.
     */
    private void initView() {
        MagazineAdapter adapter = new MagazineAdapter(new ArrayList<>());
        mTangramView.setCompatAdapter(adapter);
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTangramView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }


    /**
     * 在当前界面显示期刊列表
     *
     * @param list 期刊列表
     */
    private void showJournals(List<JOU0001> list) {
        // A null list, an empty list or an unbound list view each show empty child 3 instead of
        // content.
        if (list == null || mTangramView == null || list.size() <= 0)
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
        else {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            mTangramView.setSuccess(list);
            mTangramView.setLoadComplete();
            // %s formats the int count as text, e.g. 共30本 for a full page of 30.
            mCountView.setText(StringUtils.format("共%s本", list.size()));
        }
    }

    private void loadFirstPage() {
        loadPage(1);
    }

    /**
     * The given page and a page size of 30 go into REQ0000 together with fixed codes, and the
     * object is serialized as the JSON body.
     */
    private void loadPage(int page) {
        String params = JSON.toJSONString(new REQ0000("CJFD", "RMTJ", page, 30, "SJZW"));
        ApiClient.sendJson("V5", ApiUrls.channelListUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String result) {
                Logger.d("返回数据为:" + result);
                try {
                    JSONObject object = JSON.parseObject(result);
                    // getInteger returns null when errorcode is absent. Unboxing that null throws,
                    // and the catch turns it into failure child 2.
                    if (object.getInteger("errorcode") == 1) {
                        List<JOU0001> list = JSON.parseArray(object.getJSONArray("rows").toJSONString(), JOU0001.class);
                        showJournals(list);
                    } else ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } catch (Exception error) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    @Override
    public void init() {
        initView();
        loadFirstPage();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_jour_choose;
    }

    @OnClick({R.id.jour_choose_more, R.id.jour_choose_failure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jour_choose_more:
                ActivityNavigator.startJournalChannel(getContext());
                break;
            // Shows child 0 and requests page 1 again, since this screen keeps no page state to
            // resume.
            case R.id.jour_choose_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                loadFirstPage();
                break;
        }
    }

}
