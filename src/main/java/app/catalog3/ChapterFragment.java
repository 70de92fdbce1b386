/*
 * Fetches a list of category items from the class-code endpoint, lists them through
 * CategoryAdapter in a vertical RecyclerView, and shows the chosen item's content in a child
 * fragment. onCreateView inflates the binding and registers this fragment as its click listener.
 * onViewCreated then runs init, which reads the "CODE" argument before fetching, because
 * displayList hands that code to the adapter. Picking a category through the adapter callback
 * swaps the child fragment. A retry click resets the animator to child 0 and fetches again.
 */
package app.catalog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerStateBinding;
import app.bookdetail.RelatedGridFragment;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.shelf.CategoryAdapter;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class ChapterFragment extends Fragment implements View.OnClickListener,
        CategoryAdapter.OnCategorySelectedListener {

    /**
     * The Factory constructor is private, so this shared instance is the only way to build
     * fragments; newInstance stores the code under "CODE", the same key readArguments reads.
     */
    public static final ChapterFragment.Factory FACTORY = new ChapterFragment.Factory();
    private String code;
    public RecyclerStateBinding binding;

    public final RecyclerStateBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(RecyclerStateBinding binding) {
        this.binding = binding;
    }

    /**
     * Runs only for a non-empty list. It switches the animator to child 1, attaches the layout
     * manager and the adapter, and then shows the adapter's selected item right away, so content
     * appears without a tap.
     */
    private final void displayList(List<TST0001> list) {
        ViewAnimatorUtils.showChild(this.getBinding().viewAnimator, 1);
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        CategoryAdapter adapter = new CategoryAdapter(list, this.code);
        adapter.setOnCategorySelectedListener(this);
        this.getBinding().recyclerView.setAdapter(adapter);
        TST0001 selected = adapter.getSelectedItem();
        this.showChapter(selected);
    }

    private final void showChapter(TST0001 item) {
        // 2131364730: container that hosts the chapter content
        this.getChildFragmentManager().beginTransaction().replace(2131364730, RelatedGridFragment.newInstance(item)).commitAllowingStateLoss();
    }

    private final void fetchList() {
        // The map stays empty, so the request sends no extra parameters.
        LinkedHashMap params = new LinkedHashMap();
        HttpRequests.getWithParams(ApiUrls.classCodeUrl(),
                params, new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        ViewAnimatorUtils.showChild(getBinding().viewAnimator, 2);
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        // The response must be a JSON object whose "rows" value parses as a
                        // TST0001 array. A null or empty list and any parse exception all show
                        // child 2, the same child onError shows.
                        try {
                            List list = com.alibaba.fastjson2.JSON.parseArray(
                                    com.alibaba.fastjson2.JSON.parseObject(response).getString("rows"), TST0001.class);
                            if (list != null && list.size() > 0) {
                                displayList(list);
                            } else {
                                ViewAnimatorUtils.showChild(getBinding().viewAnimator, 2);
                            }
                        } catch (Exception e) {
                            ViewAnimatorUtils.showChild(getBinding().viewAnimator, 2);
                        }
                    }
                });
    }

    /**
     * code stays null when there are no arguments or no "CODE" key, and that null is passed on to
     * CategoryAdapter unchanged.
     */
    private final void readArguments() {
        Bundle arguments = this.getArguments();
        String value = null;
        if (arguments != null) {
            value = arguments.getString("CODE", (String) null);
        }

        this.code = value;
    }

    private final void init() {
        this.readArguments();
        this.fetchList();
    }

    @Override
    public void onCategorySelected(TST0001 item) {
        this.showChapter(item);
    }

    @Override
    public void onClick(View view) {
        // Only the state_retry view reacts; child 0 is shown before the new request starts.
        if (view.getId() == R.id.state_retry) {
            ViewAnimatorUtils.showChild(this.getBinding().viewAnimator, 0);
            this.fetchList();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerStateBinding inflated = RecyclerStateBinding.inflate(inflater, container, false);
        this.setBinding(inflated);
        this.getBinding().setClickListener(this);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    public static final class Factory {

        private Factory() {
        }

        public final ChapterFragment newInstance(String code) {
            ChapterFragment fragment = new ChapterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CODE", code);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
