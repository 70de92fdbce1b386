/*
 * Runs the daily check-in screen. On start it sends four independent GET requests, for other
 * readers' streaks, the user's streak, the activity rules and the user's check-in dates. Each
 * callback parses a JSON envelope, acts mainly when "code" is 200, and writes straight into the
 * bound views. The date list and the rule dates are kept in fields and passed to the calendar
 * dialog on click, so opening it before those responses arrive passes the initial empty values.
 * Tapping check-in posts a check-in for a logged-in user or opens login; a successful check-in
 * re-requests the streak and the date list.
 */
package com.drarorel.client.core.bookstore.main;

import app.net.api.ApiUrls;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.BSP.BSP0100;
import com.drarorel.client.bean.BSP.BSP0200;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.StatusBarFlipperBinding;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import log.Logger;
import app.copy.ToastUtils;
import statusbar.StatusBarHelper;
import app.dialog7.PunchCalendarDialog;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public final class BookStorePunchActivity extends BaseActivity implements View.OnClickListener {

    private StatusBarFlipperBinding mBinding;
    private ArrayList<String> mTipTexts = new ArrayList<>();
    /**
     * Holds the first ten characters, the yyyy-MM-dd part, of each returned check-in date; it is
     * cleared and refilled on every successful list load and handed to the calendar dialog.
     */
    private ArrayList<String> checkedDates = new ArrayList(); // 已打卡日期
    /**
     * These dates are set only by a successful rule load, from the first ten characters of
     * startTime and endTime, and stay empty until then.
     */
    private String startDate = "";
    private String endDate = "";


    // 今天是否已经打卡
    private boolean checkedToday = false;

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_punch);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        // The four loads run asynchronously, so their responses can arrive in any order; each one
        // updates only its own views or fields.
        initView();
        loadData();
        loadStreakDays();
        loadRuleDescription();
        loadCheckedDates();
    }

    private void initView() {
        StatusBarHelper.setTranslucent(this);
        // 设置字色
        initTitleSpan();
    }

    /**
     * 获取其它读者打卡信息
     */
    private void loadData() {
        final String url = ApiUrls.checkInStatsUrl();
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("打卡统计：" + (e != null ? e.getMessage() : null));
                // A failed request hides the whole rotating tip area rather than leaving it empty.
                mBinding.tipLayout.setVisibility(View.GONE);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.log("打卡统计：" + result);
                final JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final JSONArray jsonArray = json.getJSONArray("data");
                // A missing or empty data array is treated like an error and also hides the tip
                // area.
                if (code == 200 && jsonArray != null && !jsonArray.isEmpty()) {
                    final List<BSP0100> list = JSON.parseArray(jsonArray.toString(), BSP0100.class);
                    bindView(list);
                } else {
                    mBinding.tipLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns each record into one sentence with the reader's name and consecutive count, replacing
     * any earlier texts before they are laid out in the flipper.
     */
    private void bindView(List<BSP0100> list) {
        mTipTexts.clear();
        for (BSP0100 item : list) {
            final String text = "读者 " + item.getUserName() + " 已连续打卡" + item.getConsecutiveCheckInCount() + "天";
            mTipTexts.add(text);
        }
        showTips(mTipTexts);
    }

    /**
     * 显示连续打卡
     */
    private void loadStreakDays() {
        final String url = ApiUrls.checkInConsecutiveUrl();
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("打卡天数：" + (e != null ? e.getMessage() : null));
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.log("打卡天数：" + result);
                final JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                // getIntValue yields 0 when "data" is absent, so a 200 response without data shows
                // a streak of 0 days.
                final int data = json.getIntValue("data");
                if (code == 200) {
                    mBinding.streakText.setText("您已连续打卡" + data + "天");
                }
            }
        });
    }

    /**
     * 获取打卡日期，判断今日是否已打卡
     */
    private void loadCheckedDates() {
        final String url = ApiUrls.checkInListUrl();
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("打卡日期：" + (e != null ? e.getMessage() : null));
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.log("打卡日期：" + result);
                final JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final JSONArray jsonArray = json.getJSONArray("data");
                if (code == 200 && jsonArray != null && !jsonArray.isEmpty()) {
                    final List<BSP0200> list = JSON.parseArray(jsonArray.toString(), BSP0200.class);
                    checkedDates.clear();
                    for (BSP0200 bsp0200 : list) {
                        // Keeps only the date part so entries can be matched by string equality
                        // against today's date; each value must have at least ten characters.
                        final String date = bsp0200.getCheckinDate().substring(0, 10);
                        checkedDates.add(date);
                    }
                    // Today is formatted with the same pattern in the device locale and time zone;
                    // e.g. a stored value trimmed to the same ten characters matches and sets
                    // checkedToday.
                    final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // Reached only when the list is non-empty, so an empty list leaves both
                    // checkedToday and the previous dates unchanged.
                    checkedToday = checkedDates.contains(today);
                    showTodayChecked();
                }
            }
        });
    }

    /**
     * 获取打卡规则详情
     */
    private void loadRuleDescription() {
        final String url = ApiUrls.activityConfig1Url();
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("打卡说明" + (e != null ? e.getMessage() : null));
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.log("打卡说明：" + result);
                final JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final JSONObject obj = json.getJSONObject("data");
                final String rules = obj.getString("content");
                if (code == 200) {
                    // Html.fromHtml renders the HTML markup in the rule content as styled text.
                    mBinding.ruleText.setText(Html.fromHtml(rules));
                    startDate = obj.getString("startTime").substring(0, 10);
                    endDate = obj.getString("endTime").substring(0, 10);
                }
            }
        });
    }

    /**
     * 更新状态
     */
    private void showTodayChecked() {
        // Only switches the label to the checked state; nothing here switches it back.
        if (checkedToday) {
            mBinding.punchText.setText("今日已打卡");
        }
    }

    private void showTips(List<String> tips) {
        mBinding.flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.text_translate_in));
        mBinding.flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.text_translate_out));
        // Steps two tips at a time so each flipper page holds two lines; with 5 tips the pages
        // hold tips 0–1, 2–3 and 4 alone, and an empty list adds no pages.
        for (int i = 0; i <= tips.size() - 1; i = i + 2) {
            final LinearLayout tipView = new LinearLayout(this);
            tipView.setOrientation(LinearLayout.VERTICAL);
            tipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addTipView(tipView, tips.get(i));
            if (i + 1 < tips.size()) {
                addTipView(tipView, tips.get(i + 1));
            }
            mBinding.flipper.addView(tipView);
        }
    }

    private void addTipView(LinearLayout tipView, String text) {
        TextView tipText = new TextView(this);
        tipText.setText(text);
        tipText.setTextSize(12);
        tipText.setTextColor(Color.parseColor("#FFCCA3"));
        // Padding is in pixels, while setTextSize(12) uses sp by default.
        tipText.setPadding(0, 10, 0, 10);
        tipView.addView(tipText);
    }

    private void initTitleSpan() {
        // Prefixes two full-width spaces as an indent, so the span range 2 to 4 covers the first
        // two characters of the string resource, which must have at least two characters.
        final SpannableString spannableString = new SpannableString("　　" + getResources().getString(R.string.BSP_0100));
        // 突出显示正文开头两个字
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F77B64")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold and 1.5 times size are applied to the same two characters as the colour span.
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.titleText.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // Boxing the id lets a null view end the handler early instead of failing on getId.
        final Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }
        if (id == R.id.BACK) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.M14514) {
            // 日历
            PunchCalendarDialog.companion.show(getSupportFragmentManager(), checkedDates, startDate, endDate);
        } else if (id == R.id.M14513) {
            // 打卡
            if (AccountPrefs.isLoggedIn()) {
                // Only a logged-in user can submit; otherwise the login screen opens and nothing
                // is posted.
                submitCheckIn();
            } else {
                ActivityNavigator.startLogin(this);
            }
        }
    }

    /**
     * 提交打卡
     */
    private void submitCheckIn() {
        final String url = ApiUrls.checkInUrl();
        HttpRequests.post("V5", url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("打卡：" + (e != null ? e.getMessage() : null));
                ToastUtils.show(BookStorePunchActivity.this, "打卡失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.log("打卡：" + result);
                final JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final String msg = json.getString("msg");
                if (code == 200) {
                    ToastUtils.show(BookStorePunchActivity.this, "打卡成功");
                    // 更新状态
                    mBinding.punchText.setText("今日已打卡");
                    // The label is set at once, and then streak and dates are re-requested so the
                    // count and the calendar reflect today's check-in.
                    loadStreakDays();
                    loadCheckedDates();
                } else {
                    // A non-200 response shows the server's "msg" text as the toast.
                    ToastUtils.show(BookStorePunchActivity.this, msg);
                }
            }
        });
    }
}
