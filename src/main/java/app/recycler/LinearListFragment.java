/*
 * Shows categories in a single vertical list. onViewCreated runs init, which first looks up the
 * RecyclerView and then gives it a LinearLayoutManager and a SelectableAdapter filled by
 * loadCategories(null).
 */
package app.recycler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;

import com.drarorel.client.R;

import ui.category.SelectableAdapter;

public class LinearListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SelectableAdapter adapter;

    public static LinearListFragment newInstance() {
        return new LinearListFragment();
    }

    /**
     * initView must run first, because initData uses the recyclerView that it finds.
     */
    private void init() {
        initView();
        initData();
    }

    private void initData() {
        // A LinearLayoutManager built from a context alone lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectableAdapter();
        adapter.loadCategories(null);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerViewLinear);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain R.id.recyclerViewLinear for initView to find it.
        return inflater.inflate(R.layout.frag_recycler_linear, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
