/*
 * Shows one fixed list of recently added books. Once the view exists, it installs a RecyclerView
 * adapter and posts a single JSON request. The response either fills the list and the count, or
 * switches to an error child. The switcher children used are 1 for the list and 2 for the error
 * state; a click on the failure view shows child 0 and sends the same request again. The binding
 * field is set in onCreateView and read by every later method, so none of them may run before the
 * view is inflated.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.RelativeMonitorBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0004;
import com.drarorel.client.bean.REQ.REQ0000;

import decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import okhttp3.Headers;

import ui.bookadapter.ThesisAdapter;

//最近上新
public class RecentListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; every method that touches the views reads it.
     */
    private RelativeMonitorBinding binding;

    /**
     * A null or empty list, or a missing monitorView, goes to the error child instead of showing
     * an empty list. Example: three items show child 1 and the text 共3本.
     */
    private void showResults(List<PDU0004> list) {
        if (list == null || binding.monitorView == null || list.size() <= 0) {
            showErrorState();
            return;
        }
        ViewAnimatorUtils.showChild(binding.switcher, 1);
        binding.monitorView.setSuccess(list);
        // Load-more is finished right after this page because loadData asks for one page and never
        // requests another.
        binding.monitorView.finishLoadMore();
        binding.secondaryText.setText(TextFormats.formatLocale("共%s本", list.size()));
    }

    private void showErrorState() {
        ViewAnimatorUtils.showChild(binding.switcher, 2);
    }

    private void loadData() {
        // Always asks for page 1 with 30 rows; the other arguments go to the REQ0000 constructor
        // unchanged.
        REQ0000 book = new REQ0000("TUSH", "XSSJ", 1, 30, "SJZW");
        String postData = JSON.toJSONString(book);
        Logger.debug("请求参数:" + postData);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.shellListUrl(),
                postData,
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        showErrorState();
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String body) {
                        Logger.debug("[返回数据为：]" + body);
                        try {
                            final JSONObject object = JSON.parseObject(body);
                            // getInteger returns an Integer, so a missing errorcode is null and
                            // fails unboxing into the catch, like any other parse failure.
                            int result = object.getInteger("errorcode");
                            // Only errorcode 1 counts as success; any other value falls through to
                            // showErrorState.
                            if (result == 1) {
                                // The rows array is re-serialised and parsed again so fastjson
                                // maps each element to PDU0006.
                                String rows = object.getJSONArray("rows").toJSONString();
                                showResults(JSON.parseArray(rows, PDU0004.class));
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                        // Reached for every code other than 1 and for every exception while
                        // parsing, so all of these end on the error child.
                        showErrorState();
                    }
                }
        );
    }

    public static RecentListFragment newInstance() {
        return new RecentListFragment();
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        binding.monitorView.setCompatAdapter(new ThesisAdapter(new ArrayList<>()));
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(),R.drawable.item_divider_white, false));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.homeButton) {
            ActivityNavigator.startPinDeHome(getContext());
        } else if (id == R.id.think_new_book_failure) {
            // Child 0 replaces the error view while the repeated request runs.
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = RelativeMonitorBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set binding here, so initView and loadData can use it.
        init();

    }
}
