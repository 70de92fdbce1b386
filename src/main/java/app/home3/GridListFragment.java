/*
 * Shows the home screen's AI tool entries in a five-column grid. The view binding is inflated in
 * onCreateView, and the list is filled in onViewCreated, which reads that binding, so that order
 * must hold. The menu items come from AiFeatureNames.buildFeatureMenu, which needs a Context.
 */
package app.home3;

import app.base.ui.BaseFragment;

import app.aitools.AiFeatureNames;
import app.binding.RecyclerBinding4;

/**
 * 首页-工具（网格样式）
 */
public final class GridListFragment extends BaseFragment {
    private RecyclerBinding4 binding;

    private void initView() {
        app.home2.ToolListAdapter toolListAdapter = new app.home2.ToolListAdapter();
        // Five columns per row; items fill left to right, so a sixth item starts the second row.
        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 5));
        android.content.Context context = getContext();
        // getContext() is null when the fragment is detached, and then the adapter is attached
        // with no items.
        if (context != null) {
            toolListAdapter.setItems(AiFeatureNames.companion.buildFeatureMenu(context));
        }
        this.binding.recyclerView.setAdapter(toolListAdapter);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        RecyclerBinding4 inflate = RecyclerBinding4.inflate(layoutInflater, viewGroup, false);
        // Kept so that initView, which runs after onCreateView, can reach recyclerView.
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }
}
