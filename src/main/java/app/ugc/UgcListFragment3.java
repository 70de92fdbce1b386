/*
 * A fragment that pages through a list of items fetched as JSON, choosing the endpoint, the bean
 * class for each item and the list layout from the from, contentType and type values that Factory
 * stores in its arguments. Once the view exists, init reads those values, registers a local
 * receiver, builds the adapter over the shared items list, sets the title and padding, and starts
 * the first request. Each successful response sets maxPage, is parsed into beans and goes to
 * showItems, which advances page; failures switch the flipper to its error child. For from -1 with
 * type 1, a member request runs first and its result becomes a header item on page one.
 */
package app.ugc;

import app.util.ReceiverUtils;

import app.adapter6.FragmentAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewAnimatorUtils;

import app.host.BaseRecyclerAdapter;

import app.binding.SwipeMonitorBinding;

import app.callback2.DoneListener;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import com.lanvarix.swipe.library.OnRefreshListener;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.phi.PHI0100;
import com.drarorel.client.bean.phi.PHI0300;
import com.drarorel.client.bean.phi.PHI0301;
import com.drarorel.client.bean.phi.PHI0400;
import com.drarorel.client.bean.phi.PHI0401;
import com.drarorel.client.bean.phi.PHI0500;
import com.drarorel.client.bean.phi.PHI0600;
import com.drarorel.client.bean.phi.PHI0700;
import com.drarorel.client.bean.phi.PHI0800;
import com.drarorel.client.bean.phi.PHI0900;
import com.drarorel.client.bean.phi.PHI1000;
import com.drarorel.client.bean.phi.PHI1001;
import com.drarorel.client.bean.phi.PHI1100;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

/**
 * The fragment is its own click handler, its own swipe-refresh listener and the adapter's
 * Callback2, so all three kinds of event come back to methods of this class. Every read of binding
 * or adapter below is guarded the same way: if the field is still null, a Kotlin
 * UninitializedPropertyAccessException naming mBinding or mAdapter is thrown instead of a plain
 * NullPointerException.
 */
public final class UgcListFragment3 extends Fragment implements View.OnClickListener, OnRefreshListener, FragmentAdapter.Callback2 {

    /**
     * Static entry point for newInstance; callers build the fragment through it so that the four
     * arguments that readArguments expects are set.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Filled from the CONTENT_TYPE argument. With from -2 it picks the grid column count, the
     * padding and the contentType parameter of the list URL.
     */
    private int contentType = -1;

    /**
     * Filled from the ACCOUNT_ID argument. It is passed to every URL builder and to the adapter
     * through setPosition.
     */
    private int accountId = -1;

    /**
     * Next page to request, starting at 1. It is reset by initData and onRefresh and is
     * incremented only in showItems after a non-empty page, so parseContent still sees the page
     * that was just requested.
     */
    private int page = 1;

    /**
     * Page size used by buildRequestUrl and by the maxPage division; the member request uses its
     * own size of 10.
     */
    private int pageSize = 20;

    /**
     * Starts at Integer.MAX_VALUE, so no end-of-list check in showItems can succeed before the
     * first response sets the real value.
     */
    private int maxPage = 2147483647;

    /**
     * The same list instance is handed to the adapter by setData; showItems clears it when page 1
     * arrives.
     */
    private final ArrayList items = new ArrayList();

    private FragmentAdapter adapter;

    /**
     * Filled from the FROM argument. It chooses the endpoint in buildRequestUrl, the bean class in
     * parseContent, the layout manager, the padding and the empty-state title.
     */
    private int from = -1;

    /**
     * Filled from the TYPE argument. Only the value 1, together with from -1, changes behaviour:
     * the member request runs first and the member header is added.
     */
    private int type;

    /**
     * Members returned by requestMembers. parseContent wraps them in a PHI1000 at the front of
     * page one; an empty list adds no header.
     */
    private List headerItems = new ArrayList();

    /**
     * Host activity cast in onAttach. onCallback forwards to it and skips the call while it is
     * null.
     */
    private DoneListener listener;

    private SwipeMonitorBinding binding;

    /**
     * Created once by registerReceiver and kept afterwards, so the null check there prevents a
     * second registration; onDestroy unregisters it.
     */
    private StateChangeReceiver sReceiver;

    /**
     * Listens for the three actions that registerReceiver adds to its filter, and for each one it
     * only redraws the whole adapter so that the shown rows pick up the changed state.
     */
    public final class StateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // Each branch first compares the action's hash and then confirms the string
                    // with equals, so a matching hash alone never triggers a redraw and an unknown
                    // action does nothing.
                    int hashCode = action.hashCode();
                    if (hashCode != -1037390324) {
                        if (hashCode != -978293739) {
                            if (hashCode == 1812445628 && action.equals("com.drarorel.client.ugc.like.state.change")) {
                                FragmentAdapter fragmentAdapter = UgcListFragment3.this.adapter;
                                if (fragmentAdapter == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                    fragmentAdapter = null;
                                }
                                fragmentAdapter.notifyDataSetChanged();
                            }
                        } else if (action.equals("com.drarorel.client.ugc.collection.state.change")) {
                            FragmentAdapter fragmentAdapter = UgcListFragment3.this.adapter;
                            if (fragmentAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                fragmentAdapter = null;
                            }
                            fragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (action.equals("com.drarorel.client.ugc.share.success")) {
                        FragmentAdapter fragmentAdapter = UgcListFragment3.this.adapter;
                        if (fragmentAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            fragmentAdapter = null;
                        }
                        fragmentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * requireArguments throws if the fragment was built without a Bundle; a key missing from a
     * present Bundle reads as 0 through getInt, not as the -1 field defaults.
     */
    private final void readArguments() {
        this.contentType = requireArguments().getInt("CONTENT_TYPE");
        this.accountId = requireArguments().getInt("ACCOUNT_ID");
        this.from = requireArguments().getInt("FROM");
        this.type = requireArguments().getInt("TYPE");
    }

    /**
     * The order matters: the arguments must be read before initData and initView use from,
     * contentType and accountId, and the adapter must be attached before loadContent can deliver
     * rows into it. init runs from onViewCreated, so binding has already been set by onCreateView.
     */
    private final void init() {
        readArguments();
        registerReceiver();
        initData();
        initView();
        loadContent();
    }

    /**
     * Wires refresh and paging, picks the layout manager, and creates the adapter that shares the
     * items list. It must run before any response reaches showItems, which reads the adapter.
     */
    private final void initData() {
        this.page = 1;
        SwipeMonitorBinding swipeMonitorBinding = this.binding;
        FragmentAdapter fragmentAdapter5 = null;
        SwipeMonitorBinding swipeMonitorBinding3 = null;
        if (swipeMonitorBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding = null;
        }
        swipeMonitorBinding.swipeLayout.setOnRefreshListener(this);
        SwipeMonitorBinding swipeMonitorBinding4 = this.binding;
        if (swipeMonitorBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding4 = null;
        }
        // The swipe layout only handles pull-to-refresh here; paging is driven by the monitor
        // view's load-more listener, which is why onLoadMore is left empty.
        swipeMonitorBinding4.swipeLayout.setLoadMoreEnabled(false);
        SwipeMonitorBinding swipeMonitorBinding5 = this.binding;
        if (swipeMonitorBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding5 = null;
        }
        // Load-more goes straight to requestContent with the current page, so the member header
        // request never repeats while paging.
        swipeMonitorBinding5.monitorView.setLoadMoreListener(() -> loadMore(this));
        SwipeMonitorBinding swipeMonitorBinding6 = this.binding;
        if (swipeMonitorBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding6 = null;
        }
        // createLayoutManager depends on from and contentType, so readArguments has to have run
        // before this line.
        swipeMonitorBinding6.monitorView.setLayoutManager(createLayoutManager());
        SwipeMonitorBinding swipeMonitorBinding7 = this.binding;
        if (swipeMonitorBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding7 = null;
        }
        // A null item animator turns off RecyclerView change animations, so the full
        // notifyDataSetChanged calls from the receiver redraw without animating.
        swipeMonitorBinding7.monitorView.setItemAnimator(null);
        // The adapter is created fresh on each initData call, and everything below configures this
        // new instance before it is attached to the monitor view.
        this.adapter = new FragmentAdapter();
        FragmentAdapter fragmentAdapter = this.adapter;
        if (fragmentAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            fragmentAdapter = null;
        }
        fragmentAdapter.setCallback(this);
        FragmentAdapter fragmentAdapter2 = this.adapter;
        if (fragmentAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            fragmentAdapter2 = null;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The child fragment manager ties any fragments the adapter hosts to this fragment's
        // lifecycle rather than to the activity's.
        fragmentAdapter2.setFragmentManager(childFragmentManager);
        FragmentAdapter fragmentAdapter3 = this.adapter;
        if (fragmentAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            fragmentAdapter3 = null;
        }
        // accountId is passed to the adapter through setPosition.
        fragmentAdapter3.setPosition(this.accountId);
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseRecyclerAdapter = null;
        }
        // The adapter's click listener calls retry, which reloads through requestContent and not
        // loadContent, so the member request is not repeated.
        baseRecyclerAdapter.setClickListener(() -> retry(this));
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseRecyclerAdapter2 = null;
        }
        // The adapter holds the items field itself, so clearing items in showItems also empties
        // the adapter's data.
        baseRecyclerAdapter2.setData(this.items);
        SwipeMonitorBinding swipeMonitorBinding8 = this.binding;
        if (swipeMonitorBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeMonitorBinding3 = swipeMonitorBinding8;
        }
        MonitorView monitorView = swipeMonitorBinding3.monitorView;
        FragmentAdapter fragmentAdapter4 = this.adapter;
        if (fragmentAdapter4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            fragmentAdapter5 = fragmentAdapter4;
        }
        monitorView.setCompatAdapter(fragmentAdapter5);
    }

    /**
     * Static helper behind the load-more lambda; it requests the page held in page, which
     * showItems has already advanced.
     */
    private static final void loadMore(UgcListFragment3 ugcListFragment3) {
        ugcListFragment3.requestContent();
    }

    /**
     * Calls V on the monitor view before asking for the current page again.
     */
    private static final void retry(UgcListFragment3 ugcListFragment3) {
        SwipeMonitorBinding swipeMonitorBinding = ugcListFragment3.binding;
        if (swipeMonitorBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding = null;
        }
        swipeMonitorBinding.monitorView.V();
        ugcListFragment3.requestContent();
    }

    /**
     * Sets padding and the empty-state title from from and contentType; it touches only the
     * binding, so it does not depend on the adapter.
     */
    private final void initView() {
        SwipeMonitorBinding swipeMonitorBinding = null;
        // The padding applies to from -4, and to from -2 with contentType 3 or 4, which are three
        // of the grid cases in createLayoutManager (contentType 8 also gets a grid but no
        // padding). setPadding takes raw pixels, not dp.
        if (this.from == -4 || (this.from == -2 && this.contentType == 3) || (this.from == -2 && this.contentType == 4)) {
            SwipeMonitorBinding swipeMonitorBinding2 = this.binding;
            if (swipeMonitorBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeMonitorBinding2 = null;
            }
            swipeMonitorBinding2.monitorView.setPadding(13, 7, 13, 0);
        }
        int from = this.from;
        // from -3, -4 and -5 show the ugc_content_null text; every other value, including -1 and
        // -2, shows ugc_user_null.
        if (from != -4 && from != -3 && from != -5) {
            SwipeMonitorBinding swipeMonitorBinding4 = this.binding;
            if (swipeMonitorBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeMonitorBinding = swipeMonitorBinding4;
            }
            swipeMonitorBinding.titleView.setText(getString(R.string.ugc_user_null));
            return;
        }
        SwipeMonitorBinding swipeMonitorBinding5 = this.binding;
        if (swipeMonitorBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeMonitorBinding = swipeMonitorBinding5;
        }
        swipeMonitorBinding.titleView.setText(getString(R.string.ugc_content_null));
    }

    /**
     * Receives one parsed page. A non-empty page fills the list and advances page; an empty page
     * stops paging by calling S, and on page one it also shows flipper child 3.
     */
    private final void showItems(List list) {
        SwipeMonitorBinding lastBinding;
        if (!list.isEmpty()) {
            // Only the first page replaces the old rows and switches the flipper to child 1; later
            // pages are appended without changing the flipper.
            if (this.page == 1) {
                this.items.clear();
                SwipeMonitorBinding swipeMonitorBinding = this.binding;
                if (swipeMonitorBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeMonitorBinding = null;
                }
                swipeMonitorBinding.monitorView.V();
                SwipeMonitorBinding swipeMonitorBinding2 = this.binding;
                if (swipeMonitorBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeMonitorBinding2 = null;
                }
                swipeMonitorBinding2.monitorView.setProcess(false);
                SwipeMonitorBinding swipeMonitorBinding3 = this.binding;
                if (swipeMonitorBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeMonitorBinding3 = null;
                }
                ViewAnimatorUtils.showChild(swipeMonitorBinding3.flipper, 1);
            }
            BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
            if (baseRecyclerAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                baseRecyclerAdapter2 = null;
            }
            // The adapter's current size is read before W is called, and W receives that size
            // together with the new list and its length.
            int size = baseRecyclerAdapter2.getData().size();
            SwipeMonitorBinding swipeMonitorBinding4 = this.binding;
            if (swipeMonitorBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeMonitorBinding4 = null;
            }
            swipeMonitorBinding4.monitorView.W(list, size, list.size());
            // Example: with total 45 and pageSize 20, maxPage is 3; after the third page, page
            // becomes 4, so 4 > 3 and S is called.
            int nextPage = this.page + 1;
            this.page = nextPage;
            if (nextPage > this.maxPage) {
                SwipeMonitorBinding swipeMonitorBinding5 = this.binding;
                if (swipeMonitorBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    lastBinding = null;
                } else {
                    lastBinding = swipeMonitorBinding5;
                }
                lastBinding.monitorView.S();
            }
            return;
        }
        // An empty first page switches the flipper to child 3, while an empty later page keeps the
        // rows that are already shown; in both cases W and S still run.
        if (this.page == 1) {
            SwipeMonitorBinding swipeMonitorBinding6 = this.binding;
            if (swipeMonitorBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeMonitorBinding6 = null;
            }
            ViewAnimatorUtils.showChild(swipeMonitorBinding6.flipper, 3);
        }
        BaseRecyclerAdapter baseRecyclerAdapter3 = this.adapter;
        if (baseRecyclerAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            baseRecyclerAdapter3 = null;
        }
        int size2 = baseRecyclerAdapter3.getData().size();
        SwipeMonitorBinding swipeMonitorBinding7 = this.binding;
        if (swipeMonitorBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding7 = null;
        }
        swipeMonitorBinding7.monitorView.W(list, size2, list.size());
        SwipeMonitorBinding swipeMonitorBinding8 = this.binding;
        if (swipeMonitorBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            lastBinding = null;
        } else {
            lastBinding = swipeMonitorBinding8;
        }
        lastBinding.monitorView.S();
    }

    /**
     * from -4 gives a 3-column grid. from -2 gives 3 columns for contentType 3, 2 columns for 4 or
     * 8, and a linear list otherwise. Every other from value gives a linear list. The variable can
     * hold both types because GridLayoutManager extends LinearLayoutManager.
     */
    private final RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager gridLayoutManager;
        int from = this.from;
        // A grid with 3 columns lays items out 3 per row; with LinearLayoutManager each item gets
        // a full-width row.
        if (from == -4) {
            gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        } else if (from == -2) {
            int contentType = this.contentType;
            if (contentType != 3) {
                if (contentType != 4) {
                    if (contentType != 8) {
                        gridLayoutManager = new LinearLayoutManager(requireContext());
                    } else {
                        gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                    }
                } else {
                    gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                }
            } else {
                gridLayoutManager = new GridLayoutManager(requireContext(), 3);
            }
        } else {
            gridLayoutManager = new LinearLayoutManager(requireContext());
        }
        return gridLayoutManager;
    }

    /**
     * Turns one page of JSON objects into beans by serializing each object back to a string and
     * parsing it into the class that from, and for list sources the contentType field, select.
     * Objects with an unlisted contentType are dropped, so the result can be shorter than the
     * array.
     */
    private final List parseContent(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        if (jSONArray.size() == 0) {
            return arrayList;
        }
        int size = jSONArray.size();
        for (int index = 0; index < size; index++) {
            JSONObject jSONObject = jSONArray.getJSONObject(index);
            int from = this.from;
            // from -5, -4 and -3 each use a single bean class and ignore the item's contentType
            // field.
            if (from == -5) {
                arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI1100.class));
            } else if (from == -4) {
                arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0900.class));
            } else if (from == -3) {
                arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0700.class));
            } else if (from != -1) {
                switch (jSONObject.getIntValue("contentType")) {
                    case 1:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                        break;
                    case 2:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                        break;
                    case 3:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0301.class));
                        break;
                    case 4:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0401.class));
                        break;
                    case 5:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0500.class));
                        break;
                    case 6:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0600.class));
                        break;
                    case 7:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                        break;
                    case 8:
                        arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0800.class));
                        break;
                    default:
                        break;
                }
            } else {
                // getIntValue returns 0 when contentType is absent, which matches no case, so such
                // items are skipped.
                int intValue = jSONObject.getIntValue("contentType");
                if (intValue == 1) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                } else if (intValue == 2) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                } else if (intValue == 3) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0300.class));
                } else if (intValue == 4) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0400.class));
                } else if (intValue == 5) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0500.class));
                } else if (intValue == 6) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0600.class));
                } else if (intValue == 7) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0100.class));
                } else if (intValue == 8) {
                    arrayList.add(JSON.parseObject(jSONObject.toJSONString(), PHI0800.class));
                }
            }
        }
        // On the first page of trends, the member list goes in front as a header item.
        if (this.from == -1 && this.page == 1 && this.type == 1 && this.headerItems.size() > 0) {
            arrayList.add(0, new PHI1000(this.headerItems));
        }
        return arrayList;
    }

    /**
     * Chooses the endpoint by from, always passing the current page and pageSize. from -2 is the
     * only case that also sends contentType, and it sends accountId as a String.
     */
    private final String buildRequestUrl() {
        String contentListByAccountUrl;
        int from = this.from;
        if (from == -5) {
            contentListByAccountUrl = ApiUrls.accountMemberListUrl(this.accountId, this.page, this.pageSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentListByAccountUrl, "getUGCAccountMemberList(...)");
        } else if (from == -4) {
            contentListByAccountUrl = ApiUrls.followMeListUrl(this.accountId, this.page, this.pageSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentListByAccountUrl, "getUGCFollowMeList(...)");
        } else if (from == -3) {
            contentListByAccountUrl = ApiUrls.followListByAccountUrl(this.accountId, this.page, this.pageSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentListByAccountUrl, "getAccountFollowList(...)");
        } else if (from != -2) {
            if (from != -1) {
                // Any from value other than -1 to -5 leaves no endpoint chosen and returns an
                // empty string.
                contentListByAccountUrl = "";
            } else {
                contentListByAccountUrl = ApiUrls.contentTrendsUrl(this.accountId, this.page, this.pageSize);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentListByAccountUrl, "getUGCContentTrends(...)");
            }
        } else {
            // With accountId 7, contentType 3 and page 2, the call is contentListByAccountUrl("7",
            // 3, 2, 20).
            contentListByAccountUrl = ApiUrls.contentListByAccountUrl(String.valueOf(this.accountId), this.contentType, this.page, this.pageSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentListByAccountUrl, "getUGCContentList(...)");
        }
        return contentListByAccountUrl;
    }

    /**
     * Pull-to-refresh starts again from page 1 through loadContent, so for trends with type 1 the
     * members are fetched again as well.
     */
    @Override
    public void onRefresh() {
        this.page = 1;
        loadContent();
    }

    /**
     * Left empty because paging comes from the monitor view's load-more listener set in initData.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * With type 1 and from -1, requestMembers runs first and only starts requestContent after the
     * members arrive, so headerItems is set before parseContent builds page one.
     */
    private final void loadContent() {
        if (this.type == 1 && this.from == -1) {
            requestMembers();
        } else {
            requestContent();
        }
    }

    /**
     * Part of the adapter's Callback2; nothing needs to happen on cancel.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Only the ugc_null_refresh view reacts: the flipper goes back to child 0 and loadContent runs
     * again. page is not reset here, so the request uses the value page already holds.
     */
    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.ugc_null_refresh) {
            SwipeMonitorBinding swipeMonitorBinding = this.binding;
            if (swipeMonitorBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeMonitorBinding = null;
            }
            ViewAnimatorUtils.showChild(swipeMonitorBinding.flipper, 0);
            loadContent();
        }
    }

    /**
     * Unregisters the receiver created in registerReceiver; sReceiver is not cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(requireContext(), this.sReceiver);
    }

    /**
     * The host activity must implement DoneListener; any other context makes the cast throw
     * ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = (DoneListener) context;
    }

    /**
     * init is called here rather than in onCreateView so that binding is set and the view
     * hierarchy exists before the receiver, adapter and first request are set up.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    /**
     * Sends one page request to the URL built for the current state. Success requires code 200 and
     * a data object with both total and a data array; any other code leads to showLoadError.
     */
    private final void requestContent() {
        HttpRequests.request(buildRequestUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }
                UgcListFragment3.this.showLoadError();
            }

            @Override
            public void parseResponse(int code, Headers headers, String str) {
                Logger.debug(str);
                // The refresh spinner is stopped as soon as any response arrives, before the code
                // is checked, so it stops on both success and failure responses.
                UgcListFragment3.this.hideRefreshing();
                JSONObject resp = JSON.parseObject(str);
                if (resp.getIntValue("code") == 200) {
                    // Pages are counted with integer division: total 40 with pageSize 20 gives (39
                    // / 20) + 1 = 2, and total 0 gives (-1 / 20) + 1 = 0 + 1 = 1, because Java
                    // division truncates toward zero.
                    UgcListFragment3.this.maxPage = ((resp.getJSONObject("data").getInteger("total").intValue() - 1) / UgcListFragment3.this.pageSize) + 1;
                    UgcListFragment3 ugcListFragment3 = UgcListFragment3.this;
                    JSONArray jSONArray = resp.getJSONObject("data").getJSONArray("data");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                    // parseContent runs before showItems advances page, so the page-one header
                    // check in parseContent sees the page that was requested.
                    UgcListFragment3.this.showItems(ugcListFragment3.parseContent(jSONArray));
                    return;
                }
                UgcListFragment3.this.showLoadError();
            }
        });
    }

    /**
     * Always asks for page 1 with 10 entries, whatever the fragment's own page and pageSize are.
     * On success it stores the members and chains into requestContent; on failure the content is
     * not requested at all.
     */
    private final void requestMembers() {
        HttpRequests.request(ApiUrls.accountMemberListUrl(this.accountId, 1, 10), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                Logger.debug("机构成员" + (exc != null ? exc.getMessage() : null));
                UgcListFragment3.this.showLoadError();
            }

            @Override
            public void parseResponse(int code, Headers headers, String str) {
                Logger.debug("机构成员:" + str);
                UgcListFragment3.this.hideRefreshing();
                JSONObject resp = JSON.parseObject(str);
                int intValue = resp.getIntValue("code");
                JSONObject jSONObject = resp.getJSONObject("data");
                // A 200 code without a data object is treated as an error, so headerItems keeps
                // its previous value.
                if (intValue == 200 && jSONObject != null) {
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    UgcListFragment3 ugcListFragment3 = UgcListFragment3.this;
                    List members = JSON.parseArray(jSONArray.toJSONString(), PHI1001.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(members, "parseArray(...)");
                    ugcListFragment3.headerItems = members;
                    // The content request starts only after headerItems has been replaced, so
                    // parseContent sees the new members.
                    UgcListFragment3.this.requestContent();
                    return;
                }
                UgcListFragment3.this.showLoadError();
            }
        });
    }

    /**
     * Stops the refresh spinner and shows flipper child 2; the rows already loaded and the page
     * counter stay as they are.
     */
    private final void showLoadError() {
        hideRefreshing();
        SwipeMonitorBinding swipeMonitorBinding = this.binding;
        if (swipeMonitorBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding = null;
        }
        ViewAnimatorUtils.showChild(swipeMonitorBinding.flipper, 2);
    }

    /**
     * Called from both success and failure paths so that a pull-to-refresh never stays spinning
     * after a response.
     */
    private final void hideRefreshing() {
        SwipeMonitorBinding swipeMonitorBinding = this.binding;
        if (swipeMonitorBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeMonitorBinding = null;
        }
        swipeMonitorBinding.swipeLayout.setRefreshing(false);
    }

    /**
     * Inflates fragment_personal_homepage through data binding and casts the result to
     * SwipeMonitorBinding, so that layout must produce that binding class. The fragment is set as
     * the binding's click listener, which is how onClick receives the refresh view's clicks.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_personal_homepage, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        SwipeMonitorBinding inflatedBinding = (SwipeMonitorBinding) viewDataBinding;
        this.binding = inflatedBinding;
        SwipeMonitorBinding swipeMonitorBinding = null;
        if (inflatedBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflatedBinding = null;
        }
        inflatedBinding.setClickListener(this);
        SwipeMonitorBinding swipeMonitorBinding2 = this.binding;
        if (swipeMonitorBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeMonitorBinding = swipeMonitorBinding2;
        }
        View root = swipeMonitorBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Registers at most once per fragment instance: after the first call sReceiver is non-null, so
     * a recreated view does not add a second registration.
     */
    public final void registerReceiver() {
        if (this.sReceiver != null) {
            return;
        }
        this.sReceiver = new StateChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.ugc.share.success");
        intentFilter.addAction("com.drarorel.client.ugc.like.state.change");
        intentFilter.addAction("com.drarorel.client.ugc.collection.state.change");
        ReceiverUtils.registerLocalReceiver(requireContext(), this.sReceiver, intentFilter);
    }

    /**
     * Adapter callback forwarded to the host's onDone; before onAttach has run, listener is null
     * and the call is skipped.
     */
    @Override
    public void onCallback() {
        DoneListener doneListener = this.listener;
        if (doneListener == null) {
            return;
        }
        doneListener.onDone();
    }

    public void onConfirm() {
    }

    /**
     * Holds the only factory method; the private constructor keeps it from being built except
     * through the public one.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; the constructor only delegates to the private one.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the four values under the keys that readArguments reads back, so changing a key
         * here means changing it there too. For example, newInstance(3, 7, -2, 0) produces the
         * from -2 content list with a 3-column grid and padding.
         */
        public final UgcListFragment3 newInstance(int contentType, int accountId, int from, int type) {
            UgcListFragment3 ugcListFragment3 = new UgcListFragment3();
            Bundle bundle = new Bundle();
            bundle.putInt("CONTENT_TYPE", contentType);
            bundle.putInt("ACCOUNT_ID", accountId);
            bundle.putInt("FROM", from);
            bundle.putInt("TYPE", type);
            ugcListFragment3.setArguments(bundle);
            return ugcListFragment3;
        }
    }
}
