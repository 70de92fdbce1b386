/*
 * Shows the home screen's AI tool entries in a single horizontal row. The menu is built from
 * AiFeatureNames.buildFeatureMenu once the view exists, using the binding stored in onCreateView.
 * A touch listener that always returns true blocks the row's own touch handling, so it acts as a
 * fixed display rather than a draggable list.
 */
package app.home3;

import app.base.ui.BaseFragment;

import app.aitools.AiFeatureNames;
import app.binding.RecyclerBinding4;

/**
 * 首页-工具（横向样式）
 */
public final class HorizontalListFragment extends BaseFragment {
    private RecyclerBinding4 binding;

    // 消费列表上的所有触摸事件
    private static final boolean consumeTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        // Returning true marks each event as handled, so RecyclerView's onTouchEvent never
        // receives events that reach the list itself.
        return true;
    }

    private void initView() {
        app.home2.ToolAdapter toolAdapter = new app.home2.ToolAdapter();
        // Orientation 0 is horizontal, not reversed.
        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), 0, false));
        android.content.Context context = getContext();
        // With no Context (fragment detached) the adapter is attached empty.
        if (context != null) {
            toolAdapter.setItems(AiFeatureNames.companion.buildFeatureMenu(context));
        }
        this.binding.recyclerView.setAdapter(toolAdapter);
        // Nested scrolling is off so the row does not take part in a parent's scrolling.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        this.binding.recyclerView.setOnTouchListener((view, event) -> consumeTouch(view, event));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        RecyclerBinding4 inflate = RecyclerBinding4.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }
}
