/*
 * Loads one dictionary entry and builds a scrolling list from it in three chained requests: the
 * entry detail, its related words, then pages of search rows for the same name and book. The
 * shared entries list is filled in this order before the adapter gets it: a DEU0200 item, then a
 * DEU0300 of related words when any exist, then a DEU0400 built from the entry, then a DEU0500
 * item and the first page of DEU0600 rows. Later pages go straight to the TangramView, and the
 * page field holds the number to ask for next. The ViewAnimator shows child 1 once the list is set
 * and child 2 on a failure before that. It shows child 3 when the detail request returns code 1.
 */
package com.drarorel.client.core.dictionary.turn.book.subs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DDB.DDB0000;
import com.drarorel.client.bean.DDB.DDB0100;
import com.drarorel.client.bean.DDB.DDB0200;
import com.drarorel.client.bean.DEU.DEU0000;
import com.drarorel.client.bean.DEU.DEU0200;
import com.drarorel.client.bean.DEU.DEU0300;
import com.drarorel.client.bean.DEU.DEU0301;
import com.drarorel.client.bean.DEU.DEU0400;
import com.drarorel.client.bean.DEU.DEU0500;
import com.drarorel.client.bean.DEU.DEU0600;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.dictionary.entry.adapter.detail.EntryAdapter;
import com.drarorel.client.module.dictionary.entry.request.params.ParamsFactory;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.listener.OnReloadListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class DictionaryEntryFragment extends BaseFragment3 {

    @BindView(R.id.fragment_dic_entry_animator)
    ViewAnimator mAnimator;
    @BindView(R.id.fragment_dic_entry_tangram)
    TangramView mTangramView;

    /**
     * Next page to request; it only advances when a full page of 10 rows arrives, so a short or
     * empty page ends loading.
     */
    private int page = 1;
    private String entryId;
    private EntryAdapter adapter;
    private EntryListener listener;
    /**
     * Stored on a successful detail request, because the reload and load-more listeners page with
     * it later.
     */
    private DDB0200 entry;
    /**
     * The list the adapter shows; it is built up across the callback chain and emptied by reLoad.
     */
    private ArrayList<DEU0000> entries;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dic_entry;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    private void init() {
        initData();
        initView();
        loadEntry();
    }

    private void initData() {
        entries = new ArrayList<>();
        adapter = new EntryAdapter();
        // listener is already set here because onAttach runs before onViewCreated.
        adapter.setEntryListener(listener);
        adapter.setFragmentManager(getFragmentManager());
        // A reload from the adapter repeats only the current page request, leaving the detail and
        // related items as they are.
        adapter.setOnReloadListener(new OnReloadListener() {
            @Override
            public void onReload() {
                mTangramView.setLoading();
                loadPagedEntries(entry);
            }
        });
    }

    private void initView() {
        mTangramView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPagedEntries(entry);
            }
        });
    }

    private void loadEntry() {
        requestEntry();
    }

    public static DictionaryEntryFragment newInstance(String entryId) {
        DictionaryEntryFragment fragment = new DictionaryEntryFragment();
        Bundle args = new Bundle();
        args.putString("ID", entryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a 17-character id, keeps the first 10 characters and takes one from the last 7 as a
     * zero-padded number, e.g. "ABCDEFGHIJ0000123" gives "ABCDEFGHIJ0000122". An empty or null id
     * gives "". Any other length, or a tail that does not parse, returns the id unchanged.
     */
    private String getPreviousId() {
        try {
            if (!TextUtils.isEmpty(entryId)) {
                if (entryId.length() == 17) {
                    String num = String.format(Locale.ROOT, "%07d", Integer.parseInt(entryId.substring(10)) - 1);
                    String res = entryId.substring(0, 10) + num;
                    return res;
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entryId;
    }

    /********************* 网络请求 ********************/

    private void requestEntry() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("productcode", entryId.toUpperCase());
        map.put("openid", AccountPrefs.getOpenId());
        String params = JSON.toJSONString(map);
        ApiClient.post("V5", ApiUrls.getEntryDetailUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    // Code 0 is success for this endpoint, unlike the 200 checked by the two
                    // search requests.
                    if (code == 0) {
                        JSONObject obs = object.getJSONObject("rows");
                        DDB0200 DDB0200 = JSON.parseObject(obs.toJSONString(), DDB0200.class);
                        entry = DDB0200;
                        // Added first so that this item stays at the top of the list the adapter
                        // is given later.
                        entries.add(new DEU0200());
                        adapter.setEntry(DDB0200);
                        listener.onNodeSelected(DDB0200.getNode());
                        listener.onBookInfo(DDB0200.toDDB0100());
                        loadRelatedWords(DDB0200);
                    } else if (code == 1) {
                        // For code 1, the listener gets a DDB0000 tagged "Entry", marked as
                        // bought, with previous and current id both from getPreviousId, and child
                        // 3 is shown instead of the list.
                        DDB0000 entry = new DDB0000();
                        entry.setCurTag("Entry");
                        entry.setPrevID(getPreviousId());
                        entry.setCurrID(getPreviousId());
                        entry.setBuy(true);
                        listener.onNodeSelected(entry);
                        ViewAnimatorUtils.showChild(mAnimator, 3);
                    } else {
                        ViewAnimatorUtils.showChild(mAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mAnimator, 2);
                }
            }
        });
    }

    /**
     * Asks the search endpoint for page 1 of up to 10 related words, then adds the related group
     * and the DEU0400 before paged loading starts. Only code 200 continues; any other code, a
     * request failure or a parse error shows child 2.
     */
    private void loadRelatedWords(DDB0200 entry) {
        Map<String, Object> obs = ParamsFactory.buildRelatedParams(entry.getEntryName(), entry.getBookID(), entry.getEntryID(), 1, 10);
        String params = JSON.toJSONString(obs);
        Logger.d(params);
        ApiClient.post("V5", ApiUrls.getEntrySearchUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d("[相关词]" + response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 200) {
                        JSONArray array = object.getJSONArray("rows");
                        List<DEU0301> obs = JSON.parseArray(array.toJSONString(), DEU0301.class);
                        if (obs != null && obs.size() > 0) {
                            final List<DEU0301> list = new ArrayList<>();
                            // 按词条名去重
                            Observable.fromIterable(obs)
                                    .distinct(new Function<DEU0301, String>() {
                                        @Override
                                        public String apply(DEU0301 DEU0301) {
                                            return DEU0301.getEntryName();
                                        }
                                    }).subscribe(new Observer<DEU0301>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(DEU0301 s) {
                                    list.add(s);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    DEU0300 related = new DEU0300(list);
                                    entries.add(related);
                                }
                            });
                        }
                        // Added even when no related words came back, so this item always comes
                        // before the paged rows.
                        DEU0400 relatedBooks = entry.toDEU0400();
                        entries.add(relatedBooks);
                        loadPagedEntries(entry);
                    } else {
                        ViewAnimatorUtils.showChild(mAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mAnimator, 2);
                }
            }
        });
    }

    /**
     * Requests page number page, 10 rows per page, for the entry's name and book. A failure on
     * page 1 shows child 2 over the whole view. On later pages only the TangramView's footer
     * failure is set, and loaded rows stay in place.
     */
    private void loadPagedEntries(DDB0200 entry) {
        Map<String, Object> obs = ParamsFactory.buildPagedParams(entry.getEntryName(), entry.getBookID(), page, 10);
        String params = JSON.toJSONString(obs);
        Logger.d(params);
        ApiClient.post("V5", ApiUrls.getEntrySearchUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                if (page == 1) {
                    ViewAnimatorUtils.showChild(mAnimator, 2);
                } else {
                    mTangramView.setFailure();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 200) {
                        JSONArray array = object.getJSONArray("rows");
                        List<DEU0600> obs = JSON.parseArray(array.toJSONString(), DEU0600.class);
                        if (obs != null && obs.size() > 0) {
                            // The first page puts a DEU0500 ahead of the rows and hands the whole
                            // list to the adapter; later pages are appended through the
                            // TangramView.
                            if (page == 1) {
                                List<DEU0000> son = new ArrayList<>();
                                son.add(new DEU0500());
                                son.addAll(obs);
                                appendEntries(entries, son);
                                ViewAnimatorUtils.showChild(mAnimator, 1);
                            } else {
                                ArrayList<DEU0600> son = new ArrayList<>(obs);
                                showNextPage(son);
                            }
                        } else if (page > 1) {
                            showNextPage(new ArrayList<DEU0600>());
                        } else {
                            // An empty first page still shows the items gathered so far and ends
                            // loading.
                            appendEntries(entries, new ArrayList<DEU0000>());
                            ViewAnimatorUtils.showChild(mAnimator, 1);
                        }
                    } else {
                        if (page == 1) {
                            ViewAnimatorUtils.showChild(mAnimator, 2);
                        } else {
                            mTangramView.setFailure();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (page == 1) {
                        ViewAnimatorUtils.showChild(mAnimator, 2);
                    } else {
                        mTangramView.setFailure();
                    }
                }
            }
        });
    }

    /**
     * inputs holds one DEU0500 plus the rows, so a size above 1 means at least one row and a size
     * of 11 means a full page of 10. For example, 4 rows give size 5, which is below 11, so no
     * more pages are offered; 10 rows give 11 and page moves to 2. Each branch sets a new
     * LinearLayoutManager and the adapter on the TangramView.
     */
    private void appendEntries(ArrayList<DEU0000> entries, List<DEU0000> inputs) {
        // If the view is gone when the reply arrives, nothing is shown and page does not advance.
        if (mTangramView != null) {
            // 首屏
            if (inputs != null && inputs.size() > 1) {
                if (inputs.size() < 11) {
                    entries.addAll(inputs);
                    adapter.setData(entries);
                    mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
                    mTangramView.setCompatAdapter(adapter);
                    mTangramView.setNoMore();
                } else {
                    // 还有下拉
                    entries.addAll(inputs);
                    adapter.setData(entries);
                    mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
                    mTangramView.setCompatAdapter(adapter);
                    page++;
                }
            } else {
                adapter.setData(entries);
                mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
                mTangramView.setCompatAdapter(adapter);
                mTangramView.setNoMore();
            }
        }
    }

    /**
     * Here entries is the page's rows, not the field. Fewer than 10 rows are shown and mark the
     * end, 10 or more are shown and move page on, and an empty page only marks the end.
     */
    private void showNextPage(List<DEU0600> entries) {
        if (mTangramView != null) {
            if (entries != null && entries.size() > 0) {
                if (entries.size() < 10) {
                    mTangramView.setSuccess(entries);
                    mTangramView.setNoMore();
                } else {
                    mTangramView.setSuccess(entries);
                    page++;
                }
            } else {
                mTangramView.setNoMore();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement EntryListener throws, and a host that does
        // is told of the attach at once.
        if (context instanceof EntryListener) {
            listener = (EntryListener) context;
            listener.onAttached();
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEntryListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            entryId = getArguments().getString("ID");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Shows child 0, empties the shared list and runs the whole chain again from the detail
     * request.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.showChild(mAnimator, 0);
        entries.clear();
        loadEntry();
    }

    /**
     * onNodeSelected receives either the loaded entry's node or the DDB0000 built for code 1, and
     * onBookInfo gets the entry converted to a DDB0100.
     */
    public interface EntryListener {
        void onAttached();

        void onRetry();

        void onNodeSelected(DDB0000 entry);

        void onBookInfo(DDB0100 book);
    }

}
