/*
 * Shows a two-column grid of entries belonging to the TST0001 passed in as an argument, fetched by
 * its code. onCreate reads the argument and onViewCreated calls loadData; a non-empty result gets
 * the argument item put in front and is installed with a new adapter and viewAnimator child 1. An
 * empty result, a parse error or a network failure all switch to child 2. A click shows child 0
 * and fetches again.
 */
package app.bookdetail;

import app.base.ui.BaseFragment;

import ui.bookadapter.ThinkCategoryAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.think.bean.TST0001;

import app.binding.RecyclerFragmentBinding;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.util.DensityUtils;

import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class RelatedGridFragment extends BaseFragment implements View.OnClickListener {

    private TST0001 data;
    private RecyclerFragmentBinding binding;

    private void showList(List books) {
        if (!isAdded() || getContext() == null || binding == null)
            return;
        // Puts the argument item first, so the grid starts with it, followed by the fetched rows.
        books.add(0, data);
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(new ThinkCategoryAdapter(books, 0));
        binding.recyclerView.addItemDecoration(new TopSpaceDecoration(getContext()));
    }

    private void loadData() {
        // Fixed form fields: grade 2 and page 1; rows is Integer.MAX_VALUE sent as "2147483647",
        // asking for every row in one response.
        Map map = new LinkedHashMap<String, String>();
        map.put("code", data.getCODE());
        map.put("grade", "2");
        map.put("page", "1");
        map.put("rows", String.valueOf(Integer.MAX_VALUE));
        HttpRequests.postFormWithUid("V5", ApiUrls.classCodeUrl(), map, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String mesg) {
                try {
                    Logger.log(mesg);
                    JSONObject object = JSON.parseObject(mesg);
                    String rows = object.getString("rows");
                    // rows is read as a string and parsed again into TST0001 objects; null or
                    // empty results show child 2.
                    List books = JSON.parseArray(rows, TST0001.class);
                    if (books != null && books.size() > 0)
                        showList(books);
                    else
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                } catch (Exception e) {
                    // Parse failures show the same child as an empty result.
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("jon  onFailure " + e);
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    /**
     * The item is stored with putSerializable under DATA, which onCreate reads back.
     */
    public static RelatedGridFragment newInstance(TST0001 data) {
        RelatedGridFragment fragment = new RelatedGridFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {
        loadData();
    }

    @Override
    public void onClick(View view) {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so data is set before onViewCreated calls loadData.
        if (getArguments() != null)
            data = (TST0001) getArguments().getSerializable("DATA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflate(inflater, container, false);
        // Clicks from the layout come to onClick, which retries.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Adds 25 dp above every item, including the first row; the other sides keep the zero that the
     * base class sets.
     */
    static class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        TopSpaceDecoration(Context context) {
            offset = DensityUtils.dpToPx(context, 25);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = offset;
        }
    }
}
