/*
 * Loads a category tree from the server and shows it as a selectable list, with the children of
 * the selected category shown in a nested ResultListFragment. onViewCreated wires the item click
 * listener and calls requestCategories, whose callback parses the JSON reply. A non-empty list
 * goes to bindCategories; otherwise the flipper switches to an error or empty child.
 * bindCategories installs the adapter, picks the starting category from the "CODE" argument and
 * shows its children. After that, onCategoryItemClick swaps the children whenever a different row
 * is tapped, and each step expects the binding, adapter and selectedData fields set by the earlier
 * one.
 */
package app.bookstore.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsc.BSC1100;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.adapter8.SubjectAdapter;
import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.ListLayoutBinding;
import app.net.callback.ActivityAwareCallback;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

public final class CategoryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Row to select after loading; it stays 0 when no "CODE" argument matches, so the first
     * category is used.
     */
    private int selectedIndex;
    /**
     * Category whose children are on screen; taps are compared against it so that tapping it again
     * does nothing.
     */
    private BSC1100 selectedData;
    private boolean loaded;
    private SubjectAdapter adapter;
    private ListLayoutBinding binding;

    /**
     * Precondition: categories is non-empty, because get(0) or get(selectedIndex) is read
     * unconditionally; the only shown caller checks size() > 0 first.
     */
    private final void bindCategories(List<BSC1100> categories) {
        this.adapter = new SubjectAdapter(requireContext());
        this.adapter.setItems(categories);
        // A host may name the category to open first (BookCategoryFragment's "CODE").
        String code = getArguments() != null ? getArguments().getString("CODE") : null;
        // The loop never breaks, so if several categories share the code the last match wins; e.g.
        // codes [A, B, B] with "CODE" = B give index 2.
        for (int i = 0; code != null && i < categories.size(); i++) {
            if (code.equals(categories.get(i).getCode())) {
                this.selectedIndex = i;
            }
        }
        ListLayoutBinding listBinding = this.binding;
        BSC1100 current = null;
        // Intrinsics.throwUninitializedPropertyAccessException throws, so this and the similar
        // null checks end the method instead of continuing with null.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            listBinding = null;
        }
        ListView listView = listBinding.listView;
        SubjectAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            listAdapter = null;
        }
        listView.setAdapter(listAdapter);
        ListLayoutBinding flipperBinding = this.binding;
        if (flipperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            flipperBinding = null;
        }
        // Child 1 of the flipper is shown once a list is bound; requestCategories uses child 2 for
        // failure and child 3 for an empty list, and onClick uses child 0 while reloading.
        ViewAnimatorUtils.showChild(flipperBinding.flipper, 1);
        this.loaded = true;
        BSC1100 picked;
        // Index 0 needs no explicit highlight or scroll; any other index is marked in the adapter
        // and scrolled into view, e.g. a match at 5 calls setSelectedPosition(5) and
        // setSelection(5).
        if (this.selectedIndex == 0) {
            picked = categories.get(0);
        } else {
            SubjectAdapter selectionAdapter = this.adapter;
            if (selectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                selectionAdapter = null;
            }
            selectionAdapter.setSelectedPosition(this.selectedIndex);
            ListLayoutBinding selectionBinding = this.binding;
            if (selectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                selectionBinding = null;
            }
            selectionBinding.listView.setSelection(this.selectedIndex);
            picked = categories.get(this.selectedIndex);
        }
        // Stored before the children are shown so that later taps compare against it.
        this.selectedData = picked;
        if (picked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectData");
        } else {
            current = picked;
        }
        showChildren(current.getChildren());
    }

    /**
     * Runs for each row tap through the listener set in initView; rows exist only after
     * bindCategories installed the adapter, and that method also set selectedData.
     */
    private static final void onCategoryItemClick(CategoryFragment fragment, AdapterView parent, View view, int position, long id) {
        SubjectAdapter subjectAdapter = fragment.adapter;
        BSC1100 current = null;
        if (subjectAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            subjectAdapter = null;
        }
        BSC1100 item = subjectAdapter.getItem(position);
        BSC1100 selected = fragment.selectedData;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectData");
            selected = null;
        }
        // Intrinsics.areEqual uses equals and tolerates null, so tapping the category that is
        // already selected skips the fragment replacement.
        if (!Intrinsics.areEqual(item, selected)) {
            SubjectAdapter selectionAdapter = fragment.adapter;
            if (selectionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                selectionAdapter = null;
            }
            selectionAdapter.setSelectedPosition(position);
            SubjectAdapter refreshAdapter = fragment.adapter;
            if (refreshAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                refreshAdapter = null;
            }
            // Redraws the rows so the new highlight position appears.
            refreshAdapter.notifyDataSetChanged();
            SubjectAdapter itemAdapter = fragment.adapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                itemAdapter = null;
            }
            BSC1100 clicked = itemAdapter.getItem(position);
            Intrinsics.checkNotNullExpressionValue(clicked, "getItem(...)");
            fragment.selectedData = clicked;
            if (clicked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectData");
            } else {
                current = clicked;
            }
            fragment.showChildren(current.getChildren());
        }
    }

    /**
     * Each call builds a new ResultListFragment from the given children and replaces whatever
     * fragment is in the container; commit schedules the transaction rather than running it at
     * once.
     */
    private final void showChildren(ArrayList data) {
        FragmentManager manager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.replace(2131364136, ResultListFragment.FACTORY.newInstance(data));
        transaction.commit();
    }

    /**
     * The "TYPE" argument selects which tree to fetch, with -1 when there are no arguments or no
     * such key.
     */
    private final void requestCategories() {
        HttpRequests.getFromUrl("V5", ApiUrls.bookCategoryTreeUrl(getArguments() != null ? getArguments().getInt("TYPE", -1) : -1), new ActivityAwareCallback(this) {
            @Override
            public void onFailure(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Logger.log("请求失败:" + e);
                ListLayoutBinding categoryBinding = binding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    categoryBinding = null;
                }
                // A transport failure shows the same child (2) as a non-200 reply.
                ViewAnimatorUtils.showChild(categoryBinding.flipper, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.log("请求成功:" + response);
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                ListLayoutBinding categoryBinding = null;
                // Only code 200 counts as success; a missing or empty "data" array goes to child
                // 3, and any other code goes to child 2.
                if (code == 200) {
                    // The array is turned back into text and parsed again to get typed BSC1100
                    // objects.
                    List<BSC1100> list = json.getJSONArray("data") == null ? null : JSON.parseArray(json.getJSONArray("data").toString(), BSC1100.class);
                    if (list != null && list.size() > 0) {
                        bindCategories(list);
                    } else {
                        ListLayoutBinding current = binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            categoryBinding = current;
                        }
                        ViewAnimatorUtils.showChild(categoryBinding.flipper, 3);
                    }
                } else {
                    ListLayoutBinding current = binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        categoryBinding = current;
                    }
                    ViewAnimatorUtils.showChild(categoryBinding.flipper, 2);
                }
            }
        });
    }

    private final void initView() {
        ListLayoutBinding categoryBinding = this.binding;
        if (categoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            categoryBinding = null;
        }
        // Clicks are routed through the static helper, with this fragment passed explicitly.
        categoryBinding.listView.setOnItemClickListener((parent, view, position, id) -> onCategoryItemClick(this, parent, view, position, id));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListLayoutBinding categoryBinding = this.binding;
        if (categoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            categoryBinding = null;
        }
        // load the categories again
        ViewAnimatorUtils.showChild(categoryBinding.flipper, 0);
        requestCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListLayoutBinding inflate = ListLayoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The binding must be stored here because initView, onClick and the request callbacks all
        // read it.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        inflate.setClickListener(this);
        ListLayoutBinding categoryBinding = this.binding;
        if (categoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            categoryBinding = null;
        }
        View root = categoryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The listener is set first and the request is sent afterwards, so the list reacts to taps
        // as soon as bindCategories fills it.
        requestCategories();
    }
}
