/*
 * Shows a book's entries and related books in a three-column grid inside a view switcher. A load
 * runs as a chain: loadEntries asks for the first five entries and turns each row into a picture
 * or text item, loadRelatedBooks appends the other-volumes and same-kind book groups, and
 * showContent hands the shared entries list to the adapter. Switcher child 0 is shown while a
 * retry runs, child 1 once content is bound and child 2 on any failure. The loaded flag is set
 * only when content is shown, so onActivityCreated and lazyLoad keep starting loads until one has
 * fully succeeded.
 */
package com.drarorel.client.core.dictionary.turn.detail.subs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.grid.GridSpanAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DDE.DDE0000;
import com.drarorel.client.bean.DDE.DDE0100;
import com.drarorel.client.bean.DDE.DDE0200;
import com.drarorel.client.bean.DDE.DDE0300;
import com.drarorel.client.bean.DDE.DDE0400;
import com.drarorel.client.bean.DDE.DDE0500;
import com.drarorel.client.bean.DDE.DDE0600;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.http.client.library.callback.StringCallback;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryDetailEntryFragment extends BaseFragment2 {

    /**
     * Filled in order across both request callbacks: entry items, then a book-link item, then the
     * related-book groups. It is bound to the adapter only at the end.
     */
    private ArrayList<DDE0000> entries;
    @BindView(R.id.dictionary_detail_entry_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.dictionary_detail_entry_content)
    TangramView mContentView;

    private GridSpanAdapter adapter;

    private String bookId;
    private String title;
    /**
     * Set only by showContent; while false, the visibility callbacks keep starting loads.
     */
    private boolean loaded = false;
    /**
     * Gap in pixels between grid cells, 10 dp converted once in initData; it stays 0 if there was
     * no context at that time.
     */
    private int itemSpacing;

    public static DictionaryDetailEntryFragment newInstance(String id, String title) {
        DictionaryDetailEntryFragment fragment = new DictionaryDetailEntryFragment();
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_detail_entry;
    }

    @Override
    public void init() {
        // initData must run before any layout, since the grid decoration reads itemSpacing; both
        // requests send the bookId read here.
        readArguments();
        initData();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load when the fragment is already visible as its activity is created.
        if (!loaded && getUserVisibleHint()) {
            loadEntries();
        }
    }

    @Override
    public void lazyLoad() {
        if (!loaded && isVisibleToUser()) {
            loadEntries();
        }
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getString("ID");
            title = args.getString("TITLE");
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        entries = new ArrayList<>();
        if (getContext() != null) {
            itemSpacing = DensityUtils.dp2px(getContext(), 10.0F);
        }
    }

    private void addItem(DDE0000 item) {
        if (entries != null && item != null) {
            entries.add(item);
        }
    }

    /**
     * 界面初始化
     */
    private void initView() {
        // The decoration below assumes three related-book cells per row and gives every other row
        // no insets.
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The adapter's view type is compared with a layout id, so only related-book cells
                // get side insets.
                if (adapter.getItemViewType(position) == R.layout.item_dde_0500) {
                    BorderSpec border = ((DDE0000) adapter.getItem(position)).getBorder();
                    if (border.contains(position)) {
                        // The column is counted from the start of the book block, not from
                        // position 0, because entries and headers come before it. With itemSpacing
                        // 30: column 0 gets left 30 and right 10, column 1 gets 20 and 20, and
                        // column 2 gets 10 and 30. Every cell loses 40 px in total, and each inner
                        // gap and both outer edges come to 30.
                        int itemSumSpacing = itemSpacing, itemOrder = (position - border.getStart()) % 3;
                        outRect.left = itemSumSpacing - itemOrder * itemSumSpacing / 3;
                        outRect.right = (itemOrder + 1) * itemSumSpacing / 3;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        // The decoration reads this field only at layout time. The grid has no adapter and lays
        // out nothing until showContent, so creating the adapter after the decoration is
        // registered still works.
        adapter = new GridSpanAdapter();
    }

    /**
     * 点击重试
     */
    @OnClick()
    public void OnClick() {
        // Shows child 0 again before restarting the whole chain from the entry list.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadEntries();
    }

    /**
     * 获取词条列表
     */
    private void loadEntries() {
        // Cleared first so that a retry does not append a second copy; loadRelatedBooks later
        // appends to this same list.
        entries.clear();
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        params.put("page", 1);
        params.put("rows", 5);
        ApiClient.post("V5", ApiUrls.entryListUrl(), params.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("词条列表数据请求成功:" + responseString);
                    JSONObject json = JSON.parseObject(responseString);
                    // A response without a success flag throws on unboxing and lands in the catch,
                    // which shows the error child.
                    if (json.getBoolean("success")) {
                        JSONArray array = json.getJSONArray("rows");
                        if (array != null && array.size() > 0 && getContext() != null) {
                            for (int index = 0; index < array.size(); index++) {
                                JSONObject object = array.getJSONObject(index);
                                // A row becomes a picture item only when it reports pictures and
                                // also lists some; otherwise it falls through to a text item.
                                if (object.getIntValue("NUM_PIC") > 0) {
                                    JSONArray picArray = object.getJSONArray("NUM_PIC_INFO");
                                    if (picArray != null && picArray.size() > 0) {
                                        DDE0200 item = JSON.parseObject(object.toJSONString(), DDE0200.class);
                                        List<String> images = new ArrayList<>();
                                        for (int picIndex = 0; picIndex < picArray.size(); picIndex++) {
                                            // Keeps at most the first three picture paths, and
                                            // each path is turned into a cover URL.
                                            if (picIndex == 3) {
                                                break;
                                            }
                                            JSONObject pic = picArray.getJSONObject(picIndex);
                                            String path = pic.getString("PATH");
                                            images.add(CoverUrlBuilder.Companion.build(path));
                                        }
                                        item.setImages(images);
                                        addItem(item);
                                        continue;
                                    }
                                }
                                DDE0100 text = JSON.parseObject(object.toJSONString(), DDE0100.class);
                                addItem(text);
                            }
                            // The book-link item is added only when at least one entry came back.
                            // Related books are requested even when the entry list is empty.
                            addItem(new DDE0300(bookId, title));
                        }
                        loadRelatedBooks();
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    /**
     * 获取相关工具书信息
     */
    private void loadRelatedBooks() {
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        params.put("type", 1);
        ApiClient.post("V5", ApiUrls.bookInfoUrl(), params.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("请求失败:" + e.toString());
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("请求成功:" + responseString);
                    JSONObject json = JSON.parseObject(responseString);
                    // When the flag is true but the fragment has no context, neither branch runs
                    // and the switcher stays where it was.
                    if (json.getBoolean("success") && getContext() != null) {
                        JSONObject rows = json.getJSONObject("rows");
                        // "ser" feeds the other-volumes group and "other" feeds the same-kind
                        // group; a group is added only when its array is non-empty.
                        JSONArray others = rows.getJSONArray("ser");
                        JSONArray classes = rows.getJSONArray("other");
                        if (others != null && others.size() > 0) {
                            addItem(new DDE0400("其他卷册", false));
                            List<DDE0500> books = JSON.parseArray(others.toJSONString(), DDE0500.class);
                            // At most three other volumes are added, together with the border data
                            // that the grid decoration uses for column offsets.
                            ListBorders.addAllWithBorder(entries, books.size() > 3 ? books.subList(0, 3) : books);
                            addItem(new DDE0600());
                        }

                        if (classes != null && classes.size() > 0) {
                            List<DDE0500> books = JSON.parseArray(classes.toJSONString(), DDE0500.class);
                            // The header also gets the full raw array and a flag that is true only
                            // when more than six books came back. Only the first six books are
                            // shown.
                            addItem(new DDE0400("同类工具书", classes.toJSONString(), books.size() > 6));
                            ListBorders.addAllWithBorder(entries, books.size() > 6 ? books.subList(0, 6) : books);
                        }

                        // Runs even when both groups are empty, in which case only the entries are
                        // shown.
                        showContent();
                    } else if (!json.getBoolean("success")) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    /**
     * 显示数据
     */
    private void showContent() {
        // Skipped when the fragment has lost its context or view. This leaves loaded false, so a
        // later visibility callback can load again.
        if (getContext() != null && mContentView != null) {
            adapter.setData(entries);
            mContentView.setCompatAdapter(adapter);
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
            loaded = true;
        }
    }

}
