/*
 * Shows the entries of one book that match a keyword, fetched with a single search request.
 * newInstance stores the book id and keyword in the arguments. onViewCreated then runs init, which
 * reads them, creates the list and the adapter, and posts the search. The reply callback turns
 * each row into an EHS0100 tagged with the keyword, collects the rows in books and picks a child
 * of binding.switcher for the outcome. A click either opens the dictionary result screen for the
 * keyword or clears the list and repeats the search.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.EHS.EHS0100;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.MonitorPanelBinding2;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.search.adapter.ExtraTypeDelegate;
import app.search.params.SearchParamsBuilder;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

public class BookSearchFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Created in initView, but attached to monitorView only once a non-empty reply has filled it.
     */
    private ExtraTypeDelegate adapter;
    private MonitorPanelBinding2 binding;
    private String id;
    private String keyword;
    /**
     * Collects the rows of each reply. The same list object is handed to the adapter, so it must
     * be cleared before a repeat search or the old rows stay in front of the new ones.
     */
    private ArrayList books;

    private void loadBooks() {
        // When anyEmpty reports id or keyword as empty, no request is sent and the switcher stays
        // on whatever child it showed.
        if (!StringUtils.anyEmpty(this.id, this.keyword)) {
            List<KeyWord> keywords = new ArrayList<>();
            keywords.add(new KeyWord("BOOK_ID", this.id));
            keywords.add(new KeyWord("ENTRY_11", this.keyword));
            Order order = new Order(0, "1000", "", "DESC", null, null);
            // Asks for page 1 with a page size of 100, and nothing here ever asks for a later
            // page.
            Params params = SearchParamsBuilder.buildEntryParams(keywords, order, 1, 100);
            String json = JSON.toJSONString(params);
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchEntryUrl(), json, new ResponseCallback<String>() {
                @Override // net.ResponseCallback
                public void onSuccess(int code, Headers headers, String responseBody) {
                    try {
                        Logger.debug("书内搜索词条数据为:" + responseBody);
                        JSONObject jo = JSON.parseObject(responseBody);
                        // getBoolean returns an object, so a reply with no success field throws on
                        // this line. The catch then shows child 2, the same as an explicit false.
                        if (jo.getBoolean("success").booleanValue()) {
                            JSONArray rows = jo.getJSONArray("rows");
                            // A detached fragment has no context, so that case falls through to
                            // child 3 together with a missing or empty rows array, and no list is
                            // built.
                            if (rows != null && rows.size() > 0 && BookSearchFragment2.this.getContext() != null) {
                                for (int i = 0; i < rows.size(); i++) {
                                    JSONObject bookJo = rows.getJSONObject(i);
                                    EHS0100 book = JSON.parseObject(bookJo.toJSONString(), EHS0100.class);
                                    book.setKeyWord(BookSearchFragment2.this.keyword);
                                    BookSearchFragment2.this.books.add(book);
                                }
                                // The data is set before the adapter goes onto the view, and only
                                // then is child 1 shown.
                                BookSearchFragment2.this.adapter.setData(BookSearchFragment2.this.books);
                                BookSearchFragment2.this.binding.monitorView.setCompatAdapter(BookSearchFragment2.this.adapter);
                                ViewAnimatorUtils.showChild(BookSearchFragment2.this.binding.switcher, 1);
                                return;
                            }
                            ViewAnimatorUtils.showChild(BookSearchFragment2.this.binding.switcher, 3);
                            return;
                        }
                        ViewAnimatorUtils.showChild(BookSearchFragment2.this.binding.switcher, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(BookSearchFragment2.this.binding.switcher, 2);
                    }
                }

                @Override // net.ResponseCallback
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(BookSearchFragment2.this.binding.switcher, 2);
                }
            });
        }
    }

    public static BookSearchFragment2 newInstance(String id, String keyword) {
        BookSearchFragment2 fragment = new BookSearchFragment2();
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("KEYWORD", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            this.id = args.getString("ID");
            this.keyword = args.getString("KEYWORD");
        }
    }

    /**
     * Order matters: the arguments must be read before loadBooks checks them, and books and
     * adapter must exist before the reply callback fills them.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadBooks();
    }

    private void initData() {
        this.books = new ArrayList();
    }

    private void initView() {
        this.adapter = new ExtraTypeDelegate();
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Only two ids are handled, and every other click returns without effect.
        if (id != R.id.pv) {
            if (id == R.id.al_) {
                // Child 0 is shown at once, before the reply arrives. Clearing books keeps the new
                // rows from being added after the old ones.
                ViewAnimatorUtils.showChild(this.binding.switcher, 0);
                this.books.clear();
                loadBooks();
                return;
            }
            return;
        }
        ActivityNavigator.startDictionaryResult(getContext(), this.keyword);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and init runs later in onViewCreated, so every view access
        // in init and in the callback happens after this assignment.
        this.binding = MonitorPanelBinding2.inflate(inflater, container, false);
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
