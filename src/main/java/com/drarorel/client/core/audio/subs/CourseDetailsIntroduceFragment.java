/*
 * Shows a course's introduction as a three-column grid. Items built from the course detail passed
 * in the arguments come first, followed by up to six related audio entries fetched from the
 * server. init reads the arguments, prepares the list, spacing and adapter, and adds the local
 * items. loadData then posts the request, and every outcome (success, empty result, error or
 * failure) ends in showContent, which hands the list to the adapter and switches to child 1. The
 * loaded flag keeps onActivityCreated and lazyLoad from requesting twice, and a click shows child
 * 0 again and re-requests.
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
import com.drarorel.client.app.adapter.course.CourseIntroAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.book.CDI0000;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.CDI.CDI0100;
import com.drarorel.client.bean.book.CDI0200;
import com.drarorel.client.bean.CDI.CDI0300;
import com.drarorel.client.bean.book.CDI0400;
import com.drarorel.client.bean.book.CDI0500;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class CourseDetailsIntroduceFragment extends BaseFragment2 {

    @BindView(R.id.course_details_introduce_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.course_details_introduce_content)
    TangramView mContentView;

    private CDI0001 detail;
    private CourseIntroAdapter adapter;
    /**
     * Horizontal gap in pixels for related-book cells, 10dp converted in initData; stays 0 if no
     * context was attached at that time.
     */
    private int itemSpacing;
    private ArrayList<CDI0000> items;
    /**
     * Set only by showContent; while false, onActivityCreated and lazyLoad may start a request.
     */
    private boolean loaded = false;

    /**
     * The key "DATA" must match the one readArguments reads back.
     */
    public static CourseDetailsIntroduceFragment newInstance(CDI0001 detail) {
        CourseDetailsIntroduceFragment fragment = new CourseDetailsIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            detail = (CDI0001) getArguments().getParcelable("DATA");
        }
    }

    /**
     * Does nothing when the fragment has no context, so a callback arriving after detach neither
     * touches views nor marks the fragment loaded.
     */
    private void showContent() {
        if (getContext() != null) {
            loaded = true;
            adapter.setItems(items);
            mContentView.setCompatAdapter(adapter);
            ViewAnimatorUtils.showChild(mSwitcherView, 1);
        }
    }

    private void initData() {
        items = new ArrayList<>();
        if (getContext() != null)
            itemSpacing = DensityUtils.dp2px(getContext(), 10.0f);
    }

    private void initView() {
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Only related-book cells get horizontal offsets; every other view type has all
                // four offsets set to zero.
                if (adapter.getItemViewType(pos) == R.layout.item_cdi_0400) {
                    BorderSpec border = ((CDI0000) adapter.getItem(pos)).getBorder();
                    if (border.contains(pos)) {
                        // Spread the spacing evenly across the three grid columns
                        int space = itemSpacing;
                        // index is the column within the run that starts at border.getStart().
                        // With space 30px, columns 0, 1 and 2 get left/right 30/10, 20/20 and
                        // 10/30, so every cell loses 40px and the edges and the gaps between cells
                        // are all 30px.
                        int index = (pos - border.getStart()) % 3;
                        outRect.left = space - index * space / 3;
                        outRect.right = space * (index + 1) / 3;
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
        // The decoration reads adapter only when offsets are computed, by which point this
        // assignment has run.
        adapter = new CourseIntroAdapter();
    }

    private void buildIntroItems() {
        // The intro adds a placeholder item to the list, while its text goes to the adapter
        // separately.
        if (detail != null && !StringUtils.isEmpty(detail.getIntroduction())) {
            items.add(new CDI0100());
            adapter.addIntro(detail.getIntroduction());
        }
        // Publisher and organisation items are added only when their pair of fields is not all
        // empty; the order of these checks sets the display order.
        if (detail != null && !StringUtils.isAllEmpty(detail.getPublish(), detail.getPublishName())) {
            items.add(new CDI0200(detail.getPublish(), detail.getPublishName(), detail.getMemo()));
        }
        if (detail != null && !StringUtils.isAllEmpty(detail.getOrgCode(), detail.getOrgName())) {
            items.add(new CDI0500(detail.getOrgCode(), detail.getOrgName(), detail.getOrgContent()));
        }
    }

    private void loadData() {
        loadRelatedBooks();
    }

    private void loadRelatedBooks() {
        JSONObject params = new JSONObject();
        // First page of six rows, sorted descending and filtered by this course's bookcode.
        params.put("page", 1);
        params.put("rows", 6);
        params.put("category", 1);
        params.put("sort", "DESC");
        params.put("bookcode", detail.getBookcode());
        Logger.d("提交参数:" + params.toJSONString());
        ApiClient.postJson(ApiUrls.audioListUrl(), params.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.d(content);
                    JSONObject object = JSON.parseObject(content);
                    // A non-zero code, success being false, or a detached fragment skips the
                    // related list but still shows the local items.
                    if (object.getIntValue("code") == 0 && object.getBoolean("success") && getContext() != null) {
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            List<CDI0400> recommends = JSON.parseArray(array.toJSONString(), CDI0400.class);
                            // The section header goes in first, then the recommendations with the
                            // border data that the item decoration reads to find each cell's
                            // column.
                            items.add(new CDI0300());
                            ListBorders.addAllWithBorder(items, recommends);
                            showContent();
                        } else showContent();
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
     * Switches back to child 0 and repeats the request against the same items list.
     */
    @OnClick
    public void OnClick() {
        ViewAnimatorUtils.showChild(mSwitcherView, 0);
        loadData();
    }

    @Override
    public void init() {
        // detail and items must exist before buildIntroItems runs, and it relies on the adapter
        // created in initView to receive the intro text.
        loaded = false;
        readArguments();
        initData();
        initView();
        buildIntroItems();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads immediately only if the fragment is already visible; otherwise lazyLoad starts the
        // request once isLazyReady reports true.
        if (!loaded && getUserVisibleHint()) loadData();
    }

    @Override
    public void lazyLoad() {
        if (!loaded && isLazyReady()) loadData();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_course_details_introduce;
    }
}
