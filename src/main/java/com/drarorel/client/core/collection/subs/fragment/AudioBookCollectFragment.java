/*
 * Shows the signed-in user's audio book collection in a paged ListView, switching a ViewAnimator
 * between its children by index. loadPage asks CollectSearchTask for a page, and the answer
 * returns through the CollectListener methods onResponse or onLoadError. onResponse parses the
 * JSON into CollectionModel items for renderList. The fields page, canLoad and showingNoMore are
 * shared by loading, rendering and the scroll listener, and page only advances after a non-empty
 * page is rendered. Taps open the detail screen, and long presses offer deletion through
 * CollectionManager.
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
import com.drarorel.client.core.collection.subs.adapter.AudioBookCollectionAdapter;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class AudioBookCollectFragment extends BaseFragment2 implements CollectListener {

    @BindView(R.id.audio_collection_content)
    ListView mListView;
    @BindView(R.id.audio_collection_switcher)
    ViewAnimator mSwitcher;

    private AudioBookCollectionAdapter adapter;
    private CollectSearchTask presenter;
    private Context context;
    private ArrayList<CollectionModel> models;

    /**
     * Both footers are inflated in onPreCreateView. loadingFooter is shown while a later page is
     * being fetched, and noMoreFooter once a later page comes back empty.
     */
    private View loadingFooter;
    private View noMoreFooter;
    /**
     * The next page to request, starting at 1. Page 1 replaces the list, and later pages are
     * appended to it.
     */
    private int page = 1;
    /**
     * Set false when a request starts and true again once its page renders or a later page fails.
     * This stops lazyLoad, onActivityCreated and onScroll from sending a duplicate request.
     */
    private boolean canLoad = true;
    /**
     * Starts true, so onScroll fetches nothing until the first loadPage sets it false. It becomes
     * true again after an empty later page, which stops further loading.
     */
    private boolean showingNoMore = true;

    private void initData() {
        context = getContext();
        models = new ArrayList<>();
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new AudioBookCollectionAdapter(getContext());
        mListView.setOnScrollListener(new ScrollListener());
        mListView.setAdapter(adapter);
        // Reads the models field at click time, so it sees whichever list renderList assigned
        // last.
        mListView.setOnItemClickListener((parent, view, position, id) ->
                ActivityNavigator.startAudioBookDetail(getContext(), models.get(position).getCode()));
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ActionSheetDialog dialog = ActionSheetDialog.newInstance();
            dialog.setOnActionListener(() -> deleteCollection(models.get(position)));
            dialog.show(getChildFragmentManager());
            return true;
        });
    }

    /**
     * Shows child 0 of the switcher and retries the current page, which is still 1 after a
     * first-page error.
     */
    @OnClick
    public void ReLoad() {
        ViewAnimatorUtils.show(mSwitcher, 0);
        loadPage(page);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_audio_book_collection;
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    public void lazyLoad() {
        // lazyLoad and onActivityCreated may both try the first load; the page == 1 and canLoad
        // checks let only the first caller send it.
        if (page == 1 && canLoad && isVisibleToUser()) {
            loadPage(page);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (page == 1 && canLoad && getUserVisibleHint()) {
            loadPage(page);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    public static AudioBookCollectFragment newInstance() {
        return new AudioBookCollectFragment();
    }

    /**
     * Marks a request as pending and clears showingNoMore before asking the presenter. The same
     * user name, 12 and page are passed both to the logged parameters and to the search.
     */
    private void loadPage(int page) {
        canLoad = false;
        showingNoMore = false;
        Logger.d(CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), 12, page, 10));
        if (presenter != null) {
            presenter.searchCollections(AccountPrefs.getLoginUserName(), 12, page);
        }
    }

    /**
     * Deletion goes through CollectionManager, and the model is removed locally only on success. A
     * list emptied this way switches to child 3, the same child shown for an empty first page. On
     * failure the list is left as it is.
     */
    private void deleteCollection(final CollectionModel model) {
        CollectionManager.performAction(context, model, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                models.remove(model);
                if (models.size() == 0) {
                    ViewAnimatorUtils.show(mSwitcher, 3);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onLoadError() {
        // A first-page failure shows child 2 and leaves canLoad false, so only ReLoad retries it.
        // A later-page failure removes the footer and re-enables scroll loading of the same page.
        if (page == 1) {
            ViewAnimatorUtils.show(mSwitcher, 2);
        } else {
            canLoad = true;
            removeFooter();
        }
    }

    @Override
    public void onResponse(String data) {
        try {
            Logger.d(data);
            JSONObject object = JSON.parseObject(data).getJSONObject("content");
            // Only ErrorCode "1" responses are rendered; any other code, parse error or missing
            // field is handled as a load error instead.
            if (object.getString("ErrorCode").equals("1")) {
                JSONArray array = object.getJSONArray("Rows");
                // Each row becomes a model with action "remove", so the model a long press hands
                // to CollectionManager carries that action.
                ArrayList<CollectionModel> models = new ArrayList<>();

                for (int i = 0; i < array.size(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    CollectionModel model = new CollectionModel();
                    model.setKey(jsonObject.getString("Id"));
                    model.setCode(jsonObject.getString("Code"));
                    model.setTitle(jsonObject.getString("Title"));
                    model.setUserName(jsonObject.getString("UserName"));
                    model.setType(jsonObject.getInteger("Type"));
                    model.setSubType(jsonObject.getInteger("SubType"));
                    model.setAddTime(jsonObject.getString("AddTime"));
                    model.setExtendField(jsonObject.getString("ExtendField"));
                    model.setAction("remove");
                    models.add(model);
                }
                // A response that arrives after the fragment has left its activity is dropped, and
                // canLoad stays false.
                if (getActivity() != null) {
                    renderList(models);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            onLoadError();
        }
    }

    private void renderList(ArrayList<CollectionModel> models) {
        if (models != null && models.size() > 0) {
            // The first page replaces the stored list. Adding loadingFooter before setAdapter and
            // removing it right after makes the ListView wrap the adapter in one that supports
            // footers, so onScroll can add footers later.
            if (page == 1) {
                this.models.clear();
                this.models = models;
                adapter.setItems(this.models);
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                page++;
                canLoad = true;
                ViewAnimatorUtils.show(mSwitcher, 1);
            } else {
                // Later pages are appended to the same list the adapter already holds, so
                // notifying the adapter is enough.
                this.models.addAll(models);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            // An empty first page shows child 3. An empty later page swaps in the no-more footer,
            // which blocks further scroll loads.
            if (page == 1) {
                ViewAnimatorUtils.show(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    /**
     * Removes whichever footer showingNoMore says is present, and does nothing when the list has
     * no footers.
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

    private void showNoMoreFooter() {
        // Runs only while a footer exists, which onScroll ensures before a later page loads. For
        // example, if page 3 returns no rows, loadingFooter is replaced by noMoreFooter and
        // showingNoMore stays true.
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            showingNoMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    private class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last visible row is the last row, for example a first visible row of
            // 5 plus 10 visible rows equals a total of 15. It also requires that no request is
            // pending and the end was not reached. The total includes any footer.
            if (!showingNoMore && firstVisibleItem + visibleItemCount == totalItemCount && canLoad) {
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                loadPage(page);
            }
        }
    }
}
