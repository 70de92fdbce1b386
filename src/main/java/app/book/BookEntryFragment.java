/*
 * Loads an entry by product code and builds a scrolling list around it. fetchBook fetches the
 * entry, and loadRelatedEntries adds a related-words section plus an item derived from the entry.
 * loadEntries then pages keyword results into the monitor view. The calls share the entries list,
 * which grows in that order, along with currentBook and a 1-based pageIndex that only moves
 * forward after a full page. The state animator shows child 1 for content, 2 for errors and 3 for
 * the code-1 path, and retry shows child 0 and starts over. The host must implement
 * BookEntryListener.
 */
package app.book;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.MonitorStateBinding;
import app.net.callback.ResponseCallback;
import app.detail.DetailAdapter;
import io.reactivex.disposables.Disposable;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import io.reactivex.Observer;
import io.reactivex.Observable;
import app.search.params.SearchParamsBuilder;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DDB.DDB0000;
import com.drarorel.client.bean.DDB.DDB0100;
import com.drarorel.client.bean.DDB.DDB0200;
import com.drarorel.client.bean.DEU.DEU0200;
import com.drarorel.client.bean.DEU.DEU0300;
import com.drarorel.client.bean.DEU.DEU0301;
import com.drarorel.client.bean.DEU.DEU0500;
import com.drarorel.client.bean.DEU.DEU0600;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class BookEntryFragment extends BaseFragment implements View.OnClickListener {
    private BookEntryListener listener;
    private MonitorStateBinding binding;
    private DetailAdapter adapter;
    /**
     * A raw list that mixes header placeholders, the related-words section, the entry item and
     * result rows; onClick empties it before a reload.
     */
    private ArrayList entries;
    /**
     * Set only when fetchBook succeeds, and reused by refresh and load-more to repeat the keyword
     * query.
     */
    private DDB0200 currentBook;
    private String productCode;
    /**
     * The page number sent by loadEntries; it decides whether a response is treated as the first
     * page or an appended one.
     */
    private int pageIndex = 1;

    /**
     * initData has to run before fetchBook because the response handlers add to entries and call
     * into adapter.
     */
    private void init() {
        initData();
        initView();
        startLoading();
    }

    /**
     * The adapter receives the host listener, so this depends on onAttach having run. Its refresh
     * click puts the monitor view in the loading state and re-requests the current page.
     */
    private void initData() {
        entries = new ArrayList();
        adapter = new DetailAdapter();
        adapter.setListener(listener);
        adapter.setFragmentManager(getFragmentManager());
        adapter.setClickListener(new ClickListener() {
            @Override
            public void onRefresh() {
                binding.monitorView.setLoading();
                loadEntries(currentBook);
            }
        });
    }

    private void initView() {
        binding.monitorView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadEntries(currentBook);
            }
        });
    }

    /**
     * wordEntries carries a DEU0500 header at index 0, so a size of 1 or less means no rows. For
     * example, header plus 4 rows (size 5) binds and marks no more, while header plus 10 rows
     * (size 11, a full page of 10) binds and moves pageIndex from 1 to 2 so load-more asks for
     * page 2. The parameter entries is the same list as the field.
     */
    private void showEntries(ArrayList entries, List wordEntries) {
        if (binding == null) return;
        if (wordEntries == null || wordEntries.size() <= 1) {
            adapter.setData(entries);
            binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.setNoMore();
        } else {
            if (wordEntries.size() < 11) {
                entries.addAll(wordEntries);
                adapter.setData(entries);
                binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.monitorView.setCompatAdapter(adapter);
                binding.monitorView.setNoMore();
            } else {
                entries.addAll(wordEntries);
                adapter.setData(entries);
                binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.monitorView.setCompatAdapter(adapter);
                pageIndex++;
            }
        }
    }

    /**
     * Later pages have no header, so the full-page threshold is 10 rows: 7 rows are appended and
     * end paging, 10 rows are appended and advance pageIndex, and an empty list only marks no
     * more.
     */
    private void showPagedResults(List wordEntries) {
        if (binding == null) return;
        if (wordEntries == null || wordEntries.size() <= 0) {
            binding.monitorView.setNoMore();
        } else if (wordEntries.size() < 10) {
            binding.monitorView.setSuccess(wordEntries);
            binding.monitorView.setNoMore();
        } else {
            binding.monitorView.setSuccess(wordEntries);
            pageIndex++;
        }
    }

    private void startLoading() {
        fetchBook();
    }

    public static BookEntryFragment newInstance(String productCode) {
        BookEntryFragment fragment = new BookEntryFragment();
        Bundle args = new Bundle();
        args.putString("ID", productCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a 17-character code, the tail after the first 10 characters is parsed and decremented,
     * then zero-padded to 7 digits. So "ABCDEFGHIJ0000042" becomes "ABCDEFGHIJ0000041", and a tail
     * of 0 formats -1 as "-000001". Other lengths are returned unchanged, null or empty gives "",
     * and a non-numeric tail throws, so the catch returns the code unchanged.
     */
    private String computePreviousCode() {
        try {
            if (!TextUtils.isEmpty(productCode)) {
                if (productCode.length() == 17) {
                    int index = Integer.parseInt(productCode.substring(10));
                    return productCode.substring(0, 10) + String.format(Locale.ROOT, "%07d", (index - 1));
                } else {
                    return productCode;
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return productCode;
        }
    }

    /**
     * Success here is code 0, unlike the refer-info endpoint's 1 or the relevant endpoint's 200.
     * The code is upper-cased with Locale.ROOT so the result does not depend on the device
     * language.
     */
    private void fetchBook() {
        final Map<String, Object> params = new LinkedHashMap<>();
        params.put("productcode", productCode.toUpperCase(Locale.ROOT));
        params.put("openid", AccountPrefs.getOpenId());
        String jString = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.entryInfoUrl(), jString, new ResponseCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 0) {
                        JSONObject fi = object.getJSONObject("rows");
                        DDB0200 ddb = JSON.parseObject(fi.toJSONString(), DDB0200.class);
                        currentBook = ddb;
                        // The DEU0200 placeholder goes in first so it leads the list, ahead of
                        // whatever the later requests append.
                        entries.add(new DEU0200());
                        adapter.setData(ddb);
                        listener.onEntrySelected(ddb.getNode());
                        listener.onBookSelected(ddb.toDDB0100());
                        // Related words are requested only after currentBook is set, and that
                        // request chains on to the first keyword page.
                        loadRelatedEntries(ddb);
                    } else if (code == 1) {
                        // For code 1 no book is parsed; the host gets an "Entry" node whose
                        // previous and current ids are both the decremented code, with buy set
                        // true, and child 3 is shown.
                        DDB0000 node = new DDB0000();
                        node.setCurTag("Entry");
                        node.setPrevID(computePreviousCode());
                        node.setCurrID(computePreviousCode());
                        node.setBuy(true);
                        listener.onEntrySelected(node);
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
                    } else {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            }
        });
    }

    private void loadRelatedEntries(DDB0200 ddb) {
        // The related-words query is always page 1 with size 10; it does not use pageIndex.
        String jString = JSON.toJSONString(SearchParamsBuilder.buildRelevantByEntry(ddb.getEntryName(), ddb.getBookID(), ddb.getEntryID(), 1, 10));
        Logger.log(jString);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.relevantUrl(), jString, new ResponseCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.log("[相关词]" + response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 200) {
                        JSONArray array = object.getJSONArray("rows");
                        List<DEU0301> rows = JSON.parseArray(array.toJSONString(), DEU0301.class);
                        if (rows != null && rows.size() > 0) {
                            List<DEU0301> relations = new ArrayList<>();
                            // fromIterable without a scheduler emits synchronously, so onComplete
                            // adds the DEU0300 section before subscribe returns and therefore
                            // before the entry item added below.
                            Observable.fromIterable(rows)
                                    .subscribe(new Observer<DEU0301>() {
                                        public void addEntry(DEU0301 word) {
                                            relations.add(word);
                                        }

                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                        }

                                        @Override
                                        public void onNext(@NonNull DEU0301 word) {
                                            addEntry(word);
                                        }

                                        @Override
                                        public void onComplete() {
                                            entries.add(new DEU0300(relations));
                                        }
                                    });
                        }
                        // The entry item is added whether or not related words came back, and the
                        // first keyword page is requested next.
                        entries.add(ddb.toDEU0400());
                        loadEntries(ddb);
                    } else {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            }
        });
    }

    /**
     * pageIndex chooses the reaction. Page 1 fills the whole list and its failures show error
     * child 2, while later pages append through the monitor view and their failures only mark the
     * load as failed, so rows already shown stay visible.
     */
    private void loadEntries(DDB0200 ddb) {
        String jString = JSON.toJSONString(SearchParamsBuilder.buildRelevantByKeyword(ddb.getEntryName(), ddb.getBookID(), pageIndex, 10));
        Logger.log(jString);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.relevantUrl(), jString, new ResponseCallback() {
            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    if (code == 200) {
                        JSONArray array = object.getJSONArray("rows");
                        List<DEU0600> rows = JSON.parseArray(array.toJSONString(), DEU0600.class);
                        if (rows != null && rows.size() > 0) {
                            if (pageIndex == 1) {
                                // Only the first page gets the DEU0500 header in front of its
                                // rows, which is why showEntries counts one extra item.
                                List<Object> wordEntries = new ArrayList<>();
                                wordEntries.add(new DEU0500());
                                wordEntries.addAll(rows);
                                showEntries(entries, wordEntries);
                                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                            } else {
                                showPagedResults(new ArrayList<>(rows));
                            }
                        } else {
                            // Reached on any page when rows are empty; an empty list takes the
                            // size check's first branch, which rebinds the accumulated entries and
                            // marks no more.
                            showEntries(entries, new ArrayList<>());
                            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                        }
                    } else if (pageIndex == 1) {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    } else {
                        binding.monitorView.setLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pageIndex == 1) {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    } else {
                        binding.monitorView.setLoadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Exception ex) {
                if (pageIndex == 1) {
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                } else {
                    binding.monitorView.setLoadFailed();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BookEntryListener) {
            listener = (BookEntryListener) context;
            listener.onFragmentAttached();
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEntryListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Returns to loading child 0 and empties entries so the placeholders and sections are not
        // added twice when fetchBook runs again.
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        entries.clear();
        startLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productCode = getArguments().getString("ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorStateBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the host after detach.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, because init registers listeners on binding's monitor view
        // and the responses update it.
        init();
    }

    public interface BookEntryListener {
        void onFragmentAttached();

        void onBookSelected(DDB0100 book);

        void onEntrySelected(DDB0000 node);

        void onLoadFinished();
    }
}
