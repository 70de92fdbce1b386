/*
 * Shows a book's introduction tab: entries for the introduction, the publisher and the
 * organization are built from the book passed as an argument, and books related by classification
 * may then be fetched and appended before the three-column list is shown. init prepares the list
 * and these fixed entries. Either onActivityCreated or lazyLoad then calls loadContent, and
 * dataLoaded keeps it to one load. loadContent either posts the related-books request or shows the
 * content at once. Every branch of that request, including failure and parse errors, ends in
 * showContent, which swaps the ViewAnimator to child 1.
 */
package com.drarorel.client.core.audio.subs;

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
import detail.DetailListAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.ADI.ADI0000;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.ADI.ADI0100;
import com.drarorel.client.bean.ADI.ADI0200;
import com.drarorel.client.bean.ADI.ADI0300;
import com.drarorel.client.bean.ADI.ADI0400;
import com.drarorel.client.bean.ADI.ADI0500;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AudioBookDetailIntroduceFragment extends BaseFragment2 {

    /**
     * Set true only in showContent and cleared when init rebuilds the view. It stops
     * onActivityCreated and lazyLoad from both starting a load.
     */
    private boolean dataLoaded = false;
    /**
     * Pixel gap between related-book cells, computed from 10 dp in initData; the offsets in
     * initView split it into thirds.
     */
    private int itemSpacing;
    @BindView(R.id.audio_book_introduce_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.audio_book_introduce_content)
    TangramView mContentView;

    /**
     * Rows in display order, appended to by buildIntroItems and by a successful related-books
     * response.
     */
    private ArrayList<ADI0000> items;
    private DetailListAdapter adapter;
    private ADI0001 book;

    /**
     * Stores the book in the arguments under DATA, where readArguments reads it back when init
     * runs.
     */
    public static AudioBookDetailIntroduceFragment newInstance(ADI0001 book) {
        AudioBookDetailIntroduceFragment fragment = new AudioBookDetailIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", book);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            book = (ADI0001) getArguments().getParcelable("DATA");
        }
    }

    /**
     * Skipped when the fragment is no longer attached, so a late network callback leaves the views
     * alone and dataLoaded stays false.
     */
    private void showContent() {
        if (getContext() != null) {
            dataLoaded = true;
            adapter.setData(items);
            mContentView.setCompatAdapter(adapter);
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
        }
    }

    private void initData() {
        items = new ArrayList<>();
        if (getContext() != null) {
            itemSpacing = DisplayUtils.dp2px(getContext(), 10.0F);
        }
    }

    private void initView() {
        // Three columns; the decoration below relies on this count in its modulo and its thirds.
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(position);

                // Offsets apply only to exhibition rows that their item's border contains; every
                // other row gets zero on all sides.
                if (viewType == R.layout.listitem_exhibittion_layout) {
                    ADI0000 adi0000 = adapter.getItem(position);
                    BorderSpec border = adi0000.getBorder();

                    if (border.contains(position)) {
                        int space = itemSpacing;

                        // k is the column within the bordered run. With itemSpacing 30 px, k 0
                        // gives left 30 and right 10, k 1 gives 20 and 20, and k 2 gives 10 and
                        // 30. Both outer edges are then 30 px and each inner gap is 10+20=30 px.
                        int k = (position - border.getStart()) % 3;
                        outRect.left = space - k * space / 3;
                        outRect.right = (k + 1) * space / 3;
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
        // The adapter is created after the decoration is added; getItemOffsets reads the adapter
        // only when the list lays out.
        adapter = new DetailListAdapter();
    }

    private void buildIntroItems() {
        // The introduction row is a placeholder; its HTML text goes to the adapter separately.
        if (book != null && !StringUtils.isEmpty(book.getIntroduction())) {
            items.add(new ADI0100());
            adapter.setContentHtml(book.getIntroduction());
        }

        // isAnyEmpty drops the row unless both publisher values are present; the memo is not
        // checked.
        if (book != null && !StringUtils.isAnyEmpty(book.getPublish(), book.getPublishName())) {
            items.add(new ADI0200(book.getPublish(), book.getPublishName(), book.getMemo()));
        }

        if (book != null && !StringUtils.isAnyEmpty(book.getOrgCode(), book.getOrgName())) {
            items.add(new ADI0500(book.getOrgCode(), book.getOrgName(), book.getOrgContent()));
        }
    }

    /**
     * Requires book to be non-null. With no classification code or name there is nothing to query,
     * so the content is shown directly.
     */
    private void loadContent() {
        if (!StringUtils.isAnyEmpty(book.getClassifyCode(), book.getClassifyName())) {
            fetchRelated();
        } else {
            showContent();
        }
    }

    private void fetchRelated() {
        // Asks for the first page of six rows sorted DESC, keyed by the book code and its
        // classification code and name.
        JSONObject source = new JSONObject();
        source.put("category", 0);
        source.put("page", 1);
        source.put("rows", 6);
        source.put("sort", "DESC");
        source.put("bookcode", book.getBookcode());
        source.put("clsname", book.getClassifyName());
        source.put("clscode", book.getClassifyCode());
        Logger.d("提交参数:" + source.toJSONString());

        ApiClient.post(ApiUrls.getRelatedUrl(), source.toJSONString(), new StringCallback() {

            @Override
            public void onSuccess(int status, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject object = JSON.parseObject(result);
                    // The related header and rows are added only when code is 0, success is true,
                    // the fragment is attached and rows is non-empty; every other path still shows
                    // the entries already built.
                    if ((object.getIntValue("code") == 0) && object.getBoolean("success") && (getContext() != null)) {
                        JSONArray ret = object.getJSONArray("rows");
                        if ((ret != null) && (ret.size() > 0)) {
                            List<ADI0400> cronies = JSON.parseArray(ret.toJSONString(), ADI0400.class);
                            // ADI0300 heads the related rows, and ListBorders adds the parsed
                            // books after it; the decoration later reads each of these items'
                            // border.
                            items.add(new ADI0300());
                            ListBorders.addAllWithBorder(items, cronies);
                            showContent();
                        } else {
                            showContent();
                        }
                    } else {
                        showContent();
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    showContent();
                }
            }

            @Override
            public void onFailure(Exception error) {
                Logger.d(error.getMessage());
                showContent();
            }

        });
    }

    /**
     * Returns the switcher to child 0 and runs the same load as the first time.
     */
    @OnClick
    public void OnClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadContent();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_audio_book_detail_introduce;
    }

    @Override
    public void init() {
        // readArguments must come first. initView creates the adapter that buildIntroItems calls
        // setContentHtml on.
        dataLoaded = false;
        readArguments();
        initData();
        initView();
        buildIntroItems();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!dataLoaded && getUserVisibleHint()) {//activity已经创建，并且当前fragment已经显示出来，再加载数据
            loadContent();
        }
    }

    @Override
    public void lazyLoad() {
        if (!dataLoaded && isReady()) {//当fragment显示出来并且已经就绪时 加载数据
            loadContent();
        }
    }

}
