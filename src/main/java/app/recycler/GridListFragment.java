/*
 * Shows categories in a two-column grid. onViewCreated runs init, which first looks up the
 * RecyclerView and then gives it a GridLayoutManager and a CategoryAdapter filled by
 * loadCategories(null).
 */
package app.recycler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;

import com.drarorel.client.R;

import ui.category.CategoryAdapter;

public class GridListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private CategoryAdapter adapter;

    public static GridListFragment newInstance() {
        return new GridListFragment();
    }

    /**
     * initView must run first, because initData uses the recyclerView that it finds.
     */
    private void init() {
        initView();
        initData();
    }

    private void initData() {
        // The second argument sets the column count, here two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CategoryAdapter();
        adapter.loadCategories(null);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain R.id.recyclerView for initView to find it.
        return inflater.inflate(R.layout.frag_recycler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
