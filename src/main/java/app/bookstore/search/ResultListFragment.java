/*
 * Shows a list of entries, passed in through its arguments, in a MonitorView with a vertical
 * LinearLayoutManager. FACTORY.newInstance stores the list under "LIST"; onViewCreated then reads
 * it back and builds the adapter over the items field, which is filled from list through
 * ListBorders.addAllWithBorder.
 */
package app.bookstore.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter8.SearchResultAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import collect2.ListBorders;

import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

public final class ResultListFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory(null);
    private SearchResultAdapter adapter;
    private MonitorViewBinding binding;
    /**
     * Entries received from the arguments; replaced in readArguments.
     */
    private ArrayList list = new ArrayList<>();
    /**
     * Final, so clearing and refilling it in initView never swaps out the instance passed to
     * setData.
     */
    private final ArrayList items = new ArrayList<>();

    private final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.list = (ArrayList) bundle.getSerializable("LIST");
        }
    }

    /**
     * readArguments must run before initView, because initView fills items from list.
     */
    private final void init() {
        readArguments();
        initView();
    }

    private final void initView() {
        MonitorViewBinding monitorViewBinding = this.binding;
        SearchResultAdapter searchResultAdapter = null;
        if (monitorViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorViewBinding = null;
        }
        monitorViewBinding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new SearchResultAdapter();
        // The adapter gets items before they are filled; the adapter is attached to the view only
        // after the fill, at the end of initView.
        this.adapter.setData(this.items);
        // Cleared first so that a repeated initView does not append the entries a second time.
        this.items.clear();
        ListBorders.addAllWithBorder(this.items, this.list);
        MonitorViewBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            listBinding = null;
        }
        MonitorView monitorView = listBinding.monitorView;
        SearchResultAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            searchResultAdapter = currentAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        monitorView.setCompatAdapter(searchResultAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorViewBinding inflate = MonitorViewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Used only to build the FACTORY singleton; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null list, which is stored as a Serializable under "LIST" for
         * readArguments to read.
         */
        public final ResultListFragment newInstance(ArrayList list) {
            Intrinsics.checkNotNullParameter(list, "list");
            ResultListFragment fragment = new ResultListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", list);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
