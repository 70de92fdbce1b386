/*
 * Edits the comment text of one RNC0300 note and saves it to the server. Once the view is created,
 * the note's source and current comment are bound into the views, and a text watcher caps input at
 * 1000 characters while showing a live count. Confirming requires non-blank text: the trimmed text
 * is written back into the note, which is then posted by its id while a loading view shows. A
 * successful save notifies the listener, failures show a message, and in both cases the dialog
 * closes.
 */
package app.dialog9;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.RNC.RNC0300;

import java.util.Locale;

import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.KeyboardUtils;

import okhttp3.Headers;

import kotlin.text.StringsKt;

import app.text.SimpleTextWatcher;

/**
 * 修改笔记Dialog
 */

public final class NoteEditDialog extends com.lanvarix.cube.library.b_2<NoteEditDialog> implements View.OnClickListener {

    public static final NoteEditCompanion companion = new NoteEditCompanion();

    /**
     * Changed in place on confirm, so the object passed to setNote holds the new comment even
     * before the request finishes.
     */
    private RNC0300 note;
    private SuccessListener listener;

    private AppCompatTextView sourceView;
    private AppCompatTextView countView;
    private AppCompatEditText editText;
    private LinearLayoutCompat loadingView;

    private void bindNote() {
        // Without a note the fields stay as laid out; otherwise the edit text starts with the
        // existing comment so the user edits it rather than retyping it.
        if (note == null) {
            return;
        }
        if (sourceView != null) {
            sourceView.setText(note != null ? note.getSource() : null);
        }
        if (editText != null) {
            editText.setText(note != null ? note.getNoteComment() : null);
        }
    }

    private void init() {
        initView();
        bindNote();
    }

    private void initView() {
        sourceView = this.findViewById(R.id.dialog_cancel_follow_source);  //标题
        countView = this.findViewById(R.id.dialog_note_edit_count);  //计数
        editText = this.findViewById(R.id.dialog_note_edit_edit_text);
        loadingView = this.findViewById(R.id.loading_progress_2);  //加载动画
        if (editText != null) {
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Text past 1000 characters is cut back to its first 1000 and the cursor moved
                    // to the end. setText fires this watcher again, and that second pass, now
                    // exactly 1000 long, takes the else branch and shows 1000/1000. Pasting 1200
                    // characters therefore keeps 1000 and shows a toast.
                    if (s != null && s.toString().length() > 1000) {
                        ToastUtils.showShort(countView != null ? countView.getContext() : null, "最多输入1000字");
                        if (editText != null) {
                            editText.setText(s.toString().substring(0, 1000));
                        }
                        if (editText != null) {
                            editText.setSelection(s.toString().substring(0, 1000).length());
                        }
                    } else {
                        if (countView != null) {
                            countView.setText(String.format(Locale.getDefault(), "%d/1000", s.length()));
                        }
                    }
                }
            });
        }
        this.findViewById(R.id.dialog_note_edit_cancel).setOnClickListener(this);
        this.findViewById(R.id.dialog_note_edit_confirm).setOnClickListener(this);
    }

    private void saveNote() {
        // 调用保存笔记的接口
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // The body uses note.getNoteComment, which onClick has just set to the trimmed text, and
        // always sends an empty tags array.
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();
        params.put("tags", array);
        params.put("noteId", note != null ? note.getNoteId() : null);
        params.put("noteComment", note != null ? note.getNoteComment() : null);

        HttpRequests.postJsonWithPayload(ApiUrls.noteModifyUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                showError("修改失败");
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                // A reply counts as success only when its success field is true; otherwise the
                // server msg is shown, or a default text if msg is empty.
                JSONObject object = JSON.parseObject(body);
                String msg = object.getString("msg");
                if (object.getBooleanValue("success")) {
                    onSaveSuccess();
                } else {
                    showError(TextUtils.isEmpty(msg) ? "修改失败" : msg);
                }
            }
        });
    }

    private void showError(String s) {
        // Hides the loading view before reporting and closing, so the spinner is not left visible.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        com.lanvarix.utils.library.a_2.e(requireContext(), s);
        dismissAllowingStateLoss();
    }

    private void onSaveSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_note_dialog_layout;
    }

    @NonNull
    public NoteEditDialog setListener(@NonNull SuccessListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    public NoteEditDialog setNote(RNC0300 note) {
        this.note = note;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_note_edit_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_note_edit_confirm:
                // Blank or whitespace-only input is rejected with a prompt and nothing is sent;
                // the text is trimmed again when stored into the note.
                if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString())) {
                    if (note != null) {
                        note.setNoteComment(StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString());
                    }
                    saveNote();
                } else {
                    ToastUtils.showShort(requireContext(), "请输入笔记");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume and the keyboard is shown with a delay, so typing can
        // start as soon as the dialog appears.
        if (editText != null) {
            editText.requestFocus();
        }
        KeyboardUtils.showKeyboardDelayed(editText);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class NoteEditCompanion {

        private NoteEditCompanion() {
            super();
        }

        public final void show(@NonNull FragmentManager manager, RNC0300 note, @NonNull SuccessListener listener) {
            NoteEditDialog dialog = new NoteEditDialog();
            // Marks the dialog cancelable and sets note and listener before show; a null note
            // still shows the dialog, with the fields left as laid out.
            dialog.setCancelAble(true).setNote(note).setListener(listener).show(manager);
        }

    }

    public interface SuccessListener {
        void onSuccess();
    }

}
