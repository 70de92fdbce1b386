/*
 * Shows the season card purchase screen and sells the card the user picks. `init` registers a
 * broadcast receiver, reads the starting tab, fills in the user's name and icon, then fetches the
 * card package with `student=false`. A reply with `code` 1 is stored in `loadResult`, which then
 * triggers a student-state query; only after that answer does `showPager` put `isStudent` into the
 * stored JSON and build the three-tab pager. Fragments report the chosen card through `onSelect`,
 * and `buy` turns it into a two-step payment flow that ends on the order-result screen.
 */
package com.drarorel.client.core.card.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.bean.BSC.BSC0001;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.pay.confirm.PayRequester;
import com.drarorel.client.common.pay.dialog.PayDialogBase.PayCallback;
import app.pay.PayDialogLauncher;
import app.net.api.ApiUrls;
import com.drarorel.client.core.card.subs.fragment.BuySeasonCardFragment;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.PayOrderFactory;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.icon.ThumbnailPaths;
import com.drarorel.client.util.image.ImageUtils;
import app.activity.ActivityNavigator;

import com.orhanobut.logger.Logger;
import com.lanvarix.cursor.library.CursorView;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class BuySeasonCardActivity extends BaseActivity implements BuySeasonCardFragment.OnSeasonCardSelectListener {

    @BindView(R.id.season_card_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.buy_card_icon)
    CircleImageView mIconView;
    @BindView(R.id.buy_card_notice)
    TextView mNoticeView;
    @BindView(R.id.buy_card_identify_notice)
    TextView mIdentifyNoticeView;
    @BindView(R.id.buy_card_student_way)
    TextView mStudentWayView;
    @BindView(R.id.buy_card_username)
    TextView mUserNameView;
    @BindView(R.id.buy_card_amount)
    TextView mAmountView;
    @BindView(R.id.buy_card_cursor)
    CursorView mCursorView;
    @BindView(R.id.buy_card_pager)
    ViewPager mViewPager;
    /**
     * Initial pager page, read from the "TAG" extra in `prepData` (default 0) and applied only
     * once the pager is built.
     */
    private int tabIndex;
    /**
     * Card package response, assigned only when its `code` is 1 and null before that; `showPager`
     * writes an `isStudent` key into it, so `checkStudentStatus` must not run before it is set.
     */
    private JSONObject loadResult;
    /**
     * Last card reported by `onSelect`; it may be null or unselected, which `buy` rejects.
     */
    private BSC0001 seasonCard;
    private SeasonStudentSuccessReceiver receiver;

    /**
     * true hides the general notice and shows the student entry and identify notice; false does
     * the reverse.
     */
    private void showStudentMode(boolean mode) {
        mNoticeView.setVisibility(mode ? View.GONE : View.VISIBLE);
        mStudentWayView.setVisibility(mode ? View.VISIBLE : View.GONE);
        mIdentifyNoticeView.setVisibility(mode ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing while the pager view is not bound. `isStudent` is written before the adapter is
     * created, and an offscreen limit of 3 with three tabs keeps every page alive. Child 1 of the
     * switcher is the content view.
     */
    private void showPager(boolean student) {
        if (mViewPager != null) {
            showStudentMode(student);
            loadResult.put("isStudent", student);
            mViewPager.setAdapter(new SeasonCardPagerAdapter(getSupportFragmentManager()));
            mViewPager.setOffscreenPageLimit(3);
            mCursorView.setViewPager(mViewPager);
            mViewPager.setCurrentItem(tabIndex, false);
            ViewAnimatorUtils.showChild(mSwitcherView, 1);
        }
    }

    /**
     * The failure view acts as a retry: it shows switcher child 0 and reruns the whole load chain,
     * including the student check.
     */
    @OnClick({R.id.season_card_back, R.id.buy_card_action, R.id.season_card_failure, R.id.buy_card_student_way})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.season_card_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.buy_card_action) {
            buy();
        } else if (id == R.id.season_card_failure) {
            ViewAnimatorUtils.showChild(mSwitcherView, 0);
            loadData();
        } else if (id == R.id.buy_card_student_way) {
            ActivityNavigator.startStudentIdentify(this);
        }
    }

    /**
     * PayRequester is opened with the price as a string, and only its `onSuccess` opens the
     * payment dialog, built from the same card. That dialog is centred, has no animation and
     * cannot be cancelled. On a result, the transaction code is logged, a stat event is sent and
     * the order-result screen opens.
     */
    private void buy() {
        if (seasonCard != null && seasonCard.isSelect()) {
            PayRequester.newInstance(String.valueOf(seasonCard.getPrice()), new PayCallback() {
                @Override
                public void onSuccess() {
                    PayDialogLauncher.showByType(getSupportFragmentManager(),
                            PayOrderFactory.fromSeasonCard(seasonCard), (result, paid) -> onPaySuccess(result, paid));
                }

                @Override
                public void onFailure() {
                    ToastUtils.showCustom(BuySeasonCardActivity.this, "购买失败", -1, 1000);
                }

                private void onPaySuccess(OrderResult result, boolean paid) {
                    Logger.d("开通成功" + result.getTransactionCode());
                    ToastUtils.show(BuySeasonCardActivity.this, "卡包开通成功");
                    StatService.onEvent(BuySeasonCardActivity.this, "A00235", "卡包开通成功");
                    ActivityNavigator.openOrderResult(BuySeasonCardActivity.this, result.getTransactionCode());
                }

            }).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(false).show(getSupportFragmentManager());
        } else {
            ToastUtils.show(this, "未选中任何卡");
        }
    }

    /**
     * The icon is decoded from the user's thumbnail file only when the path is non-empty and the
     * file exists; otherwise the default drawable is shown.
     */
    private void initView() {
        mUserNameView.setText(AccountPrefs.getLoginRealName());
        String path = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        if (!StringUtils.isEmpty(path) && new File(path).exists()) {
            mIconView.setImageBitmap(ImageUtils.decodeBitmap(this, path));
        } else {
            mIconView.setImageResource(R.drawable.user_default_icon);
        }
    }

    /**
     * The amount shows only for a non-null, selected card; for a price of 30 it reads "30元", and
     * in every other case it is cleared.
     */
    @Override
    public void onSelect(BSC0001 card) {
        seasonCard = card;
        mAmountView.setText(card != null ?
                card.isSelect() ? FormatUtils.format("%s元", seasonCard.getPrice()) :
                        "" : "");
    }

    /**
     * Any failure, whether network, an unparsable body or a missing `success` key (which
     * `getBooleanValue` reads as false), falls back to non-student. The pager is therefore built
     * whenever the package load succeeded.
     */
    private void checkStudentStatus() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("username", AccountPrefs.getLoginUserName());
        ApiClient.query(ApiUrls.getStudentStateUrl(), map, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                showPager(false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    JSONObject object = JSON.parseObject(s);
                    showPager(object.getBooleanValue("success"));
                } catch (Exception e) {
                    showPager(false);
                }
            }
        });
    }

    private void registerStudentReceiver() {
        receiver = new SeasonStudentSuccessReceiver();
        // The action string must match the literal tested in `SeasonStudentSuccessReceiver`.
        BroadcastHelper.register(this, receiver, new IntentFilter("com.drarorel.client" + ".student.success"));
    }

    /**
     * A network failure, a `code` other than 1, or a body without `code` shows switcher child 2
     * (the failure view). A missing `code` fails because unboxing the null Integer throws, and the
     * exception is caught.
     */
    private void loadData() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("student", "false");
        ApiClient.fetch(ApiUrls.getCardPackageUrl(), map, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    Logger.d(s);
                    JSONObject object = JSON.parseObject(s);
                    if (object.getInteger("code") == 1) {
                        loadResult = object;
                        checkStudentStatus();
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mSwitcherView, 2);
                }
            }
        });
    }

    private void prepData() {
        tabIndex = getIntent().getIntExtra("TAG", 0);
    }

    /**
     * The receiver is registered first so a broadcast arriving during the load is caught.
     * `tabIndex` must be read before `loadData`, because the pager it positions is built from that
     * asynchronous chain.
     */
    @Override
    public void init() {
        registerStudentReceiver();
        prepData();
        initView();
        loadData();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_buy_season_card;
    }

    /**
     * Balances the registration made in `init`.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.unregister(this, receiver);
    }

    /**
     * Returns null until the package load succeeds; after `showPager` it also holds `isStudent`.
     */
    public JSONObject getLoadResult() {
        return loadResult;
    }

    /**
     * Three fixed tabs. The constant 1 is the FragmentPagerAdapter behaviour that resumes only the
     * current fragment.
     */
    static class SeasonCardPagerAdapter extends FragmentPagerAdapter {

        public final List<String> titles = Arrays.asList("畅读卡", "期刊卡", "博硕卡");

        public SeasonCardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions whose fragment is not already in
            // the manager, passing the tab index.
            return BuySeasonCardFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * On the student-success action it only switches the notice views; it neither rebuilds the
     * pager nor updates `isStudent` in `loadResult`.
     */
    class SeasonStudentSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (("com.drarorel.client" + ".student.success").equals(intent.getAction())) {
                    showStudentMode(true);
                }
            }
        }
    }

}
