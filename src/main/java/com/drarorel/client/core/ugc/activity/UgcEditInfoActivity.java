/*
 * Lets the user edit one of three account text fields: the name, the details or the organization,
 * chosen by the "SUB" intent extra. init reads the extras, builds the view for that field, and
 * asks the server how many edits are left this year. Each input has a watcher that caps its
 * length, updates its counter and sets the shared submitEnabled flag, which onClick checks before
 * it trims the text and posts it. On a 200 reply the submitted text goes back to the caller as the
 * "INFO" result extra and the screen closes.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;

import app.util.ColorHelper;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import app.activity.ActivityNavigator;
import app.binding.EditFormBinding3;
import app.copy.ToastUtils;
import log.Logger;
import app.login2.LoadingController;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.util.StringUtils;
import app.text.SimpleTextWatcher;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import okhttp3.Headers;

public final class UgcEditInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private EditFormBinding3 binding;
    private LoadingController loadingDialog;
    /**
     * subType picks the field: 0 is the name, 1 the details and 2 the organization, for labels,
     * inputs, the fieldName sent and the toast shown.
     */
    private int type, subType;

    /**
     * Replaced in initData by the "INFO" extra, and then used to prefill the visible input and its
     * counter.
     */
    private String info = "";
    /**
     * True only while the active input holds text; set in initView and onTextEdited, and read when
     * label_five is clicked.
     */
    private boolean submitEnabled = true;

    /**
     * Fetches the number of edits already used and writes the remaining count as 2 minus that
     * number (data 1 shows 1). A failure or a non-200 code leaves the notice label unchanged.
     */
    private void loadEditCount() {
        String url = ApiUrls.accountModifyCountUrl();
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onResponse(int code, Headers headers, String text) {
                Logger.d("已修改次数:" + text);
                JSONObject obj = JSON.parseObject(text);
                if (obj.getIntValue("code") == 200) {
                    int count = obj.getIntValue("data");
                    binding.labelOne.setText(
                            Html.fromHtml(
                                    "本年度还能编辑<font color=\"#FF923A\">" +
                                            (2 - count) +
                                            "</font>次。建议使用真实姓名或反映个人特质的名称，请勿使用机构性质的名称或含有明显营销意图的名称。名称过于简单随意可能导致审核不通过。"
                            )
                    );
                }
            }
        });
    }

    //不能有空格
    private final InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        // Any whitespace in the inserted range [start, end) rejects the whole insertion: returning ""
        // drops it, while null keeps the input as typed. Pasting "a b" inserts nothing.
        for (int a = start; a < end; a++) {
            if (Character.isWhitespace(source.charAt(a))) {
                return "";
            }
        }
        return null;
    };

    /**
     * Sends {"fieldValue": infos, "fieldName": ...}, where fieldName comes from subType; a subType
     * outside 0 to 2 sends fieldValue alone.
     */
    private void submitInfo(String infos) {
        JSONObject object = new JSONObject();
        object.put("fieldValue", infos);
        if (subType == 0) {
            object.put("fieldName", "accountName");
        }
        if (subType == 1) {
            object.put("fieldName", "details");
        }
        if (subType == 2) {
            object.put("fieldName", "organization");
        }
        String params = object.toJSONString();
        HttpRequests.postJsonWithPayload(ApiUrls.modifyAccountUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onFailure(Exception e) {
                // The loading dialog shown in onClick is dismissed in both callbacks, so a failed
                // request does not leave it on screen.
                Logger.d(e != null ? e.getMessage() : null);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort(UgcEditInfoActivity.this, "网络异常，请稍后重试...");
            }

            @Override
            public void onResponse(int code, Headers headers, String text) {
                Logger.d("更改信息返回结果：" + text);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                JSONObject object = JSON.parseObject(text);
                int code1 = object.getIntValue("code");
                String msg = object.getString("msg");
                // On success the screen closes with RESULT_OK and the trimmed text; on any other
                // code the server's msg is shown and the screen stays open so the user can retry.
                if (code1 == 200) {
                    if (subType == 0) {
                        ToastUtils.showShort(UgcEditInfoActivity.this, "知网号名称已提交审核");
                    }
                    if (subType == 1) {
                        ToastUtils.showShort(UgcEditInfoActivity.this, "知网号简介已提交审核");
                    }
                    if (subType == 2) {
                        ToastUtils.showShort(UgcEditInfoActivity.this, "工作单位已提交审核");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("INFO", infos);
                    setResult(RESULT_OK, intent);
                    ActivityNavigator.finish(UgcEditInfoActivity.this);
                } else {
                    ToastUtils.showShort(UgcEditInfoActivity.this, msg);
                }
            }
        });
    }

    @Override
    public void initContentView() {
        // binding is assigned only here, and initView, onTextEdited and onClick all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_edit_info);
        binding.setListener(this);
    }

    /**
     * A missing "SUB" extra defaults to 0, so the name field is shown.
     */
    private void initData() {
        type = getIntent().getIntExtra("TYPE", 0);
        subType = getIntent().getIntExtra("SUB", 0);
        info = getIntent().getStringExtra("INFO");
    }

    private void initView() {
        StatusBarHelper.setup(this);
        loadingDialog = new LoadingController(getSupportFragmentManager());

        // Any subType other than 0 or 1 gets the organization title.
        binding.labelSix.setText(subType == 0 ? "知网号名称" : subType == 1 ? "简介" : "工作单位");
        // The animator shows the child whose index equals subType, so its children must be laid
        // out in the order name, details, organization.
        ViewAnimatorUtils.showChild(binding.animator, subType);
        switch (subType) {
            case 0:
                binding.inputOne.setText(info);
                // Counter as used/max, for example "5/20" for a five-character prefill.
                binding.labelTwo.setText(TextFormats.formatLocale("%d/%d", info.length(), 20));
                break;
            case 1:
                binding.inputTwo.setText(info);
                binding.labelFour.setText(TextFormats.formatLocale("%d/%d", info.length(), 200));
                break;
            case 2:
                binding.inputThree.setText(info);
                binding.labelSeven.setText(TextFormats.formatLocale("%d/%d", info.length(), 50));
                break;
        }
        // Sets the submit label color and submitEnabled from the prefilled text, before any
        // watcher is attached.
        binding.labelFive.setTextColor(info.length() > 0 ? ColorHelper.getColor(this, R.color.financial_black) : ColorHelper.getColor(this, R.color.menu_item_name_color));
        submitEnabled = info.length() > 0;
        // All three inputs get watchers even though only one is visible; they differ only in their
        // limits: 20, 200 and 50.
        binding.inputOne.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onTextEdited(s);
                // Calling delete inside afterTextChanged makes this watcher run again with the
                // shortened text. Pasting 25 characters leaves 20 and shows "20/20".
                if (s.length() > 20) {
                    s.delete(20, s.length());
                }
                int size = s.length();
                binding.labelTwo.setText(TextFormats.formatLocale("%d/%d", size, 20));
            }
        });
        binding.inputTwo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onTextEdited(s);
                if (s.length() > 200) {
                    s.delete(200, s.length());
                }
                int size = s.length();
                binding.labelFour.setText(TextFormats.formatLocale("%d/%d", size, 200));
            }
        });
        binding.inputThree.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onTextEdited(s);
                if (s.length() > 50) {
                    s.delete(50, s.length());
                }
                int size = s.length();
                binding.labelSeven.setText(TextFormats.formatLocale("%d/%d", size, 50));
            }
        });
        // Set after the setText calls above, so the prefilled info is not run through the
        // whitespace filter. setFilters replaces the whole filter array, so only the watchers
        // limit length.
        binding.inputOne.setFilters(new InputFilter[]{inputFilter});
        binding.inputTwo.setFilters(new InputFilter[]{inputFilter});
        binding.inputThree.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Runs before a watcher truncates, which is fine because truncation never drops the length to
     * 0.
     */
    private void onTextEdited(Editable s) {
        binding.labelFive.setTextColor(s.length() > 0 ? ColorHelper.getColor(this, R.color.financial_black) : ColorHelper.getColor(this, R.color.menu_item_name_color));
        submitEnabled = s.length() > 0;
    }

    @Override
    public void init() {
        // initView needs subType and info, so initData must run first.
        initData();
        initView();
        loadEditCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityNavigator.finish(this);
                break;
            // label_five is the submit control. When submitEnabled is false a click does nothing.
            case R.id.label_five:
                if (submitEnabled) {
                    String info;
                    switch (subType) {
                        case 0:
                            info = StringUtils.trim(String.valueOf(binding.inputOne.getText())).toString();
                            break;
                        case 1:
                            info = StringUtils.trim(String.valueOf(binding.inputTwo.getText())).toString();
                            break;
                        // The default branch covers subType 2 and any other value.
                        default:
                            info = StringUtils.trim(String.valueOf(binding.inputThree.getText())).toString();
                            break;
                    }
                    // Only the organization needs at least 2 characters after trimming; the other
                    // fields need just one.
                    if (subType == 2 && info.length() < 2) {
                        ToastUtils.showShort(this, "请输入正确的单位名称");
                        return;
                    }
                    // The dialog is dismissed by the callbacks in submitInfo.
                    if (loadingDialog != null)
                        loadingDialog.showWithMessage("提交中");
                    submitInfo(info);
                }
                break;
        }
    }
}
