/*
 * Shows a paged, selectable list of items for a keyword and goods type, and reports the checked
 * items to the host. fetchPage requests the page numbered by pageNumber from the endpoint given by
 * ApiUrls.shopFavoriteListUrl. showResults then renders the returned BSH0100 items, moves
 * pageNumber forward when items arrive, and switches the list animator's shown child.
 * Pull-to-refresh sets pageNumber back to 1, while load-more fetches at the current pageNumber.
 * After each load, select-all or removal, the checked items and an all-checked flag go to the
 * host's ListLoadListener captured in onAttach.
 */
package collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.BSH.BSH0000;
import com.drarorel.client.bean.BSH.BSH0100;
import com.drarorel.client.core.bookstore.main.BookStoreSearchActivity;

import app.adapter8.CollectionAdapter;
import app.net.api.ApiUrls;
import app.binding.SwipeMonitorBinding6;
import app.net.callback.ActivityAwareCallback;
import app.cart.ListLoadListener;
import app.host.BaseRecyclerAdapter;
import app.net2.HttpRequests;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class CollectionFragment extends Fragment implements View.OnClickListener, OnRefreshListener {

    private SwipeMonitorBinding6 binding;
    private LinearLayoutManager listLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private CollectionAdapter resultAdapter;
    private ListLoadListener resultListener;
    /**
     * This list is handed to the adapter in initView and cleared by showResults when page 1
     * arrives.
     */
    private ArrayList searchResults = new ArrayList<>();

    private String keyword;
    /**
     * Defaults to 1 when the fragment has no arguments. pageNumber is the next page to request,
     * and pageSize is both the request size and the threshold for a short page.
     */
    private int goodsType = 1;
    private int pageNumber = 1;
    private int pageSize = 10;

    private BookStoreSearchActivity searchActivity;

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the keyword and type under the keys that initData reads back.
         */
        public final CollectionFragment newInstance(final String keyword, final int type) {
            CollectionFragment fragment = new CollectionFragment();
            Bundle args = new Bundle();
            args.putString("KEY_WORD", keyword);
            args.putInt("TYPE", type);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void init() {
        initData();
        initView();
        fetchPage();
    }

    private void initData() {
        Bundle args = getArguments();
        keyword = args != null ? args.getString("KEY_WORD") : null;
        // With arguments present but no "TYPE" key, Bundle.getInt returns 0, so goodsType becomes
        // 0 rather than keeping its default of 1.
        goodsType = args != null ? args.getInt("TYPE") : goodsType;
    }

    private void initView() {
        listLayoutManager = new LinearLayoutManager(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The list starts in the linear layout.
        binding.mMonitorView.setLayoutManager(listLayoutManager);

        resultAdapter = new CollectionAdapter();
        resultAdapter.setLayoutMode(1);
        if (resultAdapter != null) {
            resultAdapter.setFragmentManager(getChildFragmentManager());
        }
        searchResults = new ArrayList<>();
        if (resultAdapter != null)
            resultAdapter.setData(searchResults);
        binding.mMonitorView.setCompatAdapter(resultAdapter);
        binding.mSwipeLayout.setOnRefreshListener(this);

        // Load-more fetches with the current pageNumber, which showResults has already advanced
        // past the last non-empty page.
        binding.mMonitorView.setLoadMoreListener(() -> CollectionFragment.loadNextPage(this));

        if (resultAdapter != null)
            resultAdapter.setClickListener(() -> CollectionFragment.reloadFirstPage(this));

        if (resultAdapter != null) {
            resultAdapter.setDeleteListener(new CollectionAdapter.OnDeleteListener() {
                // Collects every checked BSH0100 in the adapter's data and reports it together
                // with a flag. The flag is true only when the checked count equals the data size.
                // For example, 3 checked out of 3 gives true, 2 of 3 gives false, and an empty
                // list gives 0 == 0, which is true.
                public void onDelete() {
                    List<BSH0100> list = new ArrayList<>();
                    List<BSH0000> data;
                    BaseRecyclerAdapter adapter = resultAdapter;
                    if (adapter != null && (data = adapter.getData()) != null) {
                        Iterator<BSH0000> itr = data.iterator();
                        while (itr.hasNext()) {
                            BSH0000 bsh = itr.next();
                            if (bsh instanceof BSH0100 && ((BSH0100) bsh).isChecked())
                                list.add((BSH0100) bsh);
                        }
                    }

                    if (resultListener != null) {
                        boolean flag = false;
                        List<BSH0000> it;
                        ListLoadListener listener = resultListener;
                        BaseRecyclerAdapter adapter2 = resultAdapter;
                        if (adapter2 != null && (it = adapter2.getData()) != null) {
                            if (list.size() == it.size())
                                flag = true;
                        }
                        listener.onListLoaded(list, flag);
                    }
                }
            });
        }
    }



    private void fetchPage() {
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string, and a null keyword is sent as an empty one.
        params.put("keyword", keyword != null ? keyword : "");
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("goodsType", String.valueOf(goodsType));
        HttpRequests.getWithParams(ApiUrls.shopFavoriteListUrl(), params, new ActivityAwareCallback(this) {
            public void onError(Exception e) {
                CollectionFragment.this.showErrorState();
            }

            // The refresh indicator is stopped before parsing, so it stops whether the response
            // succeeds or not. Only a body code of 200 is treated as success, and its items are
            // read from the nested data.data array. Any other code shows the error state.
            public void parseResponse(int statusCode, Headers headers, String response) {
                CollectionFragment.this.stopRefreshing();
                JSONObject jsonObj = JSON.parseObject(response);
                int code = jsonObj.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObj.getJSONObject("data");
                    List<BSH0100> list = JSON.parseArray(data.getJSONArray("data").toJSONString(), BSH0100.class);
                    CollectionFragment.this.showResults(list);
                    return;
                }
                CollectionFragment.this.showErrorState();
            }

        });
    }

    private void stopRefreshing() {
        binding.mSwipeLayout.setRefreshing(false);
    }

    private void showErrorState() {
        // Stops the refresh indicator first so it does not keep spinning over the error view.
        stopRefreshing();
        ViewAnimatorUtils.showChild(binding.mListAnimator, 2);
    }

    private void showEmptyState() {
        ViewAnimatorUtils.showChild(binding.mListAnimator, 3);
        // The state animator shows child 1 when there is a keyword and child 0 when the keyword is
        // null or empty.
        binding.mStateAnimator.setDisplayedChild(!TextUtils.isEmpty(keyword) ? 1 : 0);
    }

    private void showResults(List<BSH0100> list) {
        ViewAnimatorUtils.showChild(binding.mListAnimator, 1);
        // A non-empty page advances pageNumber. For example, with pageSize 10, a first page of 10
        // items moves pageNumber to 2. A following page of 4 moves it to 3, and because 4 is less
        // than 10, S() is called.
        if (!list.isEmpty()) {
            // Page 1 means a fresh load from refresh or first display, so the earlier results are
            // cleared before the new ones are added.
            if (pageNumber == 1) {
                searchResults.clear();
                binding.mMonitorView.V();
                binding.mMonitorView.setProcess(false);
            }
            // The adapter's current size is passed as the insert position, so new items are placed
            // after those already shown.
            binding.mMonitorView.W(list, resultAdapter.getData().size(), list.size());
            ++pageNumber;
            if (list.size() < pageSize) {
                binding.mMonitorView.S();
            }
        } else {
            // An empty page leaves pageNumber unchanged. Only an empty first page shows the
            // not-found message and the empty state. Later empty pages just call W and S().
            if (pageNumber == 1) {
                binding.mActionView.setText("抱歉没有找到与“" + keyword + "”相关的内容");
                String keyWord = keyword;
                // For example, a 3-character keyword gives the range 8 to 11, which ends just
                // before the closing quote mark.
                if (keyWord != null) {
                    // the keyword starts right after the 8-character prefix
                    HighlightUtil.apply(binding.mActionView, new SpanBuilder.Builder().setRange(8, keyWord.length() + 8).setColor(Color.parseColor("#F10015")).build());
                }

                showEmptyState();
            }
            binding.mMonitorView.W(list, resultAdapter.getData().size(), list.size());
            binding.mMonitorView.S();
        }

        // The selection is reported after every load, with the same all-checked rule used by the
        // delete listener.
        List<BSH0100> itemList = new ArrayList<>();

        List<BSH0000> data;
        BaseRecyclerAdapter adapter = resultAdapter;
        if (adapter != null && (data = adapter.getData()) != null) {
            for (BSH0000 bsh : data) {
                if (bsh instanceof BSH0100 && ((BSH0100) bsh).isChecked())
                    itemList.add((BSH0100) bsh);
            }
        }

        if (resultListener != null) {
            boolean flag = false;
            List<BSH0000> it;
            ListLoadListener listener = resultListener;
            BaseRecyclerAdapter adapter2 = resultAdapter;
            if (adapter2 != null && (it = adapter2.getData()) != null) {
                if (itemList.size() == it.size())
                    flag = true;
            }
            listener.onListLoaded(itemList, flag);
        }
    }

    private static final void loadNextPage(CollectionFragment fragment) {
        fragment.fetchPage();
    }

    private static final void reloadFirstPage(CollectionFragment fragment) {
        // Calls V() on the list before fetching, and leaves pageNumber as it is.
        fragment.binding.mMonitorView.V();
        fragment.fetchPage();
    }

    /**
     * Returns 0 when there is no adapter or no data yet.
     */
    public final int getResultCount() {
        int count = 0;
        List list;
        BaseRecyclerAdapter adapter = resultAdapter;
        if (adapter != null && (list = adapter.getData()) != null) {
            count = list.size();
        }
        return count;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showResults take the first-page branch, which replaces the old
        // results instead of appending to them.
        pageNumber = 1;
        fetchPage();
    }

    /**
     * onPrepare, onCancel and onRelease are required by OnRefreshListener and have no work to do
     * here.
     */
    @Override
    public void onPrepare() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRelease() {
    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BookStoreSearchActivity) {
            searchActivity = (BookStoreSearchActivity) context;
        }
        // resultListener is set only when the host implements ListLoadListener. Otherwise every
        // report in this class is skipped.
        if (context instanceof ListLoadListener) {
            resultListener = (ListLoadListener) context;
        }
    }

    public void onDetach() {
        super.onDetach();
        searchActivity = null;
    }


    public void onClick(View view) {
        // The id is boxed so that a null view gives null and matches neither branch.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == 2131364961) {
            // Shows child 0 of the list animator and fetches again at the current pageNumber.
            ViewAnimatorUtils.showChild(binding.mListAnimator, 0);
            fetchPage();
        } else if (id != null && id == 2131364051) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131559249, container, false);
        // Routes clicks from the bound layout to onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Sets every BSH0100 to the given state and redraws the list. It then reports the checked
     * items, passing isChecked itself as the all-checked flag rather than comparing counts.
     */
    public final void setAllChecked(boolean isChecked) {
        BaseRecyclerAdapter adapter = resultAdapter;
        List<BSH0000> data;
        if (adapter != null && (data = adapter.getData()) != null) {
            for (BSH0000 bsh : data) {
                if (bsh instanceof BSH0100) {
                    ((BSH0100) bsh).setChecked(isChecked);
                }
            }
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }

        List<BSH0100> itemList = new ArrayList<>();

        List<BSH0000> it;
        BaseRecyclerAdapter adapter1 = resultAdapter;
        if (adapter1 != null && (it = adapter1.getData()) != null) {
            for (BSH0000 bsh : it) {
                if (bsh instanceof BSH0100 && ((BSH0100) bsh).isChecked())
                    itemList.add((BSH0100) bsh);
            }
        }

        if (resultListener != null)
            resultListener.onListLoaded(itemList, isChecked);
    }

    public final void setSelectionMode(boolean isSelection) {
        if (resultAdapter != null) {
            // Passes selection mode straight to the adapter's edit mode.
            resultAdapter.setEditMode(isSelection);
        }
    }

    /**
     * Removes each given item from the adapter's data using List.remove(Object), so items are
     * matched by equals. Afterwards an empty selection is reported with the flag false. When
     * nothing is left in the data, the empty state is shown.
     */
    public final void removeItems(List<BSH0100> data) {
        Iterator it = data.iterator();
        while (it.hasNext()) {
            BSH0100 item = (BSH0100) it.next();
            BaseRecyclerAdapter adapter = resultAdapter;
            if (adapter != null && adapter.getData() != null) {
                adapter.getData().remove(item);
            }
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        if (resultListener != null) {
            resultListener.onListLoaded(new ArrayList<>(), false);
        }
        if (resultAdapter != null && resultAdapter.getData() != null && resultAdapter.getData().size() == 0) {
            showEmptyState();
        }
    }

    public final void scrollToTop() {
        // Jumps to the first position without calling fetchPage.
        binding.mMonitorView.scrollToPosition(0);
    }
}
