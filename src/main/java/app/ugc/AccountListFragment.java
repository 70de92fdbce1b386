/*
 * Shows a paged list of accounts fetched over HTTP. It has a pull-to-refresh layout, an
 * account-type filter and a sort order picked from two drop-down popups, and a banner icon that
 * sends guests and users who are not activated to login or activation. After the view is inflated,
 * onViewCreated runs init, which registers a local broadcast receiver, sets the banner, wires the
 * list, adapter and popups, and requests page 1. Each successful response sets results and
 * totalPages; onPageLoaded then hands the rows to the list view and either advances pageNumber or
 * shows the end of the list, while failures switch the view animator to its error child. The
 * receiver updates the follow state of matching rows in place and, after a login, refreshes the
 * banner and reloads the account state into AccountPrefs. Every view access goes through binding,
 * so nothing here may run before onCreateView sets it.
 */
package app.ugc;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CAI.CAI0000;
import com.drarorel.client.bean.CAI.CAI0100;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.SwipeRefreshBinding4;
import app.host.BaseRecyclerAdapter;
import app.publish.OptionPopup;
import app.publish.RecommendSortPopup;
import app.ui.browse.ManagerHolderAdapter;

import com.lanvarix.swipe.library.OnRefreshListener;

import okhttp3.Headers;

import log.Logger;

/**
 * Acts as the click handler for the layout (set on the binding in onCreateView) and as the swipe
 * layout's refresh listener. Of the listener callbacks only onRefresh does work; the load-more,
 * cancel and complete hooks are empty, and paging runs through the list view's own load-more
 * listener set in initView.
 */
public final class AccountListFragment extends Fragment implements View.OnClickListener, OnRefreshListener {
    /**
     * Account id read from the login user details response; null until fetchAccountId gets a 200
     * reply, and only a non-zero value together with status 1 marks the account as activated.
     */
    private Integer accountId;
    /**
     * Popup for choosing the account type; built in initView only when an activity is attached, so
     * it may be null, and onClick then shows nothing for it.
     */
    private OptionPopup accountTypePopup;
    /**
     * Shared factory instance; the marker constructor only delegates to the private one, so
     * passing null is enough.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Data binding for the inflated layout, set in onCreateView; every accessor below checks it
     * and throws if it is still unset.
     */
    private SwipeRefreshBinding4 binding;
    /**
     * Created in initView and given items as its data; the focus receiver reads rows back from it
     * to update their follow state.
     */
    private ManagerHolderAdapter adapter;
    /**
     * Rows requested per page; also the divisor in the totalPages formula, so changing it changes
     * both the request and the page count.
     */
    private final int pageSize = 32;
    /**
     * Popup for choosing the sort order; like the type popup, it is null when no activity was
     * attached in initView.
     */
    private RecommendSortPopup orderPopup;
    /**
     * A new receiver is created and registered in each init and unregistered in onDestroyView.
     */
    private FocusReceiver focusReceiver;
    /**
     * List handed to the adapter; cleared in initView and before a first page is shown.
     */
    private List<CAI0000> items = new ArrayList();
    /**
     * One-based number of the next page to request; reset to 1 by refresh and by either popup, and
     * advanced by onPageLoaded.
     */
    private int pageNumber = 1;
    /**
     * Page count derived from the latest response's total; onPageLoaded compares it with
     * pageNumber to decide whether more pages remain.
     */
    private int totalPages;
    /**
     * Sent as accountType; the starting value 2 matches neither 0 nor 1, so it takes the third
     * title label.
     */
    private int currentAccountType = 2;
    /**
     * Sent as order; starts at 4, one of the two values (3 and 4) that have their own sort label;
     * any other value takes a third label.
     */
    private int currentOrder = 4;
    /**
     * Rows of the most recent page, replaced on every 200 response and passed to the list view in
     * onPageLoaded.
     */
    private List<CAI0000> results = new ArrayList();

    /**
     * Turns off the swipe layout's refresh indicator; both the success and error paths of loadList
     * call it, so a finished request leaves the spinner off.
     */
    private final void stopRefresh() {
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        swipeRefreshBinding.swipeLayout.setRefreshing(false);
    }

    /**
     * Runs for a non-empty page or any first page. It switches the animator to child 1, then hands
     * the page to the list.
     */
    private final void onPageLoaded() {
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        SwipeRefreshBinding4 swipeRefreshBinding2 = null;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        ViewAnimatorUtils.showChild(swipeRefreshBinding.viewAnimator, 1);
        // Clearing only on page 1 makes a fresh first page start from an empty list; later pages
        // leave items as they are.
        if (pageNumber == 1) {
            items.clear();
        }
        SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
        if (swipeRefreshBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding3 = null;
        }
        swipeRefreshBinding3.monitorView.setSuccess(results);
        // Advances only while pages remain. With totalPages 3, showing page 1 sets pageNumber to
        // 2, while showing page 3 falls through to showNoMore and leaves pageNumber at 3.
        if (pageNumber < totalPages) {
            pageNumber++;
            return;
        }
        SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
        if (swipeRefreshBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeRefreshBinding2 = swipeRefreshBinding4;
        }
        swipeRefreshBinding2.monitorView.showNoMore();
    }

    /**
     * Returns the screen y of the top divider's bottom edge: its on-screen top plus its height,
     * e.g. top 240 and height 2 give 242. Both popups take this as their vertical offset before
     * dropping down from the same divider.
     */
    private final int getAnchorBottom() {
        int[] location = new int[2];
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        SwipeRefreshBinding4 swipeRefreshBinding2 = null;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        swipeRefreshBinding.dividerTop.getLocationOnScreen(location);
        int dividerTopY = location[1];
        SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
        if (swipeRefreshBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeRefreshBinding2 = swipeRefreshBinding3;
        }
        return dividerTopY + swipeRefreshBinding2.dividerTop.getHeight();
    }

    /**
     * Hides the banner icon for a logged-in, activated user; otherwise shows it and makes a tap
     * open login or activation. Runs at init, after a login broadcast and after fetchAccountId, so
     * the icon follows the flags in AccountPrefs.
     */
    private final void refreshBanner() {
        SwipeRefreshBinding4 swipeRefreshBinding;
        SwipeRefreshBinding4 swipeRefreshBinding2 = null;
        if (AccountPrefs.isLoggedIn() && AccountPrefs.isActivatedUgc()) {
            SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
            if (swipeRefreshBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeRefreshBinding2 = swipeRefreshBinding3;
            }
            // GONE leaves the icon no space.
            swipeRefreshBinding2.imageIcon.setVisibility(View.GONE);
            return;
        }
        SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
        if (swipeRefreshBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding4 = null;
        }
        swipeRefreshBinding4.imageIcon.setVisibility(View.VISIBLE);
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        Display defaultDisplay = null;
        WindowManager windowManager = activity != null ? activity.getWindowManager() : null;
        if (windowManager != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
        }
        Display display = defaultDisplay;
        if (display != null) {
            display.getMetrics(dm);
        }
        SwipeRefreshBinding4 swipeRefreshBinding5 = binding;
        if (swipeRefreshBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding5 = null;
        }
        ViewGroup.LayoutParams params = swipeRefreshBinding5.imageIcon.getLayoutParams();
        params.height = 0;
        SwipeRefreshBinding4 swipeRefreshBinding6 = binding;
        if (swipeRefreshBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        } else {
            swipeRefreshBinding = swipeRefreshBinding6;
        }
        swipeRefreshBinding.imageIcon.setLayoutParams(params);
        SwipeRefreshBinding4 swipeRefreshBinding7 = binding;
        if (swipeRefreshBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeRefreshBinding2 = swipeRefreshBinding7;
        }
        // Each call sets the click handler again, replacing the one set by an earlier call.
        swipeRefreshBinding2.imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountListFragment.onBannerIconClicked(AccountListFragment.this, view);
            }
        });
    }

    /**
     * Login is checked first: a guest goes to the login screen, a logged-in user who is not
     * activated goes to activation, and an activated user gets no action.
     */
    private static final void onBannerIconClicked(AccountListFragment fragment, View v) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(fragment.getContext());
        } else if (!AccountPrefs.isActivatedUgc()) {
            ActivityNavigator.startOpenCnkiAccount(fragment.getContext());
        }
    }

    /**
     * Load-more from the list view requests the current pageNumber, which onPageLoaded has already
     * moved past the last page it showed.
     */
    private static final void onLoadMore(AccountListFragment fragment) {
        fragment.loadList();
    }

    /**
     * Only when no refresh is running, this jumps the list to its first row and turns on the
     * refresh indicator; it does not call loadList itself.
     */
    public final void scrollToTopAndRefresh() {
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        SwipeRefreshBinding4 swipeRefreshBinding2 = null;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        if (!swipeRefreshBinding.swipeLayout.isRefreshing()) {
            SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
            if (swipeRefreshBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeRefreshBinding4 = null;
            }
            swipeRefreshBinding4.monitorView.scrollToPosition(0);
            SwipeRefreshBinding4 swipeRefreshBinding5 = binding;
            if (swipeRefreshBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeRefreshBinding2 = swipeRefreshBinding5;
            }
            swipeRefreshBinding2.swipeLayout.setRefreshing(true);
        }
    }

    /**
     * Retry from the adapter's click listener: shows the loading state in the list view, then
     * requests the same pageNumber again, since a failure does not change it.
     */
    private static final void onAdapterRetry(AccountListFragment fragment) {
        SwipeRefreshBinding4 swipeRefreshBinding = fragment.binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        swipeRefreshBinding.monitorView.showLoading();
        fragment.loadList();
    }

    /**
     * Retry from the header: returns the view animator to child 0 and reloads the current page.
     */
    private static final void onFailureRetry(AccountListFragment fragment, View v) {
        SwipeRefreshBinding4 swipeRefreshBinding = fragment.binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        ViewAnimatorUtils.showChild(swipeRefreshBinding.viewAnimator, 0);
        fragment.loadList();
    }

    /**
     * Requests the logged-in user's details and syncs AccountPrefs from them; errors are ignored
     * and a non-200 code changes nothing.
     */
    private final void fetchAccountId() {
        HttpRequests.getWithUid(ApiUrls.loginUserDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void parseResponse(int statusCode, Headers responseHeaders, String response) {
                Logger.debug(response);
                JSONObject object = JSON.parseObject(response);
                // Only a 200 code is read; isVerify 1 stores verified as true, and any other value
                // stores false.
                if (object.getIntValue("code") == 200) {
                    AccountListFragment.this.accountId = object.getJSONObject("data").getIntValue("accountId");
                    int status = object.getJSONObject("data").getIntValue("status");
                    AccountPrefs.setVerify(object.getJSONObject("data").getIntValue("isVerify") == 1);
                    Integer currentAccountId = AccountListFragment.this.accountId;
                    // Activation needs a non-zero accountId and status 1; otherwise the stored UGC
                    // id and activated flag are left as they were and only the banner is redrawn.
                    if (currentAccountId == null || currentAccountId.intValue() == 0 || status != 1) {
                        AccountListFragment.this.refreshBanner();
                        return;
                    }
                    AccountPrefs.setUgcAccountId(String.valueOf(currentAccountId));
                    AccountPrefs.setActivatedUgc(true);
                    AccountListFragment.this.refreshBanner();
                }
            }
        });
    }

    /**
     * Sends the four paging and filter values as string parameters and handles the reply. Each
     * caller sets pageNumber first: to 1 for a fresh list, or leaves the value onPageLoaded
     * advanced to for load-more.
     */
    private final void loadList() {
        // A LinkedHashMap keeps the parameters in insertion order, which is also the order the
        // debug log prints.
        Map params = new LinkedHashMap();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("accountType", String.valueOf(currentAccountType));
        params.put("order", String.valueOf(currentOrder));
        Logger.debug("示例号列表" + JSON.toJSONString(params));
        HttpRequests.getWithParams(ApiUrls.accountListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A failed request switches to the error child and stops the spinner; pageNumber
                // is unchanged, so a retry asks for the same page.
                AccountListFragment.this.showError();
                AccountListFragment.this.stopRefresh();
                if (e != null) {
                    e.printStackTrace();
                }
            }

            @Override
            public void parseResponse(int statusCode, Headers responseHeaders, String response) {
                Logger.debug(response);
                // The spinner stops before parsing, so it goes off even when the code is not 200.
                AccountListFragment.this.stopRefresh();
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    int total = dataObject.getIntValue("total");
                    JSONArray rows = dataObject.getJSONArray("data");
                    // Rows are parsed as CAI0100, the subtype the focus receiver matches when
                    // updating follow state.
                    List parseArray = JSON.parseArray(rows.toJSONString(), CAI0100.class);
                    Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(...)");
                    AccountListFragment.this.results = parseArray;
                    // Rounds up total divided by pageSize. Total 65 gives 64/32+1 = 3 and total 32
                    // gives 1. Total 0 gives -1/32+1 = 1, because integer division truncates
                    // toward zero, so an empty result still counts as one page.
                    AccountListFragment.this.totalPages = (total - 1) / AccountListFragment.this.pageSize + 1;
                    // A first page always updates the view, even when empty. A later page does so
                    // only when it has rows.
                    if (!AccountListFragment.this.results.isEmpty() || AccountListFragment.this.pageNumber == 1) {
                        AccountListFragment.this.onPageLoaded();
                        return;
                    }
                    // An empty later page stops here: the list keeps its rows and pageNumber stays
                    // where it was.
                    return;
                }
                // A non-200 code shows the same error child as a transport failure.
                AccountListFragment.this.showError();
            }
        });
    }

    /**
     * Child 2 of the view animator is used for errors; onPageLoaded shows child 1 and the header
     * retry shows child 0.
     */
    private final void showError() {
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        ViewAnimatorUtils.showChild(swipeRefreshBinding.viewAnimator, 2);
    }

    /**
     * Listens for two local actions, a follow-state change for one account and a successful login;
     * FocusReceiver handles both.
     */
    private final void registerReceiver() {
        focusReceiver = new FocusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.ugc.focus.state.change.action");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), focusReceiver, filter);
    }

    /**
     * Order matters. The receiver is live before the first request, the banner reads AccountPrefs,
     * initView builds the adapter and popups, and only then does loadList ask for page 1, so the
     * adapter already exists when the reply arrives.
     */
    private final void init() {
        registerReceiver();
        refreshBanner();
        initView();
        loadList();
    }

    /**
     * Wires the swipe layout, list view, adapter and popups. The swipe layout's own load-more is
     * turned off, so paging runs only through the list view's load-more listener.
     */
    private final void initView() {
        items.clear();
        SwipeRefreshBinding4 swipeRefreshBinding = binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        swipeRefreshBinding.swipeLayout.setOnRefreshListener(this);
        SwipeRefreshBinding4 swipeRefreshBinding2 = binding;
        if (swipeRefreshBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding2 = null;
        }
        swipeRefreshBinding2.swipeLayout.setLoadMoreEnabled(false);
        SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
        if (swipeRefreshBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding3 = null;
        }
        swipeRefreshBinding3.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ManagerHolderAdapter managerHolderAdapter = this.adapter = new ManagerHolderAdapter();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        managerHolderAdapter.setFragmentManager(childFragmentManager);
        BaseRecyclerAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.setData(items);
        }
        SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
        if (swipeRefreshBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding4 = null;
        }
        swipeRefreshBinding4.monitorView.setCompatAdapter(this.adapter);
        SwipeRefreshBinding4 swipeRefreshBinding5 = binding;
        if (swipeRefreshBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding5 = null;
        }
        swipeRefreshBinding5.monitorView.setLoadMoreListener(() -> onLoadMore(this));
        BaseRecyclerAdapter baseAdapter2 = this.adapter;
        if (baseAdapter2 != null) {
            baseAdapter2.setClickListener(() -> onAdapterRetry(this));
        }
        SwipeRefreshBinding4 swipeRefreshBinding6 = binding;
        if (swipeRefreshBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding6 = null;
        }
        swipeRefreshBinding6.headerView.setClickHandler(view -> onFailureRetry(this, view));
        FragmentActivity activity = getActivity();
        // Each popup is built only when an activity is attached. A selection stores the new value,
        // updates its label, resets to page 1 and reloads.
        accountTypePopup = activity != null ? new OptionPopup(activity, new OptionPopup.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int type) {
                AccountListFragment.this.currentAccountType = type;
                SwipeRefreshBinding4 swipeRefreshBinding7 = AccountListFragment.this.binding;
                if (swipeRefreshBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding7 = null;
                }
                // Types 0 and 1 get their own labels; any other value, including the starting 2,
                // gets the third.
                swipeRefreshBinding7.textTitle.setText(type != 0 ? type != 1 ? "全部" : "机构" : "个人");
                AccountListFragment.this.pageNumber = 1;
                AccountListFragment.this.loadList();
            }
        }, currentAccountType) : null;
        FragmentActivity activity2 = getActivity();
        orderPopup = activity2 != null ? new RecommendSortPopup(activity2, new RecommendSortPopup.Listener() {
            @Override
            public void onSortChanged(int order) {
                AccountListFragment.this.currentOrder = order;
                SwipeRefreshBinding4 swipeRefreshBinding8 = AccountListFragment.this.binding;
                if (swipeRefreshBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding8 = null;
                }
                // Orders 3 and 4 get their own labels; any other value gets the third.
                swipeRefreshBinding8.textAction.setText(order != 3 ? order != 4 ? "推荐" : "活跃" : "最新");
                AccountListFragment.this.pageNumber = 1;
                AccountListFragment.this.loadList();
            }
        }, currentOrder) : null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, so onPageLoaded clears items before the new rows are
        // shown.
        pageNumber = 1;
        loadList();
    }

    /**
     * Left empty: load-more runs through the list view's listener set in initView, and the swipe
     * layout's load-more is disabled there.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onCancel() {
    }

    public void onComplete() {
    }

    /**
     * Tapping one header label highlights it (first color, bold, first end drawable), resets the
     * other label to a plain style, and drops down its popup below the top divider. The id checked
     * first opens the account-type popup and the second opens the sort popup; a null view or any
     * other id does nothing.
     */
    @Override
    public void onClick(View view) {
        SwipeRefreshBinding4 anchorBinding = null;
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id == null || id.intValue() != 2131362107) {
            if (id != null && id.intValue() == 2131370966) {
                Context context = getContext();
                if (context != null) {
                    // Colors need a context, so a detached fragment skips the color change and
                    // sets a null end drawable, but still changes the typefaces.
                    int color = context.getColor(2131099648);
                    SwipeRefreshBinding4 swipeRefreshBinding = binding;
                    if (swipeRefreshBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        swipeRefreshBinding = null;
                    }
                    swipeRefreshBinding.textAction.setTextColor(color);
                }
                SwipeRefreshBinding4 swipeRefreshBinding2 = binding;
                if (swipeRefreshBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding2 = null;
                }
                swipeRefreshBinding2.textAction.setTypeface(Typeface.DEFAULT_BOLD);
                SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
                if (swipeRefreshBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding3 = null;
                }
                AppCompatTextView selectedText = swipeRefreshBinding3.textAction;
                Context context1 = getContext();
                selectedText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context1 != null ? context1.getDrawable(2131234003) : null, null);
                Context context2 = getContext();
                if (context2 != null) {
                    int color = context2.getColor(2131099869);
                    SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
                    if (swipeRefreshBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        swipeRefreshBinding4 = null;
                    }
                    swipeRefreshBinding4.textTitle.setTextColor(color);
                }
                SwipeRefreshBinding4 swipeRefreshBinding5 = binding;
                if (swipeRefreshBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding5 = null;
                }
                swipeRefreshBinding5.textTitle.setTypeface(Typeface.DEFAULT);
                SwipeRefreshBinding4 swipeRefreshBinding6 = binding;
                if (swipeRefreshBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding6 = null;
                }
                AppCompatTextView otherText = swipeRefreshBinding6.textTitle;
                Context context3 = getContext();
                otherText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context3 != null ? context3.getDrawable(2131234004) : null, null);
                RecommendSortPopup popup = this.orderPopup;
                if (popup != null) {
                    // The offset comes from getAnchorBottom; the popup returns the window to show,
                    // and a null window means nothing drops down.
                    PopupWindow window = popup.setOffset(getAnchorBottom());
                    if (window != null) {
                        SwipeRefreshBinding4 swipeRefreshBinding7 = binding;
                        if (swipeRefreshBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            anchorBinding = swipeRefreshBinding7;
                        }
                        window.showAsDropDown(anchorBinding.dividerTop);
                    }
                }
            }
        } else {
            Context context = getContext();
            if (context != null) {
                int color = context.getColor(2131099648);
                SwipeRefreshBinding4 swipeRefreshBinding = binding;
                if (swipeRefreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding = null;
                }
                swipeRefreshBinding.textTitle.setTextColor(color);
            }
            SwipeRefreshBinding4 swipeRefreshBinding2 = binding;
            if (swipeRefreshBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeRefreshBinding2 = null;
            }
            swipeRefreshBinding2.textTitle.setTypeface(Typeface.DEFAULT_BOLD);
            SwipeRefreshBinding4 swipeRefreshBinding3 = binding;
            if (swipeRefreshBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeRefreshBinding3 = null;
            }
            AppCompatTextView selectedText = swipeRefreshBinding3.textTitle;
            Context context1 = getContext();
            selectedText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context1 != null ? context1.getDrawable(2131234003) : null, null);
            Context context2 = getContext();
            if (context2 != null) {
                int color = context2.getColor(2131099869);
                SwipeRefreshBinding4 swipeRefreshBinding4 = binding;
                if (swipeRefreshBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    swipeRefreshBinding4 = null;
                }
                swipeRefreshBinding4.textAction.setTextColor(color);
            }
            SwipeRefreshBinding4 swipeRefreshBinding5 = binding;
            if (swipeRefreshBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeRefreshBinding5 = null;
            }
            swipeRefreshBinding5.textAction.setTypeface(Typeface.DEFAULT);
            SwipeRefreshBinding4 swipeRefreshBinding6 = binding;
            if (swipeRefreshBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                swipeRefreshBinding6 = null;
            }
            AppCompatTextView otherText = swipeRefreshBinding6.textAction;
            Context context3 = getContext();
            otherText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context3 != null ? context3.getDrawable(2131234004) : null, null);
            OptionPopup popup = this.accountTypePopup;
            if (popup != null) {
                // Same anchoring as the sort popup, through the type popup's own offset setter.
                PopupWindow window = popup.setOffsetY(getAnchorBottom());
                if (window != null) {
                    SwipeRefreshBinding4 swipeRefreshBinding7 = binding;
                    if (swipeRefreshBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        anchorBinding = swipeRefreshBinding7;
                    }
                    window.showAsDropDown(anchorBinding.dividerTop);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with data binding without attaching to container, because the fragment returns
        // the root view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131559292, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        SwipeRefreshBinding4 swipeRefreshBinding = (SwipeRefreshBinding4) inflated;
        this.binding = swipeRefreshBinding;
        ViewDataBinding rootBinding = null;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeRefreshBinding = null;
        }
        // Routes the layout's click events to this fragment's onClick, which dispatches by view
        // id.
        swipeRefreshBinding.setClickListener(this);
        ViewDataBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            rootBinding = current;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so the receiver for this view is released when the
        // view goes.
        ReceiverUtils.unregisterLocalReceiver(getContext(), focusReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs only once the view exists, because each of its steps uses binding.
        init();
    }

    /**
     * Builds plain instances of the fragment with no arguments.
     */
    public static final class Factory {
        private Factory() {
        }

        public final AccountListFragment create() {
            return new AccountListFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Handles the two actions registered in registerReceiver; a null action or any other action is
     * ignored.
     */
    public final class FocusReceiver extends BroadcastReceiver {
        public FocusReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // The hash picks a case and equals confirms the exact action, so a different
                    // string with the same hash falls through to return.
                    switch (action.hashCode()) {
                        case 1349836140:
                            if (action.equals("com.drarorel.client.user.ugc.focus.state.change.action")) {
                                // The defaults 0 and -1 mark a missing extra; the update is
                                // skipped if either is missing or the adapter has no rows.
                                int id = intent.getIntExtra("ID", 0);
                                int focus = intent.getIntExtra("FOCUS", -1);
                                if (AccountListFragment.this.adapter != null) {
                                    BaseRecyclerAdapter baseAdapter = AccountListFragment.this.adapter;
                                    Intrinsics.checkNotNull(baseAdapter);
                                    List data = baseAdapter.getData();
                                    Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                                    if (!data.isEmpty() && id != 0 && focus != -1) {
                                        int index = 0;
                                        BaseRecyclerAdapter baseAdapter2 = AccountListFragment.this.adapter;
                                        Intrinsics.checkNotNull(baseAdapter2);
                                        // Walks every row with its position. Each CAI0100 whose id
                                        // matches gets the new follow value and a change notice at
                                        // its position, so every copy of one account is updated; a
                                        // match in the third row notifies position 2.
                                        Iterator it = ((Iterable) baseAdapter2.getData()).iterator();
                                        while (it.hasNext()) {
                                            int index2 = index + 1;
                                            CAI0000 obj = (CAI0000) it.next();
                                            if ((obj instanceof CAI0100) && ((CAI0100) obj).getId() == id) {
                                                ((CAI0100) obj).setIsFollow(focus);
                                                RecyclerView.Adapter adapter = AccountListFragment.this.adapter;
                                                Intrinsics.checkNotNull(adapter);
                                                adapter.notifyItemChanged(index);
                                            }
                                            index = index2;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        case 476196358:
                            if (action.equals("com.drarorel.client.user.login.success")) {
                                // After login the banner is redrawn at once, and fetchAccountId
                                // redraws it again when its reply arrives.
                                AccountListFragment.this.refreshBanner();
                                AccountListFragment.this.fetchAccountId();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }
}
