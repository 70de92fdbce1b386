/*
 * Collects a suggestion, a contact that must be an email address or a QQ number, and up to three
 * photos, then posts them as a multipart request to the feedback URL. bindButt enables the submit
 * button only while the suggestion and contact pass the checks that submit repeats, and both text
 * fields call it on every change. Photos are chosen through PhotoPicker or reviewed through
 * PhotoPreview. onActivityResult stores the returned paths in mPaths and pushes them into the grid
 * adapter, and submit reads the photos from that adapter. On a response with errorcode 1 the form
 * and photos are cleared; otherwise the server message or a generic failure is shown.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.PhotoDisplayAdapter;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AppUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.activity_feedback_submit)
    Button mSubmitBtn;

    @BindView(R.id.activity_feedback_suggestion)
    EditText mSuggestion;

    @BindView(R.id.activity_feedback_connection)
    EditText mConnection;

    @BindView(R.id.gv_feedback)
    MuxGridView mGridView;

    private PhotoDisplayAdapter mAdapter;
    /**
     * Null until photos are picked. It is set from each picker or preview result and reset to null
     * after a successful submit.
     */
    private ArrayList<String> mPaths;

    @Override
    protected int getRootViewID() {
        // Records the entry event at the point the layout id is requested.
        StatService.onEvent(this, "进入意见反馈", "进入意见反馈");
        return R.layout.activity_feedback;
    }

    @Override
    public void init() {
        bindView();
        bindButt();
    }

    private void bindView() {
        // The adapter is created before any photos are picked, while mPaths is still null.
        mAdapter = new PhotoDisplayAdapter(this, mPaths);
        mGridView.setAdapter(mAdapter);
    }

    @OnClick({R.id.activity_feedback_back, R.id.activity_feedback_submit, R.id.activity_feedback_call})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_feedback_back:
                KeyBoardUtils.hide(this);
                ActivityFinisher.finish(this);
                break;
            case R.id.activity_feedback_submit:
                submit();
                break;
            case R.id.activity_feedback_call:
                PhoneUtils.dial(this, "4001234567");
                break;
        }
    }

    private void submit() {
        final String mSuggest = mSuggestion.getText().toString();
        final String mContact = mConnection.getText().toString().trim();
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit. The network check comes last, so empty or badly formatted input is reported even
        // when offline.
        if (XString.isEmpty(mSuggest)) {
            ToastUtils.failure(this, "内容不能为空");
        } else if (XString.isEmpty(mContact)) {
            ToastUtils.failure(this, "联系方式不能为空");
        } else if (!RegularUtil.isEmail(mContact) && !RegularUtil.isQQNumber(mContact)) {
            ToastUtils.failure(this, "邮箱或QQ号格式不正确");
        } else if (!NetWorkUtils.isConnected(this)) {
            ToastUtils.failure(this, "网络连接失败，请检查网络设置");
        } else {
            KeyBoardUtils.hide(this);

            // A contact that matches one pattern fills only that field, and the other field is
            // sent as an empty string.
            String mEmail = "";
            if (RegularUtil.isEmail(mContact)) {
                mEmail = mContact;
            }

            String mQQ = "";
            if (RegularUtil.isQQNumber(mContact)) {
                mQQ = mContact;
            }

            String mVersion = "Android Version：" + AppUtils.getAppVersionName(this);

            LoadingDialog.showDialog(this, "提交中...");

            RequestParams params = new RequestParams();
            // Content, title and version are Base64 encoded with NO_WRAP, so no line breaks end up
            // in the values. getBytes uses the platform default charset.
            params.put("content", Base64.encodeToString(mSuggest.getBytes(), Base64.NO_WRAP));
            params.put("phone", "");
            params.put("email", mEmail);
            params.put("other", mQQ);
            params.put("userName", AccountPrefs.getLoginUserName());
            params.put("title", Base64.encodeToString("意见反馈".getBytes(), Base64.NO_WRAP));
            params.put("product", "AKHD");
            params.put("version", Base64.encodeToString(mVersion.getBytes(), Base64.NO_WRAP));

            // Photos are read from the adapter's current data, not from mPaths directly.
            List<String> photos = mAdapter.getData();
            if (photos != null && photos.size() > 0) {
                // Each index i names its part photos[i], and paths whose file no longer exists are
                // skipped. For example, three photos with the second one missing send photos[0]
                // and photos[2].
                for (int i = 0; i < photos.size(); i++) {
                    try {
                        File file = new File(photos.get(i));
                        if (file.exists()) {
                            params.put("photos[" + i + "]", file);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            CnkiRestClient.post(WebService.getFeedBackUrl(), params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // The loading dialog is dismissed first, so it closes on every outcome,
                    // including a response that fails to parse.
                    LoadingDialog.dismissDialog();
                    try {
                        Logger.e("ren -> " + responseString);
                        JSONObject jsonObject = JSON.parseObject(responseString);
                        // getIntValue yields 0 when the key is absent, which leads to the branch
                        // that shows the server message.
                        int mErrorCode = jsonObject.getIntValue("errorcode");
                        String mErrorMessage = jsonObject.getString("message");
                        if (mErrorCode == 1) {
                            mSuggestion.setText("");
                            mConnection.setText("");
                            // Clearing mPaths along with the adapter means the next picker opens
                            // with no photos preselected.
                            mPaths = null;
                            mAdapter.setData(mPaths);
                            ToastUtils.success(FeedBackActivity.this, "提交成功");
                        } else {
                            ToastUtils.failure(FeedBackActivity.this, mErrorMessage);
                        }
                    } catch (Exception e) {
                        // Any exception while handling the response, such as a body that is not
                        // JSON, is reported as a generic failure.
                        ToastUtils.failure(FeedBackActivity.this, "提交失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // On any transport or HTTP failure, the same network message is shown whatever
                    // the status code.
                    LoadingDialog.dismissDialog();
                    Logger.e("ren failure -> " + responseString);
                    ToastUtils.failure(FeedBackActivity.this, "网络连接失败，请检查网络设置");
                }
            });
        }
    }

    @OnTextChanged(R.id.activity_feedback_suggestion)
    public void onSuggestTextChanged() {
        bindButt();
    }

    @OnTextChanged(R.id.activity_feedback_connection)
    public void onPhoneTextChanged() {
        bindButt();
    }

    @OnItemClick(R.id.gv_feedback)
    public void clickItem(int position) {
        // View type 0 is treated as an existing photo and opens the preview at that position. Any
        // other type opens the picker, limited to three photos, with the current paths
        // preselected.
        if (mAdapter.getItemViewType(position) == 0) {
            PhotoPreview.builder().setPhotos(mPaths).setCurrentItem(position).start(this);
        } else {
            PhotoPicker.builder().setPhotoCount(3).setShowCamera(true).setShowGif(false).setPreviewEnabled(false).setGridColumnCount(3).setSelected(mPaths).start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the same extra key and replace mPaths entirely. A cancelled
        // result or missing data leaves the current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                mPaths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                mAdapter.setData(mPaths);
            }
        } else if (resultCode == RESULT_OK && requestCode == PhotoPreview.REQUEST_CODE) {
            if (data != null) {
                mPaths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                mAdapter.setData(mPaths);
            }
        }
    }

    private void bindButt() {
        String mSuggest = mSuggestion.getText().toString();
        String mContact = mConnection.getText().toString();
        // Applies the same content, contact and format checks as submit, without the network
        // check. For example, an empty suggestion disables the button whatever the contact field
        // holds.
        boolean mUnable = XString.isEmpty(mSuggest) || XString.isEmpty(mContact) || (!RegularUtil.isEmail(mContact) && !RegularUtil.isQQNumber(mContact));
        mSubmitBtn.setEnabled(!mUnable);
    }

}
