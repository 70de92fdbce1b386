/*
 * Shows a vertical list on the bookstore search screen and relays text from its adapter to the
 * host Activity when that Activity implements ConfigurableAdapter.TextCallback. onAttach captures
 * the host, onCreateView inflates the data-binding layout, and onViewCreated wires the adapter
 * before checking for locally stored book_store sub-search records. When any such record exists, a
 * list holding one BSS0100 entry is handed to the monitor view. The adapter's change callback
 * later removes every BSS0100 entry from the adapter's data and redraws the list.
 */
package app.bookstore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.BSS.BSS0000;
import com.drarorel.client.bean.BSS.BSS0100;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account2.AccountPrefs;
import app.adapter8.ListenerHolderAdapter;
import app.binding.MonitorBinding26;
import app.search.db.SubSearchDao;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.host.BaseRecyclerAdapter;
import app.ui.selector.ConfigurableAdapter;

/**
 * 书城 - 列表 Fragment
 * <p>
 * 使用 RecyclerView 展示列表，并把适配器的文本回调转发给宿主 Activity。
 */
public final class BookShelfFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Every read is guarded by a null check that throws
     * UninitializedPropertyAccessException, so any method touching it must run after onCreateView.
     */
    private MonitorBinding26 binding;
    /**
     * Empty list given to the adapter in initData. refreshItems later sets a newly built list on
     * the adapter instead of editing this one.
     */
    private final List items = new ArrayList();
    private ListenerHolderAdapter adapter;
    /**
     * Holds the host Activity when it implements TextCallback, otherwise null. While it is null,
     * forwardText drops the text.
     */
    private ConfigurableAdapter.TextCallback listener;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments, so the fragment reads nothing from a Bundle.
         */
        public final Fragment newInstance() {
            return new BookShelfFragment();
        }
    }

    /**
     * The order matters: checkShelfData runs after initData, so the monitor view already has its
     * layout manager and adapter when setSuccess is called.
     */
    private final void init() {
        initData();
        checkShelfData();
    }

    /**
     * 本地存在 book_store 记录时，在列表中加入一个 BSS0100 条目
     */
    private void checkShelfData() {
        // Looks up sub-search records stored for the logged-in real name under the book_store
        // type. Zero records means nothing is added.
        List entries = SubSearchDao.getInstance(getContext()).querySubSearches(AccountPrefs.getLoginRealName(), "book_store");
        if (entries.size() == 0) {
            return;
        }
        // The list passed to setSuccess holds a single BSS0100 marker, not the records that were
        // found.
        List list = new ArrayList();
        list.add(new BSS0100());
        MonitorBinding26 monitorBinding26 = this.binding;
        if (monitorBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding26 = null;
        }
        monitorBinding26.monitorView.setSuccess(list);
    }

    private final void initData() {
        MonitorBinding26 binding = this.binding;
        MonitorBinding26 monitorBinding26 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call creates a fresh adapter and replaces any earlier one. The setters below then
        // configure that new instance.
        this.adapter = new ListenerHolderAdapter();
        BookShelfFragment fragment = this;
        ListenerHolderAdapter listenerHolderAdapter = this.adapter;
        if (listenerHolderAdapter != null) {
            // Text emitted by the adapter goes to the host through forwardText.
            listenerHolderAdapter.setListener(str -> forwardText(fragment, str));
        }
        ListenerHolderAdapter listenerHolderAdapter2 = this.adapter;
        if (listenerHolderAdapter2 != null) {
            // The adapter's no-argument callback runs refreshItems, which strips BSS0100 entries.
            listenerHolderAdapter2.setCallback(() -> onDataChanged(fragment));
        }
        ListenerHolderAdapter listenerHolderAdapter3 = this.adapter;
        if (listenerHolderAdapter3 != null) {
            // The adapter receives this fragment's child FragmentManager, not the Activity's.
            listenerHolderAdapter3.setFragmentManager(getChildFragmentManager());
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(this.items);
        }
        MonitorBinding26 monitorBinding262 = this.binding;
        if (monitorBinding262 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorBinding26 = monitorBinding262;
        }
        monitorBinding26.monitorView.setCompatAdapter(this.adapter);
    }

    /**
     * Static so the lambda in initView needs only the captured fragment. When no host listener is
     * set, the text is ignored.
     */
    private static final void forwardText(BookShelfFragment fragment, String it) {
        ConfigurableAdapter.TextCallback textCallback = fragment.listener;
        if (textCallback != null) {
            textCallback.onText(it);
        }
    }

    private static final void onDataChanged(BookShelfFragment fragment) {
        fragment.refreshItems();
    }

    /**
     * 移除列表中的 BSS0100 条目并刷新
     */
    private void refreshItems() {
        // checkNotNull throws NullPointerException if initData has not created the adapter yet.
        // Every data element must be a BSS0000, or the cast below fails with ClassCastException.
        BaseRecyclerAdapter compatAdapter = this.adapter;
        Intrinsics.checkNotNull(compatAdapter);
        List data2 = compatAdapter.getData();
        // Example: adapter data [A, BSS0100, B] yields [A, B] here. That new list is set on the
        // adapter before notifyDataSetChanged redraws every row.
        List map = new ArrayList();
        Intrinsics.checkNotNull(data2);
        Iterator iter = data2.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            BSS0000 it = (BSS0000) next;
            if (!(it instanceof BSS0100)) {
                Intrinsics.checkNotNull(it);
                map.add(it);
            }
        }
        BaseRecyclerAdapter compatAdapter2 = this.adapter;
        Intrinsics.checkNotNull(compatAdapter2);
        compatAdapter2.setData(map);
        ListenerHolderAdapter listenerHolderAdapter = this.adapter;
        Intrinsics.checkNotNull(listenerHolderAdapter);
        listenerHolderAdapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Hosts that do not implement TextCallback are accepted. Text from the adapter is then
        // dropped.
        if (context instanceof ConfigurableAdapter.TextCallback) {
            this.listener = (ConfigurableAdapter.TextCallback) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_store_search, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = (MonitorBinding26) binding;
        MonitorBinding26 monitorBinding26 = this.binding;
        if (monitorBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorBinding26 = null;
        }
        return monitorBinding26.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init reads binding, which onCreateView has already set by the time this callback runs.
        init();
    }
}
