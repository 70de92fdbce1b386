/*
 * Posts a fixed request to the recommend-list URL and shows the returned rows in a list inside a
 * switcher, together with a count label. onViewCreated sets up the adapter and divider, then calls
 * loadData, which serializes a REQ0000 to JSON and posts it. A response is accepted only when its
 * "errorcode" is 1; its "rows" array is then parsed into PDU0003 items, shown in the list and
 * counted in mNumView. Any other code, an unparsable body, a network failure or an empty list all
 * end on child 2. reLoad selects child 0 and posts again, and a tap on the layout opens another
 * screen through ActivityNavigator.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0000;
import com.drarorel.client.bean.product.PDU0003;
import com.drarorel.client.bean.REQ.REQ0000;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.subs.adapter.ThinkTodayMustReadAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DrawableDividerDecoration;
import com.lanvarix.http.client.library.callback.TextHttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ThinkTodayMustReadFragment extends BaseFragment3 {

    @BindView(R.id.today_must_read_switch)
    ViewAnimator mSwitcher;

    @BindView(R.id.today_must_read_num)
    TextView mNumView;

    @BindView(R.id.today_must_read_content)
    TangramView mRecycleView;

    private ArrayList<PDU0000> items = new ArrayList<>();

    public static ThinkTodayMustReadFragment newInstance() {
        return new ThinkTodayMustReadFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_today_must_read;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        ThinkTodayMustReadAdapter adapter = new ThinkTodayMustReadAdapter(items);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DrawableDividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    /**
     * Example: with 7 rows, child 1 is selected, the list receives all 7, and the count label is
     * formatted with 7.
     */
    private void showResult(List<PDU0003> results) {
        // mRecycleView is null once the bindings are cleared, so a late response after unbind
        // falls to the else branch.
        if (results != null && mRecycleView != null && results.size() > 0) {
            ViewAnimatorUtils.switchTo(mSwitcher, 1);
            mRecycleView.setSuccess(results);
            mRecycleView.notifyDataChanged();
            mNumView.setText(FormatUtils.format("共%s本", results.size()));
        } else {
            // An empty or null list selects the same child 2 that showFailure uses, so the two
            // cases look identical on screen.
            ViewAnimatorUtils.switchTo(mSwitcher, 2);
        }

    }

    private void showFailure() {
        ViewAnimatorUtils.switchTo(mSwitcher, 2);

    }

    private void loadData() {
        final String requestURL = ApiUrls.getRecommendListUrl(); // 数据服务接口URL.
        // The constructor arguments are fixed, so every load and every reload sends the same
        // request body.
        REQ0000 request = new REQ0000("TUSH", "JRBD", 1, 30, "SJZW");
        final String requestData = JSON.toJSONString(request);
        Logger.d("请求参数:" + requestData);
        ApiClient.post("V5", requestURL, requestData, new TextHttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.d("[返回数据为：]" + response);
                try {
                    JSONObject resultObject = JSON.parseObject(response);
                    Integer errorcode = resultObject.getInteger("errorcode");
                    // errorcode is unboxed for this comparison, so a response without that key
                    // throws here and is handled by the catch, which calls showFailure.
                    if (1 == errorcode) {
                        // The rows are written back to text and parsed again so that fastjson maps
                        // each element to PDU0003; a missing "rows" key throws and ends in
                        // showFailure.
                        String rows = resultObject.getJSONArray("rows").toJSONString();
                        List<PDU0003> results = JSON.parseArray(rows, PDU0003.class);
                        showResult(results);
                    } else {
                        showFailure();
                    }

                } catch (Exception exception) {
                    showFailure();
                }
            }
        });
    }

    @OnClick(R.id.today_must_read_failure)
    public void reLoad() {
        // Child 0 is shown until the callback selects child 1 or 2.
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadData();
    }

    @OnClick(R.id.today_must_read_layout)
    public void enterMore() {
        // Uses getContext, which is null if the fragment has been detached.
        ActivityNavigator.startThinkTodayMustRead(getContext());
    }

}
