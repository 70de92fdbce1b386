/*
 * Shows a two-column grid of one category's child entries and passes the category's code and name
 * on to the grid's adapter. Factory.newInstance packs code, name and the child list into the
 * fragment arguments. onCreateView inflates and stores the binding, then onViewCreated reads the
 * arguments back in initData and builds the grid in setupChildGrid. That order matters, because
 * setupChildGrid reads the code, name and binding fields that the earlier steps set.
 */
package app.category;

import app.base.ui.BaseFragment;

import app.binding.RecyclerBinding8;

import kotlin.jvm.internal.DefaultConstructorMarker;
import checks.NullChecks;

import app.ui.resource.CciListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFragment extends BaseFragment {
    /**
     * Shared factory instance; the constructor only delegates to the private one, so the null
     * marker passed here is never read.
     */
    public static final Factory FACTORY = new Factory(null);
    
    private RecyclerBinding8 binding;
    private String categoryCode;
    private String categoryName;
    /**
     * Starts as an empty list so the field holds a list even before initData replaces it with the
     * "child" argument.
     */
    private List childList = new ArrayList();

    /**
     * Each of the three argument keys is checked for null as it is read. For example, newInstance
     * accepts a null list, and that fails here at the "child" check rather than later inside the
     * adapter.
     */
    private void initData() {
        String code = requireArguments().getString("code");
        NullChecks.requireNonNull(code);
        this.categoryCode = code;
        
        String name = requireArguments().getString("name");
        NullChecks.requireNonNull(name);
        this.categoryName = name;
        
        ArrayList child = requireArguments().getParcelableArrayList("child");
        NullChecks.requireNonNull(child);
        this.childList = child;
    }

    /**
     * Puts the child list, parent code and parent name into a new CciListAdapter, then gives the
     * bound RecyclerView a grid layout and that adapter.
     */
    private void setupChildGrid() {
        Context context = requireContext();
        NullChecks.requireNonNullValue(context, "requireContext(...)");
        
        CciListAdapter adapter = new CciListAdapter(context);
        adapter.setList(this.childList);
        
        String code = this.categoryCode;
        // Guard on a field that initData must have assigned before this method runs.
        if (code == null) {
            NullChecks.throwUninitialized("mCode");
            code = null;
        }
        
        adapter.setParentCode(code);
        String name = this.categoryName;
        if (name == null) {
            NullChecks.throwUninitialized("mName");
            name = null;
        }
        
        adapter.setParentName(name);
        
        RecyclerBinding8 binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("mBinding");
            binding = null;
        }
        // Two spans per row, so for example five children lay out as rows of 2, 2 and 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        
        RecyclerBinding8 binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("mBinding");
            binding2 = null;
        }
        binding2.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        RecyclerBinding8 binding = RecyclerBinding8.inflate(inflater, container, false);
        NullChecks.requireNonNullValue(binding, "inflate(...)");
        this.binding = binding;
        
        if (binding == null) {
            NullChecks.throwUninitialized("mBinding");
            binding = null;
        }
        View root = binding.getRoot();
        NullChecks.requireNonNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        initData();
        setupChildGrid();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker parameter only separates this constructor's signature from the private one;
         * its value is never used.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * code and name must be non-null, but the list is stored as given. A null list passes here
         * and is only rejected when initData reads it back.
         */
        public final Fragment newInstance(String code, String name, ArrayList list) {
            NullChecks.requireNonNullParameter(code, "code");
            NullChecks.requireNonNullParameter(name, "name");
            
            Fragment fragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            bundle.putString("name", name);
            bundle.putParcelableArrayList("child", list);
            
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
