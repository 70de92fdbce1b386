/*
 * Base fragment for a two-panel filter screen that works with its host activity through
 * FilterActionListener. The host is held from onAttach to onDetach. After the view is inflated,
 * subclasses run initData and then initView. A click either asks the host to toggle its drawer or
 * resets every FilterPanel in the left panel, then calls the onFilterApplied hook and tells the
 * host to clear its filter state.
 */
package search;

import app.base.ui.BaseFragment;
import app.binding.TwoPanelBinding;
import widget.FilterPanel;

import com.drarorel.client.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.content.Context;

import java.util.List;

public abstract class FilterFragment extends BaseFragment implements View.OnClickListener {

    private FilterActionListener actionListener;
    public TwoPanelBinding binding;

    public interface FilterActionListener {
        void toggleFilterDrawer();
        void clearFilterState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks the callback interface, so the cast below cannot fail.
        if (!(context instanceof FilterActionListener))
            throw new RuntimeException(context.toString() + " must implement OnActionListener");
        actionListener = (FilterActionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TwoPanelBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view exists, so subclasses can use binding in initData and initView.
        init();
    }

    private void init() {
        initData();
        initView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so no detached host is called; both host calls below check for null.
        actionListener = null;
    }

    public String joinFilterNames(int type, List<FilterPanel.FilterItem> filterItems) {
        StringBuilder builder = new StringBuilder();
        // A null or empty list gives the fixed catch-all label. Otherwise names are joined with a
        // full-width comma, so names A and B give "A，B".
        if (filterItems == null || filterItems.size() == 0) return "全部";
        for (int j = 0; j < filterItems.size(); j++) {
            String name = filterItems.get(j).getFilterName();
            if (j == 0) builder.append(name);
            else builder.append("，").append(name);
        }
        return builder.toString();
    }

    public abstract void initView();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131366237:
                notifyFilterToggle();
                break;
            case R.id.text_operator_drawer:
                refreshFilters();
                break;
        }
    }

    private void notifyFilterToggle() {
        if (actionListener != null) {
            actionListener.toggleFilterDrawer();
        }
    }

    private void refreshFilters() {
        for (int i = 0; i < binding.leftPanel.getChildCount(); i++) {
            // Each child of leftPanel is cast, so that container may hold only FilterPanels.
            FilterPanel childAt = (FilterPanel) binding.leftPanel.getChildAt(i);
            childAt.clearFilter();
            childAt.refresh();
            // Rebuilds the check label from the panel's filter list as it stands after clear and
            // refresh.
            childAt.setCheck(joinFilterNames(childAt.getSort(), childAt.getFilter()));
        }
        // The subclass hook runs after every panel is reset, and only then does the host drop its
        // stored selections.
        onFilterApplied();
        if (actionListener != null) {
            actionListener.clearFilterState();
        }
    }

    public abstract void initData();
    public abstract void onFilterApplied();
}
