/*
 * Shows one category's article pack with a subject filter and a newest/hottest sort, and swaps in
 * a list fragment built from the current pack parameters. init reads the pack bean from the
 * intent, builds both parameter sets, binds the views and animations, requests the subject filter
 * rows, and shows the fragment in the default newest order. Picking a filter row rewrites the
 * keyword list and reloads the fragment after the slide-up. Checking a sort button changes only
 * the order and reloads at once. The switcher's child index tracks the filter request: 0 is shown
 * when a retry starts, 1 after rows bind, 2 on failure and 3 when no rows come back.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoFilterAdapter;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoPackFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import app.util.StringUtils;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoFilterBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.lanvarix.utils.library.FormatUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class ArticleExpoPackActivity extends BaseActivity implements ShadowLayer.OnShadowTouchListener, RadioGroup.OnCheckedChangeListener {

    private ArticleExpoFilterAdapter filterAdapter;

    private ArticleExpoPackBean articleExpoPackBean;

    private ArticleExpoBean articleExpoBean;

    /**
     * Parameters sent to the filter request, always built with the category code as their first
     * keyword.
     */
    private ParamsBean searchParams;

    /**
     * Parameters handed to each new pack fragment; the filter choice and the sort order are
     * written here.
     */
    private ParamsBean packParams;

    private Animation slideDownAnim;

    private Animation slideUpAnim;

    private String categoryCode;

    private String categoryName;

    @BindView(value = R.id.article_expo_pack_switcher)
    ViewAnimator mSwitcher;

    @BindView(value = R.id.article_expo_pack_action_bar)
    RelativeLayout mActionBar;

    @BindView(value = R.id.article_expo_pack_shadows)
    ShadowLayer mShadowLayer;

    @BindView(value = R.id.article_expo_pack_name)
    TextView mName;

    @BindView(value = R.id.article_expo_pack_filter)
    ListView mFilter;

    @BindView(value = R.id.article_expo_pack_all)
    TextView mAll;

    @BindView(value = R.id.article_expo_pack_new)
    TextView mNew;

    @BindView(value = R.id.article_expo_pack_hot)
    TextView mHot;

    @BindView(value = R.id.article_expo_pack_sort)
    RadioGroup mSort;

    /**
     * Acts only while the shadow layer is visible, which means the filter is open, so taps during
     * or after the slide-up are ignored.
     */
    @OnItemClick(value = R.id.article_expo_pack_filter)
    void onItemClick(int position) {
        if (mShadowLayer.getVisibility() == View.VISIBLE) {
            // Cleared before the new keywords are added so a previous subject does not pile up;
            // the category keyword is then always re-added first.
            packParams.getKeyWords().clear();
            List<KeyWord> keywords = new ArrayList<>();
            keywords.add(new KeyWord(categoryCode, "FX内容代码"));
            String code = filterAdapter.getItem(position).getCode();
            // The leading "全部" row has an empty code, so choosing it leaves only the category
            // keyword and resets the highlighted code to "".
            if (!StringUtils.isEmpty(code)) {
                keywords.add(new KeyWord(code, "来源学科"));
                filterAdapter.setSelectedCode(code);
            } else {
                filterAdapter.setSelectedCode("");
            }
            filterAdapter.notifyDataSetChanged();
            packParams.getKeyWords().addAll(keywords);
            hideFilterAndReload();
        }
    }

    /**
     * One handler serves both the "all" header, which opens or closes the filter, and the failure
     * view, which retries the request.
     */
    @OnClick(value = {R.id.article_expo_pack_all, R.id.article_expo_pack_load_failture})
    void sort(View view) {
        switch (view.getId()) {
            case R.id.article_expo_pack_all:
                toggleFilter();
                break;
            case R.id.article_expo_pack_load_failture:
                // Moves off the failure child before the request is sent again, so a second
                // failure shows child 2 afresh.
                ViewAnimatorUtils.showChild(mSwitcher, 0);
                fetchFilters();
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two sort ids are handled; any other checked id, including -1 when the group is
        // cleared, does nothing.
        switch (checkedId) {
            case R.id.article_expo_pack_new:
                sortByNew();
                break;
            case R.id.article_expo_pack_hot:
                sortByHot();
                break;
        }
    }

    @Override
    public void onTouched() {
        hideFilter();
    }

    @OnClick(value = {R.id.article_expo_pack_back, R.id.article_expo_pack_search})
    void action(View view) {
        switch (view.getId()) {
            case R.id.article_expo_pack_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.article_expo_pack_search:
                ActivityNavigator.openArticleExpoSearch(this, articleExpoBean);
                break;
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_pack;
    }

    /**
     * The order matters: initData creates packParams and reads the category that initSearchParams
     * and initView use, and animations must exist before the filter can toggle.
     */
    @Override
    public void init() {

        StatService.onEvent(this, "A00123", "进入文萃详情");

        initData();

        initSearchParams();

        initView();

        initAnimations();

        reloadFilters();

        showPackFragment();
    }

    private void initData() {

        packParams = new ParamsBean();

        filterAdapter = new ArticleExpoFilterAdapter(this);

        // The intent must carry this extra with a non-null inner bean, otherwise the next line
        // throws before the screen is set up.
        articleExpoPackBean = (ArticleExpoPackBean) getIntent().getSerializableExtra("ArticleExpoPackBean");

        articleExpoBean = articleExpoPackBean.getArticleExpoBean();

        categoryCode = articleExpoBean.getCategoryCode();

        categoryName = articleExpoBean.getCategoryName();

    }

    private void initView() {

        // The activity is the shadow layer's listener, and onTouched closes the filter.
        mShadowLayer.setOnTouchListener(this);

        mSort.setOnCheckedChangeListener(this);

        mName.setText(categoryName);

    }

    private void initSearchParams() {

        searchParams = new ParamsBean();

        searchParams.setDatabase("CJFTTOTAL,CJFUTOTAL,CJFVTOTAL");

        ArrayList<KeyWord> keywords = new ArrayList<>();

        keywords.add(new KeyWord(categoryCode, "FX内容代码"));

        searchParams.setKeyWords(keywords);

        // Both parameter sets share the same keyword list
        packParams.setKeyWords(searchParams.getKeyWords());

        packParams.setDatabase(searchParams.getDatabase());

        // Same order that sortByNew sets, so the first fragment shows the newest articles.
        packParams.setOrder("最新文献");
    }

    private void reloadFilters() {

        fetchFilters();

    }

    private void fetchFilters() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("SearchInfo", ParamsHelper.getExpoSortParams(searchParams));

        // The callback updates the switcher directly, so it relies on ApiClient delivering results
        // where views may be touched.
        ApiClient.post("V5", ApiUrls.expoFilterUrl(), params, new ResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String data) {

                try {

                    Logger.d(data);

                    JSONObject index = JSON.parseObject(data);

                    // If errorcode is present but not 1, the failure view shows. If errorcode is
                    // missing, unboxing the null throws and the catch shows the failure view.
                    if (1 == index.getInteger("errorcode")) {

                        // A missing "rows" array throws here and the catch below shows the failure
                        // view.
                        List<ArticleExpoFilterBean> rows = JSON.parseArray(index.getJSONArray("rows").toString(), ArticleExpoFilterBean.class);

                        bindView(rows);
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }

            }

        });
    }

    /**
     * Sums every row's count into the header. For example, counts 3 and 5 give total 8, the header
     * text "全部（8篇文章）", and a three-row list whose first row is ("", "全部", 8). A null or empty list
     * shows the empty child instead.
     */
    private void bindView(List<ArticleExpoFilterBean> rows) {
        if (rows != null && rows.size() > 0) {

            int total = 0;

            for (int i = 0, rowsSize = rows.size(); i < rowsSize; i++) {
                total = total + rows.get(i).getCount();
            }

            mAll.setText(FormatUtils.format("全部（%s篇文章）", total));

            // Leading entry with an empty code stands for all subjects
            rows.add(0, new ArticleExpoFilterBean("", "全部", total));

            filterAdapter.setItems(rows);

            // Resets the highlight to the leading row, because a fresh row list starts unfiltered.
            filterAdapter.setSelectedCode("");

            mFilter.setAdapter(filterAdapter);

            ViewAnimatorUtils.showChild(mSwitcher, 1);

        } else {
            ViewAnimatorUtils.showChild(mSwitcher, 3);
        }
    }

    private void initAnimations() {
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    private void toggleFilter() {
        // Only a GONE shadow layer opens the filter; any other state closes it.
        if (View.GONE == mShadowLayer.getVisibility()) {
            showFilter();
        } else {
            hideFilter();
        }
    }

    /**
     * The filter is made visible before the slide-down starts so the animation can be seen; the
     * shadow layer behind it catches outside taps.
     */
    private void showFilter() {
        ViewUtils.setDrawable(this, mAll, R.drawable.icon_open);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_open);
        mShadowLayer.setVisibility(View.VISIBLE);
        mFilter.setVisibility(View.VISIBLE);
        mFilter.startAnimation(slideDownAnim);
    }

    private void sortByNew() {
        packParams.setOrder("最新文献");
        showPackFragment();
    }

    private void sortByHot() {
        packParams.setOrder("最热文献");
        showPackFragment();
    }

    /**
     * Restores the closed icon and the closed action bar background without reloading the
     * fragment.
     */
    private void hideFilter() {
        ViewUtils.setDrawable(this, mAll, R.drawable.icon_pack);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_pack);
        mShadowLayer.setVisibility(View.GONE);
        mFilter.setVisibility(View.GONE);
        mFilter.startAnimation(slideUpAnim);
    }

    /**
     * Does the same as hideFilter and then schedules a reload; the runnable is posted on the list
     * view, so it runs on the main thread.
     */
    private void hideFilterAndReload() {
        ViewUtils.setDrawable(this, mAll, R.drawable.icon_pack);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_pack);
        mShadowLayer.setVisibility(View.GONE);
        mFilter.setVisibility(View.GONE);
        mFilter.startAnimation(slideUpAnim);
        // Reload once the slide-up animation has had time to run
        mFilter.postDelayed(() -> {
            showPackFragment();
        }, 300);
    }

    /**
     * Builds a new fragment from the current packParams on every call, so a changed order or
     * keyword takes effect by replacing the old fragment, not by updating it.
     * commitAllowingStateLoss lets the commit go ahead even after state is saved, for example when
     * the delayed reload fires late, at the risk of the change being lost on restore.
     */
    private void showPackFragment() {

        FragmentManager manager = getSupportFragmentManager();

        Fragment fragment = ArticleExpoPackFragment.newInstance(packParams, articleExpoPackBean);

        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.article_expo_pack_content, fragment);

        transaction.commitAllowingStateLoss();
    }

}
