/*
 * Lists the signed-in user's uploaded documents in a paged list inside a dialog, lets the user
 * tick some, and submits them as a new session. `loadPage` fetches page `pageNum`. `showDocuments`
 * filters the records into visible rows and a `pending` list of uploads still converting, then
 * advances `pageNum`. While `pending` is non-empty, `pollUploadStatus` re-fetches every 10 seconds
 * and copies the new state into items that became usable. Ticks are collected in `selected` by the
 * adapter's callbacks, and `submitSelected` sends them and dismisses on success. The
 * `ViewAnimator` switches between loading (child 0), list (1), error (2) and empty (3) children.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.aip.AIP1000;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.account2.AccountPrefs;
import app.adapter9.AipListAdapter;
import app.adapter9.AipListAdapter.AipSelectListener;
import app.arrays.CollectionUtils;
import app.broadcast.AppBroadcasts;
import app.client.ClientIdProvider;
import app.compare.RequestSigner;
import constants.AppConstants;
import app.copy.ToastUtils;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import okhttp3.Headers;

/**
 * `LoadMoreListener` lets `MonitorView` call `onLoadMore` when the list is scrolled to its end;
 * `onClick` handles refresh, close and submit.
 */
public final class DocumentSelectFragment extends BaseDialog<DocumentSelectFragment> implements View.OnClickListener, LoadMoreListener {

    public static final DocumentSelectFragmentCompanion companion = new DocumentSelectFragmentCompanion();

    private AipListAdapter adapter;
    private MonitorView monitorView;
    private ViewAnimator animator;

    /**
     * `pageNum` is the next page to request. It starts at 1 and grows only after a non-empty
     * response is shown, so after two pages it is 3.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    /**
     * Handed to the adapter as its initial data in `initView`.
     */
    private ArrayList documents = new ArrayList();

    /**
     * Beans the user has ticked, kept in step by the select listener; this is exactly what
     * `submitSelected` sends.
     */
    private ArrayList selected = new ArrayList();

    // Uploads that are still being converted and are polled until they are ready.
    private ArrayList pending = new ArrayList();


    /**
     * Views must be bound before `loadPage`, since its callbacks use `adapter`, `monitorView` and
     * `animator`.
     */
    private void init() {
        initView();
        loadPage();
    }

    private void initView() {
        monitorView = findViewById(R.id.uploaded_list);
        animator = findViewById(R.id.dlg_animator);

        adapter = new AipListAdapter();
        adapter.setData(documents);
        AipListAdapter aipListAdapter = adapter;
        if (aipListAdapter != null) {
            aipListAdapter.setSelectListener(new AipSelectListener() {
                @Override
                public void onSelected(AIP1000 bean) {
                    // The same callback reports both ticking and unticking; `isSelect()` tells
                    // which, and an untick removes the bean only if present.
                    if (bean.isSelect()) {
                        selected.add(bean);
                    } else if (selected.contains(bean)) {
                        selected.remove(bean);
                    }
                }

                // Deletes the document on the server and drops its row locally straight away,
                // without waiting for the reply. A failed delete only shows a toast; the row stays
                // gone.
                @Override
                public void onDeselected(AIP1000 bean) {
                    removeById(DocumentSelectFragment.this, bean.getDocid());
                    BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
                    if (baseAdapter != null) {
                        List list = baseAdapter.getData();
                        if (list != null) {
                            list.remove(bean);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    if (selected.contains(bean)) {
                        selected.remove(bean);
                    }

                    BaseRecyclerAdapter baseAdapter2 = (BaseRecyclerAdapter) adapter;
                    if (baseAdapter2 != null) {
                        List list = baseAdapter2.getData();
                        // When the last row is removed, switches to the empty child 3.
                        if (list != null && list.size() == 0) {
                            ViewAnimatorUtils.showChild(animator, 3);
                        }
                    }
                }
            });
        }

        AipListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.setFragmentManager(getFragmentManager());
        }

        BaseRecyclerAdapter baseAdapter = adapter;
        if (baseAdapter != null) {
            // A click on the adapter's own view reloads through `loadPage` with the current
            // `pageNum`, not page 1.
            baseAdapter.setClickListener(() -> reloadPage(DocumentSelectFragment.this));
        }

        MonitorView view = monitorView;
        if (view != null) {
            view.setLoadMoreListener(this);
        }

        view = monitorView;
        if (view != null) {
            view.setCompatAdapter(adapter);
        }

        // `MonitorView` is assigned to a `RecyclerView` variable, so it needs a layout manager
        // before it can lay out rows.
        RecyclerView recyclerView = monitorView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        findViewById(R.id.dlg_frame_refresh).setOnClickListener(this);
        findViewById(R.id.ic_dlg_close).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    /**
     * Requests `pageSize` records of page `pageNum` for the logged-in user. A missing or empty
     * `records` array is passed on as null, so `showDocuments` picks the empty or no-more state.
     */
    private final void loadPage() {
        JSONObject params = new JSONObject();
        params.put("size", pageSize);
        params.put("current", pageNum);
        params.put("userId", AccountPrefs.getLoginRealName());

        HttpRequests.getJson(ApiUrls.uploadFileListUrl(),params.toJSONString(),new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                // A failed first page clears any rows and shows the error child 2. A failed later
                // page keeps the loaded rows and marks only the load-more footer as failed.
                if (pageNum == 1) {
                    BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
                    if (baseAdapter != null) {
                        List list = baseAdapter.getData();
                        if (list != null) {
                            list.clear();
                        }
                    }
                    ViewAnimatorUtils.showChild(animator, 2);
                } else {
                    MonitorView view = monitorView;
                    if (view != null) {
                        view.setFailure();
                    }
                }
            }

            @Override
            public void parseResponse(int error, Headers headers, String result) {
                JSONObject response = JSON.parseObject(result);
                JSONArray jsonArray = response.getJSONObject("data").getJSONArray("records");
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    applyDocuments(DocumentSelectFragment.this, JSON.parseArray(jsonArray.toJSONString(),AIP1000.class));
                } else {
                    applyDocuments(DocumentSelectFragment.this, null);
                }
            }
        });



    }

    /**
     * Re-reads page 1 with a size that covers every page loaded so far, so pending items on any
     * loaded page are resolved.
     */
    private final void pollUploadStatus() {
        // Polls are posted with a 10 s delay, so this guard ends the chain once the fragment is no
        // longer added.
        if (isAdded()) {
            JSONObject params = new JSONObject();
            // `pageNum` is one past the last shown page. After two pages `pageNum` is 3, so size
            // is 20 × 2 = 40; with none shown `pageNum` is 1 and `max` keeps size at 20.
            params.put("size", pageSize * Math.max(1, pageNum - 1));
            params.put("current", 1);
            params.put("userId", AccountPrefs.getLoginRealName());

            HttpRequests.getJson(ApiUrls.uploadFileListUrl(),params.toJSONString(), new ActivityAwareCallback(this) {

                @Override
                public void parseResponse(int error, Headers headers, String result) {
                    JSONObject response = JSON.parseObject(result);
                    JSONArray jsonArray = response.getJSONObject("data").getJSONArray("records");
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        List scope = JSON.parseArray(jsonArray.toJSONString(),AIP1000.class);
                        List upload = new ArrayList();

                        // Take over the new state of every pending upload that has become usable.
                        for (AIP1000 bean : (List<AIP1000>) scope) {
                            // Each returned record is matched by `docid` against every pending
                            // item. Only matches that are now convertible take the new states and
                            // are queued for removal; the rest stay pending.
                            Iterator iterator = pending.iterator();

                            while(iterator.hasNext()) {
                                AIP1000 item = (AIP1000) iterator.next();
                                if (Objects.equals(bean.getDocid(), item.getDocid())) {
                                    if (canConvert(DocumentSelectFragment.this, bean)) {
                                        // Pending items are the same objects `showDocuments`
                                        // handed to the list, so they are updated in place rather
                                        // than replaced.
                                        item.setValidstate(bean.getValidstate());
                                        item.setUploadstate(bean.getUploadstate());
                                        upload.add(item);
                                    }
                                }
                            }
                        }

                        // Polls again while anything stays pending. An empty record list
                        // schedules nothing, so polling stops.
                        if (!upload.isEmpty()) {
                            // Removes every item that became usable; the adapter is then refreshed
                            // to show their new state.
                            pending.removeAll(CollectionUtils.toList(upload));
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            if (!pending.isEmpty()) {
                                View view = animator;
                                if (view != null) {
                                    view.postDelayed(() -> pollStatus(DocumentSelectFragment.this),10000L);
                                }
                            }
                        } else {
                            // No pending upload is ready yet, so poll again in 10 s.
                            View view = animator;
                            if (view != null) {
                                view.postDelayed(() -> pollStatus(DocumentSelectFragment.this),10000L);
                            }
                        }
                    }

                }

                @Override
                public void onError(Exception e) {
                    // A failed poll also retries after 10 s, so network errors do not end polling.
                    View view = animator;
                    if (view != null) {
                        view.postDelayed(() -> pollStatus(DocumentSelectFragment.this),10000L);
                    }
                }
            });
        }
    }


    /**
     * Only the server side; the caller has already dropped the row locally. Success sends the
     * upload-deleted broadcast.
     */
    private final void removeDocument(String docId) {

        HttpRequests.getWithLid(ApiUrls.removeDocUrl(docId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                ToastUtils.showCenter(requireContext(), "删除失败");
            }

            @Override
            public void parseResponse(int error, Headers headers, String result) {
                AppBroadcasts.notifyUploadArticleDeleted();
            }
        });
    }

    // A valid, uploaded document counts when it is a PDF or its extended type ends in pdf.
    private final boolean isConvertible(AIP1000 aip) {
        boolean convertible = false;
        // Requires `validstate` `"1"` and an `uploadstate` other than 0 or 11. An empty
        // `mimetype`, `"pdf"`, an empty `extendtype`, or an `extendtype` ending in pdf all pass.
        // For example, `"doc"` with `"PDF"` is true, `"doc"` with `""` is true, and `"doc"` with
        // `"docx"` is false.
        if ("1".equals(aip.getValidstate()) && aip.getUploadstate() != 0 && aip.getUploadstate() != 11) {
            if (!TextUtils.isEmpty(aip.getMimetype())) {
                String mimetype = aip.getMimetype().toLowerCase(Locale.ROOT);
                if (!mimetype.equals("pdf") && !TextUtils.isEmpty(aip.getExtendtype())) {
                    String extendtype = aip.getExtendtype().toLowerCase(Locale.ROOT);
                    if (!StringUtils.endsWith(extendtype, "pdf", false, 2, null)) {
                        return convertible;
                    }
                }
            }
            convertible = true;
        }

        return convertible;
    }

    /**
     * True for `validstate` `"0"` or `"1"` with `uploadstate` 0 or 1. This overlaps
     * `isConvertible` when `validstate` is `"1"` and `uploadstate` is 1, and `showDocuments` tests
     * convertibility first, so such a record is shown but not polled.
     */
    private final boolean isInProgress(AIP1000 aip) {
        if ("0".equals(aip.getValidstate()) || "1".equals(aip.getValidstate())) {
            int uploadstate = aip.getUploadstate();
            if (uploadstate == 0 || 1 == aip.getUploadstate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records with `validstate` `"-2"` are still listed by `showDocuments` but never polled.
     */
    private final boolean isInvalid(AIP1000 aip) {
        return "-2".equals(aip.getValidstate());
    }

    /**
     * A first page replaces all rows; later pages are appended through `setSuccess`.
     */
    private final void showDocuments(List data) {
        BaseRecyclerAdapter baseAdapter;
        if (pageNum == 1) {
            baseAdapter = (BaseRecyclerAdapter) adapter;
            if (baseAdapter != null) {
                List list = baseAdapter.getData();
                if (list != null) {
                    list.clear();
                }
            }
        }

        if (data != null && !data.isEmpty()) {
            ArrayList views = new ArrayList();

            // Records matching none of the three tests are dropped. For example, `validstate`
            // `"1"` with `uploadstate` 11 is neither convertible, invalid nor in progress.
            for (Iterator iterator = data.iterator(); iterator.hasNext();) {
                AIP1000 it = (AIP1000) iterator.next();
                if (isConvertible(it) || isInvalid(it)) {
                    views.add(it);
                } else if (isInProgress(it)) {
                    views.add(it);
                    pending.add(it);
                }
            }

            // On page 1, records that all get filtered out still lead to the empty child 3.
            if (pageNum == 1) {
                if (!views.isEmpty()) {
                    MonitorView view = monitorView;
                    if (view != null) {
                        view.reset();
                    }

                    view = monitorView;
                    if (view != null) {
                        view.setProcess(false);
                    }

                    view = monitorView;
                    if (view != null) {
                        view.setSuccess(views);
                    }

                    ViewAnimatorUtils.showChild(animator, 1);
                } else {
                    ViewAnimatorUtils.showChild(animator, 3);
                }
            } else {
                MonitorView view = monitorView;
                if (view != null) {
                    view.setSuccess(views);
                }
            }

            // The page advances even when every record was filtered out. The end check uses the
            // raw record count, so a full page of 20 hidden records still allows loading more.
            ++pageNum;
            if (data.size() < pageSize) {
                MonitorView view = monitorView;
                if (view != null) {
                    view.setNoMore();
                }
            }

            // Each shown page that leaves uploads pending posts a poll 10 s later.
            if (!pending.isEmpty()) {
                View view = animator;
                if (view != null) {
                    view.postDelayed(() -> pollStatus(DocumentSelectFragment.this),10000L);
                }
            }
        } else if (pageNum == 1) {
            ViewAnimatorUtils.showChild(animator, 3);
        } else {
            MonitorView view = monitorView;
            if (view != null) {
                view.setNoMore();
            }
        }

    }

    /**
     * Builds one entry per selected bean, in selection order, plus user and client identifiers,
     * and posts them to the signed single-add URL.
     */
    private final void submitSelected() {
        JSONObject params = new JSONObject();
        params.put("platform", AppConstants.PLATFORM);
        params.put("lid", AccountPrefs.getLoginUid());
        params.put("clientIp", AccountPrefs.getUserIp());
        params.put("userid", AccountPrefs.getLoginRealName());
        params.put("ecpClientId", ClientIdProvider.getClientId());
        JSONArray documentArray = new JSONArray();
        Iterator iterator = selected.iterator();

        while(iterator.hasNext()) {
            AIP1000 it = (AIP1000) iterator.next();
            Map map = (Map)(new JSONObject());
            map.put("source", "2");
            map.put("cid", it.getDocid());
            map.put("title", it.getDoctitle());
            map.put("originalType", it.getMimetype());
            String extendtype = it.getExtendtype();
            String mimetype;
            // `mimetype` prefers `extendtype` while `originalType` keeps the raw type. With
            // `mimetype` `"docx"` and `extendtype` `"pdf"`, the entry carries `originalType`
            // `"docx"` and `mimetype` `"pdf"`.
            if (TextUtils.isEmpty(extendtype)) {
                mimetype = it.getMimetype();
            } else {
                mimetype = it.getExtendtype();
            }

            map.put("mimetype", mimetype);
            documentArray.add(map);
        }

        params.put("documents", documentArray);
        // The URL takes `RequestSigner.encryptPayload(APP_KEY, APP_ID)` and `APP_ID`; the document
        // list travels in the JSON body.
        HttpRequests.getJson(ApiUrls.singleAddUrl(RequestSigner.encryptPayload(AppConstants.APP_KEY,AppConstants.APP_ID),AppConstants.APP_ID),params.toJSONString(),new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception exception) {
                ToastUtils.showCenter(requireContext(), "添加失败");
            }

            @Override
            public void parseResponse(int error, Headers headers, String result) {
                // Success closes the dialog and broadcasts that a single session was added;
                // failure keeps the dialog open with a toast.
                DocumentSelectFragment.this.dismissAllowingStateLoss();
                AppBroadcasts.notifyAddSingleSession();
            }

        });


    }

    @Override
    public int initContentView() {
        return R.layout.dialog115;
    }

    /**
     * `pageNum` was already advanced by `showDocuments`, so this requests the next page.
     */
    @Override
    public void onLoadMore() {
        loadPage();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlg_frame_refresh:
                // Shows the loading child 0 before retrying. `pageNum` is unchanged, so after a
                // first-page error this retries page 1.
                ViewAnimatorUtils.showChild(animator, 0);
                loadPage();
                break;
            case R.id.ic_dlg_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_submit:
                // With nothing ticked, no request is sent and a toast is shown instead.
                if (!selected.isEmpty()) {
                    submitSelected();
                } else {
                    ToastUtils.showCenter(requireContext(), "请选择文章");
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * These static forwarders let the anonymous callbacks and lambdas above reach private members
     * through the instance passed in.
     */
    private static void reloadPage(DocumentSelectFragment documentSelectFragment) {
        documentSelectFragment.loadPage();
    }

    public static final void applyDocuments(DocumentSelectFragment documentSelectFragment,List result) {
        documentSelectFragment.showDocuments(result);
    }

    public static final void removeById(DocumentSelectFragment documentSelectFragment,String docId) {
        documentSelectFragment.removeDocument(docId);
    }

    /**
     * These getters return the live fields themselves, so changes made through them affect this
     * dialog's state.
     */
    public static final AipListAdapter getAdapter(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.adapter;
    }

    public static final ArrayList getPending(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.pending;
    }

    public static final MonitorView getMonitorView(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.monitorView;
    }

    public static final int getPageNum(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.pageNum;
    }

    public static final ArrayList getSelected(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.selected;
    }

    public static final ViewAnimator getAnimator(DocumentSelectFragment documentSelectFragment) {
        return documentSelectFragment.animator;
    }

    public static final boolean canConvert(DocumentSelectFragment documentSelectFragment,AIP1000 aip) {
        return documentSelectFragment.isConvertible(aip);
    }

    public static final void pollStatus(DocumentSelectFragment documentSelectFragment) {
        documentSelectFragment.pollUploadStatus();
    }

    public static final class DocumentSelectFragmentCompanion {
        private DocumentSelectFragmentCompanion() {
        }

        /**
         * Each call creates a fresh dialog at page 1 with empty `selected` and `pending` lists,
         * anchored to the bottom of the screen.
         */
        public final void show(FragmentManager fragmentManager) {
            (new DocumentSelectFragment()).setGravity(Gravity.BOTTOM).show(fragmentManager);
        }
    }
}
