/*
 * Shows the benefit pages for one VIP type as swipeable tabs, each tab a web fragment loading one
 * URL. The type, an optional title to preselect and a flag come from the launching intent.
 * initData reads them, initView sets the header label, and loadData fetches rights data whose JSON
 * populateTabs turns into parallel lists of titles, URLs and fragments that the inner pager
 * adapter reads. A view animator switches between waiting, content and failure children, and the
 * failure view's reload clears the lists before fetching again. The buy button either closes the
 * screen or routes to a purchase URI built from the type's position in the label map.
 */
package com.drarorel.client.core.vip.main;

import app.net.api.ApiUrls;

import kotlin.TuplesKt;

import app.arrays.CollectionUtils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.fragment3.WebFragment;

import app.util.StringUtils;

import app.binding.CursorPagerBinding10;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import app.util.ViewAnimatorUtils;

import com.drarorel.client.subs.route.UriRouter;

import kotlin.collections.MapsKt;

public final class VipInterestsActivity extends BaseActivity implements View.OnClickListener {

    private CursorPagerBinding10 binding;
    private String vipType;
    private String queryTitle;
    private boolean openVipFlag;
    /**
     * mFragments, mTitles and mUrls are parallel: index i in each belongs to the same tab, and the
     * adapter reads them live, so they are appended together and cleared together.
     */
    private List mFragments;
    private List mTitles;
    private List mUrls;
    /**
     * Tab selected once loading ends; stays 0 unless an added title equals queryTitle.
     */
    private int currentIndex;
    /**
     * Maps VIP_TYPE values to header labels; mapOf keeps insertion order, and openVipPage relies
     * on that order to derive the vtype number.
     */
    private final Map typeNames = MapsKt.mapOf(
            TuplesKt.to("知-期刊-包周", "7天会员权益"),
            TuplesKt.to("知-期刊-包月", "月度会员权益"),
            TuplesKt.to("知-期刊-包季", "季度会员权益"),
            TuplesKt.to("知-期刊-包年", "年度会员权益"),
            TuplesKt.to("知-博硕-包月", "博硕月度会员权益"),
            TuplesKt.to("知-博硕-包季", "博硕季度会员权益"),
            TuplesKt.to("知-博硕-包年", "博硕年度会员权益"),
            TuplesKt.to("智--包周", "7天会员权益"),
            TuplesKt.to("智--包月", "月度会员权益"),
            TuplesKt.to("智--包季", "季度会员权益"),
            TuplesKt.to("智--包年", "年度会员权益"),
            TuplesKt.to("慧--包月", "月度会员权益"),
            TuplesKt.to("慧--包季", "季度会员权益"),
            TuplesKt.to("慧--包年", "年度会员权益")
    );

    @Override
    public void init() {
        // initData must run first, because initView looks up vipType and loadData appends to the
        // lists it creates.
        this.initData();
        this.initView();
        this.loadData();
    }

    private void initData() {
        vipType = getIntent().getStringExtra("VIP_TYPE");
        queryTitle = getIntent().getStringExtra("Q_TITLE");
        openVipFlag = getIntent().getBooleanExtra("OPEN_VIP_FLAG", false);
        mFragments = new ArrayList();
        mTitles = new ArrayList();
        mUrls = new ArrayList();
    }

    private void initView() {
        // A vipType that is not a key gives null here, which leaves the label empty.
        binding.textHint.setText((CharSequence) typeNames.get(vipType));
    }

    private void loadData() {
        // Child 0 is shown while the request runs, child 1 once tabs are built and child 2 on
        // failure.
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        final VipInterestsActivity activity = this;
        HttpRequests.getWithUid(ApiUrls.vipRightsUrl(), new ActivityAwareCallback(activity) {
            @Override
            public void onError(Exception exception) {
                VipInterestsActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int what, Headers headers, String result) {
                // populateTabs runs inside the try, so a null check failing there also ends in the
                // failure view.
                try {
                    JSONObject json = JSON.parseObject(result);
                    VipInterestsActivity.this.populateTabs(json);
                } catch (Exception e) {
                    VipInterestsActivity.this.loadFailure();
                }
            }
        });
    }

    private void populateTabs(JSONObject json) {
        JSONArray jsonArray = json != null ? json.getJSONArray("classify") : null;
        JSONArray alllist = json != null ? json.getJSONArray("alllist") : null;
        Intrinsics.checkNotNull(jsonArray);
        // An empty classify array counts as failure; a null one has already thrown at the check
        // above.
        if (jsonArray.size() <= 0) {
            loadFailure();
            return;
        }
        // The first classify entry holds, under the vipType key, a comma-separated list of level
        // titles; tab order follows this list, not the order of alllist.
        List<String> levels = StringUtils.split((CharSequence) jsonArray.getJSONObject(0).getString(this.vipType),
                new String[]{","}, false, 0, 6, (Object) null);
        Iterator iterLevels = levels.iterator();
        while (iterLevels.hasNext()) {
            String strLevel = (String) iterLevels.next();
            Intrinsics.checkNotNull(alllist);
            int alllistSize = alllist.size();
            for (int j = 0; j < alllistSize; j++) {
                String title = alllist.getJSONObject(j).getString("title");
                String url = alllist.getJSONObject(j).getString("url");
                // Every alllist entry whose title matches adds a tab, so a title listed twice in
                // alllist yields two tabs.
                if (TextUtils.equals(title, strLevel)) {
                    if (TextUtils.equals(title, this.queryTitle)) {
                        List mTitles = this.mTitles;
                        if (mTitles == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTitles");
                            mTitles = null;
                        }
                        // Taken before the add below, the size is the index the new tab will get:
                        // with two tabs already added, currentIndex becomes 2.
                        currentIndex = mTitles.size();
                    }
                    List mTitles2 = this.mTitles;
                    if (mTitles2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTitles");
                        mTitles2 = null;
                    }
                    mTitles2.add(title);

                    List mUrls = this.mUrls;
                    if (mUrls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUrls");
                        mUrls = null;
                    }
                    Intrinsics.checkNotNull(url);
                    mUrls.add(url);

                    List mFragments = this.mFragments;
                    if (mFragments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                        mFragments = null;
                    }
                    // Each fragment is created once here and kept; the adapter hands out these
                    // instances instead of building new ones.
                    mFragments.add(WebFragment.WebFragmentFactory.newInstance(url));
                }
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        InterestsPagerAdapter pagerAdapter = new InterestsPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.cursorView.setViewPager(binding.viewPager);
        // If no level matched, the adapter has zero pages, yet the content child is still shown
        // below.
        binding.viewPager.setCurrentItem(currentIndex);
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
    }

    @Override
    public void initContentView() {
        CursorPagerBinding10 binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_interest);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = binding;
        this.binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        if (id == R.id.layout_back) {
            onBackPressed();
        } else if (id == R.id.layout_buy) {
            openVipPage();
        } else if (id == R.id.activity_failure_reload) {
            // Clearing and resetting first keeps the next populateTabs from appending a second
            // copy of every tab or keeping a stale selection.
            mTitles.clear();
            mUrls.clear();
            mFragments.clear();
            currentIndex = 0;
            loadData();
        }
    }

    private void openVipPage() {
        if (openVipFlag) {
            // When OPEN_VIP_FLAG was true, buying only closes this screen instead of routing.
            onBackPressed();
            return;
        }
        // vtype is the 1-based position of the VIP type among the known types, 1 when out of range
        int index = CollectionUtils.indexOf(CollectionUtils.toList(this.typeNames.keySet()), this.vipType) + 1;
        StringBuilder sb = new StringBuilder();
        sb.append("cnki://wap.drarorel.net/cnkiapp.aspx?token=VP001&vtype=");
        // A vipType equal to the fourth key gives index 4 and vtype=4; a type not found yields 0
        // here and so vtype=1.
        if (1 <= index && index < 13) {
            sb.append(index);
        } else {
            sb.append(1);
        }
        UriRouter.route(this, Uri.parse(sb.toString()), UriRouterProxy.getInstance(), null);
    }

    public final class InterestsPagerAdapter extends FragmentPagerAdapter {

        public InterestsPagerAdapter(FragmentManager fm) {
            // Behavior 1 is the AndroidX mode that moves only the current page to the resumed
            // state.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @Override
        public int getCount() {
            List list = VipInterestsActivity.this.mFragments;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                return 0;
            }
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            List list = VipInterestsActivity.this.mFragments;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                list = null;
            }
            // Position comes from the pager and stays below getCount, which is the same list's
            // size.
            return (Fragment) list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            List list = VipInterestsActivity.this.mTitles;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitles");
                list = null;
            }
            // Titles share indices with mFragments, so the cursor view labels each page with its
            // own level title.
            return (CharSequence) list.get(position);
        }
    }
}
