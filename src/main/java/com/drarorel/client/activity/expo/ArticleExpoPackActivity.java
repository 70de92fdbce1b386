/*
 * Shows the articles of one expo pack passed in through the intent, with a collapsible subject
 * filter and a newest/hottest sort. On start it reads the pack, builds query params, fetches the
 * subject list for the filter and puts an ArticleExpoPackFragment into the content area.
 * mParamsMsg is the shared query state: the sort buttons change its order and the filter list
 * rewrites its keywords. Each such change rebuilds the fragment from it. The shadow layer's
 * visibility doubles as the open/closed flag that clicks and touches check.
 */
package com.drarorel.client.activity.expo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoFilterAdapter;
import com.drarorel.client.fragment.expo.ArticleExpoPackFragment;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoFilterBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.DrawableUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入文萃包，更多的文献
 */

public class ArticleExpoPackActivity extends BaseActivity implements ShadowLayer.OnShadowTouchListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Order values written into mParamsMsg; 最新 is the default set in initPars, and the other is
     * chosen by the hot radio button.
     */
    private static final String 最新 = "最新文献";
    private static final String 最热 = "最热文献";

    @BindView(R.id.article_expo_pack_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_pack_action_bar)
    RelativeLayout mActionBar; //动作栏
    @BindView(R.id.article_expo_pack_shadows)
    ShadowLayer mShadowLayer; //阴影
    @BindView(R.id.article_expo_pack_name)
    TextView mName; //文萃包名称
    @BindView(R.id.article_expo_pack_filter)
    ListView mFilter; //筛选列表
    @BindView(R.id.article_expo_pack_all)
    TextView mAll; //全部
    @BindView(R.id.article_expo_pack_new)
    TextView mNew; //过滤 「新」
    @BindView(R.id.article_expo_pack_hot)
    TextView mHot; //过滤 「热」
    @BindView(R.id.article_expo_pack_sort)
    RadioGroup mSort;

    /**
     * mParams holds the category query used to fetch the filter list; mParamsMsg is the query
     * handed to the fragment and is changed by sort and filter choices.
     */
    private ParamsBean mParams;
    private ParamsBean mParamsMsg;

    private String mCategoryCode; //文萃包编码
    private String mCategoryName; //文萃包标题

    /**
     * Both are loaded once in initAnim and reused for every opening and closing of the filter
     * list.
     */
    private Animation mSlideDown; //进入动画
    private Animation mSlideUper; //退出动画

    private ArticleExpoPackBean mArticleExpoPackBean;
    private ArticleExpoFilterAdapter mAdapter;
    private ArticleExpoBean mArticleExpoBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_pack;
    }

    /**
     * The order matters: initData reads the category that initPars puts in the keywords, and both
     * must run before loadSort and initExpo use the params.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "进入文萃详情", "进入文萃详情");
        initData();
        initPars();
        initView();
        initAnim();
        initSort(); //初始化排序
        initExpo(); //初始化文萃
    }

    private void initData() {
        mParamsMsg = new ParamsBean();
        mAdapter = new ArticleExpoFilterAdapter(this);
        // The extra must be present, because the next line dereferences it and the screen cannot
        // start without it.
        mArticleExpoPackBean = (ArticleExpoPackBean) getIntent().getSerializableExtra("ArticleExpoPackBean");
        mArticleExpoBean = mArticleExpoPackBean.getArticleExpoBean();
        mCategoryCode = mArticleExpoBean.getCategoryCode();
        mCategoryName = mArticleExpoBean.getCategoryName();
    }

    private void initPars() {
        mParams = new ParamsBean();
        mParams.setDatabase("CJFTTOTAL,CJFUTOTAL,CJFVTOTAL");
        ArrayList<KeyWord> keyWords = new ArrayList<>(); //文萃过滤项
        keyWords.add(new KeyWord(mCategoryCode, "FX内容代码"));
        mParams.setKeyWords(keyWords);
        // mParamsMsg starts from the same database and keyword list as mParams, so the first
        // fragment shows the whole category.
        mParamsMsg.setKeyWords(mParams.getKeyWords());
        mParamsMsg.setDatabase(mParams.getDatabase());
        mParamsMsg.setOrder(最新); //默认为「最新」文萃
    }

    private void initView() {
        mShadowLayer.setOnTouchListener(this);
        mSort.setOnCheckedChangeListener(this);
        mName.setText(mCategoryName);
    }

    private void initAnim() {
        mSlideDown = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        mSlideUper = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    private void initSort() {
        loadSort();
    }

    /**
     * Each call creates a new fragment from the current mParamsMsg and replaces the old one, and
     * every sort or filter change reaches the list this way.
     */
    final void initExpo() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoPackFragment.newInstance(mParamsMsg, mArticleExpoPackBean);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_pack_content, fragment);
        // Allowing state loss lets the delayed call from switchExpo still commit if it runs after
        // the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }

    @OnItemClick(R.id.article_expo_pack_filter)
    void onItemClick(int position) {
        // Clicks only count while the filter is open, which is tracked by the shadow layer being
        // visible.
        if (mShadowLayer.getVisibility() == View.VISIBLE) {
            mParamsMsg.getKeyWords().clear();
            // The keyword list is rebuilt rather than edited: the category code always comes
            // first, and a subject code is added only for a real subject row. For example, the 全部
            // row at position 0 has an empty code, so only the category keyword remains and the
            // selection mark is cleared.
            List<KeyWord> keyWords = new ArrayList<>(); //文萃过滤项
            keyWords.add(new KeyWord(mCategoryCode, "FX内容代码"));
            String code = mAdapter.getItem(position).getCode();
            if (!XString.isEmpty(code)) {
                keyWords.add(new KeyWord(code, "来源学科"));
                mAdapter.setSelectedCode(code);
            } else {
                mAdapter.setSelectedCode("");
            }
            mAdapter.notifyDataSetChanged();
            mParamsMsg.getKeyWords().addAll(keyWords);
            // This collapses the list and replaces the fragment once the animation has had time to
            // run.
            switchExpo();
        }
    }

    @OnClick({R.id.article_expo_pack_back, R.id.article_expo_pack_search})
    void action(View view) {
        switch (view.getId()) {
            case R.id.article_expo_pack_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.article_expo_pack_search:
                ActivityLauncher.startArticleExpoSearchActivity(this, mArticleExpoBean);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.article_expo_pack_all, R.id.article_expo_pack_load_failture})
    void sort(View view) {
        switch (view.getId()) {
            case R.id.article_expo_pack_all:
                onAllClick();
                break;

            // Retry from the failure view: switch back to child 0 and request the subject list
            // again.
            case R.id.article_expo_pack_load_failture:
                AnimUtils.exec(mSwitcher, 0);
                loadSort();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.article_expo_pack_new:
                onNewClick();
                break;

            case R.id.article_expo_pack_hot:
                onHotClick();
                break;

            default:
                break;
        }
    }

    private void onAllClick() {
        // A GONE shadow means the filter is closed, so this click opens it; otherwise the click
        // closes it without reloading.
        if (View.GONE == mShadowLayer.getVisibility()) {
            openFilter();
        } else {
            packFilter();
        }
    }

    private void onNewClick() {
        mParamsMsg.setOrder(最新);
        initExpo();
    }

    private void onHotClick() {
        mParamsMsg.setOrder(最热);
        initExpo();
    }

    /**
     * Touching the shadow behind the open list closes it, the same as tapping 全部 again.
     */
    @Override
    public void onTouched() {
        packFilter();
    }

    private void openFilter() {
        DrawableUtils.setDrawableRight(this, mAll, R.drawable.icon_open);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_open);
        mShadowLayer.setVisibility(View.VISIBLE);
        mFilter.setVisibility(View.VISIBLE);
        mFilter.startAnimation(mSlideDown);
    }

    private void packFilter() {
        DrawableUtils.setDrawableRight(this, mAll, R.drawable.icon_pack);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_pack);
        mShadowLayer.setVisibility(View.GONE);
        mFilter.setVisibility(View.GONE);
        mFilter.startAnimation(mSlideUper);
    }

    /**
     * Same collapse as packFilter, then the fragment is replaced 300 ms later so the slide-up
     * animation runs before the content reloads.
     */
    private void switchExpo() {
        DrawableUtils.setDrawableRight(this, mAll, R.drawable.icon_pack);
        mActionBar.setBackgroundResource(R.drawable.article_expo_action_pack);
        mShadowLayer.setVisibility(View.GONE);
        mFilter.setVisibility(View.GONE);
        mFilter.startAnimation(mSlideUper);
        mFilter.postDelayed(this::initExpo, 300);
    }

    /**
     * 获取文萃包排序
     */
    private void loadSort() {
        RequestParams params = new RequestParams();
        // The request is built from mParams, not mParamsMsg, so it always covers the whole
        // category whatever filter is chosen.
        params.put("SearchInfo", ParamsHelper.getExpoSortParams(mParams));
        CnkiRestClient.post(WebService.getExpoCategoryUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // errorcode 1 counts as success; any other code, a missing rows field or a
                    // JSON error all end on switcher child 2, the same view a network failure
                    // shows.
                    if (1 == response.getInt("errorcode")) {
                        if (response.has("rows")) {
                            JSONArray rows = response.getJSONArray("rows");
                            List<ArticleExpoFilterBean> beans = JSON.parseArray(rows.toString(), ArticleExpoFilterBean.class);
                            bindView(beans);
                        } else {
                            AnimUtils.exec(mSwitcher, 2);
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(null == errorResponse ? "失败" : errorResponse.toString());
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString);
                // The parent handler runs first, then the failure view is shown as in the other
                // overload.
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    private void bindView(List<ArticleExpoFilterBean> beans) {
        // The counts of all subjects are summed for the 全部 row: with two subjects of 3 and 5
        // articles the label reads 全部（8篇文章）, and a row with an empty code and count 8 is put at
        // index 0.
        int total = 0;
        if (null != beans && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                ArticleExpoFilterBean javaBean = beans.get(i);
                total += javaBean.getCount();
            }
            mAll.setText("全部" + "（" + total + "篇文章）");
            beans.add(0, new ArticleExpoFilterBean("", "全部", total));
            mAdapter.setItems(beans);
            // An empty selected code marks the 全部 row as selected, matching the unfiltered first
            // load.
            mAdapter.setSelectedCode("");
            mFilter.setAdapter(mAdapter);
            AnimUtils.exec(mSwitcher, 1);
        } else {
            // With no subjects the filter list gets no adapter, and switcher child 3 is shown
            // instead of the list.
            AnimUtils.exec(mSwitcher, 3);
        }
    }
}
