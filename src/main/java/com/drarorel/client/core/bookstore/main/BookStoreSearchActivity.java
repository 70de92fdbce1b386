/*
 * Runs a book search screen. It reads a supplier code, a preset keyword and a source number from
 * the launching intent, and shows a shelf fragment in the content area. A search saves the keyword
 * to search history and swaps in one of three result fragments chosen by source. A price range
 * from the end drawer is forwarded, with generalizedAuth, to whichever result fragments exist. A
 * local broadcast keeps the cart badge current, and emptying the search box brings the shelf back;
 * init relies on binding, so initContentView must have run first.
 */
package com.drarorel.client.core.bookstore.main;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;
import app.binding.ContentLayoutBinding;
import app.bookstore.search.BookShelfFragment;
import app.bookstore.search.SearchResultFragment;
import app.bookstore.search.SearchResultFragment4;
import app.bookstore.search.SearchTabsFragment;
import app.cart.CartSettings;
import app.cart.SimpleListener;
import app.copy.ToastUtils;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;
import app.ui.selector.ConfigurableAdapter;
import app.util.KeyboardUtils;
import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.ToastHelper;

import kotlin.text.StringsKt;

/**
 * 图书搜索页面
 */
public final class BookStoreSearchActivity extends BaseActivity implements View.OnClickListener, ConfigurableAdapter.TextCallback, TextWatcher, SimpleListener {

    /**
     * Created by doSearch when source is 2; stays null until then.
     */
    private SearchResultFragment resultFragment;

    /**
     * Created by doSearch when source is 1; it gets refreshes but never the price filter.
     */
    private SearchTabsFragment tabsFragment;

    /**
     * Created by doSearch when source is 0. Since source is fixed in initData, only one of the
     * three fragment fields is ever set.
     */
    private SearchResultFragment4 resultFragment4;

    private ContentLayoutBinding binding;

    /**
     * Flipped by toggleFilter and overwritten by setGridMode; it only chooses the icon in
     * updateFilterIcon and does not open or close the drawer.
     */
    private boolean drawerOpen;
    /**
     * Stored by setBackgroundStyle so updateFilterIcon picks icons matching the current header
     * colour.
     */
    private boolean colorBackground;

    /**
     * Empty defaults, replaced in initData, so the TextUtils checks and fragment factories get a
     * non-null string.
     */
    private String keyWord = "";
    private String supplierCode = "";
    private String generalizedAuth = "";

    public static final Companion Companion = new Companion();

    private CartCountReceiver cartCountReceiver;

    /**
     * Chooses the result fragment and animator child in doSearch; it is 0 when the intent has no
     * SOURCE extra.
     */
    private int source;

    @Override
    public void init() {
        // initData must run before initView, because initView reads keyWord and source to fill the
        // box and pick its hint.
        setStatusBar();
        registerCartReceiver();
        initData();
        initView();
        refreshCartCount();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_store_search);
        binding.setListener(this);
    }

    private void setStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void refreshCartCount() {
        CartSettings.api.refreshCartCount(binding.cartNum);
    }

    private void search() {
        Editable editable = binding.searchEdit.getText();
        // Trims surrounding whitespace, so "  poe " is searched as "poe" and a box holding only
        // spaces gets the toast instead.
        String text = StringsKt.trim(editable).toString();

        if (!TextUtils.isEmpty(text)) {
            doSearch(text);
        } else {
            ToastHelper.show(this, "请输入检索内容");
        }
    }

    private void doSearch(String keyword) {
        // History is saved before any fragment is shown, under the logged-in user name and the
        // "book_store" tag.
        SubSearchBean bean = new SubSearchBean(AccountPrefs.getLoginUserName(), keyword, "book_store");
        SubSearchDao.getInstance(this).saveSubSearch(bean);

        // Source 0 shows child 1 and any other value shows child 2. An unknown source such as 5
        // still shows child 2 but replaces no fragment, so the shelf fragment stays.
        binding.animator.setDisplayedChild(source == 0 ? 1 : 2);

        switch (source) {
            case 0:
                resultFragment4 = SearchResultFragment4.factory.newInstance(keyword);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_layout, resultFragment4).commit();
                break;
            case 1:
                tabsFragment = SearchTabsFragment.factory.newInstance(keyword);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_layout, tabsFragment).commit();
                break;
            case 2:
                // Results for the supplier's own shop, starting at page 1.
                resultFragment = SearchResultFragment.factory.newInstance(supplierCode, keyword, 1);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_layout, resultFragment).commit();
                break;
            default:
                break;
        }

        binding.title.setVisibility(View.VISIBLE);
    }

    private void registerCartReceiver() {
        cartCountReceiver = new CartCountReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.bookstore.refresh.shopping.card.count.action");
        // Registered through ReceiverUtils as a local receiver, so only in-app broadcasts with
        // this action reach it.
        ReceiverUtils.registerLocalReceiver(this, cartCountReceiver, intentFilter);
    }

    private void applyPriceFilter() {
        String leastPrice = String.valueOf(binding.codeEdit.getText());
        String mostPrice = String.valueOf(binding.nameEdit.getText());
        // Bounds are compared only when both are filled; with one blank, the filled one is
        // forwarded as is. Example: 50 and 20 shows the toast and leaves the drawer open.
        if ((!TextUtils.isEmpty(leastPrice)) && (!TextUtils.isEmpty(mostPrice))){
            if (Integer.parseInt(leastPrice) > Integer.parseInt(mostPrice)){
                ToastUtils.show(this, "最低价不能高于最高价");
                return;
            }
        }
        // The drawer closes only after the range passes the check, and before the result pages
        // reload.
        binding.drawerLayout.closeDrawer(GravityCompat.END);

        if (resultFragment4 != null){
            resultFragment4.applyPriceFilter(leastPrice, mostPrice, generalizedAuth);
        }
        if (resultFragment != null){
            resultFragment.applyPriceFilter(leastPrice, mostPrice, generalizedAuth);
        }
    }


    private void initData() {
        String supplierExtra = getIntent().getStringExtra("SUPPLIER_CODE");
        // Missing extras become empty strings, so later isEmpty checks and the supplier search
        // never see null.
        supplierCode = supplierExtra == null ? "" : supplierExtra;
        String keyWordExtra = getIntent().getStringExtra("KEY_WORD");
        keyWord = keyWordExtra != null ? keyWordExtra : "";
        source = getIntent().getIntExtra("SOURCE", 0);
    }

    private void initView() {
        binding.animator.setDisplayedChild(0);
        binding.searchEdit.addTextChangedListener(this);
        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_layout, BookShelfFragment.Companion.newInstance()).commit();
        if (!TextUtils.isEmpty(keyWord)) {
            // setText fires afterTextChanged with a non-empty value, which makes the search icon
            // visible before the search starts.
            binding.searchEdit.setText(keyWord);
            doSearch(keyWord);
        }
        if (source == 2) {
            binding.searchEdit.setHint("搜索本店商品");
        } else {
            binding.searchEdit.setHint("请输入作者、书名、出版社、关键词等");
        }
    }

    @Override
    protected void onDestroy() {
        binding.searchEdit.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onFinished() {
        // Callback from SimpleListener; it opens the filter drawer from the end side.
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onClick(View view) {
        // Guards against a null view before reading its id.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_icon:
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.clear_icon:
                // Emptying the box triggers afterTextChanged, which restores the shelf view.
                binding.searchEdit.setText("");
                break;
            case R.id.search_icon:
                search();
                break;
            case R.id.search_filter_icon:
                toggleFilter();
                break;
            case R.id.filter_clear:
                resetFilter();
                break;
            case R.id.filter_apply:
                applyPriceFilter();
                break;
            case R.id.cart_button:
                ActivityNavigator.startBookStoreShoppingCart(this);
                break;
            case R.id.refresh:
                refreshAll();
                break;
        }
    }

    @Override
    public void onText(String text) {
        // Called with text from the adapter; it fills the box and searches straight away, without
        // the trim and empty check in search.
        binding.searchEdit.setText(text);
        doSearch(text);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        final int length = String.valueOf(s).length();
        // Any character, even a space, counts here, so the icon can show for a query that search
        // will reject.
        if (length > 0) {
            binding.searchIcon.setVisibility(View.VISIBLE);
        } else {
            binding.searchIcon.setVisibility(View.GONE);
            binding.animator.setDisplayedChild(0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, BookShelfFragment.Companion.newInstance()).commit();
            // Resets the header to its plain style; the empty colour is not parsed because the
            // flag is false.
            setBackgroundStyle("", false);
        }
    }

    private void toggleFilter() {
        // Only the source 0 page has its own filter state to flip; the icon flips for every
        // source.
        if (resultFragment4 != null){
            resultFragment4.toggleCurrentFilter();
        }

        drawerOpen = !drawerOpen;
        updateFilterIcon(drawerOpen);
    }

    /**
     * Takes the grid flag of the result page that was switched to, so that the next toggleFilter
     * flips from that page's state.
     */
    public void setGridMode(boolean gridMode) {
        drawerOpen = gridMode;
        updateFilterIcon(gridMode);
    }

    public final void refreshAll() {
        // Each fragment that exists reloads its current page; the others are null and skipped.
        if (resultFragment4 != null) {
            resultFragment4.refreshCurrentPage();
        }
        if (resultFragment != null) {
            resultFragment.reloadCurrentPage();
        }
        if (tabsFragment != null) {
            tabsFragment.refreshCurrentPage();
        }
    }

    private void resetFilter() {
        // Clears the generalizedAuth value and both price boxes, then sends empty bounds so the
        // results drop any range; the drawer is left open.
        generalizedAuth = "";

        binding.codeEdit.setText("");
        binding.nameEdit.setText("");

        if (resultFragment4 != null) {
            resultFragment4.applyPriceFilter("", "", generalizedAuth);
        }
        if (resultFragment != null) {
            resultFragment.applyPriceFilter("", "", generalizedAuth);
        }
    }

    /**
     * 设置搜索框的背景样式
     */
    public void setBackgroundStyle(String backgroundColor, boolean colorBackground) {
        this.colorBackground = colorBackground;
        if (colorBackground) {
            binding.divider.setVisibility(View.GONE);
            binding.backIcon.setImageResource(R.mipmap.ic_black_back);
            binding.footerLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            binding.clearIcon.setImageResource(R.mipmap.ic_clear_edit_2);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.backIcon.setImageResource(R.mipmap.ic_back_static);
            binding.footerLayout.setBackgroundColor(Color.WHITE);
            binding.clearIcon.setImageResource(R.mipmap.ic_clear_edit);
        }
    }


    /**
     * 更新筛选图标
     *
     * @param isOpen 筛选是否展开
     */
    public void updateFilterIcon(boolean isOpen) {
        if (colorBackground) {
            binding.clearIcon.setImageResource(isOpen ? R.mipmap.ic_filter_drop_menu_black : R.mipmap.ic_clear_edit_2);
        } else {
            binding.clearIcon.setImageResource(isOpen ? R.mipmap.ic_filter_drop_menu_white : R.mipmap.ic_clear_edit);
        }
    }

    /**
     * 购物车广播接收器
     */
    public final class CartCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null && action.equals("com.drarorel.client.bookstore.refresh.shopping.card.count.action")) {
                // A missing COUNT reads as 0 and hides the badge; the text is still set, so the
                // number is current when it shows again.
                int count = intent.getIntExtra("COUNT", 0);
                if (count > 0) {
                    binding.cartNum.setVisibility(View.VISIBLE);
                } else {
                    binding.cartNum.setVisibility(View.GONE);
                }
                binding.cartNum.setText(String.valueOf(count));
            }
        }
    }

    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled and consumed; other actions return
            // false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(BookStoreSearchActivity.this);
                search();
                return true;
            }
            return false;
        }
    }


    /**
     * Has no members besides a private constructor, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
