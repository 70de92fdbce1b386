/*
 * Collects the details for checking one document and uploads it as a multipart request. The path
 * of that document arrives in the FILE_PATH intent extra. init runs prepData, initView and
 * initData in that order, because the later two read the checkType and checkFile that prepData
 * sets. initData puts up to three rows into the shared InputCheckItem adapter: a file row, an
 * article row and a check-type group. A submit tap passes through the agreement checkbox, then
 * validateAndSubmit, then uploadCheckDocument, whose response picks the next screen. A file picked
 * in SelectCheckFileActivity comes back through onActivityResult, which swaps checkFile and
 * refreshes the file row.
 */
package com.drarorel.client.core.check.main;

import app.util.StringUtils;
import app.util.MediaFiles;
import app.util.ColorHelper;

import statusbar.StatusBarHelper;

import app.dialog6.ConfirmDialog2;

import app.login2.LoadingController;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;

import app.account2.AccountPrefs;
import app.account2.TokenManager;

import app.binding.CheckItemBinding;

import app.copy.ToastUtils;

import inputcheck.InputCheckItem;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ici.ICI0100;
import com.drarorel.client.bean.ici.ICI0200;
import com.drarorel.client.bean.ici.ICI0300;
import com.drarorel.client.bean.ici.ICI0301;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class InputCheckInfoActivity extends BaseActivity implements View.OnClickListener {

    public InputCheckItem adapter;
    public LoadingController loadDialog;
    public CheckItemBinding binding;
    public File checkFile;
    /**
     * Set when the activity is constructed, so a submit tap within 500 ms of creation is ignored
     * by the debounce in validateAndSubmit.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * Stays null when the starting path is not an existing file, and onActivityResult uses that
     * null to choose between an in-place update and a full rebuild.
     */
    private ICI0100 fileInfo;
    /**
     * Read from the TYPE extra, default 0. The value 1 selects the detection URL, type list,
     * button text and result screen. Any other value takes the duplicate-check branch, and only 0
     * needs a deadline.
     */
    private int checkType;

    @Override
    public void init() {
        // The order matters: initView and initData both read checkType, and initData reads
        // checkFile, so prepData must set them first.
        applyStatusBarStyle();
        prepData();
        initView();
        initData();
    }

    @Override
    public void initContentView() {
        // getBinding throws until this binding is stored through setBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_input_check_info);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        setBinding((CheckItemBinding) binding);
        // Registers this activity as the click handler for the layout, so onClick receives taps
        // from the views it switches on.
        getBinding().setClickHandler(this);
    }

    /**
     * Returns the text between the last '/' and the last '.' of the path, with whitespace trimmed.
     * For example, "/docs/ my paper .docx" gives " my paper ", which becomes "my paper". When the
     * path has no '.', lastIndexOf gives -1 and substring throws, so the raw file name is
     * returned. The same happens with "/a.b/c", where the end index 2 comes before the start index
     * 5, and the result is "c".
     */
    private String extractFileName(File file, String filePath) {
        try {
            String substring = filePath.substring(StringsKt.lastIndexOf(filePath, "/", StringsKt.getLastIndex(filePath), false) + 1, StringsKt.lastIndexOf(filePath, ".", StringsKt.getLastIndex(filePath), false));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            int length = substring.length() - 1;
            int i = 0;
            boolean startFound = false;
            // trims whitespace from both ends of the extracted name
            while (i <= length) {
                // Any character with a code of 32 or less counts as whitespace, including control
                // characters. Until a non-blank character is found, the loop advances i from the
                // front. After that it moves length back from the end.
                boolean match = kotlin.jvm.internal.Intrinsics.compare(substring.charAt(!startFound ? i : length), 32) <= 0;
                if (!startFound) {
                    if (match) {
                        i++;
                    } else {
                        startFound = true;
                    }
                } else if (!match) {
                    break;
                } else {
                    length--;
                }
            }
            // For an all-blank name, i ends at length + 1, so the result is an empty string rather
            // than an exception.
            return substring.subSequence(i, length + 1).toString();
        } catch (Exception unused) {
            return file.getName();
        }
    }

    /**
     * Used as the accept action of the agreement dialog. It only ticks the checkbox, so the user
     * must tap submit again to send.
     */
    private static void acceptAgreement(InputCheckInfoActivity inputCheckInfoActivity) {
        inputCheckInfoActivity.getBinding().checkBox.setChecked(true);
    }

    private void validateAndSubmit() {
        // The early return leaves lastClickTime unchanged, so repeated fast taps are measured from
        // the last tap that got through.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        // The checks run in order and show only the first problem: title from getNumber, author
        // from getValue, a selected type from getInfo, then a deadline from getRemark, which is
        // needed only when checkType is 0.
        if (TextUtils.isEmpty(this.getAdapter().getNumber())) {
            ToastUtils.show(getApplicationContext(), "请输入篇名", 1);
        } else if (TextUtils.isEmpty(this.getAdapter().getValue())) {
            ToastUtils.show(getApplicationContext(), "请填写作者信息", 1);
        } else if (this.getAdapter().getInfo() == null) {
            ToastUtils.show(getApplicationContext(), "请选择检测类型", 1);
        } else if (checkType == 0 && TextUtils.isEmpty(this.getAdapter().getRemark())) {
            ToastUtils.show(getApplicationContext(), "请选择比对截止日期", 1);
        } else if (AccountPrefs.isLoggedIn()) {
            uploadCheckDocument();
        } else {
            ActivityNavigator.startLogin(this);
        }
        // Updated after every path that gets past the debounce, including failed validation, so a
        // second tap within 500 ms of a toast is ignored.
        lastClickTime = System.currentTimeMillis();
    }

    public final void openFileSelector() {
        Intent intent = new Intent(this, SelectCheckFileActivity.class);
        intent.putExtra("CHECK_TYPE", this.checkType);
        // Request code 1 is the value onActivityResult matches. The current checkType is passed on
        // as CHECK_TYPE.
        startActivityForResult(intent, 1);
    }

    /**
     * These getters throw UninitializedPropertyAccessException when the field was never set. The
     * return null after the throw is never reached.
     */
    public final InputCheckItem getAdapter() {
        InputCheckItem adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }

    public final CheckItemBinding getBinding() {
        CheckItemBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final File getCheckFile() {
        File file = this.checkFile;
        if (file != null) {
            return file;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCheckFile");
        return null;
    }

    public final int getCheckType() {
        return this.checkType;
    }

    public final LoadingController getLoadDialog() {
        LoadingController loadingDialog = this.loadDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLoadDialog");
        return null;
    }

    public final void applyStatusBarStyle() {
        StatusBarHelper.setup(this);
    }

    public final void setAdapter(InputCheckItem inputCheckItem) {
        // The setters reject null with an exception, so these fields can be reset but never
        // cleared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputCheckItem, "<set-?>");
        this.adapter = inputCheckItem;
    }

    public final void setBinding(CheckItemBinding checkItemBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkItemBinding, "<set-?>");
        this.binding = checkItemBinding;
    }

    public final void setCheckFile(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.checkFile = file;
    }

    public final void setLoadDialog(LoadingController loadingDialog2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingDialog2, "<set-?>");
        this.loadDialog = loadingDialog2;
    }

    public final void uploadCheckDocument() {
        String key3;
        String key4;
        File docFile = this.getCheckFile();
        boolean isFile = docFile.isFile();
        // The limit is 157286400 bytes, which is 150 × 1024 × 1024. A 160,000,000-byte file gets
        // the too-large toast and no request. The size is checked only when the path is a regular
        // file; any other path skips the check and goes straight to the upload.
        if (isFile && this.getCheckFile().length() > 157286400) {
            ToastUtils.show(getApplicationContext(), "您上传的待检测文档过大，暂不支持上传。请您核查文档内容后重新上传。", 1);
        } else {
            // Every callback path starts by dismissing this dialog, whether the request errors or
            // the server answers.
            this.getLoadDialog().showWithMessage("提交中...");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sysType", "");

            String title = this.getAdapter().getNumber();
            key3 = "\n";
            key4 = " ";
            // Newlines in the title become single spaces, so "Part one\nPart two" is sent as "Part
            // one Part two". The false argument is ignoreCase.
            params.put("title", StringsKt.replace(title, key3, key4, false));
            // Matches the deadline check in validateAndSubmit, which is skipped for other types.
            if (this.checkType == 0) {
                params.put("deadline", this.getAdapter().getRemark());
            }

            String author = this.getAdapter().getValue();
            params.put("author", author);

            String company = this.getAdapter().getName();
            // Only the company value is trimmed before sending.
            params.put("company", StringsKt.trim(company).toString());

            ICI0301 info = this.getAdapter().getInfo();
            // When this runs through validateAndSubmit, info is non-null. A null info would become
            // the string "null" through String.valueOf(Object).
            String checkType = String.valueOf(info != null ? Integer.valueOf(info.getTypeId()) : null);
            params.put("checkType", checkType);

            Map<String, File> files = new LinkedHashMap<>();
            File file = this.getCheckFile();
            // The document goes in the multipart part named "doc". LinkedHashMap keeps the parts
            // in insertion order.
            files.put("doc", file);

            String url = this.checkType == 1 ? ApiUrls.getDetectionUploadUrl() : ApiUrls.getDuplicateCheckUploadUrl();

            HttpRequests.postMultipartWithToken(url, params, files, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    getLoadDialog().dismiss();
                    ToastHelper.showError(getApplicationContext(), "提交失败");
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String responseBody) {
                    getLoadDialog().dismiss();
                    JSONObject jsonObj = JSON.parseObject(responseBody);
                    String message = jsonObj.getString("message");
                    int code = jsonObj.getIntValue("code");
                    if (code == 200) {
                        // This calls the activity's getter, not the outer method's local checkType
                        // string. Only type 1 passes the response's "data" string on to its result
                        // screen.
                        if (getCheckType() == 1) {
                            String data = jsonObj.getString("data");
                            ActivityNavigator.startAigcCheckPaperResult(InputCheckInfoActivity.this, data);
                        } else {
                            ActivityNavigator.startCheckPaperResult(InputCheckInfoActivity.this);
                        }
                        finish();
                    } else if (code == 402 || code == 405 || code == 4050) {
                        ToastHelper.showWarning(getApplicationContext(), StringUtils.isEmpty(message) ? "登录状态已失效请重新登录" : message);
                        ActivityNavigator.startLogin(InputCheckInfoActivity.this);
                    } else if (code != 4030) {
                        ToastHelper.showError(getApplicationContext(), TextUtils.isEmpty(message) ? "提交失败" : message);
                    } else {
                        TokenManager.refreshAccessToken(getApplicationContext());
                        ToastHelper.showError(getApplicationContext(), "提交失败");
                    }
                }
            });
        }
    }

    /**
     * Builds a new row list each time it runs, so a call from onActivityResult also resets the
     * article and type rows to fresh objects. The finished list replaces the adapter data and is
     * attached to monitorView.
     */
    public final void initData() {
        ArrayList<Object> list = new ArrayList<>();
        // fileInfo is created only here, and only when the starting path is an existing file.
        // onActivityResult later updates this same object in place, or rebuilds the list when it
        // was never created.
        if (getCheckFile().isFile()) {
            this.fileInfo = new ICI0100();
            ICI0100 checkFileInfo = this.fileInfo;
            if (checkFileInfo == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                checkFileInfo = null;
            }
            checkFileInfo.setCheckType(this.checkType);

            ICI0100 checkFileInfo2 = this.fileInfo;
            if (checkFileInfo2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                checkFileInfo2 = null;
            }
            // checkNotNullExpressionValue throws when the extension lookup returns null, so a null
            // extension stops initData here.
            String source = MediaFiles.getFileExtension(getCheckFile());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "getExtensionName(...)");
            checkFileInfo2.setFileFormat(source);

            ICI0100 checkFileInfo3 = this.fileInfo;
            if (checkFileInfo3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                checkFileInfo3 = null;
            }
            File testFile = getCheckFile();
            String filePath = getCheckFile().getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
            // The absolute path is passed so that extractFileName can cut at the last '/', and the
            // File serves as its fallback.
            checkFileInfo3.setFileName(extractFileName(testFile, filePath));

            ICI0100 checkFileInfo4 = this.fileInfo;
            if (checkFileInfo4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                checkFileInfo4 = null;
            }
            list.add(checkFileInfo4);
        }

        ICI0200 articleInfo = new ICI0200();
        articleInfo.setCheckType(this.checkType);
        list.add(articleInfo);

        ICI0300 checkTypeGroup = new ICI0300();
        ArrayList<ICI0301> checkTypeItems = new ArrayList<>();
        // Type 1 gets ten ICI0301 entries and every other type gets fifteen. Their list order is
        // this insertion order, not the order of the numeric arguments.
        if (this.checkType == 1) {
            ICI0301 checkTypeItem = new ICI0301("期刊投稿", 1, 1);
            ICI0301 checkTypeItem2 = new ICI0301("图书专著", 3, 1);
            ICI0301 checkTypeItem3 = new ICI0301("毕业论文/设计(本科专科)", 8, 1);
            ICI0301 checkTypeItem4 = new ICI0301("学位论文(研究生)", 2, 1);
            ICI0301 checkTypeItem5 = new ICI0301("职称评审", 9, 1);
            ICI0301 checkTypeItem6 = new ICI0301("文献综述", 10, 1);
            ICI0301 checkTypeItem7 = new ICI0301("科研成果", 4, 1);
            ICI0301 checkTypeItem8 = new ICI0301("会议论文", 5, 1);
            ICI0301 checkTypeItem9 = new ICI0301("课程作业", 6, 1);
            ICI0301 checkTypeItem10 = new ICI0301("其他", 7, 1);

            checkTypeItems.add(checkTypeItem);
            checkTypeItems.add(checkTypeItem2);
            checkTypeItems.add(checkTypeItem3);
            checkTypeItems.add(checkTypeItem4);
            checkTypeItems.add(checkTypeItem5);
            checkTypeItems.add(checkTypeItem6);
            checkTypeItems.add(checkTypeItem7);
            checkTypeItems.add(checkTypeItem8);
            checkTypeItems.add(checkTypeItem9);
            checkTypeItems.add(checkTypeItem10);
        } else {
            ICI0301 checkTypeItem11 = new ICI0301("毕业论文/设计(本科专科)", 6, 0);
            ICI0301 checkTypeItem12 = new ICI0301("学位论文(研究生)", 7, 0);
            ICI0301 checkTypeItem13 = new ICI0301("课程作业(本科专科)", 8, 0);
            ICI0301 checkTypeItem14 = new ICI0301("课程作业(研究生)", 9, 0);
            ICI0301 checkTypeItem15 = new ICI0301("职称评审", 1, 0);
            ICI0301 checkTypeItem16 = new ICI0301("期刊投稿", 15, 0);
            ICI0301 checkTypeItem17 = new ICI0301("学术出版", 3, 0);
            ICI0301 checkTypeItem18 = new ICI0301("学术研究", 4, 0);
            ICI0301 checkTypeItem19 = new ICI0301("文献综述", 16, 0);
            ICI0301 checkTypeItem20 = new ICI0301("政务公文", 11, 0);
            ICI0301 checkTypeItem21 = new ICI0301("基础教育", 10, 0);
            ICI0301 checkTypeItem22 = new ICI0301("党团材料", 12, 0);
            ICI0301 checkTypeItem23 = new ICI0301("新闻稿件", 13, 0);
            ICI0301 checkTypeItem24 = new ICI0301("总结报告", 14, 0);
            ICI0301 checkTypeItem25 = new ICI0301("其他资料", 5, 0);

            checkTypeItems.add(checkTypeItem11);
            checkTypeItems.add(checkTypeItem12);
            checkTypeItems.add(checkTypeItem13);
            checkTypeItems.add(checkTypeItem14);
            checkTypeItems.add(checkTypeItem15);
            checkTypeItems.add(checkTypeItem16);
            checkTypeItems.add(checkTypeItem17);
            checkTypeItems.add(checkTypeItem18);
            checkTypeItems.add(checkTypeItem19);
            checkTypeItems.add(checkTypeItem20);
            checkTypeItems.add(checkTypeItem21);
            checkTypeItems.add(checkTypeItem22);
            checkTypeItems.add(checkTypeItem23);
            checkTypeItems.add(checkTypeItem24);
            checkTypeItems.add(checkTypeItem25);
        }
        checkTypeGroup.setDatas(checkTypeItems);
        checkTypeGroup.setCheckType(this.checkType);
        list.add(checkTypeGroup);

        this.getAdapter().setData(list);
        this.getBinding().monitorView.setCompatAdapter(this.getAdapter());
    }

    public final void initView() {
        this.setAdapter(new InputCheckItem());
        this.getAdapter().setActivity(this);
        // The adapter gets checkType through setIndex before initData hands it any rows.
        this.getAdapter().setIndex(this.checkType);
        this.setLoadDialog(new LoadingController(this.getSupportFragmentManager()));

        this.getBinding().monitorView.setLayoutManager(new LinearLayoutManager(this));
        // The button text and background follow the same checkType == 1 test as the upload URL.
        this.getBinding().valueText.setText(this.checkType == 1 ? "提交检测" : "提交查重");
        this.getBinding().valueText.setBackgroundResource(this.checkType == 1 ? 2131231295 : R.drawable.insetshadow_ff5f4d_f7251f_04);

        // The span offsets are tied to this exact text. 15–21 covers 《使用协议》 and 22–28 covers
        // 《隐私政策》, ends exclusive. Any change to the text means recomputing them.
        SpannableString spanStr = new SpannableString("我已阅读并接受知网个人查重服务《使用协议》和《隐私政策》");
        spanStr.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // Opens the agreement page in the in-app web view, titled with the text of the
                // link.
                ActivityNavigator.startCommonWebView(InputCheckInfoActivity.this, "使用协议", ApiUrls.getAgreementUrl(), false, false);
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(TextPaint ds) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
                // Overriding without calling super drops the default link underline and link
                // colour. The colour is therefore set by the separate ForegroundColorSpan over the
                // same range.
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 0 uses CK_004 and every other type uses BT_001, the same rule as the second link.
        spanStr.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, this.checkType == 0 ? R.color.CK_004 : R.color.BT_001)), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // Opens the privacy policy page in the same way as the agreement link.
                ActivityNavigator.startCommonWebView(InputCheckInfoActivity.this, "隐私政策", ApiUrls.getPrivacyUrl(), false, false);
            }

            @Override // android.text.style.CharacterStyle
            public void updateDrawState(TextPaint ds) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
            }
        }, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, this.checkType == 0 ? R.color.CK_004 : R.color.BT_001)), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.getBinding().titleText.setText(spanStr);
        // A transparent highlight stops a pressed link from painting a background.
        this.getBinding().titleText.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan.onClick fires only when the TextView has LinkMovementMethod set.
        this.getBinding().titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current file is replaced only when the returned path points to an
        // existing file. Otherwise the earlier choice stays.
        if (1 == requestCode && resultCode == RESULT_OK && data != null) {
            String sf = data.getStringExtra("FILE_PATH");
            // A missing FILE_PATH extra leaves file null, and the earlier choice stays.
            File file = sf != null ? new File(sf) : null;
            if (file != null && file.isFile()) {
                this.setCheckFile(file);
                if (this.fileInfo == null) {
                    this.initData();
                    return;
                }
                ICI0100 checkFileInfo = this.fileInfo;
                if (checkFileInfo == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                    checkFileInfo = null;
                }
                String source = MediaFiles.getFileExtension(this.getCheckFile());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "getExtensionName(...)");
                checkFileInfo.setFileFormat(source);

                ICI0100 checkFileInfo2 = this.fileInfo;
                if (checkFileInfo2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mICI0100");
                    checkFileInfo2 = null;
                }
                File testFile = this.getCheckFile();
                String filePath = this.getCheckFile().getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
                checkFileInfo2.setFileName(this.extractFileName(testFile, filePath));

                // The whole list is refreshed, because the file row was changed in place, not
                // replaced.
                this.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Taps on the back, records, checkbox-area and submit views arrive here. Any other id
        // falls through and nothing happens.
        switch (view.getId()) {
            case R.id.back_mark:
                ActivityNavigator.finish(this);
                break;
            case R.id.check_record:
                // The records screen needs a login, the same gate the upload uses.
                if (AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startInspectionRecords(this);
                    break;
                } else {
                    ActivityNavigator.startLogin(this);
                    break;
                }
            case R.id.write_area:
                // The whole area toggles the checkbox, not just the box itself.
                getBinding().checkBox.setChecked(!getBinding().checkBox.isChecked());
                break;
            case R.id.check_service:
                // The agreement must be ticked before validation runs. Otherwise a dialog asks for
                // it, and accepting only ticks the box.
                if (getBinding().checkBox.isChecked()) {
                    validateAndSubmit();
                } else {
                    InputCheckInfoActivity inputCheckInfoActivity = this;
                    ConfirmDialog2.showConfirm(getSupportFragmentManager(), "请先接受知网个人查重服务《使用协议》和《隐私政策》", "暂不接受", "我接受", () -> {
                        acceptAgreement(inputCheckInfoActivity);
                    });
                }
                break;
        }
    }

    public final void prepData() {
        // FILE_PATH is required, and checkNotNull throws when it is missing. The path is not
        // checked for existence here; initData skips the file row when it is not a regular file.
        String sf = getIntent().getStringExtra("FILE_PATH");
        this.checkType = getIntent().getIntExtra("TYPE", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(sf);
        this.setCheckFile(new File(sf));
    }
}
