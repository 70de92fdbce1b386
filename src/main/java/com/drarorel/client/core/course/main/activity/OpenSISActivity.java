/*
 * Lets a user buy one of three continuous-learning packages for the subjects passed in through the
 * intent, then subscribes each of those subjects after payment. Init registers a local login
 * receiver, reads the subject list and starts loadData. The product response yields the package
 * group that matches the subject count, plus two discount hints, and bindView fills three plan
 * cards from it. A card click goes through selectSubject, which restyles the cards and records
 * selectedProduct. Buying sends that product, with the joined subject codes, to the pay dialog. On
 * success each subject's catalog is fetched, subscribed on the server and stored locally.
 */
package com.drarorel.client.core.course.main.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0000;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.bean.SIS.SIS0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.ToolbarBinding8;
import app.broadcast.AppBroadcasts;
import app.net.callback.ActivityAwareCallback;
import app.dialog13.OrderPayDialog;
import app.dialog13.PayChannelDialog;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.storage.CourseDao;
import common.SyncReceiver;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

/**
 * 持续学习方案开通
 */
public class OpenSISActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Raw list of CCE0000 read from the "SUBS" intent extra. Its size picks the package group in
     * loadData and decides which discount tip initView shows.
     */
    private ArrayList selectedSubjects; // 所选的学科
    private LoginReceiver loginReceiver;
    private ToolbarBinding8 binding;
    /**
     * Holds the SIS0001 items of the group whose plan size equals the subject count. bindView
     * reads indices 0, 1 and 2 directly, so the group must hold at least three items.
     */
    private List products; // 持续学习套餐
    /**
     * Set only by selectSubject, so it stays null until a card is selected by default or by a
     * click.
     */
    private SIS0001 selectedProduct; // 学科选中的套餐
    /**
     * Taken from the first product alone, so one flag sets the symbol on all three cards and the
     * wording of the buy button.
     */
    private boolean usdCurrency; // 是否为美元价格
    /**
     * Text before "折" in the head of the year-named item from the group one larger than the
     * subject count. It stays null when no such item exists, and initView then shows no tip.
     */
    private String oneMoreDiscount; // 再选1个学科折扣
    /**
     * Same extraction as oneMoreDiscount, but from the five-subject group.
     */
    private String fiveDiscount;// 5个学科折扣

    private void bindView() {
        // 初始化界面
        initView();
        // Child 1 of the switcher is the content view; child 0 is loading and child 2 is the error
        // view.
        ViewAnimatorUtils.showChild(binding.switcher, 1);

        usdCurrency = "USD".equals(((SIS0001) products.get(0)).getCurrency());
        binding.content.plan1Currency.setText(usdCurrency ? "$" : "￥");
        binding.content.plan2Currency.setText(usdCurrency ? "$" : "￥");
        binding.content.plan3Currency.setText(usdCurrency ? "$" : "￥");

        // 加载产品名称
        binding.content.plan1Name.setText(((SIS0001) products.get(0)).getName());
        binding.content.plan2Name.setText(((SIS0001) products.get(1)).getName());
        binding.content.plan3Name.setText(((SIS0001) products.get(2)).getName());
        // 加载价格
        binding.content.plan1Price.setText(String.valueOf(((SIS0001) products.get(0)).getPrice()));
        binding.content.plan2Price.setText(String.valueOf(((SIS0001) products.get(1)).getPrice()));
        binding.content.plan3Price.setText(String.valueOf(((SIS0001) products.get(2)).getPrice()));
        binding.content.plan1Foot.setText(((SIS0001) products.get(0)).getFoot());
        // 加载括号里的
        binding.content.plan2Foot.setText(((SIS0001) products.get(1)).getFoot());
        binding.content.plan3Foot.setText(((SIS0001) products.get(2)).getFoot());
        // The head badge is hidden when its text is empty, so only plans with a head label show
        // one.
        binding.content.plan1Head.setVisibility(TextUtils.isEmpty(((SIS0001) products.get(0)).getHead()) ? View.GONE : View.VISIBLE);
        binding.content.plan2Head.setVisibility(TextUtils.isEmpty(((SIS0001) products.get(1)).getHead()) ? View.GONE : View.VISIBLE);
        binding.content.plan3Head.setVisibility(TextUtils.isEmpty(((SIS0001) products.get(2)).getHead()) ? View.GONE : View.VISIBLE);
        // 加载名称头部
        binding.content.plan1Head.setText(((SIS0001) products.get(0)).getHead());
        binding.content.plan2Head.setText(((SIS0001) products.get(1)).getHead());
        binding.content.plan3Head.setText(((SIS0001) products.get(2)).getHead());

        // 默认选中套餐
        if (((SIS0001) products.get(0)).getSelected().equals("true")) {
            selectSubject(0);
        }
        if (((SIS0001) products.get(1)).getSelected().equals("true")) {
            selectSubject(1);
        }
        if (((SIS0001) products.get(2)).getSelected().equals("true")) {
            selectSubject(2);
        }

        // 都是false 默认选中第三个
        if (((SIS0001) products.get(0)).getSelected().equals("false")
                && ((SIS0001) products.get(1)).getSelected().equals("false")
                && ((SIS0001) products.get(2)).getSelected().equals("false")) {
            selectSubject(2);
        }
    }

    /**
     * Reached from a request error or from any exception thrown while parsing or binding the
     * product response.
     */
    private void showErrorState() {
        ViewAnimatorUtils.showChild(binding.switcher, 2);
    }

    private void initData() {
        // A fresh list is created before the first load; parseResponse clears it again whenever it
        // meets a matching group.
        products = new ArrayList<SIS0001>();
    }

    private void initView() {
        // 加载选中的学科
        binding.content.selectedCount.setText(String.format("已选择%s个学科", selectedSubjects.size()));
        // Clearing first keeps a reload after login from appending a second set of subject rows.
        binding.content.subjectContainer.removeAllViews();
        for (int i = 0; i < selectedSubjects.size(); i++) {
            // One row is inflated per selected subject with no parent and added in list order.
            View view = LayoutInflater.from(this).inflate(R.layout.view_course_choice_item2, null);
            TextView textView = view.findViewById(R.id.course_name);
            textView.setText(((CCE0000) selectedSubjects.get(i)).getName());
            binding.content.subjectContainer.addView(view);
        }

        // 小于4个学科时展示
        if (selectedSubjects.size() < 4 && !TextUtils.isEmpty(oneMoreDiscount) && !TextUtils.isEmpty(fiveDiscount)) {
            String discount = String.format("再选1个学科最高可享%s折，5个学科最高%s折 >>", oneMoreDiscount, fiveDiscount);
            // Offset 10 is the length of the fixed prefix before the first discount value. The
            // first span therefore colours from the one-more discount up to the full-width comma.
            int index = discount.indexOf("，");
            // Adding 6 skips "5个学科最高", so the second span colours from the five-subject discount
            // to the end, " >>" included.
            int index2 = discount.indexOf("5个学科");
            SpannableString spannableString = new SpannableString(discount);
            spannableString.setSpan(new ForegroundColorSpan(this.getColor(R.color.portal_dialog_title_color)), 10, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(this.getColor(R.color.portal_dialog_title_color)), index2 + 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Tapping the tip closes this activity, which returns to the previous screen.
            binding.content.discountTip.setOnClickListener(v -> onDiscountClickClose(v));
            binding.content.discountTip.setText(spannableString);
            binding.content.discountTip.setVisibility(View.VISIBLE);
            binding.content.discountDivider.setVisibility(View.VISIBLE);
        }

        // With exactly four subjects, one more makes five, so only the one-more hint is shown.
        // Both discount strings must still be present.
        if (selectedSubjects.size() == 4 && !TextUtils.isEmpty(oneMoreDiscount) && !TextUtils.isEmpty(fiveDiscount)) {
            String discount = String.format("再选1个学科最高可享%s折 >>", oneMoreDiscount);
            SpannableString spannableString = new SpannableString(discount);
            // The colour runs from offset 10, just after the fixed prefix, to the end of the text.
            spannableString.setSpan(new ForegroundColorSpan(this.getColor(R.color.portal_dialog_title_color)), 10, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.content.discountTip.setOnClickListener(v -> onDiscountClickFinish(v));
            binding.content.discountTip.setText(spannableString);
            binding.content.discountTip.setVisibility(View.VISIBLE);
            binding.content.discountDivider.setVisibility(View.VISIBLE);
        }
    }

    private void onDiscountClickClose(View v) {
        finish();
    }

    private void onDiscountClickFinish(View v) {
        finish();
    }

    /**
     * id is the card index from 0 to 2. The chosen card gets the selected background and white
     * text, and the others revert. For example, with USD and a price of 99 the button reads
     * "支付$99立即开通".
     */
    private void selectSubject(int id) {
        // 根据选择重绘套餐样式
        binding.content.plan1.setBackground(id == 0 ? getDrawable(R.drawable.bg_course_choice_safe_mode_selected) : getDrawable(R.drawable.bg_course_choice_safe_mode_unselected));
        binding.content.plan2.setBackground(id == 1 ? getDrawable(R.drawable.bg_course_choice_safe_mode_selected) : getDrawable(R.drawable.bg_course_choice_safe_mode_unselected));
        binding.content.plan3.setBackground(id == 2 ? getDrawable(R.drawable.bg_course_choice_safe_mode_selected) : getDrawable(R.drawable.bg_course_choice_safe_mode_unselected));
        binding.content.plan1Name.setTextColor(id == 0 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.plan2Name.setTextColor(id == 1 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.plan3Name.setTextColor(id == 2 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.plan1Foot.setTextColor(id == 0 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.plan2Foot.setTextColor(id == 1 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.plan3Foot.setTextColor(id == 2 ? getColor(R.color.white) : getColor(R.color.public_text_color_016));
        binding.content.buyImmediately.setText(String.format(usdCurrency ? "支付$%s立即开通" : "支付%s元立即开通", ((SIS0001) products.get(id)).getPrice()));
        // purchaseSubjects reads this field later, so the chosen card and the product to be paid
        // for stay in step.
        selectedProduct = (SIS0001) products.get(id);
    }

    private void prepData() {
        if (getIntent() != null) {
            // Every later step reads this list's size, so callers must supply the "SUBS" extra.
            selectedSubjects = getIntent().getParcelableArrayListExtra("SUBS");
        }
    }

    @Override
    public void init() {
        // prepData must run before loadData, because parsing compares plan sizes with the subject
        // count. initData must also run first, because parsing fills the products list.
        registerLoginReceiver();
        prepData();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_sis);
        // The layout's click bindings call back into onClick with this activity as the listener.
        binding.setClickListener(this);
    }

    /**
     * 注册广播接收者
     */
    public void registerLoginReceiver() {
        // The receiver listens for the login-success action and is unregistered in onDestroy.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_8_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.pas2_buy_immediately:
                // A user who is not logged in is sent to the login screen. The login-success
                // broadcast then triggers loadData again.
                if (AccountPrefs.isLoggedIn()) {
                    purchaseSubjects();
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.pas2_redo:

                // This is the retry button on the error view; it shows the loading child and
                // requests the products again.
                loadData();
                break;
            case R.id.pas2_reedit:

                // Re-editing passes the first subject's code when there is one; otherwise the
                // course chooser opens without a code.
                if (selectedSubjects != null && selectedSubjects.size() > 0) {

                    ActivityNavigator.startChoiceCourse(this, ((CCE0000) selectedSubjects.get(0)).getCode());
                } else {
                    ActivityNavigator.startChoiceCourse(this);
                }
                break;
            case R.id.pas2_plan_1:
                selectSubject(0);
                break;
            case R.id.pas2_plan_2:
                selectSubject(1);
                break;
            case R.id.pas2_plan_3:
                selectSubject(2);
                break;
            case R.id.toolbar_8_right:
                ActivityNavigator.startVipOpenRecord(this, 2);
                break;
        }
    }

    private void purchaseSubjects() {
        // Purchase is blocked when the selected product's online flag is anything other than
        // "true", compared case-insensitively.
        if (selectedProduct != null && !selectedProduct.getOnline().equalsIgnoreCase("true"))
            com.lanvarix.utils.library.a_2.r(this, "该产品已下线");
        else {
            // The subject codes are joined with commas and no trailing comma, so A, B and C become
            // "A,B,C".
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < selectedSubjects.size(); j++) {
                if (j != selectedSubjects.size() - 1) {
                    stringBuilder.append(((CCE0000) selectedSubjects.get(j)).getCode());
                    stringBuilder.append(",");
                } else {
                    stringBuilder.append(((CCE0000) selectedSubjects.get(j)).getCode());
                }
            }
            // 学科编码字符串
            selectedProduct.setSubCodes(stringBuilder.toString());
            // The product now carries the joined codes into the payment dialog.
            PayChannelDialog.showDialog(getSupportFragmentManager(), selectedProduct, new OrderPayDialog.PayResultListener() {
                @Override
                public void onSuccess() {
                    // One catalog request is sent per purchased subject. These requests are
                    // asynchronous, so the broadcast and navigation below run before they finish.
                    for (CCE0000 catalogInfo : (ArrayList<CCE0000>) selectedSubjects) {

                        fetchCatalog(catalogInfo.getCode());
                    }
                    AppBroadcasts.notifyOpenSisSuccess();

                    ActivityNavigator.startGensList(OpenSISActivity.this);
                }

                @Override
                public void onFailure() {
                    com.lanvarix.utils.library.a_2.r(OpenSISActivity.this, "开通失败");
                }
            });
        }
    }

    private void loadData() {
        // The loading child is shown first; onError and any parse exception switch to the error
        // child.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        HttpRequests.get(ApiUrls.getSisProductsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.toString());

                showErrorState();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String content) {
                try {
                    Logger.debug(content);
                    JSONObject jsonObject = JSON.parseObject(content);
                    JSONArray jsonArray = jsonObject.getJSONArray("productList");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject plan = jsonArray.getJSONObject(i);
                        String name = plan.getString("name");
                        // The plan size is the single character just before the first "个" in the
                        // name, so "3个学科" gives 3. Only one digit is read, so sizes must be 1 to
                        // 9.
                        int planSize = Integer.parseInt(name.substring(name.indexOf("个") - 1, name.indexOf("个")));
                        // When a group matches, products is cleared and refilled with its non-null
                        // items. If several groups match, the last one is kept.
                        if (planSize == selectedSubjects.size()) {
                            JSONArray items = plan.getJSONArray("itemList");
                            products.clear();
                            for (int k = 0; k < items.size(); k++) {
                                JSONObject object = items.getJSONObject(k);
                                if (object != null) {
                                    products.add(JSON.parseObject(object.toString(), SIS0001.class));
                                }
                            }
                        }

                        // 加载折扣
                        // 再选1个学科的折扣
                        if (planSize == selectedSubjects.size() + 1) {
                            JSONArray items = plan.getJSONArray("itemList");
                            for (int k = 0; k < items.size(); k++) {
                                JSONObject object = items.getJSONObject(k);
                                SIS0001 item = JSON.parseObject(object.toString(), SIS0001.class);
                                if (item.getName().contains("年")) {
                                    String discount = item.getHead();
                                    if (discount.contains("折")) {
                                        int index = discount.indexOf("折");
                                        oneMoreDiscount = item.getHead().substring(0, index);
                                    }
                                }
                            }
                        }

                        // 5个学科的折扣
                        if (planSize == 5) {
                            JSONArray items = plan.getJSONArray("itemList");
                            for (int k = 0; k < items.size(); k++) {
                                JSONObject object = items.getJSONObject(k);
                                SIS0001 item = JSON.parseObject(object.toString(), SIS0001.class);
                                if (item.getName().contains("年")) {
                                    String discount = item.getHead();
                                    if (discount.contains("折")) {
                                        int index = discount.indexOf("折");
                                        fiveDiscount = item.getHead().substring(0, index);
                                    }
                                }
                            }
                        }
                    }

                    // Binding runs inside the try block, so a group with fewer than three items
                    // also ends in the error state.
                    bindView();
                } catch (Exception e) {
                    Logger.debug(e.toString());

                    showErrorState();
                }
            }
        });
    }

    private void fetchCatalog(String code) {
        // The catalog is requested only when getCourseStatus returns 0 for the code; otherwise
        // nothing is done for that subject.
        if (SyncReceiver.getCourseStatus(code) == 0) {
            HttpRequests.get(ApiUrls.getCourseCatalogUrl(code), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String content) {
                    try {
                        Logger.debug(content);
                        JSONObject object = JSON.parseObject(content);
                        // Only a response with code 200 and a rows object keyed by this subject's
                        // code leads to a subscription.
                        if (200 == object.getIntValue("code")) {
                            JSONObject action = object.getJSONObject("rows");
                            if (action != null) {
                                JSONObject catalog = action.getJSONObject(code);
                                if (catalog != null) {
                                    JSONObject base = catalog.getJSONObject("base");
                                    long Id = base.getLong("id");
                                    String subCode = base.getString("code");
                                    String title = base.getString("title");
                                    int version = base.getIntValue("version");
                                    String pubDate = base.getString("pubDate");
                                    String yearPeriod = base.getString("yearPeriod");

                                    JSONArray articles = new JSONArray();
                                    // version为2时文章没有分组
                                    if (version == 2) {
                                        JSONArray catalogList = catalog.getJSONArray("articleByJournals");
                                        if (catalogList != null && catalogList.size() > 0) {
                                            articles = catalogList;
                                        }
                                    } else {
                                        JSONArray groupList = catalog.getJSONArray("catalog");
                                        if (groupList != null && groupList.size() > 0) {
                                            for (int index = 0; index < groupList.size(); index++) {
                                                JSONObject groupObj = groupList.getJSONObject(index);
                                                if (groupObj != null) {
                                                    String groupCode = groupObj.getString("groupCode");
                                                    JSONArray catalogList = groupObj.getJSONArray("catalogList");
                                                    if (catalogList != null && catalogList.size() > 0) {
                                                        for (int childIndex = 0; childIndex < catalogList.size(); childIndex++) {
                                                            JSONObject articleObj = catalogList.getJSONObject(childIndex);
                                                            // Each article is tagged with its group's code, so
                                                            // the grouping survives the flattening.
                                                            articleObj.put("groupCode", groupCode);
                                                            articles.add(articleObj);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // 创建期刊对象
                                    HFS1400 course = new HFS1400();
                                    course.setCode(subCode);
                                    course.setName(title);
                                    course.setGensId(Id);
                                    course.setPeriod(yearPeriod);
                                    course.setVersion(version);
                                    course.setPubdate(pubDate);
                                    // Articles are stored as one JSON string rather than as
                                    // separate records.
                                    course.setArticles(articles.toJSONString());

                                    // The course is saved locally only after the subscribe call
                                    // below succeeds.
                                    submitCourse(course);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void submitCourse(HFS1400 course) {
        // LinkedHashMap keeps openid before code in the serialized JSON body.
        AbstractMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("code", course.getCode());

        String requestBody = JSON.toJSONString(params);
        HttpRequests.post(ApiUrls.getSubscribeCourseUrl(), requestBody, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String content) {
                try {
                    Logger.debug(content);
                    JSONObject object = JSON.parseObject(content);
                    // An errorcode of 1 counts as success. Any other value, or a missing field
                    // that throws, skips the insert; errors in this call are not shown to the
                    // user.
                    int errorCode = object.getInteger("errorcode");
                    if (1 == errorCode) {
                        // 保存课程信息
                        CourseDao.getInstance().insertCourse(course);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 登录成功后重新获取方案信息
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The loaded plans depend on the login state, so they are reloaded when a
            // login-success broadcast arrives.
            if (intent.getAction() != null && "com.drarorel.client.user.login.success".equals(intent.getAction())) {
                loadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the receiver registered in registerLoginReceiver, so no reload can start
        // after the activity is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
    }
}
