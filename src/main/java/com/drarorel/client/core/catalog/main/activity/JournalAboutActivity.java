/*
 * Shows the details of one journal that arrives as a parcelable "JCU0100" intent extra. The cover
 * image and name are shown at once, and the subscribe control is set from the status that
 * SyncReceiver holds for the journal code. The detail request then posts that code to the magazine
 * detail endpoint and fills the header from the parsed JournalBaseBean. The switcher shows child 1
 * on success, child 2 on any failure, and child 0 again before a reload. A local broadcast
 * receiver, registered in init and removed in onDestroy, updates the subscribe control after
 * subscription changes.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import app.follow.FollowDialogs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import common.SyncReceiver;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.account2.AccountPrefs;
import app.binding.ContentBinding2;
import log.Logger;
import app.net.callback.ResponseCallback;
import com.bumptech.glide.request.RequestOptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.JournalBaseBean;

import okhttp3.Headers;

/**
 * 期刊信息介绍页
 */

public class JournalAboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once from the intent in initData. Every later step reads its code, so a missing extra
     * leaves nothing to work with.
     */
    private JCU0100 journal;
    /**
     * Holds the most recent successfully parsed detail response. It stays null until a request
     * succeeds.
     */
    private JournalBaseBean journalDetail;

    private ContentBinding2 binding;
    private SubscribeChangeReceiver receiver;

    @Override
    public void init() {
        // initData must come first, because the receiver callback, bindView, the status check and
        // the request all dereference journal.
        initData();
        registerSubscribeReceiver();
        bindView();
        updateSubscriptionStatus();
        loadData();
    }

    private void updateSubscriptionStatus() {

        // Status 0 shows animator child 1 and status 2 shows child 0. Any other status leaves the
        // animator on whatever child it already shows.
        int status = SyncReceiver.getJournalStatus(journal.getCode());
        switch (status) {
            case 0:
                ViewAnimatorUtils.showChild(binding.headerBinding.statusAnimator, 1);
                break;
            case 2:
                ViewAnimatorUtils.showChild(binding.headerBinding.statusAnimator, 0);
                break;
        }
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_about);
        binding.setClickListener(this);
    }

    private void bindDetail(JournalBaseBean bean) {

        binding.headerBinding.title.setText(bean.getName());
        // A null English name becomes an empty string instead of being passed to setText.
        binding.headerBinding.englishName.setText(bean.getEName() == null ? "" : bean.getEName());
        binding.headerBinding.impactFactor.setText(bean.getYxyz());
        binding.headerBinding.compositeImpactFactor.setText(bean.getZhyxyz());

        // The former-name label and value are hidden together whenever the former name is empty.
        binding.headerBinding.usedName.setText(StringUtils.isEmpty(bean.getUsedname()) ? "" : bean.getUsedname());
        binding.headerBinding.usedNameLabel.setVisibility(StringUtils.isEmpty(bean.getUsedname()) ?  View.GONE:View.VISIBLE);
        binding.headerBinding.usedNameValue.setVisibility(StringUtils.isEmpty(bean.getUsedname()) ?  View.GONE:View.VISIBLE);

        binding.headerBinding.unit.setText(bean.getUnit());
        binding.headerBinding.periodName.setText(TextFormatter.findPeriodName(journal.getYear(), bean));
        binding.headerBinding.cbd.setText(bean.getCbd());
        binding.headerBinding.issn.setText(bean.getIssn());
        binding.headerBinding.cn.setText(bean.getCN());
        // Semicolons in this field become spaces. For example, "X;Y" is shown as "X Y".
        binding.headerBinding.yz502.setText(StringUtils.isEmpty(bean.getYz_502()) ? "" : bean.getYz_502().replaceAll(";", " "));
        binding.headerBinding.pubTime.setText(StringUtils.isEmpty(bean.getPubTime()) ? "" : bean.getPubTime());
        binding.headerBinding.sponsor.setText(bean.getZjmc());
        binding.headerBinding.topic.setText(bean.getZtmc());
        binding.headerBinding.articles.setText(bean.getArticles());
        binding.headerBinding.evaluation.setText(bean.getXzpc());
        binding.headerBinding.citedCount.setText(bean.getBypc());
        // Each flag badge below is shown only when its field is exactly "1". Any other value,
        // including null, hides it.
        binding.headerBinding.netFirstBadge.setVisibility(bean.isNetFirst() ? View.VISIBLE : View.GONE);
        binding.headerBinding.exclusiveBadge.setVisibility("1".equals(bean.getExclusive()) ? View.VISIBLE : View.GONE);
        binding.headerBinding.csCoreBadge.setVisibility("1".equals(bean.getCSCore()) ? View.VISIBLE : View.GONE);
        binding.headerBinding.awardsBadge.setVisibility("1".equals(bean.getAwards()) ? View.VISIBLE : View.GONE);
        binding.headerBinding.sciBadge.setVisibility("1".equals(bean.getSCI()) ? View.VISIBLE : View.GONE);
        binding.headerBinding.cssciBadge.setVisibility("1".equals(bean.getCSSCI()) ? View.VISIBLE : View.GONE);
        binding.headerBinding.cseiBadge.setVisibility("1".equals(bean.getCSEI()) ? View.VISIBLE : View.GONE);
        // The "· " prefix goes before the first entry. Example: "A;B" becomes "· A;\n· B;".
        binding.headerBinding.sourceText.setText("· " + formatBulletList(bean.getQkslly()));
        // When the source list is empty, formatBulletList returns "", so the text reads just "· ".
        // These three lines then hide it along with its label and container.
        binding.headerBinding.sourceContainer.setVisibility(StringUtils.isEmpty(bean.getQkslly()) ? View.GONE : View.VISIBLE);
        binding.headerBinding.sourceText.setVisibility(StringUtils.isEmpty(bean.getQkslly()) ? View.GONE : View.VISIBLE);
        binding.headerBinding.sourceLabel.setVisibility(StringUtils.isEmpty(bean.getQkslly()) ? View.GONE : View.VISIBLE);

        // Core journal entries stay on one line, with two spaces after each semicolon. For
        // example, "A;B" becomes "A;  B".
        binding.headerBinding.coreJournalText.setText(formatSeparated(bean.getHxqkbcmc()));
        binding.headerBinding.coreJournalLabel.setVisibility(StringUtils.isEmpty(bean.getHxqkbcmc()) ? View.GONE : View.VISIBLE);
        binding.headerBinding.coreJournalText.setVisibility(StringUtils.isEmpty(bean.getHxqkbcmc()) ? View.GONE : View.VISIBLE);
        binding.headerBinding.coreJournalContainer.setVisibility(StringUtils.isEmpty(bean.getHxqkbcmc()) ? View.GONE : View.VISIBLE);

        // Uses the same bullet format as the source list. The label and text are hidden when the
        // award names are empty.
        binding.headerBinding.awardsText.setText("· " + formatBulletList(bean.getAwardsname()));
        binding.headerBinding.awardsLabel.setVisibility(StringUtils.isEmpty(bean.getAwardsname()) ? View.GONE : View.VISIBLE);
        binding.headerBinding.awardsText.setVisibility(StringUtils.isEmpty(bean.getAwardsname()) ? View.GONE : View.VISIBLE);

        // Switches to the details child only after every field is filled.
        ViewAnimatorUtils.showChild(this.binding.switcher, 1);
    }

    /**
     * 格式化文本，分号语句后换行展示
     */
    private String formatBulletList(String text) {

        if (StringUtils.isEmpty(text)) {
            return "";
        }

        // Strips exactly one trailing semicolon so that the one appended below does not double it.
        // Example: "A;B;" becomes "A;B", then "A;\n· B;".
        if (text.endsWith(";")) {
            text = text.substring(0, text.lastIndexOf(";"));
        }

        return StringReplacer.replace(text, ";", ";\n· ") + ";";
    }

    private String formatSeparated(String source) {
        if (StringUtils.isEmpty(source)) {
            return  "";
        }

       // Unlike formatBulletList, this keeps a trailing semicolon and adds no bullets.
       return StringReplacer.replace(source, ";", ";  ");
    }

    private void bindView() {
        // Shows the name from the intent before the details arrive, so the screen has a title even
        // if the request fails.
        binding.emptyText.setText(journal.getName());

        String imagePath;

        // For this one special year value, the cover URL is built from the code alone. Every other
        // year uses the year and month as well.
        if ("网络首发".equals(journal.getYear())) {
            imagePath = ApiUrls.cjfdBigJpgUrl(journal.getCode());
        } else {
            imagePath = ApiUrls.cjfdBigPathUrl(journal.getCode(), journal.getYear(), journal.getMonth());
        }

        // Glide shows the placeholder drawable until the cover loads.
        com.bumptech.glide.Glide.with(this)
                .load(imagePath)
                .apply(new RequestOptions().placeholder(R.drawable.engine_source))
                .into(binding.headerBinding.coverImage);
    }

    private void loadData() {

        JSONObject params = new JSONObject();
        // The request body carries only the journal code, for example {"code":"..."}.
        params.put("code", journal.getCode());

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineDetailUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String json) {
                try {

                    Logger.log(json);
                    // Any exception thrown in this block also shows the error child. That includes
                    // a missing "errorcode", because unboxing a null Integer into int throws.
                    JSONObject root = com.alibaba.fastjson2.JSON.parseObject(json);
                    // Only errorcode 1 with a non-null rows object binds the details. Other
                    // responses show the error child.
                    int errorCode = root.getInteger("errorcode");
                    JSONObject jsonObject = root.getJSONObject("rows");

                    if (1 == errorCode && jsonObject != null) {
                        journalDetail = com.alibaba.fastjson2.JSON.parseObject(jsonObject.toString(), JournalBaseBean.class);
                        bindDetail(journalDetail);
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }

                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    private void initData() {
        this.journal = getIntent().getParcelableExtra("JCU0100");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_about_back:
                ActivityNavigator.finish(this);
                break;

            // Both subscribe buttons open the same follow dialog and differ only in the flag they
            // pass, "0" here and "1" for the abnormal state. Logged-out users are sent to login
            // instead.
            case R.id.button_subscribe:
                if (AccountPrefs.isLoggedIn()) {
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getSupportFragmentManager(), "0");
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;

            case R.id.button_subscribe_abnormal:
                if (AccountPrefs.isLoggedIn()) {
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getSupportFragmentManager(), "1");
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;

            case R.id.button_about_reload:
                // Returns the switcher to child 0 before the request is sent again, so the
                // previous error child is not left showing.
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                loadData();
                break;
        }
    }

    private void registerSubscribeReceiver() {
        receiver = new SubscribeChangeReceiver();

        IntentFilter filter = new IntentFilter();
        // The receiver checks this same action again in onReceive, so only this action triggers a
        // refresh.
        filter.addAction("com.drarorel.client.journal.sub.change");
        ReceiverUtils.registerLocalReceiver(this, receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in init, so the receiver stops getting broadcasts once the
        // activity is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
        super.onDestroy();
    }

    class SubscribeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if("com.drarorel.client.journal.sub.change".equals(intent.getAction())) {
                refreshSubscribeHintDelayed();
            }
        }
    }

    private void refreshSubscribeHintDelayed() {

        // Uses the same status mapping as updateSubscriptionStatus, but applies it after 1000 ms,
        // posted on the status animator. Other statuses schedule nothing.
        int status = SyncReceiver.getJournalStatus(journal.getCode());
        switch (status) {
            case 0:
                binding.headerBinding.statusAnimator.postDelayed(() ->
                        showSubscribeHint(), 1000);
                break;
            case 2:
                binding.headerBinding.statusAnimator.postDelayed(() ->
                        hideSubscribeHint(), 1000);
                break;
        }
    }

    private void showSubscribeHint() {
        ViewAnimatorUtils.showChild(binding.headerBinding.statusAnimator, 1);
    }

    private void hideSubscribeHint() {
        ViewAnimatorUtils.showChild(binding.headerBinding.statusAnimator, 0);
    }
}
