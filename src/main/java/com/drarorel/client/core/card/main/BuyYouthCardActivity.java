/*
 * Shows the youth card purchase screen and sells a card only to a user whose student status is
 * verified. `init` applies Tinker, registers a broadcast receiver, reads the starting tab, fills
 * in the user's name and icon, then starts two independent requests. One is the student-state
 * query, which sets the `verified` flag and status views; the other fetches the card package with
 * `student=true` and builds the three-tab pager. Fragments report the chosen card through
 * `onSelect`. `buy` first requires `verified`, then a selected card, then runs the two-step
 * payment flow that ends on the order-result screen.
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
import com.drarorel.client.bean.BYC.BYC0001;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.pay.confirm.PayRequester;
import com.drarorel.client.common.pay.dialog.PayDialogBase.PayCallback;
import app.pay.PayDialogLauncher;
import com.drarorel.client.common.student.dialog.StudentVerifyDialogHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.core.card.subs.fragment.BuyYouthCardFragment;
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
import com.lanvarix.tinker.library.Tinker;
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

public class BuyYouthCardActivity extends BaseActivity implements BuyYouthCardFragment.OnYouthCardSelectListener {

    @BindView(R.id.youth_card_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.buy_card_icon)
    CircleImageView mIconView;
    @BindView(R.id.buy_card_username)
    TextView mUserNameView;
    @BindView(R.id.buy_card_results)
    TextView mResultsView;
    @BindView(R.id.buy_card_amount)
    TextView mAmountView;
    @BindView(R.id.buy_card_cursor)
    CursorView mCursorView;
    @BindView(R.id.buy_card_pager)
    ViewPager mViewPager;
    @BindView(R.id.buy_card_check_action)
    TextView mCheckActionView;
    /**
     * Initial pager page, read from the "TAG" extra in `prepData` (default 0).
     */
    private int tabIndex;
    /**
     * Card package response, set only when its `code` is 1, and null before that.
     */
    private JSONObject loadResult;
    private BYC0001 youthCard;
    private YouthStudentSuccessReceiver receiver;
    /**
     * Stays false until the state query answers `success` true or the student-success broadcast
     * arrives; `buy` refuses to proceed while it is false.
     */
    private boolean verified;

    /**
     * Called only after a package reply with `code` 1. An offscreen limit of 3 with three tabs
     * keeps every page alive, and switcher child 1 is the content view.
     */
    private void bindView() {
        mViewPager.setAdapter(new YouthCardPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(3);
        mCursorView.setViewPager(mViewPager);
        mViewPager.setCurrentItem(tabIndex, false);
        ViewAnimatorUtils.showChild(mSwitcherView, 1);
    }

    /**
     * The "more" button only shows a toast. The failure view retries by showing child 0 and
     * rerunning `loadData`, which repeats the verification query as well.
     */
    @OnClick({R.id.youth_card_back, R.id.youth_card_more, R.id.buy_card_action, R.id.buy_card_check_action,
            R.id.youth_card_failure})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.youth_card_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.youth_card_more) {
            ToastUtils.show(this, "分享");
        } else if (id == R.id.buy_card_action) {
            buy();
        } else if (id == R.id.buy_card_check_action) {
            ActivityNavigator.startStudentIdentify(this);
        } else if (id == R.id.youth_card_failure) {
            ViewAnimatorUtils.showChild(mSwitcherView, 0);
            loadData();
        }
    }

    /**
     * Verification is checked before selection, so an unverified user sees the verify dialog even
     * with no card chosen. Payment then goes through PayRequester (price as a string) and, on its
     * `onSuccess`, a centred, non-cancellable payment dialog built from the same card. On a
     * result, the transaction code is logged, a stat event is sent and the order-result screen
     * opens.
     */
    private void buy() {
        if (!verified) {
            StudentVerifyDialogHelper.show(getSupportFragmentManager());
            return;
        }

        if (youthCard == null || !youthCard.isSelect()) {
            ToastUtils.show(this, "未选中任何卡");
            return;
        }

        PayRequester.newInstance(String.valueOf(youthCard.getPrice()), new PayCallback() {
            @Override
            public void onSuccess() {
                PayDialogLauncher.showByType(getSupportFragmentManager(),
                        PayOrderFactory.fromYouthCard(youthCard), (result, paid) -> onPaySuccess(result, paid));
            }

            @Override
            public void onFailure() {
                ToastUtils.showCustom(BuyYouthCardActivity.this, "购买失败", -1, 1000);
            }

            private void onPaySuccess(OrderResult result, boolean paid) {
                Logger.d("开通成功" + result.getTransactionCode());
                ToastUtils.show(BuyYouthCardActivity.this, "卡包开通成功");
                StatService.onEvent(BuyYouthCardActivity.this, "A00235", "卡包开通成功");
                ActivityNavigator.openOrderResult(BuyYouthCardActivity.this, result.getTransactionCode());
            }

        }).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(false).show(getSupportFragmentManager());
    }

    /**
     * Runs first in `init`, before any view or network work.
     */
    private void initTinker() {
        Tinker.apply(this);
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
     * Returns null until the package load succeeds. Unlike the season screen, no `isStudent` key
     * is added here.
     */
    public JSONObject getLoadResult() {
        return loadResult;
    }

    /**
     * The amount shows only for a non-null, selected card; for a price of 30 it reads "30元", and
     * otherwise it is cleared.
     */
    @Override
    public void onSelect(BYC0001 card) {
        youthCard = card;
        mAmountView.setText(card != null ? card.isSelect() ? FormatUtils.format("%s元", youthCard.getPrice()) : "" : "");
    }

    /**
     * Any failure, including network, an unparsable body or a missing `success` key (read as
     * false), is treated as unverified.
     */
    private void checkVerifyStatus() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("username", AccountPrefs.getLoginUserName());
        ApiClient.query(ApiUrls.getStudentStateUrl(), map, new StringCallback() {

            @Override
            public void onFailure(Exception e) {
                showVerified(false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    JSONObject object = JSON.parseObject(s);
                    boolean success = object.getBooleanValue("success");
                    showVerified(success);
                } catch (Exception e) {
                    showVerified(false);
                }
            }
        });
    }

    /**
     * When the results view is not bound, nothing changes, including `verified`. Otherwise it sets
     * the flag, shows "已认证" or "未认证", and hides the verify button once verified.
     */
    private void showVerified(boolean student) {
        if (mResultsView != null) {
            verified = student;
            mResultsView.setText(student ? "已认证" : "未认证");
            mCheckActionView.setVisibility(student ? View.GONE : View.VISIBLE);
        }
    }

    private void registerStudentReceiver() {
        receiver = new YouthStudentSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        // The action string must match the literal tested in `YouthStudentSuccessReceiver`.
        filter.addAction("com.drarorel.client" + ".student.success");
        BroadcastHelper.register(this, receiver, filter);
    }

    /**
     * The verification query is fired before, and independently of, the package request, so their
     * replies can arrive in either order; the pager never waits for it. A failed package load, a
     * `code` other than 1, or a missing `code` (unboxing a null Integer throws, and it is caught)
     * shows switcher child 2.
     */
    private void loadData() {
        checkVerifyStatus();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("student", "true");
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
                        bindView();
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
     * `tabIndex` must be read before `loadData`, because the pager built from its asynchronous
     * reply uses it. The receiver is registered before loading so a broadcast during the load
     * still sets `verified`.
     */
    @Override
    public void init() {
        initTinker();
        registerStudentReceiver();
        prepData();
        initView();
        loadData();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_buy_youth_card;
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
     * Three fixed tabs, each a BuyYouthCardFragment for its index. The constant 1 is the
     * FragmentPagerAdapter behaviour that resumes only the current fragment.
     */
    static class YouthCardPagerAdapter extends FragmentPagerAdapter {

        public final List<String> titles = Arrays.asList("畅读卡", "期刊卡", "博硕卡");

        public YouthCardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return BuyYouthCardFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * On the student-success action it calls `showVerified(true)`, which unblocks `buy` without a
     * new query.
     */
    class YouthStudentSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (("com.drarorel.client" + ".student.success").equals(intent.getAction())) {
                    showVerified(true);
                }
            }
        }
    }

}
