/*
 * Shows a vertical list of up to 30 recommended books of the type passed as an argument. init
 * reads the type, installs the adapter, layout manager and spacing, then sends one request. The
 * rows array from the response is parsed into PDU0006 objects and passed to showList. The animator
 * shows child 1 with data, child 3 when empty, and child 2 on a parse or network failure; a click
 * shows child 0 and loads again.
 */
package app.bookdetail;

import app.base.ui.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.product.PDU0006;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorListBinding;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import app.net.callback.ResponseCallback;

import app.util.ViewAnimatorUtils;

import ui.bookadapter.BookListAdapter;

import decoration.SpaceItemDecoration;

public class TypedListFragment extends BaseFragment implements View.OnClickListener {

    private String type;
    private MonitorListBinding binding;
    private ArrayList items = new ArrayList();

    private void showList(List books) {
        // A null or empty list, or a null binding, goes to child 3 instead of the list.
        if (books != null && binding != null && books.size() > 0)
        {
            ViewAnimatorUtils.showChild(binding.animator,1);
            binding.monitorView.setSuccess(books);
            binding.monitorView.S();
        } else ViewAnimatorUtils.showChild(binding.animator, 3);
    }

    private void loadData() {
        Map map = new LinkedHashMap<>();
        // rows caps the result at 30; no page is sent, so only one request is made.
        map.put("rows","30");
        map.put("type",type);

        HttpRequests.postFormWithUid("V5", ApiUrls.recommendedBookUrl(), map, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String mesg) {
                try {
                    Logger.log(mesg);
                    JSONObject object = JSON.parseObject(mesg);
                    // A missing rows array leaves array null, so toJSONString throws and the catch
                    // shows child 2.
                    JSONArray array = object.getJSONArray("rows");
                    showList(JSON.parseArray(array.toJSONString(), PDU0006.class));
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        });
    }

    public static TypedListFragment newInstance(String type) {
        TypedListFragment fragment = new TypedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null)
            type = getArguments().getString("TYPE");
    }

    private void init() {
        // The type must be read before loadData puts it into the form.
        readArguments();
        initView();
        loadData();
    }

    private void initView() {
        // items starts empty; response data reaches the list through setSuccess in showList.
        binding.monitorView.setCompatAdapter(new BookListAdapter(items));
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131232043, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        // Retry: switches to child 0 and sends the same request again.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadData();
    }
}
