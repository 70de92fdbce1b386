/*
 * Fills a three-column recommendation grid in one of two modes, chosen by the TYPE argument. For
 * "ALL" it shows up to 10 stored sub-searches in a DSH0100 section. It then asks the server for
 * recommended words, and after that for recommended books, and appends each reply to the shared
 * items list. For any other type it shows a DSH0500 header for the book, followed by up to 10
 * stored keywords for that book, with no network call. An item decoration sets horizontal gaps for
 * grid cells from each item's BorderSpec weight. Network callbacks and the decoration all read the
 * same items and adapter.
 */
package app.search.ui;

import app.util.DensityUtils;
import app.util.StringUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSH.DSH0000;
import com.drarorel.client.bean.DSH.DSH0100;
import com.drarorel.client.bean.DSH.DSH0200;
import com.drarorel.client.bean.DSH.DSH0300;
import com.drarorel.client.bean.DSH.DSH0400;
import com.drarorel.client.bean.DSH.DSH0500;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.model.SubSearchBean;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.ReaderMonitorBinding;
import app.callback4.DshListener;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.adapter.GridTypeDelegate;
import app.search.db.SubSearchDao;

import collect2.ListBorders;
import collect2.ListShuffler;

import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class RecommendFragment extends BaseFragment {

    private final static String TYPE = "TYPE";

    private final static String BOOK_ID = "BOOK_ID";

    private ReaderMonitorBinding binding;

    /**
     * One list is shared by the initial build and both network callbacks. They only ever append to
     * it and then notify the adapter.
     */
    private ArrayList items;

    /**
     * Loaded in readArguments from SubSearchDao. It stays null when there is no activity, no
     * arguments, or an empty book id outside "ALL" mode.
     */
    private ArrayList subSearchList;

    private GridTypeDelegate adapter;

    /**
     * Stays 0 when the fragment has no context during initData, and then every gap computed from
     * it is 0.
     */
    private int itemSpacing;

    private String type;

    private String bookId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReaderMonitorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        readArguments();
        initData();
        initView();

        loadItems();// 加载Item
    }

    private void initData() {
        items = new ArrayList();
        if (getContext() != null) {
            // 10 dp is converted to pixels once, so the decoration does no conversion for each
            // cell.
            itemSpacing = DensityUtils.dpToPx(getContext(), 10.0F);
        }
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration is added before the adapter exists. That works only because
        // getItemOffsets runs at layout time, after this method has assigned adapter.
        binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(position);
                // only the three-column cells get horizontal spacing
                if (viewType == 2131559983) {
                    int n = itemSpacing;
                    DSH0000 parm = (DSH0000) adapter.getItem(position);
                    BorderSpec border = parm.getBorder();
                    // A cell without a BorderSpec keeps the offsets that super.getItemOffsets left
                    // in outRect.
                    if (border != null) {
                        int w = border.getWeight();
                        int mod = w % 3;
                        // The weight's position mod 3 spreads the gaps over the columns. Both
                        // expressions use integer math from left to right. With n = 30: mod 0
                        // gives left 30 and right 10; mod 1 gives 20 and 20; mod 2 gives 10 and
                        // 30. Every cell adds up to 40.
                        outRect.left = n - (mod * n / 3);
                        outRect.right = n * (mod + 1) / 3;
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
        adapter = new GridTypeDelegate();
        // The listener value at this moment is what the adapter receives. A listener set through
        // setListener after onViewCreated is not passed on by this call.
        adapter.setDelegate(listener);
    }

    private void readArguments() {
        // The DAO needs an activity. Without one, type and bookId also stay null, so loadItems
        // takes the keyword branch and builds an empty grid.
        if (getActivity() != null) {
            Bundle args = getArguments();
            if (args != null) {
                type = args.getString(TYPE);
                bookId = args.getString(BOOK_ID);

                if ("ALL".equals(type)) {
                    // In "ALL" mode the current user's entries of kind "dictionary" are read.
                    // Otherwise only the entries under this book id are read.
                    subSearchList = SubSearchDao.getInstance(getActivity()).querySubSearches(AccountPrefs.getLoginUserName(), "dictionary");
                } else {
                    if (!StringUtils.isEmpty(bookId)) {
                        subSearchList = SubSearchDao.getInstance(getActivity()).querySubSearchesBySubType(AccountPrefs.getLoginUserName(), bookId);
                    }
                }
            }
        }
    }

    private void loadItems() {
        if (getContext() != null) {
            if ("ALL".equals(type)) {
                buildAllSection();
            } else {
                buildKeywordSection();
            }
        }
    }

    private void buildAllSection() {
        if (subSearchList != null && subSearchList.size() > 0) {
            DSH0100 section0 = new DSH0100();
            List section0Items = new ArrayList();
            for (int i = 0; i < subSearchList.size(); i++) {
                // Caps the section at 10 keywords. With 15 stored searches only the first 10 are
                // shown.
                if (i == 10) break;
                SubSearchBean parm = (SubSearchBean) subSearchList.get(i);
                section0Items.add(new DSH0600(parm.getKeyword()));
            }
            section0.setItems(section0Items);
            items.add(section0);
        }
        // The adapter is attached now, even when the list is empty, so the later network callbacks
        // only need notifyDataSetChanged.
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.S();

        // Only "ALL" mode starts the chain of network calls. Recommended words are fetched first
        // and books second, so their sections are appended in that order.
        loadSearchRecommend();// 加载搜索推荐数据
    }

    private void buildKeywordSection() {
        if (subSearchList != null && subSearchList.size() > 0) {
            // The book header is added only when stored keywords exist. Otherwise the adapter is
            // attached with an empty list.
            items.add(new DSH0500(bookId));

            for (int i = 0; i < subSearchList.size(); i++) {
                if (i == 10) break;
                SubSearchBean parm = (SubSearchBean) subSearchList.get(i);
                items.add(new DSH0600(parm.getKeyword()));
            }
        }

        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.S();
    }

    /**
     * 加载搜索推荐词
     */
    private void loadSearchRecommend() {
        JSONObject version = new JSONObject();
        version.put("type", "SSTJ");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.labelListUrl(), version.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.log("搜索推荐请求成功:" + responseString);

                    JSONObject jsonObject = JSON.parseObject(responseString);
                    boolean success = jsonObject.getBoolean("success");

                    if (success) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        if (rows != null && rows.size() > 0 && getContext() != null) {
                            List list = JSON.parseArray(rows.toJSONString(), DSH0600.class);
                            DSH0200 section1 = new DSH0200();
                            // The parsed rows and the number 6 are passed to
                            // ListShuffler.shuffleAndTrim. The result becomes the data of one
                            // DSH0200 section.
                            section1.setDatas(ListShuffler.shuffleAndTrim(list, 6));
                            items.add(section1);
                            adapter.notifyDataSetChanged();

                            // Hot books are requested after this section has been appended. They
                            // are also requested after a parse error or a failed request. They are
                            // not requested when success is false or "rows" is empty.
                            loadHotBooks();
                        }
                    }
                } catch (Exception ex) {
                    Logger.log("搜索推荐解析失败:" + ex.toString());
                    loadHotBooks();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                Logger.log("搜索推荐请求失败:" + exception.toString());
                loadHotBooks();
            }
        });
    }

    /**
     * 加载热门推荐
     */
    private void loadHotBooks() {
        JSONObject version = new JSONObject();
        version.put("type", "HSTJ");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.referListUrl(), version.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.log("推荐好书请求成功:" + responseString);

                    JSONObject jsonObject = JSON.parseObject(responseString);
                    boolean success = jsonObject.getBoolean("success");

                    if (success) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        if (rows != null && rows.size() > 0 && getContext() != null) {
                            List list = JSON.parseArray(rows.toJSONString(), DSH0400.class);

                            // A DSH0300 item is appended first, then the book rows through
                            // ListBorders.addAllWithBorder.
                            items.add(new DSH0300());
                            ListBorders.addAllWithBorder(items, ListShuffler.shuffleAndTrim(list, 6));
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception ex) {
                    // Errors here only get logged. The grid keeps the sections it already had.
                    Logger.log("推荐好书解析失败:" + ex.toString());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                Logger.log("推荐好书请求失败:" + exception.toString());
            }
        });
    }

    private DshListener listener;

    /**
     * Must be called before the view is created, because initView hands the field to the adapter.
     */
    public void setListener(DshListener listener) {
        this.listener = listener;
    }

    public RecommendFragment() {
        // Required empty public constructor
    }

    public static RecommendFragment newInstance(String type) {
        // Outside "ALL" mode, a null book id means no stored keywords are loaded.
        return newInstanceWithBook(type, null);
    }

    public static RecommendFragment newInstanceWithBook(String type, String bookId) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(BOOK_ID, bookId);
        fragment.setArguments(args);
        return fragment;
    }
}
