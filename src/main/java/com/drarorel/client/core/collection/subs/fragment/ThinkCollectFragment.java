/*
 * Loads the signed-in user's saved items of type 9 a page at a time into a ListView inside a
 * four-state switcher. requestPage gives the uid, the type and the page to a CollectSearchTask
 * created with this fragment as its CollectListener. onResponse turns the JSON rows, including
 * ExtendField, into CollectionModel objects, and showCollections chooses between the content,
 * empty and no-more states. page, canLoad and showingNoMore are shared by those callbacks and by
 * ScrollLoader, which requests the next page at the end of the list. A tap opens the corpus detail
 * for the row's code, and a long-press deletes the row through CollectionManager.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.common.widget.dialog.ActionSheetDialog;
import com.drarorel.client.core.think.subs.adapter.VelvoDorCollectionAdapter;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class ThinkCollectFragment extends BaseFragment2 implements CollectListener {

    /**
     * Next page number to request. It moves on only after rows are shown, so an empty or failed
     * page is asked for again. While it is 1, results pick a switcher child rather than a footer.
     */
    private int page = 1;

    private Context context;

    private View noMoreFooter;

    private View loadingFooter;

    /**
     * Blocks ScrollLoader and the first-load hooks while a request is pending. It becomes true
     * again only on a page with rows or on a failed later page.
     */
    private boolean canLoad = true;

    /**
     * True at start, so ScrollLoader does nothing until requestPage has run once.
     */
    private boolean showingNoMore = true;

    /**
     * Click and long-press positions index this list directly. Footers are added as not
     * selectable, so a position never points past the rows.
     */
    private ArrayList<CollectionModel> collections;

    private CollectSearchTask presenter;

    private VelvoDorCollectionAdapter adapter;

    @BindView(R.id.collection_content)
    ListView mListView;

    // Switcher children: 0 loading, 1 content, 2 failure, 3 empty
    @BindView(R.id.collection_switcher)
    ViewAnimator mSwitcher;

    private void initData() {
        context = getContext();
        collections = new ArrayList<>();
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new VelvoDorCollectionAdapter(getContext());
        mListView.setOnScrollListener(new ScrollLoader());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id)
                -> ActivityNavigator.startCorpusDetail(getContext(), collections.get(position).getCode()));
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ActionSheetDialog dialog = ActionSheetDialog.newInstance();
            dialog.setOnActionListener(() -> deleteCollection(collections.get(position)));
            dialog.show(getChildFragmentManager());
            return true;
        });
    }

    /**
     * This does nothing when no footer is attached. In that case loading still stops, because
     * canLoad remains false after requestPage.
     */
    private void showNoMoreFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            showingNoMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    public static ThinkCollectFragment newInstance() {
        return new ThinkCollectFragment();
    }

    /**
     * showingNoMore decides which footer to detach. After a failed later page this is the loading
     * footer, so the next scroll can add it again.
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (showingNoMore) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Skips the canLoad check, so this recovers from the failure or empty child, where canLoad
     * stays false.
     */
    @OnClick
    public void ReLoad() {
        com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage(page);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    public void lazyLoad() {
        // Shares its guard with onActivityCreated. Whichever runs first sends page 1, and
        // requestPage then clears canLoad for the other.
        if (page == 1 && canLoad && isVisibleToUser()) {
            requestPage(page);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (page == 1 && canLoad && getUserVisibleHint())
            requestPage(page);
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated without a parent so both footers exist before the list is shown and can be
        // attached or detached at any time.
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void requestPage(int i) {
        canLoad = false;
        showingNoMore = false;

        // Only the log uses this string. The task receives the uid, type 9 and the page as
        // separate arguments.
        String params = CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUid(), 9, i, 10);
        Logger.d(params, new Object[0]);

        if (presenter != null) {
            presenter.searchCollections(AccountPrefs.getLoginUid(), 9, i);
        }
    }

    private void deleteCollection(CollectionModel model) {
        CollectionManager.performAction(context, model, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // Once the last row is removed, the switcher shows empty child 3. Cancelling the
                // sheet changes nothing.
                collections.remove(model);
                if (collections.size() == 0) {
                    com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onLoadError() {
        // On page 1 the failure child 2 is shown. On a later page the footer is removed and
        // loading is re-enabled.
        if (page == 1) {
            com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            canLoad = true;
            removeFooter();
        }
    }

    @Override
    public void onResponse(String input) {
        try {
            Logger.d(input, new Object[0]);
            // A missing field, a parse error or an ErrorCode other than "1" is handled like a
            // load error.
            JSONObject jsonObject = JSON.parseObject(input).getJSONObject("content");
            if (jsonObject.getString("ErrorCode").equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Rows");
                ArrayList<CollectionModel> tmp = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    CollectionModel model = new CollectionModel();
                    model.setKey(item.getString("Id"));
                    model.setCode(item.getString("Code"));
                    model.setTitle(item.getString("Title"));
                    model.setUserName(item.getString("UserName"));
                    model.setType(item.getInteger("Type"));
                    model.setSubType(item.getInteger("SubType"));
                    model.setAddTime(item.getString("AddTime"));
                    // Unlike the plain fields, ExtendField is also copied into the model.
                    model.setExtendField(item.getString("ExtendField"));
                    model.setAction("remove");
                    tmp.add(model);
                }
                // While detached from an activity the rows are discarded and canLoad stays false.
                if (getActivity() != null) {
                    showCollections(tmp);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            onLoadError();
        }
    }

    private void showCollections(ArrayList<CollectionModel> tmp) {
        // Example: a first page of 10 rows shows child 1 and sets page to 2. An empty page 4
        // attaches the no-more footer, and page stays at 4.
        if ((tmp != null) && (tmp.size() > 0)) {
            if (page == 1) {
                collections.clear();
                collections = tmp;
                adapter.setModels(tmp);

                // Attaching a footer before setAdapter lets older ListView versions accept the
                // footers that ScrollLoader adds later. The footer is removed again right after.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);

                page++;
                canLoad = true;

                com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                collections.addAll(tmp);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            if (page == 1) {
                com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.think_book_collection_fragment;
    }

    private class ScrollLoader implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end is reached when firstVisibleItem + visibleItemCount == totalItemCount, for
            // example 3 + 7 == 10. The loading footer is added only when no footer is attached,
            // and requestPage then clears canLoad so repeated callbacks do nothing.
            if (!showingNoMore)
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (canLoad) {
                        if (mListView.getFooterViewsCount() == 0) {
                            mListView.addFooterView(loadingFooter, null, false);
                        }
                        requestPage(page);
                    }
                }
        }

    }
}
