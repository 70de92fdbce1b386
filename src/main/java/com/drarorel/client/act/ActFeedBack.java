/*
 * Feedback screen: the user types a suggestion and an email address or mobile number, and
 * postSuggestion validates them. It wraps them with the app's version name and code into a JSON
 * string and posts it as the "Suggestion" form field to Constant.BASEURL_FEEDBACK. While the
 * request runs, a loading layout with a frame animation is shown. The HTTP callbacks parse the
 * reply into the shared result field and send message 1 or 2 to mHandler, which hides the loading
 * layout and shows a toast, clearing both inputs on success. onCreate must run setupViews before
 * initAnim, and initSkin recolours the views for night or day mode on each resume.
 */
package com.drarorel.client.act;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.entity.FeedBackPostResult;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import app.util.StringReplacer;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class ActFeedBack extends ActBaseAct {

    private ImageView mImageViewRight;

    /**
     * Loading layout: made visible when a post starts and hidden again by mHandler whatever the
     * outcome.
     */
    LinearLayout mLayoutJiazai;
    private TextView mTextViewTitleFeedback;
    /**
     * Reread in initSkin on every resume; only the isNightModel flag is read from it.
     */
    private SharedPreferences preferences;
    private ImageView loadingData;
    /**
     * Root layout whose background level initSkin switches between day and night.
     */
    private LinearLayout mLinearLayoutFeedbackFather;

    /**
     * These three labels have their text colour set by initSkin.
     */
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    /**
     * Looks up every view this screen uses and wires the back and commit buttons; initAnim and
     * initSkin read fields assigned here, so this must run first.
     */
    private void setupViews() {
        mLinearLayoutFeedbackFather = findViewById(R.id.ll_feedback_father);
        mLayoutJiazai = findViewById(R.id.sugg_loading);
        mTextView1= findViewById(R.id.tv_feedbacktext_1);
        mTextView2= findViewById(R.id.tv_feedbacktext_2);
        mTextView3= findViewById(R.id.tv_feedbacktext_3);
        mImageViewRight = findViewById(R.id.iv_right);
        mTextViewTitleFeedback = findViewById(R.id.tv_title_name);
        mTextViewTitleFeedback.setText(getResources().getString(R.string.feedback_title_name));
        mImageViewBack = findViewById(R.id.iv_returnback);
        loadingData = findViewById(R.id.loadingData);
        // Back hides the keyboard, then closes this screen.
        mImageViewBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideSoftInput();
                finish();
            }
        });
        mEditTextSuggestion = findViewById(R.id.edit_suggestion);
        mEditTextConnection = findViewById(R.id.edit_connection);
        mbButtonCommit = findViewById(R.id.btn_tijiao);
        mbButtonCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Baidu Mobile Stats event is logged on every tap before any validation, so
                // taps with empty or invalid input are counted too.
                StatService.onEvent(ActFeedBack.this, "提交意见", "commit_suggestion");
                postSuggestion();
            }
        });
    }

    EditText mEditTextSuggestion;
    EditText mEditTextConnection;
    Button mbButtonCommit;
    ImageView mImageViewBack;

    /**
     * Written by the HTTP success callback just before it sends message 1 and read by mHandler;
     * message 1 is only sent when this is non-null.
     */
    private FeedBackPostResult result;

    /**
     * Created while the activity is instantiated on the main thread, so it is bound to the main
     * looper; the HTTP callbacks send messages here, and all view and toast work happens in
     * handleMessage.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both outcomes stop the animation and hide the loading layout before the toast.
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
            switch (msg.what) {

                case 1:// 提交成功
                    // Shows the server's ErrorMessage text even on success, then clears both
                    // fields, so a second tap fails the empty check until the user types again.
                    Toast.makeText(ActFeedBack.this, result.ErrorMessage, 3000).show();
                    mEditTextSuggestion.setText("");
                    mEditTextConnection.setText("");
                    break;

                case 2:// 提交失败
                    // Reached both for an unparseable reply and for an HTTP or network failure.
                    Toast.makeText(ActFeedBack.this, "提交失败，请稍后重试", 3000).show();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 提交 服务器：＂Expressno＂:＂1000＂,＂Content＂:意见,＂Tel＂:电话, ＂UserName＂:当前版本号
     */
    private void postSuggestion() {
        String sContent = mEditTextSuggestion.getText().toString();
        String sConnect = mEditTextConnection.getText().toString();
        String sEmail = "";
        String sTel = "";
        // Either field empty stops here with a toast and nothing is sent; a value of only spaces
        // is not empty and passes this check.
        if (sContent.equals("") || sConnect.equals("")) {
            Toast.makeText(this, "不能为空。", 2000).show();
        } else {
            // 判断联系方式
            if (!StringReplacer.isEmail(sConnect) && !StringReplacer.isMobileNumber(sConnect)) {
                // The contact must pass StringReplacer's email or mobile number check, otherwise
                // nothing is sent.
                Toast.makeText(this, "邮箱或手机号格式不正确。", 2000).show();
            } else {
                // If a value passes both checks, the email branch wins and sTel stays empty; from
                // here exactly one of sEmail and sTel is non-empty.
                if (StringReplacer.isEmail(sConnect)) {
                    sEmail = sConnect;
                    sTel = "";
                } else if (StringReplacer.isMobileNumber(sConnect)) {
                    sEmail = "";
                    sTel = sConnect;
                }
                // Content goes through JSONObject.quote, which adds the surrounding quotes and
                // escapes quotes, backslashes and control characters in the user's text; Tel and
                // Email are placed between literal quotes unchanged. For version name 1.2 and code
                // 12 the string ends with "UserName":"Android
                // Version：1.2",...,"Title":"Android12".
                String sJSON = "{\"Expressno\":\"1000\",\"Content\":" + JSONObject.quote(sContent) + ",\"Tel\":\"" + sTel
                        + "\",\"UserName\":\"Android Version：" + getVersionName() + "\",\"Email\":\"" + sEmail + "\",\"Title\":\"Android"
                        + getVerSionCode() + "\"}";
                // Without a connection only a toast is shown and the loading layout never appears.
                if (NetWorkAlive.haveInternet(this)) {
                    hideSoftInput();
                    mLayoutJiazai.setVisibility(View.VISIBLE);
                    loadAnimation.start();
                    RequestParams params = new RequestParams();
                    // The whole JSON travels as one form field named Suggestion, not as a request
                    // body.
                    params.put("Suggestion", sJSON);
                    AsynchronousHttpClientUtil.post(Constant.BASEURL_FEEDBACK, params,
                            new TextAsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                public void onSuccess(String response) {

                                    // A null parse result counts as failure; result is assigned
                                    // before the message is sent, so the handler reads this
                                    // reply's value.
                                    result = jsonTools.GetFeedBackPostResult(response);
                                    if (result != null) {
                                        mHandler.obtainMessage(1).sendToTarget();
                                    } else {
                                        mHandler.obtainMessage(2).sendToTarget();
                                    }
                                };

                                public void onFailure(Throwable error, String content) {
                                    mHandler.obtainMessage(2).sendToTarget();
                                    super.onFailure(error, content);
                                };

                                @Override
                                public void onFinish() {
                                    // Stops the animation once the request ends either way; the
                                    // loading layout itself is hidden only by mHandler.
                                    loadAnimation.stop();
                                    super.onFinish();
                                }
                            });
                } else {
                    Toast.makeText(this, "网络连接失败，请检查网络设置", 3000).show();
                }

            }
        }
    }

    /**
     * Reads versionName of this app's own package for the UserName field; flag 0 requests the
     * package info without optional extras.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Same lookup as getVersionName, returning the integer versionCode that is appended to
     * "Android" for the Title field.
     */
    private int getVerSionCode() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packInfo.versionCode;
    }

    /**
     * Frame animation drawn as loadingData's background; assigned in initAnim and started or
     * stopped around each post.
     */
    private AnimationDrawable loadAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        // Order matters: setupViews assigns loadingData, which initAnim reads.
        setupViews();
        initData();
        initAnim();
    }

    /**
     * Parser for the server reply; created in initData during onCreate, before any commit tap can
     * run.
     */
    private JsonParseTools jsonTools;

    private void initData() {
        jsonTools = new JsonParseTools();
    }

    private void initAnim() {
        // The background is cast to AnimationDrawable, so this drawable resource must be an
        // animation list.
        loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a night mode change saved while this screen was in the
        // background is applied on return.
        initSkin();
        super.onResume();
    }

    /**
     * Uses the window token of the currently focused view; HIDE_NOT_ALWAYS hides the keyboard
     * unless it was shown with SHOW_FORCED.
     */
    private void hideSoftInput() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initSkin() {
        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // A missing key defaults to day mode.
        boolean isNightModel = preferences.getBoolean("isNightModel", false);
        // Level 2 of the root background is used for night and level 1 for day; both branches set
        // the same views, so switching modes repaints each one.
        if (isNightModel) {
            int text_color_night = Color.parseColor("#707070");
            mLinearLayoutFeedbackFather.getBackground().setLevel(2);
            mTextView1.setTextColor(text_color_night);
            mTextView2.setTextColor(text_color_night);
            mTextView3.setTextColor(text_color_night);
            mEditTextSuggestion.setBackgroundResource(R.drawable.shape_edit_bg_night);
            mEditTextSuggestion.setTextColor(text_color_night);
            mEditTextConnection.setBackgroundResource(R.drawable.shape_edit_bg_night);
            mEditTextConnection.setTextColor(text_color_night);
        } else {
            int text_color_day = Color.parseColor("#000000");
            mLinearLayoutFeedbackFather.getBackground().setLevel(1);
            mTextView1.setTextColor(text_color_day);
            mTextView2.setTextColor(text_color_day);
            mTextView3.setTextColor(text_color_day);
            mEditTextSuggestion.setBackgroundResource(R.drawable.shape_edit_bg);
            mEditTextSuggestion.setTextColor(text_color_day);
            mEditTextConnection.setBackgroundResource(R.drawable.shape_edit_bg);
            mEditTextConnection.setTextColor(text_color_day);
        }
    }

}
