/*
 * Lists the logged-in user's collected entries for one book, fetching them page by page through
 * CollectSearchTask and appending each page as the list is scrolled to its end. searchByBookId
 * clears canLoad and endShown before each request. onResponse parses the rows into CollectionModel
 * items and hands them to onPageLoaded, which advances page and re-enables loading. onLoadError
 * and the footer helpers restore the flags when a request fails or a later page comes back empty.
 * A login broadcast or the visibility hooks start the first page, and swiping an item offers a
 * delete that, once confirmed, removes it from the shared list.
 */
package app.book.ui;

import app.broadcast.AppBroadcasts;
import com.drarorel.client.R;
import collect.CollectListener;
import collect.callback.ConfirmCallback;
import collect.CollectSearchTask;
import collect.dialog.CollectDialogs;

import app.base.ui.LazyFragment;
import app.binding.SwipeMenuBinding;
import app.collection.adapter.CollectionAdapter;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import log.Logger;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;

import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.ArrayList;

public class CollectionFragment
        extends LazyFragment
        implements CollectListener, View.OnClickListener {


    /**
     * Shared by the adapter and by the menu, item-click and remove handlers, which all index it by
     * list position; page 1 replaces it with the received list, and later pages append to it.
     */
    private ArrayList collections;
    /**
     * Next page to request, starting at 1; it is incremented only after a non-empty result, so a
     * failed or empty page is requested again with the same number.
     */
    private int page = 1;

    private CollectSearchTask presenter;
    private LoginReceiver loginReceiver;
    private SwipeMenuBinding binding;
    private CollectionAdapter adapter;

    private View loadingFooterView;
    private View endFooterView;
    private Context context;
    /**
     * Cleared while a search is pending and set again after a page arrives or a later page fails,
     * so the scroll listener never sends a second request for the same page.
     */
    private boolean canLoad = true;
    /**
     * Starts true, so the scroll listener ignores scrolling until the first search clears it; it
     * is set again when a later page comes back empty, which stops further paging.
     */
    private boolean endShown = true;
    private String bookId;


    private void loadCurrentPage() {
        searchByBookId(page);
    }

    private void searchByBookId(int page) {

        canLoad = false;
        endShown = false;

        // Logs the request parameters built for category 11 with a page size of 10; the presenter
        // call below passes the same user, book, category and page.
        Logger.log(CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), bookId, 11, page, 10));
        if (presenter != null) {
            presenter.searchCollectionsByCategory(AccountPrefs.getLoginUserName(), bookId, 11, page);
        }

    }

    public static CollectionFragment newInstance(String bookId) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("BOOK_ID", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEndFooter() {

        // Swaps footers only when one is attached, namely the loading footer the scroll listener
        // adds, and marks the end so that onScroll returns early from then on.
        if (binding != null && binding.listView.getFooterViewsCount() != 0) {
            endShown = true;
            binding.listView.removeFooterView(loadingFooterView);
            binding.listView.addFooterView(endFooterView, null, false);
        }

    }

    private void readArguments() {
        if (getArguments() != null) {
            bookId = getArguments().getString("BOOK_ID");
        }
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS);
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    // Loads the next page once the list is scrolled to its last item
    private class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (endShown)
                return;


            // The list is at its end when the visible range reaches the last item: with
            // firstVisibleItem 5, visibleItemCount 6 and totalItemCount 11, 5 + 6 = 11, so the
            // next page is requested.
            boolean atEnd = (firstVisibleItem + visibleItemCount == totalItemCount);
            if (atEnd && canLoad) {
                // Adds the loading footer only if no footer is present, so repeated scroll events
                // do not stack footers.
                if (binding.listView.getFooterViewsCount() == 0) {
                    binding.listView.addFooterView(loadingFooterView, null, false);
                }
                searchByBookId(page);
            }

        }
    }


    private void updateFooterViews() {

        // Used on a later-page failure. It removes whichever footer matches endShown, which after
        // searchByBookId is the loading footer, so the next scroll to the end can add it again and
        // retry.
        if (binding != null && binding.listView.getFooterViewsCount() != 0) {

            if (endShown) {
                binding.listView.removeFooterView(endFooterView);
            } else {
                binding.listView.removeFooterView(loadingFooterView);
            }
        }
    }

    private void unregisterLoginReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    private void initData() {
        context = getContext();
        collections = new ArrayList<>();
        // The presenter reports back through this fragment's onResponse and onLoadError.
        presenter = new CollectSearchTask(this);
    }

    private void initView() {

        adapter = new CollectionAdapter(getContext());
        binding.listView.setOnScrollListener(new ScrollListener());
        binding.listView.setAdapter(adapter);

        bindMenuAndListeners();

        // The receiver registered here is unregistered in onDestroy.
        registerLoginReceiver();
    }


    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null && intent.getAction().equals(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS)) {

                // Follows the same sequence as loadIfLoggedIn: leftAnimator child 1 first, then
                // the request for the current page.
                ViewAnimatorUtils.showChild(binding.leftAnimator, 1);

                loadCurrentPage();
            }

        }
    }

    private void onPageLoaded(ArrayList<CollectionModel> result) {

        if (result != null && result.size() > 0) {

            if (page == 1) {

                collections.clear();
                collections = result;
                adapter.setItems(collections);
                // Adding a footer before setAdapter and removing it straight after lets the list
                // accept the footers that the scroll listener and showEndFooter add later.
                binding.listView.addFooterView(loadingFooterView, null, false);
                binding.listView.setAdapter(adapter);
                binding.listView.removeFooterView(loadingFooterView);

                page++;
                canLoad = true;
                ViewAnimatorUtils.showChild(binding.rightAnimator, 1);

            } else {

                // Later pages are appended to the same list the adapter holds, so
                // notifyDataSetChanged is enough to show them.
                collections.addAll(result);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }

        } else {

            // An empty first page shows rightAnimator child 3, while an empty later page means
            // there is no more data and switches to the end footer.
            if (page == 1) {

                ViewAnimatorUtils.showChild(binding.rightAnimator, 3);
            } else {

                showEndFooter();

            }
        }

    }

    private void loadIfLoggedIn() {
        if (AccountPrefs.isLoggedIn()) {
            ViewAnimatorUtils.showChild(binding.leftAnimator, 1);
            loadCurrentPage();
        }
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load only while page is still 1 and canLoad is set; after a first-page
        // failure canLoad stays false, so only the retry click requests again.
        if (page == 1 && canLoad && getUserVisibleHint()) {
            loadIfLoggedIn();
        }
    }

    @Override
    public void onUserVisible() {
        if (page == 1 && canLoad && isInitialized()) {
            loadIfLoggedIn();
        }
    }

    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }


    @Override
    public void onResponse(String body) {
        try {

            Logger.log(body);

            JSONObject jsonObject = JSON.parseObject(body);
            // Everything is read from the content object. errorCode "1" carries rows, any other
            // code goes to onLoadError, and a missing field or bad JSON throws into the catch.
            jsonObject = jsonObject.getJSONObject("content");

            String error = jsonObject.getString("errorCode");

            if (error.equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                ArrayList<CollectionModel> models = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    CollectionModel collection = new CollectionModel();
                    collection.setKey(jsonObject.getString("id"));
                    collection.setCode(jsonObject.getString("code"));
                    collection.setTitle(jsonObject.getString("title"));
                    collection.setUserName(jsonObject.getString("userName"));
                    collection.setType(jsonObject.getInteger("type"));
                    collection.setSubType(jsonObject.getInteger("subType"));
                    collection.setAddTime(jsonObject.getString("addTime"));
                    collection.setExtendField(jsonObject.getString("extendField"));
                    // Each parsed item is marked with the action "remove".
                    collection.setAction("remove");
                    models.add(collection);
                }

                // Results that arrive after the fragment has left its activity are dropped, which
                // leaves canLoad false.
                if (getActivity() != null) {
                    onPageLoaded(models);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            // Parse errors show rightAnimator child 2 whatever the page number.
            ViewAnimatorUtils.showChild(binding.rightAnimator, 2);
        }

    }

    @Override
    public void onLoadError() {
        // A first-page failure shows child 2 with its retry button, while a later-page failure
        // re-enables loading and drops the footer.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.rightAnimator, 2);
        } else {

            canLoad = true;
            updateFooterViews();

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_mark_failure:
                // Retries the same page number, since the failed request did not advance page.
                ViewAnimatorUtils.showChild(binding.rightAnimator, 0);
                searchByBookId(page);

                break;
            case R.id.btn_go_to_login:

                ActivityNavigator.startLogin(getContext());

                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeMenuBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The footers are inflated with the view, so they exist whenever the list needs one.
        inflateFooterViews(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerLoginReceiver in initView.
        unregisterLoginReceiver();
    }


    private void bindMenuAndListeners() {

        final CollectionFragment fragment = this;

        binding.listView.setMenuCreator(menu -> {

            // One delete item: red, 90 dp wide, with a white title of size 17.
            SwipeMenuItem deleteItem = new SwipeMenuItem(context);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B,
                    0x2F)));
            deleteItem.setWidth(DensityUtils.dpToPx(context, 90.0F));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(17);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        });

        binding.listView.setOnMenuItemClickListener((position, menu, index) -> {
            // Opens the confirmation dialog for the swiped item; RemoveCallback keeps the position
            // so that onConfirm removes that same entry.
            CollectDialogs.showCollectAction(fragment.getParentFragmentManager(),
                    (CollectionModel) collections.get(position),
                    new RemoveCallback(fragment, position));
        });

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {

            CollectionModel collection = (CollectionModel) collections.get(position);
            // Builds the entry to open from the CODE and TITLE values held in the item's
            // extendField.
            DDB0001 result = new DDB0001(getExtendValue(collection, "CODE"), getExtendValue(collection, "TITLE"), "Entry");
            ActivityNavigator.startDictionaryEntry(context, result);
        });

    }

    // Falls back to the raw extend field when it is not a JSON object
    private String getExtendValue(CollectionModel entry, String field) {
        // For an extendField of {"CODE":"A1"}, the CODE lookup returns "A1"; if parsing throws,
        // for example on plain text, the raw string is returned for every field.
        try {
            JSONObject jsonObject;
            jsonObject = JSON.parseObject(entry.getExtendField());
            return jsonObject.getString(field);

        } catch (Exception e) {
            return entry.getExtendField();
        }
    }

    /**
     * Ties one confirmation to the list position captured when the menu item was clicked.
     */
    class RemoveCallback implements ConfirmCallback {

        final CollectionFragment fragment;
        final int position;

        RemoveCallback(CollectionFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }

        @Override
        public void onConfirm() {// 删除

            // Removes the entry from the shared list; if none remain, rightAnimator child 3 is
            // shown before the adapter refresh.
            fragment.collections.remove(position);
            if (fragment.collections.size() == 0) {
                ViewAnimatorUtils.showChild(fragment.binding.rightAnimator, 3);
            }
            fragment.adapter.notifyDataSetChanged();

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Called from onCreateView; both footers are later added and removed by onScroll,
     * onPageLoaded, showEndFooter and updateFooterViews.
     */
    public void inflateFooterViews(LayoutInflater inflater, ViewGroup container) {
        endFooterView = inflater.inflate(R.layout.footer_expression_details_last, null);
        loadingFooterView = inflater.inflate(R.layout.footer_loading_view, null);
    }
}
