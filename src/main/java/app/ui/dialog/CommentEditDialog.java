/*
 * Lets the user edit the comment text of one NDL0200 record and save it to the server. The dialog
 * shows the record's source and current comment, and caps the input at 1000 characters with a live
 * count. When the button is pressed, the typed text is written back into the record. All record
 * fields, plus the logged-in user name, are then posted as JSON to the note-save URL. A reply code
 * of 0 runs the caller's SaveCallback. Every outcome except a missing network closes the dialog.
 */
package app.ui.dialog;

import app.account2.AccountPrefs;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.text.SimpleTextWatcher;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.NDL.NDL0200;
import com.lanvarix.cube.library.b_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.Headers;

public class CommentEditDialog extends b_2<CommentEditDialog> implements View.OnClickListener {

    /**
     * The caller's own record object. Its comment is overwritten on every button press, before the
     * request is sent. So it keeps the new text even when saving fails.
     */
    private NDL0200 record;
    private SaveCallback callback;

    private AppCompatTextView sourceView;
    private AppCompatTextView wordCountView;
    private AppCompatEditText commentInput;
    private LinearLayoutCompat loadingView;

    /**
     * Builds, configures and shows the dialog in one call. Using this avoids clicking the button
     * while record is still null, which onClick never checks.
     */
    public static void showCommentDialog(FragmentManager fm, NDL0200 record, SaveCallback callback) {
        new CommentEditDialog().setCancelAble(true).setRecord(record).setCallback(callback).show(fm);
    }

    @Override
    public int initContentView() {
        return R.layout.view_platform_comment_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, so focus and keyboard come back after the
        // app returns from the background.
        commentInput.requestFocus();
        KeyboardUtils.showKeyboardDelayed(commentInput);
    }

    public CommentEditDialog setCallback(SaveCallback callback) {
        this.callback = callback;
        return this;
    }

    public CommentEditDialog setRecord(NDL0200 record) {
        this.record = record;
        return this;
    }

    private void initView() {
        sourceView = findViewById(R.id.view_comment_edit_source);
        wordCountView = findViewById(R.id.view_comment_word_valid);
        commentInput = findViewById(R.id.view_comment_edit_input);
        loadingView = findViewById(R.id.view_comment_edit_load);
        commentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Text over the limit is cut, for example a 1200-character paste becomes its first
                // 1000 characters. That setText fires this watcher again with length 1000, and the
                // else branch then sets the counter to 1000/1000. The cursor is moved to the end
                // of the cut text.
                if (editable.toString().length() > 1000) {
                    ToastUtils.showShort(wordCountView.getContext(), "最多输入1000字");
                    commentInput.setText(editable.toString().substring(0, 1000));
                    commentInput.setSelection(editable.toString().substring(0, 1000).length());
                } else
                    wordCountView.setText(String.format(Locale.getDefault(), "%d/1000", editable.length()));
            }
        });
        findViewById(R.id.view_comment_edit_button).setOnClickListener(this);
    }

    private void bindRecord() {
        // Setting the existing comment fires the watcher, so the counter starts at the stored
        // comment's length rather than 0.
        if (record != null) sourceView.setText(record.getSource());
        if (record != null) commentInput.setText(record.getComment());
    }

    @Override
    public void onClick(View v) {
        // Assumes record is non-null here; a null record would throw on the next line.
        if (commentInput.getText() != null) {
            record.setComment(commentInput.getText().toString());
            submitComment();
        }
    }

    private void submitComment() {
        // Without network nothing is sent, the loading view stays hidden, and the dialog stays
        // open so the text can be submitted again.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
            // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they
            // are put.
            HashMap<String, Object> input = new LinkedHashMap<>();
            input.put("appid", record.getAppid());
            input.put("username", AccountPrefs.getLoginUserName());
            input.put("uuid", record.getUuid());
            input.put("code", record.getCode());
            input.put("chapter", record.getChapter());
            input.put("type", record.getType());
            input.put("filename", record.getFilename());
            input.put("author", record.getAuthor());
            input.put("source", record.getSource());
            input.put("comment", record.getComment());
            input.put("mark", record.getMark());
            input.put("os", record.getOs());
            input.put("other", record.getOther());
            String json = JSON.toJSONString(input);
            HttpRequests.postJsonWithPayload(ApiUrls.noteSaveUrl(), json, new ResponseCallback<String>() {
                @Override
                public void onSuccess(int code, Headers headers, String response) {
                    try {
                        // Only a code of exactly 0 counts as success; any other code shows the
                        // server's msg. A reply that cannot be parsed or read throws into the
                        // catch, which falls back to the fixed failure text.
                        JSONObject jsonObject = JSON.parseObject(response);
                        String message = jsonObject.getString("msg");
                        int result = jsonObject.getIntValue("code");
                        if (result == 0) dismissAfterSave();
                        else showErrorAndDismiss(message);
                    } catch (Exception ignored) {
                        showErrorAndDismiss("修改失败");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    showErrorAndDismiss("修改失败");
                }
            });
        } else com.lanvarix.utils.library.a_2.e(getContext(), "请检查网络");
    }

    /**
     * Hides the loading view, then closes the dialog. The caller's callback is not run on this
     * path.
     */
    private void showErrorAndDismiss(String message) {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    /**
     * The callback runs before the dismiss, so it fires while the dialog is still attached.
     */
    private void dismissAfterSave() {
        if (callback != null) callback.onSuccess();
        dismissAllowingStateLoss();
    }

    /**
     * Implemented by the caller to react to a successful save; it takes no data.
     */
    public interface SaveCallback {
        void onSuccess();
    }

}
