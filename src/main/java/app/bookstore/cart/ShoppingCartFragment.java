/*
 * Shows a bookstore shopping cart together with a recommendation list, and lets the user select,
 * delete, favorite or check out cart items while totals and postage follow the server. A load
 * first resolves the shipping address, because the cart request is keyed by its province code.
 * loadShoppingCart then fires the cart and recommendation requests together, and handleCartResult
 * rebuilds cartList once both answers arrive. cartList, shopList and guessList are shared by the
 * click handlers, selection helpers and network callbacks. Price and checkout logic count an item
 * only when it is selected, has available quantity above zero and has a status other than 2.
 */
package app.bookstore.cart;

import app.broadcast.AppBroadcasts;
import com.lanvarix.swipe.library.OnRefreshListener;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter8.SearchResultAdapter;
import app.base.ui.BaseFragment;
import app.binding.SwipeDetailBinding;
import app.cart.BscInfoHolder;
import app.cart.CartSettings;
import app.copy.ToastUtils;
import app.dialog5.ConfirmDialog;
import collect2.ListBorders;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsc.BSC0000;
import com.drarorel.client.bean.bsc.BSC0005;
import com.drarorel.client.bean.bsc.BSC0006;
import com.drarorel.client.bean.bsc.BSC0100;
import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC0200;
import com.drarorel.client.bean.bsc.BSC0300;
import com.drarorel.client.bean.bsc.BSC1000;
import com.drarorel.client.bean.bsc.BSC1200;
import com.drarorel.client.bean.bsc.BSC1300;
import com.drarorel.client.core.bookstore.view.CustomGridManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import log.Logger;

/**
 * Implements the refresh and adapter listener interfaces so that the swipe layout and
 * SearchResultAdapter call back into this fragment; clicks from the binding land in onClick.
 */
public final class ShoppingCartFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, SearchResultAdapter.OnRetryListener, SearchResultAdapter.OnFilterChangeListener, SearchResultAdapter.OnReloadListener, SearchResultAdapter.OnLoadMoreListener {

    /**
     * Holds the factory newInstance. Create the fragment through it, since readArguments calls
     * requireArguments, which throws when no arguments bundle was set.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView and used by every view update, so methods that touch views must run
     * after onCreateView.
     */
    private SwipeDetailBinding binding;

    private SearchResultAdapter adapter;
    /**
     * Loading overlay shown while a delete request runs. It is created in initView, so it is null
     * before onViewCreated, and the delete callbacks check it for null.
     */
    private LoadingController pageAdapter;

    // 猜你喜欢列表
    private ArrayList guessList;

    // 全部列表
    private ArrayList shopList;

    // 购物车列表
    private ArrayList cartList;

    // 是否显示返回按钮
    private boolean showBackIcon;

    // 是否包含可在结算的商品
    private boolean hasSelectable;

    // 是否进入删除模式
    private boolean inEditMode;

    // 是否全选
    private boolean allSelected;

    // 显示地址
    private boolean showAddress;

    // 收货地址
    private BSC1300 address;

    // 购物车金额信息
    private BSC0005 priceInfo;

    /**
     * registerCardReceiver drops any earlier instance before registering a new one, and onDestroy
     * unregisters it.
     */
    private CardCountReceiver receiver;

    // 是否第一次可见
    private boolean firstResume;

    /**
     * showAddress starts true, but readArguments replaces it with the stored preference. address
     * and priceInfo start as empty beans, so their getters are usable before any network answer.
     */
    public ShoppingCartFragment() {
        super();
        this.shopList = new ArrayList();
        this.cartList = new ArrayList();
        this.guessList = new ArrayList();
        this.address = new BSC1300();
        this.showAddress = true;
        this.priceInfo = new BSC0005();
        this.firstResume = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = SwipeDetailBinding.inflate(inflater, container, false);
        // Every clickable view in the layout reports to onClick, which branches on the view id.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here. Arguments and the address preference are read before initView uses
        // showBackIcon, and the adapter must exist before loadCurrentAddress can lead to
        // handleCartResult filling it.
        readArguments();
        initView();
        setupRefresh();
        registerCardReceiver();
        loadCurrentAddress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerCardReceiver in onViewCreated. The receiver writes to binding views,
        // so it is removed here with the fragment.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), receiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, it leaves edit mode and reloads the
        // address and the cart.
        if (!hidden && isAdded()) {
            refreshOnShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onViewCreated, which already started a load. Only later resumes
        // refresh, and only while isPageVisible holds.
        if (firstResume) {
            firstResume = false;
        } else {
            if (isPageVisible()) {
                refreshOnShow();
            }
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onFilterChange() {
        // Resets the footer to child 0 and hides the container, then shows frameLayout, which
        // stays visible until handleCartResult hides it at the end of the reload.
        binding.footerAnimator.setDisplayedChild(0);
        binding.containerLayout.setVisibility(View.GONE);
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        binding.frameLayout.setVisibility(View.VISIBLE);
        loadShoppingCart();
    }

    public void onFilterChangeExtra() {
        if (inEditMode) {
            updateSelectAllState();
        } else {
            updateSelectionState();
        }
    }

    // 刷新结算按钮上的商品数量
    @Override
    public void onReload() {
        // Flattens the BSC0101 items of every BSC0100 group. The instanceof check skips other
        // entries in cartList, such as the BSC1200 placeholder or recommendation rows.
        List<BSC0101> selectList = new ArrayList<>();
        for (Object entry : cartList) {
            if (entry instanceof BSC0100) {
                selectList.addAll(((BSC0100) entry).getList());
            }
        }
        List<BSC0101> payList = new ArrayList<>();
        for (BSC0101 bsc : selectList) {
            // Example: three selected items, one with availableQuantity 0 and one with status 2,
            // leave one payable item, so the button reads 去结算(1). loadOrderPrice and the checkout
            // branch use the same three-part test.
            if (bsc.getSelected() == 1 && bsc.getAvailableQuantity() > 0 && bsc.getStatus() != 2) {
                payList.add(bsc);
            }
        }
        int size = payList.size();
        binding.payOrderText.setText(TextFormats.formatLocale("去结算(%s)", size));
    }

    // 刷新总价
    @Override
    public void onRetry() {
        List<BSC0101> selectList = new ArrayList<>();
        for (Object entry : cartList) {
            if (entry instanceof BSC0100) {
                selectList.addAll(((BSC0100) entry).getList());
            }
        }
        if (!selectList.isEmpty()) {
            for (BSC0101 bsc : selectList) {
                // One item with any non-zero selected value triggers a price request.
                // loadOrderPrice then sends only the items that pass the full payable test.
                if (bsc.getSelected() != 0) {
                    loadOrderPrice();
                    return;
                }
            }
        }
        // Reached when the cart has no items or none is selected. loadOrderPrice shows the same
        // string resource when pricing fails.
        binding.totalPriceText.setText(getString(2131886427));
    }

    public void onNoOp() {
    }

    @Override
    public void onCancel() {
    }

    private void showAddressText() {
        binding.leftIcon.setImageResource(2131233834);
        // With an empty detail address only the province name is shown. Otherwise province, city,
        // district, street and detail are joined without separators.
        binding.titleText.setText(address.getDetailAddress().length() == 0 ? address.getProvinceName() : address.getProvinceName() + address.getCityName() + address.getDistrictName() + address.getStreetName() + address.getDetailAddress());
    }

    private void showProtectedAddress() {
        binding.leftIcon.setImageResource(2131233827);
        binding.titleText.setText("地址保护中");
    }

    @Override
    public void onRefresh() {
        loadShoppingCart();
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one view id from the layout. The null test is repeated because every
        // condition checks v again.
        if (v != null && v.getId() == 2131364252) {
            ActivityNavigator.finish(requireActivity());
        } else if (v != null && v.getId() == 2131364255) {
            // 全选 / 取消全选
            if (inEditMode || hasSelectable) {
                // In edit mode toggling works even when nothing is payable, since delete and
                // favorite act on any selected item. Outside edit mode, hasSelectable from
                // updateSelectionState must be true.
                toggleSelectAll();
            }
        } else if (v != null && v.getId() == 2131364260) {
            // 切换编辑模式
            if (binding.footerAnimator.getDisplayedChild() == 0) {
                // Footer child 0 means normal mode, so this branch enters edit mode. resetToNormal
                // reverses the adapter and monitorView calls made here.
                inEditMode = true;
                adapter.setHasMore(true);
                binding.monitorView.S();

                binding.footerAnimator.setDisplayedChild(1);
                ViewAnimatorUtils.showChild(binding.contentAnimator, 1);

                // 编辑模式下移除猜你喜欢
                ArrayList books = new ArrayList<>();
                // Recommendation rows (BSC0300) are saved into guessList, replacing any earlier
                // list, so they can be put back when edit mode ends.
                for (Object item : shopList) {
                    if (item instanceof BSC0300) {
                        books.add(item);
                    }
                }
                guessList = books;
                ArrayList pending = new ArrayList<>();
                for (Object item : shopList) {
                    if (item instanceof BSC0200) {
                        pending.add(item);
                    }
                }
                // Removes the BSC0200 entries and the saved recommendation rows from shopList,
                // leaving only cart rows while editing. notifyDataSetChanged then redraws the
                // whole list.
                shopList.removeAll(pending);
                shopList.removeAll(guessList);
                adapter.notifyDataSetChanged();

                // 刷新全选状态
                updateSelectAllState();
            } else {
                // 重新展示猜你喜欢
                ListBorders.addWithBorder(shopList, new BSC0200());
                // Restores a BSC0200 entry followed by the rows saved on entry. The code then
                // leaves edit mode and recomputes the total, the payable count and the select-all
                // state, since selection may have changed while editing.
                ListBorders.addAllWithBorder(shopList, guessList);

                // 退出编辑模式
                resetToNormal();

                // 刷新总价
                onRetry();

                // 刷新结算数量
                onReload();

                // 处理自动全选
                updateSelectionState();
            }
        } else if (v != null && v.getId() == 2131364251) {
            // 地址保护
            if (showAddress) {
                // The choice is saved to AccountPrefs, and readArguments reads it back the next
                // time the fragment is created.
                showProtectedAddress();
                showAddress = false;
                AccountPrefs.setShowAddress(false);
            } else {
                showAddressText();
                showAddress = true;
                AccountPrefs.setShowAddress(true);
            }
        } else if (v != null && v.getId() == 2131364257) {
            // 删除选中的商品
            List<CharSequence> ids = new ArrayList<>();
            // Gathers the ids of every selected item across all BSC0100 groups, including
            // unavailable items.
            for (Object entry : cartList) {
                if (entry instanceof BSC0100) {
                    for (Object item : ((BSC0100) entry).getList()) {
                        BSC0101 bsc = (BSC0101) item;
                        if (bsc.getSelected() == 1) {
                            ids.add(bsc.getId());
                        }
                    }
                }
            }
            // Example: ids a1 and b2 give "a1,b2". An empty join means nothing was selected, so no
            // dialog is shown.
            String names = String.join(",", ids);
            if (names.length() == 0) {
                ToastUtils.showShort(requireContext(), "没有选中任何商品");
                return;
            }
            ConfirmDialog.launcher.showSimple(getParentFragmentManager(), "温馨提示", "是否确认删除选中的商品？", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (pageAdapter != null) {
                        // Checked for null because pageAdapter is only created in initView.
                        pageAdapter.showWithMessage("");
                    }

                    // The comma-joined ids go through CartSettings.api together with the back
                    // button view. Both outcomes dismiss the loading overlay first.
                    CartSettings.api.refundOrder(names, binding.bookstoreShoppingCardBack, new CartSettings.OrderActionListener() {
                        @Override
                        public void onError() {
                            if (pageAdapter != null) {
                                pageAdapter.dismiss();
                            }
                            ToastUtils.showShort(requireContext(), "删除失败");
                        }

                        @Override
                        public void onSuccess() {
                            if (pageAdapter != null) {
                                pageAdapter.dismiss();
                            }
                            // Shows the loading frame and reloads the whole cart instead of
                            // removing rows locally, so totals, postage and counts come from the
                            // server.
                            binding.frameLayout.setVisibility(View.VISIBLE);
                            // 一律刷新购物车列表
                            reloadCart(ShoppingCartFragment.this);
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (v != null && v.getId() == 2131364262) {
            // 添加到收藏
            List<String> favoriteIds = new ArrayList<>();
            for (Object entry : cartList) {
                if (entry instanceof BSC0100) {
                    for (Object item : ((BSC0100) entry).getList()) {
                        BSC0101 bsc = (BSC0101) item;
                        if (bsc.getSelected() == 1) {
                            // Favorites are keyed by bookId as strings, whereas delete uses the
                            // item id.
                            favoriteIds.add(String.valueOf(bsc.getBookId()));
                        }
                    }
                }
            }
            if (favoriteIds.isEmpty()) {
                ToastUtils.showShort(requireContext(), "没有选中任何商品");
                return;
            }
            ConfirmDialog.launcher.showSimple(getParentFragmentManager(), "温馨提示", "是否确认收藏选中的商品？", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The static forwarder reaches the private addToFavorites from this anonymous
                    // listener. On success, addToFavorites also reloads the cart.
                    addToFavoritesForward(ShoppingCartFragment.this, favoriteIds);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (v != null && v.getId() == 2131364258) {
            // Checkout requires a logged-in user. Otherwise the login screen opens and nothing
            // else happens.
            if (!AccountPrefs.isLoggedIn()) {
                ToastUtils.showShort(requireContext(), "请先登录");
                ActivityNavigator.startLogin(requireContext());
                return;
            }

            // 提交订单
            List<BSC0101> selectList = new ArrayList<>();
            for (Object entry : cartList) {
                if (entry instanceof BSC0100) {
                    selectList.addAll(((BSC0100) entry).getList());
                }
            }
            // safe becomes true as soon as one item passes the payable test used elsewhere in the
            // fragment.
            boolean safe = false;
            if (!selectList.isEmpty()) {
                for (BSC0101 bsc : selectList) {
                    if (bsc.getSelected() == 1 && bsc.getAvailableQuantity() > 0 && bsc.getStatus() != 2) {
                        safe = true;
                        break;
                    }
                }
            }
            if (safe) {
                // Copies each BSC0100 group's code, name and postage into a new group that holds
                // only payable books. The groups in cartList keep their full item lists.
                List<BSC0100> newList = new ArrayList<>();
                for (Object entry : cartList) {
                    if (entry instanceof BSC0100) {
                        BSC0100 bsc = (BSC0100) entry;
                        BSC0100 order = new BSC0100();
                        order.setCode(bsc.getCode());
                        order.setName(bsc.getName());
                        order.setTotalPostage(bsc.getTotalPostage());
                        ArrayList<BSC0101> sub = new ArrayList<>();
                        for (Object item : bsc.getList()) {
                            BSC0101 book = (BSC0101) item;
                            if (book.getSelected() == 1
                                    && book.getAvailableQuantity() > 0
                                    && book.getStatus() != 2) {
                                sub.add(book);
                            }
                        }
                        order.setList(sub);
                        newList.add(order);
                    }
                }
                // Groups with no payable book are dropped. Example: group A with two payable books
                // and group B with none yield one BSC1000, for A.
                List<BSC0100> rest = new ArrayList<>();
                for (BSC0100 order : newList) {
                    if (!order.getList().isEmpty()) {
                        rest.add(order);
                    }
                }
                ArrayList<BSC1000> bsc1000 = new ArrayList<>();
                for (BSC0100 order : rest) {
                    bsc1000.add(order.toBSC1000());
                }
                // Passes the converted groups, the current address id and the constant 1 to the
                // pay-order screen.
                ActivityNavigator.startBookstorePayOrder(requireContext(), bsc1000, address.getId(), 1);
            } else {
                ToastUtils.showShort(requireContext(), "请选择商品");
            }
        } else if (v != null && v.getId() == 2131364250) {
            // 收货地址
            ActivityNavigator.startBookstoreShippingAddress(requireContext(), address.getId());
        }
    }

    /**
     * Sets hasSelectable, allSelected and the select-all icon on tabOneText. It reads the groups
     * in shopList, while toggleSelectAll works on cartList.
     */
    private void updateSelectionState() {
        if (inEditMode) {
            updateSelectAllState();
        } else {
            List<BSC0101> selectList = new ArrayList<>();
            for (Object entry : shopList) {
                if (entry instanceof BSC0100) {
                    selectList.addAll(((BSC0100) entry).getList());
                }
            }
            List<BSC0101> ableList = new ArrayList<>();
            for (BSC0101 bsc : selectList) {
                // Outside edit mode, only items with availableQuantity above 0 and a status other
                // than 2 count. The selection of other items is ignored.
                if (bsc.getAvailableQuantity() > 0 && bsc.getStatus() != 2) {
                    ableList.add(bsc);
                }
            }
            // When no item is selectable, a separate icon is shown and allSelected is left
            // unchanged.
            if (ableList.isEmpty()) {
                ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, 2131233824);
                hasSelectable = false;
            } else {
                hasSelectable = true;
                if (!ableList.isEmpty()) {
                    // Example: two selectable items, one with selected 0, give allSelected false.
                    // If both have selected 1, the loop ends and allSelected becomes true.
                    for (BSC0101 bsc : ableList) {
                        if (bsc.getSelected() != 1) {
                            ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, 2131233825);
                            allSelected = false;
                            return;
                        }
                    }
                }
                ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, 2131233831);
                allSelected = true;
            }
        }
    }

    // 编辑模式下根据是否全部选中切换全选图标
    private void updateSelectAllState() {
        // Runs the same check over every item in the shopList groups, whatever its availability. A
        // list with no items counts as all selected.
        List<BSC0101> selectList = new ArrayList<>();
        for (Object entry : shopList) {
            if (entry instanceof BSC0100) {
                selectList.addAll(((BSC0100) entry).getList());
            }
        }
        if (!selectList.isEmpty()) {
            for (BSC0101 bsc : selectList) {
                if (bsc.getSelected() != 1) {
                    ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, 2131233825);
                    allSelected = false;
                    return;
                }
            }
        }
        ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, 2131233831);
        allSelected = true;
    }

    private void updateCartCount() {
        // Passes the count view to CartSettings.api. CardCountReceiver also writes the count into
        // this view.
        CartSettings.api.refreshCartCount(binding.bookstoreShoppingCardNum);
    }

    private void setupRefresh() {
        // Only pull-to-refresh is enabled here. Recommendation paging goes through the monitorView
        // listener set in initView.
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.swipeLayout.setOnRefreshListener(this);
    }

    private void hideRefresh() {
        binding.swipeLayout.setRefreshing(false);
    }

    private void refreshAddressView() {
        if (showAddress) {
            showAddressText();
        } else {
            showProtectedAddress();
        }
    }

    private void readArguments() {
        // newInstance always sets this key. The address-protection choice comes from AccountPrefs
        // and overrides the constructor default.
        showBackIcon = requireArguments().getBoolean("SHOW_BACK_ICON");
        showAddress = AccountPrefs.isShowAddress();
    }

    private void initView() {
        // Uses the parent fragment manager, the same one given to the adapter and to the confirm
        // dialogs.
        pageAdapter = new LoadingController(getParentFragmentManager());
        binding.bookstoreShoppingCardBack.setVisibility(showBackIcon ? View.VISIBLE : View.GONE);

        adapter = new SearchResultAdapter();
        adapter.setRetryListener(this);
        adapter.setFilterChangeListener(this);
        adapter.setReloadListener(this);
        adapter.setLoadMoreListener(this);
        adapter.setFragmentManager(getParentFragmentManager());
        adapter.setData(shopList);

        // Two-column grid through CustomGridManager. The item animator is removed, so
        // notifyDataSetChanged redraws without animations.
        binding.monitorView.setLayoutManager(new CustomGridManager(requireContext(), 2));
        binding.monitorView.setItemAnimator(null);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setHasFixedSize(true);

        // 加载失败后重新加载地址
        binding.reloadLayout.setClickHandler(v -> {
            // Retry after a load error. listAnimator returns to child 0 and the chain restarts
            // from the address request, whose success reloads the cart.
            ViewAnimatorUtils.showChild(binding.listAnimator, 0);
            loadAddress();
        });

        // 换页加载监听
        binding.monitorView.setLoadMoreListener(() -> {
            // Recommendation paging is suppressed in edit mode, where recommendations are taken
            // out of the list.
            if (!inEditMode) {
                loadGuessList();
            }
        });
        adapter.setClickListener(() -> {
            // The adapter's click listener also requests another page of recommendations after the
            // monitorView call.
            binding.monitorView.V();
            loadGuessList();
        });
    }

    // 退出编辑模式
    private void resetToNormal() {
        // Shared exit from edit mode, used by the edit toggle and refreshOnShow. handleCartResult
        // repeats these steps when the cart is empty.
        binding.footerAnimator.setDisplayedChild(0);
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);

        inEditMode = false;
        adapter.setHasMore(false);
        binding.monitorView.U();
    }

    private void toggleSelectAll() {
        // Flips the flag first so the icon, the local selection and the server sync all use the
        // new value. Example: false becomes true, every item and group in cartList gets selected
        // 1, the server is sent 1, and a price request follows.
        allSelected = !allSelected;
        ViewUtils2.setTintIcon(requireContext(), binding.tabOneText, allSelected ? 2131233831 : 2131233825);
        if (allSelected) {
            List<BSC0100> selectList = new ArrayList<>();
            for (Object entry : cartList) {
                if (entry instanceof BSC0100) {
                    selectList.add((BSC0100) entry);
                }
            }
            // Sets selected on each BSC0101 item and on the group itself, so group state matches
            // its items.
            for (BSC0100 bsc : selectList) {
                for (Object item : bsc.getList()) {
                    ((BSC0101) item).setSelected(1);
                }
                bsc.setSelected(1);
            }
        } else {
            List<BSC0100> selectList = new ArrayList<>();
            for (Object entry : cartList) {
                if (entry instanceof BSC0100) {
                    selectList.add((BSC0100) entry);
                }
            }
            for (BSC0100 bsc : selectList) {
                for (Object item : bsc.getList()) {
                    ((BSC0101) item).setSelected(0);
                }
                bsc.setSelected(0);
            }
        }
        adapter.notifyDataSetChanged();

        // When selecting, the total comes later from loadOrderPrice. When deselecting, the
        // empty-total string resource is shown at once.
        if (allSelected) {
            syncSelected(1);
            loadOrderPrice();
        } else {
            syncSelected(0);
            binding.totalPriceText.setText(getString(2131886427));
        }

        onReload();
    }

    private void loadCurrentAddress() {
        // A cached address with a non-empty id is reused and the cart loads directly. Otherwise
        // the default address is fetched first, and its callback loads the cart.
        if (BscInfoHolder.getInstance().getBsc1300().getId().length() > 0) {
            this.address = BscInfoHolder.getInstance().getBsc1300();
            refreshAddressView();
            loadShoppingCart();
        } else {
            loadAddress();
        }
    }

    private void refreshOnShow() {
        // Leaves edit mode before reloading, so handleCartResult adds recommendations back into
        // the list.
        resetToNormal();
        binding.frameLayout.setVisibility(View.VISIBLE);
        loadCurrentAddress();
    }

    private void loadShoppingCart() {
        // Runs the cart and recommendation requests together and hands both results to
        // handleCartResult at once.
        TaskRunner.run(new TaskCallback() {

            private long startTime;
            // Expects two results. onStart replaces the collector so that each run starts empty.
            private ResultCollector collector = new ResultCollector(2);

            @Override
            public void onStart() {
                collector = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object value) {
                collect((String) key, value);
            }

            @Override
            public void onRun() {
                // Both requests start back to back. Each answer arrives through onResult under its
                // own key, SHOPPING_CARD_LIST or GUESS_YOU_LIKE_LIST.
                startTime = System.currentTimeMillis();
                loadCartForward(ShoppingCartFragment.this, this);
                loadGuessForward(ShoppingCartFragment.this, this);
            }

            public void finish() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime));
                dispatchCartResult(ShoppingCartFragment.this, collector);
            }

            // 两个请求结果都到齐后再处理
            public void collect(String s, Object value) {
                // finish runs once both keys are stored. A failing request calls onLoadFailed
                // instead of onResult, so the collector stays incomplete and handleCartResult does
                // not run for that load.
                collector.put(s, value);
                if (collector.isComplete()) finish();
            }
        });
    }

    private void registerCardReceiver() {
        // Unregisters any earlier receiver, so repeated calls do not leave two registered.
        if (receiver != null) {
            ReceiverUtils.unregisterLocalReceiver(requireContext(), receiver);
        }
        receiver = new CardCountReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens only for the cart-count refresh action on the local broadcast channel.
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION);
        ReceiverUtils.registerLocalReceiver(requireContext(), receiver, filter);
    }

    private boolean isPageVisible() {
        // All five checks must hold: added, not detached, visible, user-visible hint, and
        // lifecycle at least STARTED.
        return isAdded()
                && !isDetached()
                && isVisible()
                && getUserVisibleHint()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void handleCartResult(ResultCollector collector) {
        // Rebuilds cartList from scratch. It holds the parsed BSC0100 groups, or one BSC1200
        // placeholder when the cart is empty. A BSC0200 entry and the recommendation rows follow
        // when there are any and edit mode is off.
        JSONArray array = (JSONArray) collector.getResult("SHOPPING_CARD_LIST");
        cartList.clear();
        List<BSC0100> temp = JSON.parseArray(array.toJSONString(), BSC0100.class);
        // Example: two groups and five recommendations give a cartList with two groups, one
        // BSC0200 and five BSC0300 entries, each appended through ListBorders.
        if (temp.size() > 0) {
            ListBorders.addAllWithBorder(cartList, temp);

            binding.footerAnimator.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            // An empty cart hides the footer and forces normal mode.
            ListBorders.addWithBorder(cartList, new BSC1200());

            // 购物车为空
            binding.footerAnimator.setVisibility(View.INVISIBLE);
            binding.footerAnimator.setDisplayedChild(0);
            binding.containerLayout.setVisibility(View.GONE);

            // 退出移除模式
            binding.contentAnimator.setDisplayedChild(0);

            inEditMode = false;
            adapter.setHasMore(false);
            binding.monitorView.U();
        }

        // onRetry runs before recommendations are appended, so loadOrderPrice builds its payload
        // while cartList holds only cart entries.
        updateCartCount();
        onRetry();

        JSONArray guessArray = (JSONArray) collector.getResult("GUESS_YOU_LIKE_LIST");
        List<BSC0300> guessTemp = JSON.parseArray(guessArray.toJSONString(), BSC0300.class);
        // Recommendations are appended only when the response has some and edit mode is off.
        if (!guessTemp.isEmpty() && !inEditMode) {
            ListBorders.addWithBorder(cartList, new BSC0200());
            ListBorders.addAllWithBorder(cartList, guessTemp);
        }
        shopList.clear();
        // size is the adapter's row count before cartList is added. When it was non-zero and
        // recommendations arrived, only the range starting at that count is notified.
        int size = adapter.getData().size();
        adapter.addData(cartList);
        if (!guessTemp.isEmpty() && size > 0) {
            adapter.notifyItemRangeChanged(size, guessTemp.size());
        } else if (guessTemp.isEmpty()) {
            binding.monitorView.S();
        } else if (inEditMode) {
            binding.monitorView.S();
        } else {
            binding.monitorView.U();
        }

        // Selection state, the payable count, the refresh spinner and the loading frame are
        // updated after the list is filled. listAnimator child 1 then shows the content.
        updateSelectionState();
        onReload();
        hideRefresh();
        binding.frameLayout.setVisibility(View.GONE);

        ViewAnimatorUtils.showChild(binding.listAnimator, 1);
    }

    private void loadGuessYouLike(final TaskCallback callback) {
        // Reports the data array to the task callback under GUESS_YOU_LIKE_LIST. A non-200 code or
        // a transport error calls onLoadFailed instead.
        HttpRequests.getWithUid(ApiUrls.likeListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int id, Headers headers, String response) {
                JSONObject main = JSON.parseObject(response);
                if (main.getIntValue("code") == 200) {
                    JSONArray data = main.getJSONArray("data");
                    callback.onResult("GUESS_YOU_LIKE_LIST", data);
                } else {
                    onLoadFailed(ShoppingCartFragment.this);
                }
            }

            @Override
            public void onError(Exception e) {
                onLoadFailed(ShoppingCartFragment.this);
            }
        });
    }

    private void loadAddress() {
        // Fetches the default address. On success it stores the address, redraws the title and
        // reloads the cart, which needs the province code.
        HttpRequests.getWithUid(ApiUrls.defaultAddressUrl(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                onLoadFailed(ShoppingCartFragment.this);
            }

            @Override
            public void parseResponse(int id, Headers headers, String response) {
                JSONObject main = JSON.parseObject(response);
                if (main.getIntValue("code") == 200) {
                    JSONObject data = main.getJSONObject("data");
                    setAddress(ShoppingCartFragment.this, JSON.parseObject(data.toJSONString(), BSC1300.class));
                    refreshAddressForward(ShoppingCartFragment.this);
                    reloadCart(ShoppingCartFragment.this);
                } else {
                    onLoadFailed(ShoppingCartFragment.this);
                }
            }
        });
    }

    private void showLoadError() {
        // Switches listAnimator to child 2. The reloadLayout handler in initView restarts from
        // loadAddress.
        hideRefresh();
        ViewAnimatorUtils.showChild(binding.listAnimator, 2);
    }

    private void loadOrderPrice() {
        final JSONObject object = new JSONObject();
        // The request body carries the address id, the province code and the payable items under
        // orderBookList.
        object.put("userAddressId", address.getId());
        object.put("provinceCode", address.getProvinceCode());
        List<BSC0101> newList = new ArrayList<>();
        for (Object entry : cartList) {
            BSC0000 supplier = (BSC0000) entry;
            for (Object item : supplier.getList()) {
                BSC0101 bsc = (BSC0101) item;
                if (bsc.getSelected() == 1
                        && bsc.getAvailableQuantity() > 0
                        && bsc.getStatus() != 2) {
                    newList.add(bsc);
                }
            }
        }
        object.put("orderBookList", newList);

        HttpRequests.postJsonWithPayload(ApiUrls.priceUrl(), object.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int id, Headers headers, String response) {
                JSONObject main = JSON.parseObject(response);
                if (main.getIntValue("code") == 200) {
                    JSONObject data = main.getJSONObject("data");
                    setPriceInfo(ShoppingCartFragment.this, JSON.parseObject(data.toJSONString(), BSC0005.class));
                    // The total is formatted with two decimals; for example, 35.5 becomes 35.50.
                    binding.totalPriceText.setText(TextFormats.formatLocale("%.2f", getPriceInfo(ShoppingCartFragment.this).getTotalPrice()));
                    for (Object entry : getPriceInfo(ShoppingCartFragment.this).getSupplierOrderPriceList()) {
                        BSC0006 price = (BSC0006) entry;
                        BSC0000 bsc = null;
                        for (Object apu : getCartList(ShoppingCartFragment.this)) {
                            // Each supplier price is matched to the cart entry with the same code.
                            // Prices with no matching entry are ignored.
                            if (Objects.equals(((BSC0000) apu).getCode(), price.getSupplierCode())) {
                                bsc = (BSC0000) apu;
                                break;
                            }
                        }
                        if (bsc != null) {
                            bsc.setTotalPostage(price.getTotalPostage());
                        }
                    }
                    getAdapter(ShoppingCartFragment.this).notifyDataSetChanged();
                } else {
                    // On a non-200 code, postage on every BSC0100 is set to 0.0 and the
                    // empty-total string is shown, so earlier prices are cleared. onError does the
                    // same.
                    for (Object entry : getCartList(ShoppingCartFragment.this)) {
                        if (entry instanceof BSC0100) {
                            ((BSC0100) entry).setTotalPostage(0.0);
                        }
                    }
                    getAdapter(ShoppingCartFragment.this).notifyDataSetChanged();
                    binding.totalPriceText.setText(ShoppingCartFragment.this.getString(2131886427));
                }
            }

            @Override
            public void onError(Exception e) {
                for (Object entry : getCartList(ShoppingCartFragment.this)) {
                    if (entry instanceof BSC0100) {
                        ((BSC0100) entry).setTotalPostage(0.0);
                    }
                }
                getAdapter(ShoppingCartFragment.this).notifyDataSetChanged();
                binding.totalPriceText.setText(ShoppingCartFragment.this.getString(2131886427));
            }
        });
    }


    private void loadGuessList() {
        // Loads the next recommendation page. New rows are also added to guessList, so leaving
        // edit mode restores them as well.
        HttpRequests.getWithUid(ApiUrls.likeListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int id, Headers headers, String response) {
                JSONObject main = JSON.parseObject(response);
                if (main.getIntValue("code") == 200) {
                    JSONArray data = main.getJSONArray("data");
                    List<BSC0300> temp = JSON.parseArray(data.toJSONString(), BSC0300.class);

                    getGuessList(ShoppingCartFragment.this).addAll(temp);

                    // Passes the new rows and the adapter's current row count to monitorView. An
                    // empty page and a non-200 code each lead to a different monitorView call.
                    int pos = getAdapter(ShoppingCartFragment.this).getData().size();
                    getBinding(ShoppingCartFragment.this).monitorView.W(temp, pos, temp.size());
                    if (temp.isEmpty()) {
                        getBinding(ShoppingCartFragment.this).monitorView.S();
                    }
                } else {
                    getBinding(ShoppingCartFragment.this).monitorView.T();
                }
            }

            @Override
            public void onError(Exception e) {
                onLoadFailed(ShoppingCartFragment.this);
            }
        });
    }

    private void loadCartRemote(final TaskCallback callback) {
        // The cart URL includes the current address's province code, so the address must be set
        // before this call.
        HttpRequests.getWithUid(ApiUrls.cartListUrl(address.getProvinceCode()), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                onLoadFailed(ShoppingCartFragment.this);
            }

            @Override
            public void parseResponse(int id, Headers headers, String response) {
                JSONObject main = JSON.parseObject(response);
                if (main.getIntValue("code") == 200) {
                    JSONArray data = main.getJSONArray("data");
                    callback.onResult("SHOPPING_CARD_LIST", data);
                } else {
                    onLoadFailed(ShoppingCartFragment.this);
                }
            }
        });
    }

    // 更新选中状态
    private void syncSelected(int type) {
        final JSONObject object = new JSONObject();
        // Collects the ids of every item in every cartList entry and sends them with the selected
        // value 0 or 1. No callback is passed, so the outcome is not handled here.
        List<Object> idList = new ArrayList<>();
        for (Object entry : cartList) {
            BSC0000 supplier = (BSC0000) entry;
            List<Object> ids = new ArrayList<>();
            for (Object item : supplier.getList()) {
                ids.add(((BSC0101) item).getId());
            }
            idList.addAll(ids);
        }
        object.put("idList", idList);
        object.put("selected", type);
        HttpRequests.postJsonWithPayload(ApiUrls.modifySelectedCartUrl(), object.toJSONString(), null);
    }

    private void addToFavorites(List favoriteIds) {
        final JSONObject object = new JSONObject();
        object.put("idList", favoriteIds);
        HttpRequests.postJsonWithPayload(ApiUrls.moveToFavoriteUrl(), object.toJSONString(), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(ShoppingCartFragment.this.requireContext(), "移入收藏失败，请稍候重试");
            }

            @Override
            public void parseResponse(int id, Headers headers, String response) {
                // Any code other than 200 shows the failure toast. Success reloads the whole cart
                // and then shows the success toast.
                if (JSON.parseObject(response).getIntValue("code") != 200) {
                    ToastUtils.showShort(ShoppingCartFragment.this.requireContext(), "移入收藏失败，请稍候重试");
                    return;
                }
                getBinding(ShoppingCartFragment.this).frameLayout.setVisibility(View.VISIBLE);
                // 一律刷新购物车列表
                reloadCart(ShoppingCartFragment.this);
                ToastUtils.showShort(ShoppingCartFragment.this.requireContext(), "移入收藏成功");
            }
        });
    }

    /**
     * Static forwarders used by callbacks in anonymous classes to reach private members of the
     * fragment.
     */
    public static void reloadCart(ShoppingCartFragment cartFragment) {
        cartFragment.loadShoppingCart();
    }

    public static void onLoadFailed(ShoppingCartFragment cartFragment) {
        cartFragment.showLoadError();
    }

    public static void loadGuessForward(ShoppingCartFragment cartFragment, TaskCallback callback) {
        cartFragment.loadGuessYouLike(callback);
    }

    public static void dispatchCartResult(ShoppingCartFragment cartActivity, ResultCollector collector) {
        cartActivity.handleCartResult(collector);
    }

    public static void loadCartForward(ShoppingCartFragment cartFragment, TaskCallback callback) {
        cartFragment.loadCartRemote(callback);
    }

    public static void addToFavoritesForward(ShoppingCartFragment cartFragment, List list) {
        cartFragment.addToFavorites(list);
    }

    public static ArrayList getGuessList(ShoppingCartFragment cartFragment) {
        return cartFragment.guessList;
    }

    public static SearchResultAdapter getAdapter(ShoppingCartFragment cartFragment) {
        return cartFragment.adapter;
    }

    public static SwipeDetailBinding getBinding(ShoppingCartFragment cartFragment) {
        return cartFragment.binding;
    }

    public static LoadingController getPageAdapter(ShoppingCartFragment cartFragment) {
        return cartFragment.pageAdapter;
    }

    public static ArrayList getCartList(ShoppingCartFragment cartActivity) {
        return cartActivity.cartList;
    }

    public static BSC0005 getPriceInfo(ShoppingCartFragment cartActivity) {
        return cartActivity.priceInfo;
    }

    public static void setPriceInfo(ShoppingCartFragment cartActivity, BSC0005 priceInfo) {
        cartActivity.priceInfo = priceInfo;
    }

    public static void setAddress(ShoppingCartFragment cartActivity, BSC1300 address) {
        cartActivity.address = address;
    }

    public static void refreshAddressForward(ShoppingCartFragment cartActivity) {
        cartActivity.refreshAddressView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores showBackIcon under SHOW_BACK_ICON, the key readArguments reads to show or hide
         * the back button.
         */
        public final ShoppingCartFragment newInstance(boolean showBackIcon) {
            ShoppingCartFragment fragment = new ShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_BACK_ICON", showBackIcon);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final class CardCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart-count action is handled. The COUNT extra defaults to 0 and is shown in
            // parentheses; for example, 3 becomes (3).
            Objects.requireNonNull(intent);
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION:
                        int count = intent.getIntExtra("COUNT", 0);
                        binding.bookstoreShoppingCardNum.setText(TextFormats.formatLocale("(%d)", count));
                        break;
                }
            }
        }
    }
}
