/*
 * Lets a signed-in user revise which subjects they follow. loadData fetches the followed subjects
 * and passes them to the guider view, and the bottom button submits the view's current selection.
 * Submitting compares that selection with the courses stored locally for the logged-in user. It
 * first cancels follows for codes no longer selected, and only after that request reports
 * errorcode 1 does it follow the newly picked codes. Every failure dismisses the loading dialog
 * through showSubmitFailure, while success or no change ends in completeSubmit.
 */
package com.drarorel.client.core.tramp;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.CourseDao;
import app.text4.TextFormatter;
import app.util.ViewAnimatorUtils;
import app.binding.GuiderPageBinding;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import statusbar.StatusBarHelper;
import app.net.callback.ResponseCallback;
import log.Logger;

public class Guide2Activity extends BaseActivity implements View.OnClickListener {

    private LoadingController loadingHelper;
    private GuiderPageBinding binding;

    /**
     * Raw list of GuiderBean groups, read again from the guider view each time
     * collectSelectedSubjects or selectedCodesString runs, so it holds the view's list as of the
     * last read.
     */
    private ArrayList guiderBeans;


    /**
     * 待删除的Code
     */

    private List unselectedCodes(ArrayList collected, List selected) {
        // Starts from every stored course code and strikes out each code still in the view's list;
        // what remains is to be unfollowed. Example: stored A,B,C with selected B,D gives A,C.
        List<String> unselected = new ArrayList<>();

        for (HFS1400 course : (ArrayList<HFS1400>) collected) {
            unselected.add(course.getCode());
        }
        // 删掉不需要删除的
        for (SubjectBean subject : (List<SubjectBean>) selected) {
            if (unselected.contains(subject.getCode())) {
                unselected.remove(subject.getCode());
            }
        }

        return unselected;
    }

    /**
     * 新点击的学科
     */

    private List newSelectedCodes(ArrayList collected, List selected) {
        // Mirror of unselectedCodes: starts from the selected codes and removes those already
        // stored. Example: stored A,B,C with selected B,D gives D.
        List<String> newCodes = new ArrayList<>();
        for (SubjectBean subject : (List<SubjectBean>) selected) {
            newCodes.add(subject.getCode());
        }

        //删掉已收藏的
        for (HFS1400 course : (ArrayList<HFS1400>) collected) {
            if (newCodes.contains(course.getCode())) {
                newCodes.remove(course.getCode());
            }
        }
        return newCodes;
    }

    /**
     * 拼接学科数据
     */
    private String joinCodes(List<String> codes) {

        // Adds a comma after every code except the last. For example [A,C] gives "A,C", and an
        // empty list gives an empty string.
        StringBuffer value = new StringBuffer();
        for (int i = 0; i < codes.size(); i++) {
            if (i == codes.size() - 1) {
                value.append(codes.get(i));
            } else {
                value.append(codes.get(i)).append(",");
            }
        }
        return new String(value);
    }

    private List collectSelectedSubjects() {
        // Flattens the subs of every group into one list, in group order; submitSelection treats
        // this list as the current selection when it compares it with the stored courses.
        List<SubjectBean> unseleced = new ArrayList<>();
        guiderBeans = binding.guiderView.getGuiderBean();

        for (int i = 0; i < guiderBeans.size(); i++) {
            ArrayList<SubjectBean> subs = ((GuiderBean) guiderBeans.get(i)).getSubs();
            for (int j = 0; j < subs.size(); j++) {
                unseleced.add(subs.get(j));
            }
        }

        return unseleced;
    }

    private String selectedCodesString() {
        // Builds the same codes as collectSelectedSubjects as one string. A comma follows each
        // code and the final comma is cut off, so subjects A and B give "A,B" and no subjects give
        // "".
        StringBuilder codes = new StringBuilder();
        guiderBeans = binding.guiderView.getGuiderBean();

        for (int i = 0; i < guiderBeans.size(); i++) {
            ArrayList<SubjectBean> subs = ((GuiderBean) guiderBeans.get(i)).getSubs();
            for (int j = 0; j < subs.size(); j++) {
                codes.append(subs.get(j).getCode());
                codes.append(",");
            }
        }
        return codes.length() == 0 ? "" : codes.substring(0, codes.length() - 1);
    }

    @Override
    public void init() {
        // loadData reads binding and the submit paths use loadingHelper, so both must exist before
        // these calls run.
        setupStatusBar();
        disableSwipeBack();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        // Every bound click in the layout is routed to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide2);
        binding.setClickListener(this);
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    /**
     * Shared end of every failed submit path; it dismisses the dialog opened in submitSelection.
     */
    private void showSubmitFailure() {
        loadingHelper.dismiss();
        com.lanvarix.utils.library.a_2.h(this, "提交失败!");
    }

    /**
     * Success end of a submit: dismisses the dialog, broadcasts that course subscriptions changed,
     * then closes this activity.
     */
    private void completeSubmit() {
        loadingHelper.dismiss();
        AppBroadcasts.notifyCoursesRssRefreshed();
        ActivityNavigator.finish(this);
    }

    private void initData() {
        loadingHelper = new LoadingController(getSupportFragmentManager());
    }

    private void deleteUnselected(List unselected, List newSelected) {

        // Nothing to cancel, so the cancel request is skipped and the code goes straight to
        // following the new codes.
        if (unselected.size() == 0) {

            subscribeSubjects(newSelected);

        } else {

            // LinkedHashMap keeps the JSON keys in insertion order: code, openid, type.
            Map<String, String> map = new LinkedHashMap<>();
            String code = joinCodes((List<String>) unselected);
            map.put("code", code);
            map.put("openid", AccountPrefs.getOpenId());
            map.put("type", "subject");

            String payload = JSON.toJSONString(map);
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(), payload, new ResponseCallback<String>() {
                @Override
                public void onSuccess(int statusCode, Headers headers, String responseBody) {

                    Logger.log("返回删除结果：" + responseBody);
                    try {
                        JSONObject object = JSON.parseObject(responseBody);
                        int code = object.getInteger("errorcode");
                        // Only errorcode 1 lets the chain continue, so the follow step runs
                        // strictly after a successful cancel. If errorcode is missing, unboxing
                        // into int throws, and the catch treats that as a failure.
                        if ((1 == code)) {
                            subscribeSubjects(newSelected);
                        } else {
                            showSubmitFailure();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showSubmitFailure();
                    }
                }

                @Override
                public void onFailure(Exception error) {

                    // Network-level failure; the follow step is not attempted.
                    Logger.log("学科删除失败" + error.toString());
                    showSubmitFailure();
                }
            });

        }

    }

    private void submitSelection() {
        /**
         * 1、没有点击 1、点击过，没有改变过，
         *
         * 有操作，
         * 1、删除删除，
         * 2、获取被删除的id
         * 3、获取新增的id
         */

        if (TextFormatter.isBlank(selectedCodesString())) {
            // Reached when the guider view holds no subject codes; no request is sent and no
            // dialog is shown.
            com.lanvarix.utils.library.a_2.l(this, "至少选择一个学科");
            return;
        }

        // The stored courses of the logged-in user act as the previous state. Comparing them with
        // the view's subjects decides which requests run.
        ArrayList courses = CourseDao.getInstance().getCourses(AccountPrefs.getLoginUserName());
        List subjects = collectSelectedSubjects();
        List newSelected = newSelectedCodes(courses, subjects);
        List unselected = unselectedCodes(courses, subjects);

        // The dialog is shown before the branch, so every path below, including the no-change one,
        // ends by dismissing it.
        loadingHelper.showWithMessage("正在提交...");

        //没有操作
        if (unselected.size() == 0 && newSelected.size() == 0) {
            // The selection matches the stored courses, so no request is sent.
            completeSubmit();
        } else {
            // deleteUnselected sends the cancel request when needed, then chains into
            // subscribeSubjects.
            deleteUnselected(unselected, newSelected);
        }

    }

    /**
     * 关注新选择的学科编码
     */
    private void subscribeSubjects(List newSelected) {
        // Reached with an empty list when only cancels were needed; the submit finishes without a
        // follow request.
        if (newSelected.size() == 0) {
            completeSubmit();
        } else {
            Map<String, String> map = new LinkedHashMap<>();

            // Payload keys are openid then code. This request goes through postJsonWithPayload
            // rather than the postJsonWithPayloadAndUid variant used for cancelling.
            String code = joinCodes(newSelected);
            map.put("openid", AccountPrefs.getOpenId());
            map.put("code", code);
            String payload = JSON.toJSONString(map);

            HttpRequests.postJsonWithPayload(ApiUrls.followSubjectUrl(), payload, new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception error) {
                    Logger.log("学科订阅失败" + error.toString());
                    showSubmitFailure();
                }

                @Override
                public void onSuccess(int i, Headers headers, String response) {
                    try {
                        Logger.log(response);
                        JSONObject object = JSON.parseObject(response);

                        Integer errorCode = object.getInteger("errorcode");
                        // errorCode is an Integer, and comparing it with 1 unboxes it. A missing
                        // errorcode therefore throws and lands in the catch as a failure.
                        if (1 == errorCode) {
                            completeSubmit();
                        } else {
                            showSubmitFailure();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showSubmitFailure();
                    }
                }
            });
        }

    }

    private void loadData() {
        // Child 0 is shown while loading, child 1 holds the guider view and child 2 the error
        // page, from which guide_refresh calls loadData again.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);

        Map<String, String> map = new LinkedHashMap<>();
        // Asks for the followed items of type subject for the current openid.
        map.put("type", "subject");
        map.put("openid", AccountPrefs.getOpenId());
        String payload = JSON.toJSONString(map);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followedUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                Logger.log(error.toString());
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {

                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);

                    Integer code = object.getInteger("errorcode");
                    // Any errorcode other than 1, a missing errorcode or an unparsable body ends
                    // on error child 2.
                    if (1 == code) {
                        // rows goes to the view as the followed codes joined by "-". If it is absent, the error
                        // page shows even though errorcode is 1.
                        String rows = object.getString("rows");
                        if (rows != null) {
                            ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                            binding.guiderView.selectSubjects(rows);
                        } else {
                            ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                    }
                } catch (Exception e) {
                    Logger.log(e.toString());
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }


            }
        });
    }

    @Override
    public void onClick(View view) {

        // Submitting needs an openid; without one the user is sent to the login screen instead.
        if (view.getId() == R.id.guide_bot_button) {
            if (TextUtils.isEmpty(AccountPrefs.getOpenId())) {
                ActivityNavigator.startLogin(this);
            } else {
                submitSelection();
            }

        } else if (view.getId() == R.id.guide_two_back) {
            onBackPressed();
        } else if (view.getId() == R.id.guide_refresh) {
            loadData();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
