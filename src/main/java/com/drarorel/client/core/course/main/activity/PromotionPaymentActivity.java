/*
 * Shows one flash-sale promotion, lets the user pay for it, and keeps the buy button in step with
 * a list of timed sale sessions. init registers a login receiver, wires the retry view and calls
 * loadData; its HTTP callback parses the promotion and its sessions into fields and, when there
 * are sessions, calls bindView. bindView fills the fixed details and, unless the promotion is
 * disabled or already bought, hands off to refreshSeckillState. That method sorts the current time
 * against the sessions and starts a countdown whose finish calls refreshSeckillState again.
 * Payment goes through submitOrder and a pay-channel dialog, and onDestroy unregisters the
 * receiver and cancels both timers.
 */
package com.drarorel.client.core.course.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarorel.client.R;
import com.drarorel.client.bean.SIS.SIS0001;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.course.bean.PromotionBean;
import com.drarorel.client.core.course.bean.SeckillTimesBean;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.DetailPanelBinding;
import app.broadcast.AppBroadcasts;
import app.net.callback.ActivityAwareCallback;
import app.arrays.CollectionUtils;
import app.dialog13.OrderPayDialog;
import app.dialog13.PayChannelDialog;
import app.net2.HttpRequests;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import app.copy.ToastUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

/**
 * The activity is its own click listener, handed to the data-bound layout in initContentView;
 * onClick acts only on the back view and the buy view.
 */
public final class PromotionPaymentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds no state; the instance exists only so the class has a static companion object.
     */
    public static final PromotionPaymentActivityCompanion Companion = new PromotionPaymentActivityCompanion(null);

    /**
     * Set once in initContentView; every read checks it and throws
     * UninitializedPropertyAccessException naming mBinding when unset, so any method that touches
     * views must run after initContentView.
     */
    private DetailPanelBinding binding;
    /**
     * Replaced on each successful load; bindView, refreshSeckillState and submitOrder read it and
     * throw, naming mPromotion, if no load has succeeded yet.
     */
    private PromotionBean promotion;
    /**
     * Timer that counts down to the next session's begin time; at most one runs because
     * startStartCountDown cancels the previous one first.
     */
    private CountDownTimer startCountDownTimer;
    /**
     * Timer that counts down to the current session's end and updates the on-screen countdown each
     * second; replaced in the same cancel-then-create way as the start timer.
     */
    private CountDownTimer endCountDownTimer;
    /**
     * SeckillTimesBean entries parsed from data.seckillTimes; getSeckillStatus takes the first as
     * the earliest begin and the last as the latest end, so the entries must be in ascending time
     * order.
     */
    private List seckillTimes;
    /**
     * Created in registerLoginReceiver and read again in onDestroy to unregister it.
     */
    private BroadcastReceiver receiver;
    /**
     * Index of the session matched by the last getSeckillStatus call, -1 until one matches; status
     * 0 reads this entry and status 2 reads the entry after it.
     */
    private int currentSeckillIndex = -1;

    /**
     * These static bridges let the anonymous callbacks and the inner receiver reach private
     * members through an explicit activity reference.
     */
    public static final void callBindView(PromotionPaymentActivity activity) {
        activity.bindView();
    }

    public static final DetailPanelBinding getBinding(PromotionPaymentActivity activity) {
        return activity.binding;
    }

    public static final PromotionBean getPromotion(PromotionPaymentActivity activity) {
        return activity.promotion;
    }

    public static final List getSeckillTimes(PromotionPaymentActivity activity) {
        return activity.seckillTimes;
    }

    public static final void callLoadData(PromotionPaymentActivity activity) {
        activity.loadData();
    }

    public static final void callRefreshSeckillState(PromotionPaymentActivity activity) {
        activity.refreshSeckillState();
    }

    /**
     * Called from the load callback before setSeckillTimes and before bindView, so bindView always
     * sees the promotion that matches the session list.
     */
    public static final void setPromotion(PromotionPaymentActivity activity, PromotionBean promotion) {
        activity.promotion = promotion;
    }

    public static final void setSeckillTimes(PromotionPaymentActivity activity, List seckillTimes) {
        activity.seckillTimes = seckillTimes;
    }

    /**
     * 计算当前时间到目标时间的毫秒数
     *
     * @param targetTime 目标时间字符串
     * @return 毫秒数
     */
    private final long computeMillisUntil(String targetTime) {
        // Gives milliseconds from now to targetTime: positive when the target is ahead, negative
        // when it has passed, and -1 if parsing yields null. A bad string makes parse throw
        // ParseException, which sneakyThrow rethrows unchecked. Example: a target 90 seconds ahead
        // returns about 90000.
        try {
            // The pattern must match the server's time strings exactly; getSeckillStatus parses
            // the same strings with the same pattern.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long currentTimeMillis = System.currentTimeMillis();
            Date targetDate = simpleDateFormat.parse(targetTime);
            Long targetMillis = targetDate != null ? Long.valueOf(targetDate.getTime()) : null;
            long remaining;
            if (targetMillis != null) {
                // Wall-clock difference, so changing the device clock shifts the countdown length.
                remaining = targetMillis - currentTimeMillis;
            } else {
                Logger.log("解析截止时间失败");
                remaining = -1;
            }
            return remaining;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the picture, name, prices and session title from promotion, then picks one of three
     * states for the buy button (valueFour): disabled because the promotion is off, disabled
     * because it was already bought, or decided by the session schedule. loadData calls it only
     * when the session list is non-empty.
     */
    private final void bindView() {
        RequestManager requestManager = Glide.with(this);
        PromotionBean promotionBean0 = this.promotion;
        PromotionBean promotion0 = promotionBean0;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never used; the same guard wraps every field read below.
        if (promotionBean0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion0 = null;
        }
        // The same drawable is shown while loading and on failure; DiskCacheStrategy.DATA caches
        // the downloaded source bytes rather than resized results.
        RequestBuilder diskCacheStrategy = requestManager.load(promotion0.getMobilePictureUrl()).placeholder(2131231033).error(2131231033).diskCacheStrategy(DiskCacheStrategy.DATA);
        DetailPanelBinding detailPanelBinding = this.binding;
        DetailPanelBinding self = detailPanelBinding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self = null;
        }
        diskCacheStrategy.into(self.startIcon);
        DetailPanelBinding detailPanelBinding2 = this.binding;
        DetailPanelBinding self2 = detailPanelBinding2;
        if (detailPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self2 = null;
        }
        DetailPanelBinding detailPanelBinding3 = self2;
        PromotionBean promotionBean = this.promotion;
        PromotionBean promotion1 = promotionBean;
        if (promotionBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion1 = null;
        }
        String activityName = promotion1.getActivityName();
        PromotionBean promotionBean2 = this.promotion;
        PromotionBean promotion2 = promotionBean2;
        if (promotionBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion2 = null;
        }
        // The activity name and the package name are joined with no separator.
        detailPanelBinding3.nameText.setText(activityName + promotion2.getPackageName());
        PromotionBean promotionBean3 = this.promotion;
        PromotionBean promotion3 = promotionBean3;
        if (promotionBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion3 = null;
        }
        // The price is turned into text by string concatenation and trimmed; the strike-through
        // span below covers the whole trimmed string, from 0 to its length.
        String trimTrailingZeros = trimTrailingZeros("" + promotion3.getOriginalPrice());
        SpannableString spannableString = new SpannableString(trimTrailingZeros);
        spannableString.setSpan(new StrikethroughSpan(), 0, trimTrailingZeros.length(), 0);
        DetailPanelBinding detailPanelBinding4 = this.binding;
        DetailPanelBinding self3 = detailPanelBinding4;
        if (detailPanelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self3 = null;
        }
        self3.valueThree.setText(spannableString);
        DetailPanelBinding detailPanelBinding6 = this.binding;
        DetailPanelBinding self4 = detailPanelBinding6;
        if (detailPanelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self4 = null;
        }
        DetailPanelBinding detailPanelBinding7 = self4;
        PromotionBean promotionBean4 = this.promotion;
        PromotionBean promotion4 = promotionBean4;
        if (promotionBean4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion4 = null;
        }
        // The current price is shown trimmed in the same way as the original price.
        detailPanelBinding7.valueFive.setText("" + trimTrailingZeros(String.valueOf(promotion4.getCurrentPrice())));
        DetailPanelBinding detailPanelBinding8 = this.binding;
        DetailPanelBinding self5 = detailPanelBinding8;
        if (detailPanelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self5 = null;
        }
        DetailPanelBinding detailPanelBinding9 = self5;
        PromotionBean promotionBean5 = this.promotion;
        PromotionBean promotion5 = promotionBean5;
        if (promotionBean5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion5 = null;
        }
        detailPanelBinding9.valueTwo.setText(promotion5.getSeckillTitle());
        PromotionBean promotionBean6 = this.promotion;
        PromotionBean promotion6 = promotionBean6;
        if (promotionBean6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion6 = null;
        }
        // enabled is checked before participated, so a disabled promotion shows its message even
        // when the user has already bought it.
        if (promotion6.getEnabled() == 0) {
            DetailPanelBinding detailPanelBinding10 = this.binding;
            DetailPanelBinding self6 = detailPanelBinding10;
            if (detailPanelBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self6 = null;
            }
            // Hides the countdown line, since no session timing applies to a disabled promotion.
            self6.infoOne.setVisibility(View.GONE);
            DetailPanelBinding detailPanelBinding11 = this.binding;
            DetailPanelBinding self7 = detailPanelBinding11;
            if (detailPanelBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self7 = null;
            }
            self7.valueFour.setText("当前活动已失效");
            DetailPanelBinding detailPanelBinding12 = this.binding;
            DetailPanelBinding self8 = detailPanelBinding12;
            if (detailPanelBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self8 = null;
            }
            self8.valueFour.setBackground(getDrawable(2131234594));
            DetailPanelBinding detailPanelBinding13 = this.binding;
            DetailPanelBinding self9 = detailPanelBinding13;
            if (detailPanelBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self9 = null;
            }
            // Disabling the view stops taps, so onClick never reaches onPayClick from this state.
            self9.valueFour.setEnabled(false);
            return;
        }
        PromotionBean promotionBean7 = this.promotion;
        PromotionBean promotion7 = promotionBean7;
        if (promotionBean7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion7 = null;
        }
        // Comparing against Boolean.TRUE makes a null participated count as not yet bought.
        if (Intrinsics.areEqual(promotion7.getParticipated(), Boolean.TRUE)) {
            DetailPanelBinding detailPanelBinding14 = this.binding;
            DetailPanelBinding self10 = detailPanelBinding14;
            if (detailPanelBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self10 = null;
            }
            self10.infoOne.setVisibility(View.GONE);
            DetailPanelBinding detailPanelBinding15 = this.binding;
            DetailPanelBinding self11 = detailPanelBinding15;
            if (detailPanelBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self11 = null;
            }
            // The same per-ID limit text and disabled look that submitOrder's success callback
            // applies after a purchase.
            self11.valueFour.setText("每个ID限1次，超出购买限制");
            DetailPanelBinding detailPanelBinding16 = this.binding;
            DetailPanelBinding self12 = detailPanelBinding16;
            if (detailPanelBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self12 = null;
            }
            self12.valueFour.setBackground(getDrawable(2131234594));
            DetailPanelBinding detailPanelBinding17 = this.binding;
            DetailPanelBinding self13 = detailPanelBinding17;
            if (detailPanelBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                self13 = null;
            }
            self13.valueFour.setEnabled(false);
            return;
        }
        // Reached only for an enabled, not-yet-bought promotion; the session schedule decides the
        // button from here on.
        refreshSeckillState();
    }

    /**
     * -1: not started, 0: in a session, 1: ended, 2: between sessions, 3: none matched.
     */
    private final int getSeckillStatus(List seckillTimes) {
        // Sorts the current time against the sessions: -1 before the first begin, 1 after the last
        // end, otherwise it scans for the session that holds now (0) or the gap after it (2).
        // Sessions 10:00-11:00 and 14:00-15:00 at 12:00: now is neither after 15:00 nor before
        // 10:00, so the loop runs; entry 0 is not the last one, 12:00 is after 11:00 and before
        // 14:00, so currentSeckillIndex becomes 0 and 2 is returned.
        try {
            // first and last assume a non-empty list; loadData only binds when the list is
            // non-empty.
            String beginTime = ((SeckillTimesBean) CollectionUtils.first(seckillTimes)).getBeginTime();
            String endTime = ((SeckillTimesBean) CollectionUtils.last(seckillTimes)).getEndTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            Date beginDate = simpleDateFormat.parse(beginTime);
            // The overall end is checked before the overall begin, so a list whose times are out
            // of order can still report ended.
            if (date.after(simpleDateFormat.parse(endTime))) {
                Logger.log("秒杀活动已结束");
                return 1;
            } else if (date.before(beginDate)) {
                Logger.log("秒杀活动还未开始");
                return -1;
            } else {
                Iterable iterable = seckillTimes;
                int indexCount = 0;
                // indexCount is the position of the current element and index the position of the
                // next, used to look up the following session's begin time.
                for (Object element : iterable) {
                    int index = indexCount + 1;
                    SeckillTimesBean bean = (SeckillTimesBean) element;
                    String startTime = bean.getBeginTime();
                    String endTime2 = bean.getEndTime();
                    Date startTimeCurr = simpleDateFormat.parse(startTime);
                    Date endTimeCurr = simpleDateFormat.parse(endTime2);
                    // Every element except the last is also compared with the next session's
                    // start, so the gap between sessions maps to status 2 at that element's index.
                    if (indexCount != seckillTimes.size() - 1) {
                        Date startTimeNext = simpleDateFormat.parse(((SeckillTimesBean) seckillTimes.get(index)).getBeginTime());
                        if (date.after(startTimeCurr) && date.before(endTimeCurr)) {
                            this.currentSeckillIndex = indexCount;
                            return 0;
                        } else if (date.after(endTimeCurr) && date.before(startTimeNext)) {
                            this.currentSeckillIndex = indexCount;
                            return 2;
                        }
                    } else if (date.after(startTimeCurr) && date.before(endTimeCurr)) {
                        this.currentSeckillIndex = indexCount;
                        return 0;
                    } else if (date.after(endTimeCurr)) {
                        this.currentSeckillIndex = indexCount;
                        return 1;
                    }
                    indexCount = index;
                }
                // 3 means no range matched; after and before are strict, so a moment exactly equal
                // to a session boundary can fall through every test.
                return 3;
            }
        } catch (Throwable throwable) {
            // ParseException from any of the parse calls leaves the method here and reaches the
            // caller unchecked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds an order request from the loaded promotion and opens the pay-channel dialog; the
     * result listener runs only once payment finishes, and only onSuccess changes the page.
     */
    private final void submitOrder() {
        SIS0001 sis = new SIS0001();
        PromotionBean promotionBean = this.promotion;
        PromotionBean promotion1 = promotionBean;
        if (promotionBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion1 = null;
        }
        sis.price = (int) promotion1.getCurrentPrice();
        PromotionBean promotionBean2 = this.promotion;
        PromotionBean promotion2 = promotionBean2;
        if (promotionBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion2 = null;
        }
        sis.packageid = promotion2.getPackageId();
        sis.subCodes = "";
        PromotionBean promotionBean3 = this.promotion;
        PromotionBean promotion3 = promotionBean3;
        if (promotionBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
            promotion3 = null;
        }
        // The promotion's own id is sent as the seckill id, so the order is tied to this promotion
        // and not to a session.
        sis.seckillId = promotion3.getId();
        PayChannelDialog.showDialog(getSupportFragmentManager(), sis, new OrderPayDialog.PayResultListener() {
            @Override
            public void onSuccess() {
                // The success broadcast goes out before any view changes, so other listeners hear
                // of the purchase even if a later step throws.
                AppBroadcasts.notifyOpenSisSuccess();
                DetailPanelBinding binding = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                // Disabling the buy view with the per-ID limit text blocks a second purchase
                // without a reload.
                binding.valueFour.setEnabled(false);
                DetailPanelBinding binding1 = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding1 = null;
                }
                binding1.valueFour.setText("每个ID限1次，超出购买限制");
                DetailPanelBinding binding2 = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding2 = null;
                }
                binding2.valueFour.setBackground(PromotionPaymentActivity.this.getDrawable(2131234594));
                PromotionPaymentActivity promotionPaymentActivity = PromotionPaymentActivity.this;
                PromotionBean promotion = PromotionPaymentActivity.getPromotion(promotionPaymentActivity);
                PromotionBean promotionBean1 = promotion;
                if (promotion == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
                    promotionBean1 = null;
                }
                String success_title = promotionBean1.getSuccess_title();
                PromotionBean promotion2 = PromotionPaymentActivity.getPromotion(PromotionPaymentActivity.this);
                PromotionBean promotionBean4 = promotion2;
                if (promotion2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
                    promotionBean4 = null;
                }
                // Opens the result page with the success title and total subject from the
                // promotion loaded before payment.
                ActivityNavigator.startPromotionPayResult(promotionPaymentActivity, success_title, promotionBean4.getTotal_subject());
            }

            @Override
            public void onFailure() {
                ToastUtils.showTop(PromotionPaymentActivity.this, "");
            }
        });
    }

    /**
     * Shortens a numeric string with StringUtils.trimTrailing, passing '0' and '.'; if that leaves
     * nothing, the untrimmed text is returned instead, so the label is never blank.
     */
    private final String trimTrailingZeros(String value) {
        String result = StringUtils.trimTrailing(value, '0', '.');
        return result.length() == 0 ? value : result;
    }

    /**
     * Wired to the divider view in initView; it simply reruns the whole load.
     */
    private static final void onRetryClick(PromotionPaymentActivity activity, View view) {
        activity.loadData();
    }

    /**
     * Users who are not logged in go to login instead of paying; the login broadcast then makes
     * PromotionReceiver call loadData.
     */
    private final void onPayClick() {
        if (AccountPrefs.isLoggedIn()) {
            submitOrder();
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Sets the countdown line (infoOne) and the buy view for the status from getSeckillStatus, and
     * starts the matching timer. It runs from bindView and from both timers' onFinish, so each run
     * moves the page to the next state.
     */
    private final void refreshSeckillState() {
        List list = this.seckillTimes;
        List list2 = list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
            list2 = null;
        }
        // Also records currentSeckillIndex, which cases 0 and 2 read below.
        int status = getSeckillStatus(list2);
        switch (status) {
            case -1:
                Logger.log("秒杀还未开始");
                DetailPanelBinding detailPanelBinding = this.binding;
                DetailPanelBinding self = detailPanelBinding;
                if (detailPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self = null;
                }
                self.infoOne.setVisibility(View.GONE);
                DetailPanelBinding detailPanelBinding2 = this.binding;
                DetailPanelBinding self2 = detailPanelBinding2;
                if (detailPanelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self2 = null;
                }
                TextView textView = self2.valueFour;
                List list3 = this.seckillTimes;
                List list4 = list3;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                    list4 = null;
                }
                // With the yyyy-MM-dd HH:mm:ss pattern, characters 11 to 15 are the HH:mm part, so
                // the button shows the first session's start hour and minute.
                CharSequence subSequence = ((SeckillTimesBean) list4.get(0)).getBeginTime().subSequence(11, 16);
                textView.setText(new StringBuilder().append(subSequence).append(" 秒杀即将开始").toString());
                DetailPanelBinding detailPanelBinding3 = this.binding;
                DetailPanelBinding self3 = detailPanelBinding3;
                if (detailPanelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self3 = null;
                }
                self3.valueFour.setBackground(getDrawable(2131234594));
                DetailPanelBinding detailPanelBinding4 = this.binding;
                DetailPanelBinding self4 = detailPanelBinding4;
                if (detailPanelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self4 = null;
                }
                self4.valueFour.setEnabled(false);
                List list5 = this.seckillTimes;
                List list6 = list5;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                    list6 = null;
                }
                // When this countdown finishes, the time falls inside the first session and the
                // next refresh reports status 0.
                startStartCountDown(((SeckillTimesBean) list6.get(0)).getBeginTime());
                return;
            case 0:
                Logger.log("");
                DetailPanelBinding detailPanelBinding5 = this.binding;
                DetailPanelBinding self5 = detailPanelBinding5;
                if (detailPanelBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self5 = null;
                }
                // Shown only while a session runs; the end timer's onTick writes the remaining
                // minutes and seconds into it.
                self5.infoOne.setVisibility(View.VISIBLE);
                DetailPanelBinding detailPanelBinding6 = this.binding;
                DetailPanelBinding self6 = detailPanelBinding6;
                if (detailPanelBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self6 = null;
                }
                TextView textView2 = self6.valueFour;
                PromotionBean promotionBean = this.promotion;
                PromotionBean promotion = promotionBean;
                if (promotionBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPromotion");
                    promotion = null;
                }
                textView2.setText("" + trimTrailingZeros(String.valueOf(promotion.getCurrentPrice())) + "");
                DetailPanelBinding detailPanelBinding7 = this.binding;
                DetailPanelBinding self7 = detailPanelBinding7;
                if (detailPanelBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self7 = null;
                }
                self7.valueFour.setBackground(getDrawable(2131234593));
                DetailPanelBinding detailPanelBinding8 = this.binding;
                DetailPanelBinding self8 = detailPanelBinding8;
                if (detailPanelBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self8 = null;
                }
                // The only branch that enables the buy view, so payment is possible only while a
                // session is running.
                self8.valueFour.setEnabled(true);
                List list7 = this.seckillTimes;
                List list8 = list7;
                if (list7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                    list8 = null;
                }
                // Counts down to the end of the matched session; at the end the refresh moves to
                // the gap state, to ended, or to no match.
                startEndCountDown(((SeckillTimesBean) list8.get(this.currentSeckillIndex)).getEndTime());
                return;
            case 1:
                Logger.log("");
                DetailPanelBinding detailPanelBinding9 = this.binding;
                DetailPanelBinding self9 = detailPanelBinding9;
                if (detailPanelBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self9 = null;
                }
                self9.infoOne.setVisibility(View.GONE);
                DetailPanelBinding detailPanelBinding10 = this.binding;
                DetailPanelBinding self10 = detailPanelBinding10;
                if (detailPanelBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self10 = null;
                }
                self10.valueFour.setText("");
                DetailPanelBinding detailPanelBinding11 = this.binding;
                DetailPanelBinding self11 = detailPanelBinding11;
                if (detailPanelBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self11 = null;
                }
                self11.valueFour.setBackground(getDrawable(2131234594));
                DetailPanelBinding detailPanelBinding12 = this.binding;
                DetailPanelBinding self12 = detailPanelBinding12;
                if (detailPanelBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self12 = null;
                }
                self12.valueFour.setEnabled(false);
                // Status 1 is final, so both timers are cancelled and nothing calls
                // refreshSeckillState again.
                CountDownTimer countDownTimer = this.startCountDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer countDownTimer2 = this.endCountDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    return;
                }
                return;
            case 2:
                Logger.log("距离下一场秒杀还有一段时间");
                DetailPanelBinding detailPanelBinding13 = this.binding;
                DetailPanelBinding self13 = detailPanelBinding13;
                if (detailPanelBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self13 = null;
                }
                self13.infoOne.setVisibility(View.GONE);
                DetailPanelBinding detailPanelBinding14 = this.binding;
                DetailPanelBinding self14 = detailPanelBinding14;
                if (detailPanelBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self14 = null;
                }
                TextView textView3 = self14.valueFour;
                List list9 = this.seckillTimes;
                List list10 = list9;
                if (list9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                    list10 = null;
                }
                // index+1 exists because status 2 is returned only for an element that is not the
                // last one.
                CharSequence subSequence2 = ((SeckillTimesBean) list10.get(this.currentSeckillIndex + 1)).getBeginTime().subSequence(11, 16);
                textView3.setText(new StringBuilder().append(subSequence2).append(" 秒杀即将开始").toString());
                DetailPanelBinding detailPanelBinding15 = this.binding;
                DetailPanelBinding self15 = detailPanelBinding15;
                if (detailPanelBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self15 = null;
                }
                self15.valueFour.setBackground(getDrawable(2131234594));
                DetailPanelBinding detailPanelBinding16 = this.binding;
                DetailPanelBinding self16 = detailPanelBinding16;
                if (detailPanelBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self16 = null;
                }
                self16.valueFour.setEnabled(false);
                List list11 = this.seckillTimes;
                List list12 = list11;
                if (list11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                    list12 = null;
                }
                // Counts down to the next session's begin time, after which the refresh reports
                // that session as running.
                startStartCountDown(((SeckillTimesBean) list12.get(this.currentSeckillIndex + 1)).getBeginTime());
                return;
            // No match changes nothing; the views keep whatever state they had before.
            case 3:
                Logger.log("");
                return;
            default:
                return;
        }
    }

    /**
     * Sets up the retry tap; the binding must already exist, so this runs after initContentView.
     */
    private final void initView() {
        DetailPanelBinding detailPanelBinding = this.binding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            detailPanelBinding = null;
        }
        detailPanelBinding.divider.setOnClickListener((v) -> {
            onRetryClick(this, v);
        });
    }

    /**
     * Cancels any earlier end timer before making a new one, so repeated refreshes never leave two
     * timers writing to infoOne.
     */
    private final void startEndCountDown(String endTime) {
        CountDownTimer countDownTimer = this.endCountDownTimer;
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.endCountDownTimer = null;
        }
        // The length comes from computeMillisUntil, measured from the moment of this call.
        long j = computeMillisUntil(endTime);
        // Ticks once per second; each tick rewrites the minutes and seconds shown in infoOne.
        this.endCountDownTimer = new CountDownTimer(j, 1000L) {
            @Override
            public void onTick(long millis) {
                // Splits the remaining time: 125000 ms gives 2 whole minutes, and 125 total
                // seconds minus 120 leaves 5 seconds.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
                DetailPanelBinding binding = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                DetailPanelBinding self = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self = null;
                }
                String minutesText = String.format("", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                Intrinsics.checkNotNullExpressionValue(minutesText, "format(...)");
                String secondsText = String.format("", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
                Intrinsics.checkNotNullExpressionValue(secondsText, "format(...)");
                self.infoOne.setText("" + minutesText + "" + secondsText + "");
            }

            @Override
            public void onFinish() {
                Logger.log("");
                // The session is over, so the state is worked out again from the current time.
                PromotionPaymentActivity.callRefreshSeckillState(PromotionPaymentActivity.this);
            }
        }.start();
    }

    /**
     * Same cancel-and-replace rule as startEndCountDown, applied to the timer counting down to a
     * session start.
     */
    private final void startStartCountDown(String startTime) {
        CountDownTimer countDownTimer = this.startCountDownTimer;
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.startCountDownTimer = null;
        }
        long j = computeMillisUntil(startTime);
        // Nothing is shown while waiting, so only onFinish does any work.
        this.startCountDownTimer = new CountDownTimer(j, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Logger.log("秒杀开始倒计时结束");
                // Rechecking at the start time moves the page into the in-session state and starts
                // the end countdown.
                PromotionPaymentActivity.callRefreshSeckillState(PromotionPaymentActivity.this);
            }
        }.start();
    }

    /**
     * Shows state-switcher child 0 while the request is pending, then child 1 on a 200 code or
     * child 2 on an error or any other code. On success it stores the promotion and session list
     * and binds only when the list is non-empty.
     */
    private final void loadData() {
        DetailPanelBinding detailPanelBinding = this.binding;
        DetailPanelBinding self = detailPanelBinding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self = null;
        }
        // Reset to child 0 first, so a retry or a reload after login shows the pending state
        // again.
        ViewAnimatorUtils.showChild(self.stateSwitcher, 0);
        HttpRequests.getFromUrl("", ApiUrls.seckillConfigUrl("1"), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                DetailPanelBinding binding = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                DetailPanelBinding self2 = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self2 = null;
                }
                ViewAnimatorUtils.showChild(self2.stateSwitcher, 2);
                Logger.log(error != null ? error.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.log(response);
                JSONObject jsonObj = JSON.parseObject(response);
                // Only code 200 counts as success; every other code shows child 2, from which the
                // divider retries.
                if (jsonObj.getIntValue("code") == 200) {
                    DetailPanelBinding binding = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                    DetailPanelBinding self2 = binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        self2 = null;
                    }
                    // Switches to child 1 before parsing, so the content panel is visible even if
                    // the session list turns out empty.
                    ViewAnimatorUtils.showChild(self2.stateSwitcher, 1);
                    JSONObject data = jsonObj.getJSONObject("data");
                    JSONArray seckillTimesJson = data.getJSONArray("seckillTimes");
                    PromotionPaymentActivity promotionPaymentActivity = PromotionPaymentActivity.this;
                    // The whole data object is mapped onto PromotionBean, while the seckillTimes
                    // array inside it is parsed again separately into SeckillTimesBean items.
                    PromotionBean promotion = JSON.parseObject(data.toJSONString(), PromotionBean.class);
                    Intrinsics.checkNotNullExpressionValue(promotion, "parseObject(...)");
                    PromotionPaymentActivity.setPromotion(promotionPaymentActivity, promotion);
                    PromotionPaymentActivity promotionPaymentActivity2 = PromotionPaymentActivity.this;
                    List seckillTimes = JSON.parseArray(seckillTimesJson.toJSONString(), SeckillTimesBean.class);
                    Intrinsics.checkNotNullExpressionValue(seckillTimes, "parseArray(...)");
                    PromotionPaymentActivity.setSeckillTimes(promotionPaymentActivity2, seckillTimes);
                    List list = PromotionPaymentActivity.getSeckillTimes(PromotionPaymentActivity.this);
                    List list2 = list;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSeckillList");
                        list2 = null;
                    }
                    // bindView and getSeckillStatus read the first and last sessions, so an empty
                    // list leaves the panel unbound.
                    if (!list2.isEmpty()) {
                        PromotionPaymentActivity.callBindView(PromotionPaymentActivity.this);
                        return;
                    }
                    return;
                }
                DetailPanelBinding binding2 = PromotionPaymentActivity.getBinding(PromotionPaymentActivity.this);
                DetailPanelBinding self3 = binding2;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    self3 = null;
                }
                ViewAnimatorUtils.showChild(self3.stateSwitcher, 2);
            }
        });
    }

    /**
     * Listens for the login-success action so that a login started from onPayClick reloads this
     * page.
     */
    public final void registerLoginReceiver() {
        this.receiver = new PromotionReceiver();
        IntentFilter filter = new IntentFilter();
        // PromotionReceiver compares against this same action string.
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastReceiver broadcastReceiver = this.receiver;
        BroadcastReceiver broadcastReceiver2 = broadcastReceiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReceiver");
            broadcastReceiver2 = null;
        }
        ReceiverUtils.registerLocalReceiver(this, broadcastReceiver2, filter);
    }

    /**
     * The receiver is registered first so a login broadcast during the load is still caught;
     * initView and loadData both need the binding from initContentView.
     */
    @Override
    public void init() {
        registerLoginReceiver();
        initView();
        loadData();
    }

    /**
     * Inflates the layout through data binding, keeps the binding and makes this activity its
     * click listener.
     */
    @Override
    public void initContentView() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558699);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (DetailPanelBinding) contentView;
        DetailPanelBinding detailPanelBinding = this.binding;
        DetailPanelBinding self = detailPanelBinding;
        if (detailPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            self = null;
        }
        // The layout routes its clicks to this listener, which is how back and buy taps reach
        // onClick.
        self.setClickListener(this);
    }

    /**
     * A null view or an unknown id does nothing; backImage closes the activity and supportImage
     * starts payment.
     */
    @Override
    public void onClick(View view) {
        Integer v = view != null ? Integer.valueOf(view.getId()) : null;
        if (v == null || v.intValue() != R.id.backImage) {
            if (v != null && v.intValue() == R.id.supportImage) {
                onPayClick();
                return;
            }
            return;
        }
        ActivityNavigator.finish(this);
    }

    /**
     * Unregistering reads the receiver field, which is set only by registerLoginReceiver in init;
     * if it is unset the guard throws.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReceiver");
            broadcastReceiver = null;
        }
        ReceiverUtils.unregisterLocalReceiver(this, broadcastReceiver);
        // Cancelling stops pending ticks and finishes, which would otherwise call
        // refreshSeckillState on a destroyed activity.
        CountDownTimer countDownTimer = this.startCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.endCountDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // Clearing the fields drops the references to the anonymous timers, each of which holds
        // this activity.
        this.startCountDownTimer = null;
        this.endCountDownTimer = null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so their code path ends there.
        throw (T) thrown;
    }

    /**
     * Inner class, so it can call back into the activity that registered it.
     */
    public final class PromotionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // The hash comparison is a quick first filter and equals makes the final
                    // match; only the login-success action reloads the data.
                    if (action.hashCode() == 476196358 && action.equals("com.drarorel.client.user.login.success")) {
                        PromotionPaymentActivity.callLoadData(PromotionPaymentActivity.this);
                    }
                }
            }
        }
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class PromotionPaymentActivityCompanion {
        /**
         * The marker argument is unused; this constructor just delegates to the private
         * no-argument one.
         */
        public PromotionPaymentActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private PromotionPaymentActivityCompanion() {
        }
    }
}
