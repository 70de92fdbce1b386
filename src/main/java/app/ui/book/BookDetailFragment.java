/*
 * Builds a reference book's detail page as a three-column grid. The page shows a few entries, a
 * trailing item for the book, then up to three volumes of the same set and up to six books of the
 * same kind. loadEntries clears and refills the shared items list and chains into loadVolumes,
 * which appends the volume groups and calls showAdapter. Loading starts from onUserVisible or
 * onActivityCreated while no load has succeeded, and onClick retries it. Any failure in either
 * request switches the view to child 2. The item decoration spaces the grid using border data
 * carried by each grid item.
 */
package app.ui.book;

import app.util.DensityUtils;

import app.base.ui.LazyFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DDE.DDE0000;
import com.drarorel.client.bean.DDE.DDE0100;
import com.drarorel.client.bean.DDE.DDE0200;
import com.drarorel.client.bean.DDE.DDE0300;
import com.drarorel.client.bean.DDE.DDE0400;
import com.drarorel.client.bean.DDE.DDE0500;
import com.drarorel.client.bean.DDE.DDE0600;

import app.grid.GridSpanAdapter;
import app.binding.MonitorSwitcherBinding3;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.util.ViewAnimatorUtils;
import collect2.ListBorders;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class BookDetailFragment extends LazyFragment implements View.OnClickListener {

    private GridSpanAdapter adapter;
    private MonitorSwitcherBinding3 binding;
    /**
     * Becomes true only in showAdapter, so both lifecycle entry points keep re-requesting until
     * the full chain has succeeded once.
     */
    private boolean loaded = false;
    /**
     * Shared by both callbacks and handed to the adapter. Entries come first, then the DDE0300
     * item, then the optional volume and same-kind sections.
     */
    private ArrayList items;
    /**
     * Ten dp converted to pixels in initData; it stays 0 if there was no context at that time.
     */
    private int spacing;
    private String bookId, title;

    private void initData() {
        items = new ArrayList<>();
        if (getContext() != null) {
            spacing = DensityUtils.dp2px(getContext(), 10.0F);
        }
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Added before the adapter field is assigned. getItemOffsets reads adapter only when
        // offsets are computed, after showAdapter has bound it.
        binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only items of the view type compared here get column spacing. Every other item
                // gets all four offsets set to zero.
                if (adapter.getItemViewType(position) == 2131559941) {
                    BorderSpec border = ((DDE0000) adapter.getItem(position)).getBorder();
                    if (border.contains(position)) {
                        // Counting from the border start, rather than from adapter position 0,
                        // puts the first item of each group in column 0, whatever number of rows
                        // precede it.
                        int total = position - border.getStart();
                        int index = total % 3;//位于第几个位置 0~2
                        //将间距按列位置分到左右两侧
                        outRect.left = spacing - (index * spacing) / 3;
                        outRect.right = (index + 1) * spacing / 3;
                        outRect.bottom = 0;
                        outRect.top = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        adapter = new GridSpanAdapter();
    }


    private void addItem(DDE0000 entry) {
        // Null entries and a not-yet-created list are ignored rather than failing.
        if (items != null && entry != null) {
            items.add(entry);
        }
    }

    /**
     * Only binds when the fragment is attached and its view exists. Otherwise loaded stays false
     * and a later visibility change reloads.
     */
    private void showAdapter() {
        if (getContext() != null && binding != null) {
            adapter.setData(items);
            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.S();
            ViewAnimatorUtils.showChild(binding.switcher, 1);
            loaded = true;
        }
    }


    /**
     * 词条列表
     * <p>
     * 请求实体：
     * {"bookid":bookId,"page":1,"rows":5}
     */
    private void loadEntries() {
        JSONObject obj = new JSONObject();
        obj.put("bookid", bookId);
        obj.put("page", 1);
        // Only the first five entries are requested.
        obj.put("rows", 5);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.referEntryListUrl(),
                obj.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String body) {
                        try {
                            Logger.log("词条列表数据请求成功:" + body);
                            JSONObject root = JSONObject.parseObject(body);
                            if (root.getBoolean("success")) {
                                // Cleared before refilling, so a retry from onClick does not
                                // duplicate entries, the book item or the volume sections from a
                                // previous attempt.
                                if (items != null) items.clear();
                                JSONArray mRows = root.getJSONArray("rows");
                                if (mRows != null && mRows.size() > 0 && getContext() != null) {
                                    for (int i = 0; i < mRows.size(); i++) {
                                        JSONObject mEntry = mRows.getJSONObject(i);
                                        int NUM_PIC = mEntry.getIntValue("NUM_PIC");//图片数目
                                        JSONArray NUM_PIC_INFO;//词条相册JSONArray
                                        // A row with NUM_PIC > 0 but a missing or empty
                                        // NUM_PIC_INFO is parsed as a plain DDE0100 instead.
                                        if (NUM_PIC > 0 && (NUM_PIC_INFO = mEntry.getJSONArray("NUM_PIC_INFO")) != null && NUM_PIC_INFO.size() > 0) {
                                            //大于0 且图片数据不为null与空，才认定其为有图片词条
                                            DDE0200 mCarouselEntry = JSON.parseObject(mEntry.toJSONString(), DDE0200.class);
                                            List<String> url = new ArrayList<>();
                                            for (int j = 0; j < NUM_PIC_INFO.size(); j++) {
                                                // Keeps at most three image URLs. For example, five
                                                // pictures in NUM_PIC_INFO yield the URLs of the
                                                // first three, each passed through
                                                // ApiUrls.helpPathUrl.
                                                if (j == 3) break;
                                                JSONObject e = NUM_PIC_INFO.getJSONObject(j);
                                                url.add(ApiUrls.helpPathUrl(e.getString("PATH")));
                                            }
                                            mCarouselEntry.setImages(url);
                                            addItem(mCarouselEntry);
                                        } else {
                                            DDE0100 mNormalEntry = JSON.parseObject(mEntry.toJSONString(), DDE0100.class);
                                            addItem(mNormalEntry);
                                        }
                                    }
                                    // Added only when at least one entry row arrived and the
                                    // fragment is attached, so an empty entry list also has no
                                    // book item.
                                    addItem(new DDE0300(bookId, title));
                                }
                                // Called whenever success is true, even with zero rows, so the
                                // volume sections can still fill the page.
                                loadVolumes();//加载卷套
                            } else {
                                ViewAnimatorUtils.showChild(binding.switcher, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.switcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        error.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                });
    }

    /**
     * 卷套
     * 请求实体：
     * {"bookid":bookId,"type":1}
     */
    private void loadVolumes() {
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        params.put("type", 1);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.referInfoUrl(),
                params.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String body) {
                        try {
                            Logger.log("请求成功:" + body);
                            JSONObject root = JSON.parseObject(body);
                            if (root.getBoolean("success")) {
                                if (getContext() != null) {
                                    JSONObject rows = root.getJSONObject("rows");
                                    JSONArray ser = rows.getJSONArray("ser");//同部分卷
                                    JSONArray other = rows.getJSONArray("other");//同类工具书
                                    if (ser != null && ser.size() > 0) {
                                        addItem(new DDE0400("其他卷册", false));
                                        List<DDE0500> list0 = JSON.parseArray(ser.toJSONString(), DDE0500.class);
                                        // Shows at most three volumes: a header without the extra
                                        // flag, the first three items, then a DDE0600 item closing
                                        // the group.
                                        ListBorders.addAllWithBorder(items, list0.size() > 3 ? list0.subList(0, 3) : list0);
                                        addItem(new DDE0600());
                                    }
                                    if (other != null && other.size() > 0) {
                                        List<DDE0500> list1 = JSON.parseArray(other.toJSONString(), DDE0500.class);
                                        // The header receives the full JSON of all same-kind
                                        // books, with a flag that is true only when there are more
                                        // than six. Seven books give a header with flag true and
                                        // six grid items.
                                        addItem(new DDE0400("同类工具书", other.toJSONString(), list1.size() > 6));
                                        ListBorders.addAllWithBorder(items, list1.size() > 6 ? list1.subList(0, 6) : list1);
                                    }
                                    //加载完成，显示适配器。
                                    showAdapter();
                                }
                            } else {
                                ViewAnimatorUtils.showChild(binding.switcher, 2);
                            }
                        } catch (Exception e) {
                            ViewAnimatorUtils.showChild(binding.switcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        Logger.log("请求失败:" + error.toString());
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                });
    }

    /**
     * Keys written here must match the ones loadArguments reads back.
     */
    public static BookDetailFragment newInstance(String bookId, String title) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle args = new Bundle();
        args.putString("ID", bookId);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getString("ID");
            title = args.getString("TITLE");
        }
    }


    @Override
    public void onUserVisible() {
        if (!loaded && isInitialized()) {
            loadEntries();
        }
    }

    @Override
    public void init() {
        loadArguments();
        initData();
        // initView dereferences binding and initData needs a context, so init must run after
        // onCreateView.
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its activity is created; the loaded guard
        // stops repeat requests after success.
        if (!loaded && getUserVisibleHint()) {
            loadEntries();
        }
    }

    @Override
    public void onClick(View v) {
        // Puts the switcher back on child 0 while the whole loadEntries → loadVolumes chain runs
        // again.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        loadEntries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorSwitcherBinding3.inflate(inflater, container, false);
        // Routes clicks from the inflated layout to onClick, the retry entry point.
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
