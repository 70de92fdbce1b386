/*
 * Shows the first-level categories from the menu endpoint and reports the one the user taps to the
 * host activity. The host must implement OnSortChangeListener, or attaching throws. The code
 * passed through newInstance marks the initially selected row in CorpusSortAdapter. Once the view
 * exists, init wires the adapter and the click handler and sends the request. A non-empty reply is
 * filtered into sortList and shown as viewFlipper child 1; a failure shows child 2, and the retry
 * click shows child 0 and requests again.
 */
package app.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter10.CorpusSortAdapter;
import app.base.ui.BaseFragment;
import app.binding.ListPageBinding;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.model.CorpusSortBean;

import java.util.ArrayList;

import okhttp3.Headers;

public class CorpusSortFragment extends BaseFragment implements View.OnClickListener {

    public interface OnSortChangeListener {
        void onSortChanged(CorpusSortBean entity);
    }

    /**
     * The initially selected category code. Clicks change the adapter's selection but not this
     * field, so a reload through renderSortList marks this code again rather than the last tapped
     * one.
     */
    private String code;
    private ListPageBinding mBinding;
    private OnSortChangeListener listener;
    /**
     * Holds exactly the rows given to the adapter, in reply order, so a click position indexes it
     * directly.
     */
    private ArrayList sortList;
    private CorpusSortAdapter adapter;

    /**
     * For a null or empty list, or a null binding, it does nothing and leaves the flipper on its
     * current child.
     */
    private void renderSortList(ArrayList data) {
        if (data != null && data.size() > 0) {
            if (mBinding != null) {
                adapter.setSelectedCode(code);
                adapter.setItems(data);
                mBinding.listView.setAdapter(adapter);
                ViewAnimatorUtils.showChild(mBinding.viewFlipper, 1);
            }
        }
    }

    /**
     * A GET with the user id attached. The reply is parsed as a bare JSON array, with no errorcode
     * wrapper, and any parse error shows child 2.
     */
    private void loadSortData() {
        HttpRequests.getWithUid(ApiUrls.menuClientUrl(), new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mBinding.viewFlipper, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONArray array = JSON.parseArray(response);
                    // An empty array leaves the flipper unchanged. If no entry has Grade 1,
                    // renderSortList receives an empty list and also changes nothing.
                    if (array != null && array.size() > 0) {
                        sortList = new ArrayList();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // Only first-level categories are listed
                            if (1 == obj.getIntValue("Grade")) {
                                CorpusSortBean entity = new CorpusSortBean();
                                // getIntValue yields 0 for a missing numeric field, while
                                // getString yields null.
                                entity.setCateId(obj.getIntValue("CateId"));
                                entity.setCode(obj.getString("Code"));
                                entity.setName(obj.getString("Name"));
                                entity.setParentCode(obj.getString("ParentCode"));
                                entity.setOrder(obj.getIntValue("Order"));
                                entity.setGrade(obj.getIntValue("Grade"));
                                entity.setSpecialCodes(obj.getString("SpecialCodes"));
                                sortList.add(entity);
                            }
                        }
                        renderSortList(sortList);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mBinding.viewFlipper, 2);
                }
            }
        });
    }

    /**
     * Moves the highlight to the tapped row, redraws the list so the old highlight clears, then
     * notifies the host.
     */
    private void onSortItemClick(AdapterView parent, View view, int position, long id) {
        CorpusSortBean entity = (CorpusSortBean) sortList.get(position);
        adapter.setSelectedCode(entity.getCode());
        adapter.notifyDataSetChanged();
        listener.onSortChanged(entity);
    }

    public static CorpusSortFragment newInstance(String data) {
        CorpusSortFragment fragment = new CorpusSortFragment();
        Bundle args = new Bundle();
        args.putString("CODE", data);
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        initData();
        loadSortData();
    }

    /**
     * Needs mBinding, so it must run after onCreateView. The adapter is created here but is put on
     * the list only once data arrives.
     */
    private void initData() {
        adapter = new CorpusSortAdapter(getContext());
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> onSortItemClick(parent, view, position, id));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSortChangeListener) {
            listener = (OnSortChangeListener) context;
        } else {
            // Fails at attach time, which lets onSortItemClick call listener without checking it.
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(mBinding.viewFlipper, 0);
        loadSortData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ListPageBinding.inflate(inflater, container, false);
        mBinding.setClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that the fragment keeps no reference to the departed activity.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
