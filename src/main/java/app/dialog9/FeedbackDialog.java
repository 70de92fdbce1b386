/*
 * Shows a report form for one piece of content, identified by a sid and a sequence number, where
 * the user toggles nine reason options and may type a free description. Each option tap flips a
 * boolean flag, restyles that option and re-checks whether submitting is allowed, and typing in
 * the description does the same check. Submitting is only possible when at least one flag is set
 * or the trimmed description is non-empty. The request sends the flags as three comma-separated
 * reason lists plus the description. The dialog is built and shown through the static companion,
 * which supplies sid, sequence and listener before show.
 */
package app.dialog9;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ColorHelper;

import okhttp3.Headers;

import kotlin.text.StringsKt;

/**
 * 举报弹窗
 */

public final class FeedbackDialog extends com.lanvarix.cube.library.b_2<FeedbackDialog> implements View.OnClickListener {

    /**
     * Shared entry point: callers use companion.show instead of constructing the dialog, so sid,
     * sequence and listener are always set before display.
     */
    public static final FeedbackCompanion companion = new FeedbackCompanion();

    private ActionListener listener;
    /**
     * Starts as an empty string so the request carries a non-null sid; it is sent with sequence to
     * identify the reported content.
     */
    private String sid = "";
    private int sequence;

    /**
     * One flag per reason option; each is toggled only in onClick and read by canSubmit and
     * submitReport.
     */
    private boolean illegal, biased, factualError, misleading, illogical;
    private boolean offTopic, incomplete, disordered, duplicated;

    private AppCompatTextView illegalView, biasedView, factualErrorView, misleadingView, illogicalView;
    private AppCompatTextView offTopicView, incompleteView, disorderedView, duplicatedView;
    private AppCompatEditText descriptionEdit;
    private AppCompatTextView submitView;

    /**
     * Called after onClick has already flipped the flag, so selected is the new state and
     * updateSubmitStyle sees it as well; the submit button is refreshed first, then the option
     * swaps text colour and background between its selected and unselected looks.
     */
    private void updateOptionStyle(AppCompatTextView textView, boolean selected) {
        updateSubmitStyle();
        if (textView != null) {
            textView.setTextColor(ColorHelper.getColor(requireContext(), selected ? R.color.white : R.color.color_5D75FF));
        }
        if (textView != null) {
            textView.setBackgroundResource(selected ? R.mipmap.r_i_2569 : R.mipmap.r_i_2572);
        }
    }

    /**
     * Runs from onViewCreated once the layout exists; every option and the submit button share
     * this dialog as click listener and are told apart by id in onClick.
     */
    private void init() {
        illegalView = this.findViewById(R.id.dialog_feedback_illegal);
        biasedView = this.findViewById(R.id.dialog_feedback_biased);
        factualErrorView = this.findViewById(R.id.dialog_feedback_factual_error);
        misleadingView = this.findViewById(R.id.dialog_feedback_misleading);
        illogicalView = this.findViewById(R.id.dialog_feedback_illogical);
        offTopicView = this.findViewById(R.id.dialog_feedback_off_topic);
        incompleteView = this.findViewById(R.id.dialog_feedback_incomplete);
        disorderedView = this.findViewById(R.id.dialog_feedback_disordered);
        duplicatedView = this.findViewById(R.id.dialog_feedback_duplicated);
        descriptionEdit = this.findViewById(R.id.dialog_feedback_description);
        submitView = this.findViewById(R.id.dialog_feedback_submit);
        if (illegalView != null) {
            illegalView.setOnClickListener(this);
        }
        if (biasedView != null) {
            biasedView.setOnClickListener(this);
        }
        if (factualErrorView != null) {
            factualErrorView.setOnClickListener(this);
        }
        if (misleadingView != null) {
            misleadingView.setOnClickListener(this);
        }
        if (illogicalView != null) {
            illogicalView.setOnClickListener(this);
        }
        if (offTopicView != null) {
            offTopicView.setOnClickListener(this);
        }
        if (incompleteView != null) {
            incompleteView.setOnClickListener(this);
        }
        if (disorderedView != null) {
            disorderedView.setOnClickListener(this);
        }
        if (duplicatedView != null) {
            duplicatedView.setOnClickListener(this);
        }
        if (submitView != null) {
            submitView.setOnClickListener(this);
        }
        if (descriptionEdit != null) {
            // Re-checks the submit button on every edit, so typing or clearing a description
            // enables or disables it even when no option is selected.
            descriptionEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateSubmitStyle();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        this.findViewById(R.id.dialog_feedback_close).setOnClickListener(this);
    }

    /**
     * Colour and background both follow canSubmit, so the button looks active exactly when a tap
     * on it would send the report.
     */
    private void updateSubmitStyle() {
        if (submitView != null) {
            submitView.setTextColor(ColorHelper.getColor(requireContext(), canSubmit() ? R.color.white : R.color.color_5D75FF));
        }
        if (submitView != null) {
            submitView.setBackgroundResource(canSubmit() ? R.mipmap.r_i_2569 : R.mipmap.r_i_2576);
        }
    }

    /**
     * True if any of the nine flags is set or the description is non-empty after trimming. For
     * example, no flags and a description of three spaces gives false, while one flag with empty
     * text gives true.
     */
    private boolean canSubmit() {
        return illegal || biased || factualError || misleading || illogical || offTopic || incomplete || disordered || duplicated || !TextUtils.isEmpty(StringsKt.trim(String.valueOf(descriptionEdit != null ? descriptionEdit.getText() : null)).toString());
    }

    @NonNull
    private FeedbackDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    private FeedbackDialog setSidAndSeq(@NonNull String sid, int sequence) {
        this.sid = sid;
        this.sequence = sequence;
        return this;
    }

    /**
     * Builds three comma-joined label lists: risk from illegal and biased, error (held in builder)
     * from factualError, misleading and illogical, and more from the four remaining flags. A comma
     * is added only when the list already has text, so choosing just misleading and illogical
     * yields error "误导性内容,有逻辑问题" and an empty risk string.
     */
    private void submitReport() {
        StringBuilder builder;
        StringBuilder riskReasons = new StringBuilder();
        if (illegal) {
            riskReasons.append("违法/不合规");
        }
        if (biased) {
            if (!TextUtils.isEmpty(riskReasons)) {
                riskReasons.append(",");
            }
            riskReasons.append("有偏见/歧视");
        }
        builder = new StringBuilder();
        if (factualError) {
            builder.append("事实性错误");
        }
        if (misleading) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(",");
            }
            builder.append("误导性内容");
        }
        if (illogical) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(",");
            }
            builder.append("有逻辑问题");
        }
        StringBuilder issueReasons = new StringBuilder();
        if (offTopic) {
            issueReasons.append("答非所问");
        }
        if (incomplete) {
            if (!TextUtils.isEmpty(issueReasons)) {
                issueReasons.append(",");
            }
            issueReasons.append("内容不完整");
        }
        if (disordered) {
            if (!TextUtils.isEmpty(issueReasons)) {
                issueReasons.append(",");
            }
            issueReasons.append("格式混乱");
        }
        if (duplicated) {
            if (!TextUtils.isEmpty(issueReasons)) {
                issueReasons.append(",");
            }
            issueReasons.append("内容重复");
        }

        //params
        JSONObject params = new JSONObject();
        // Groups with nothing selected are still sent as empty strings; description is the trimmed
        // text, the same value canSubmit checked.
        params.put("seq", sequence);
        params.put("sid", sid);
        params.put("appraise", "2");
        params.put("risk", riskReasons.toString());
        params.put("more", issueReasons.toString());
        params.put("error", builder.toString());
        params.put("description", StringsKt.trim(String.valueOf(descriptionEdit != null ? descriptionEdit.getText() : null)).toString());

        //request
        HttpRequests.getJson(ApiUrls.appraiseCreateUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            // Both outcomes close the dialog. The listener is notified on any parsed response,
            // without checking the code or body, and never on error.
            @Override
            public void onError(Exception e) {
                dismissAllowingStateLoss();
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                if (listener != null) {
                    listener.onSubmitted();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_feedback_dialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up and wired only here, once the content view has been created.
        init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_feedback_illegal:
                // The assignment inside the argument flips the flag before the call, so
                // updateOptionStyle receives the new selection state.
                updateOptionStyle(illegalView, illegal = !illegal);
                break;
            case R.id.dialog_feedback_biased:
                updateOptionStyle(biasedView, biased = !biased);
                break;
            case R.id.dialog_feedback_factual_error:
                updateOptionStyle(factualErrorView, factualError = !factualError);
                break;
            case R.id.dialog_feedback_misleading:
                updateOptionStyle(misleadingView, misleading = !misleading);
                break;
            case R.id.dialog_feedback_illogical:
                updateOptionStyle(illogicalView, illogical = !illogical);
                break;
            case R.id.dialog_feedback_off_topic:
                updateOptionStyle(offTopicView, offTopic = !offTopic);
                break;
            case R.id.dialog_feedback_incomplete:
                updateOptionStyle(incompleteView, incomplete = !incomplete);
                break;
            case R.id.dialog_feedback_disordered:
                updateOptionStyle(disorderedView, disordered = !disordered);
                break;
            case R.id.dialog_feedback_duplicated:
                updateOptionStyle(duplicatedView, duplicated = !duplicated);
                break;
            case R.id.dialog_feedback_close:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_feedback_submit:
                // The view itself is never disabled; taps while canSubmit is false are simply
                // ignored here.
                if (canSubmit()) {
                    submitReport();
                }
                break;
        }
    }

    public static final class FeedbackCompanion {

        private FeedbackCompanion() {
            super();
        }

        public final void show(@NonNull FragmentManager fragmentManager, @NonNull String sid, int sequence, @NonNull ActionListener actionListener) {
            // Creates a fresh dialog on each call and sets sid, sequence and listener before show,
            // so they are in place when the view is built and submitted.
            FeedbackDialog dialog = new FeedbackDialog();
            dialog.setSidAndSeq(sid, sequence).setListener(actionListener).setAnimation(0).setGravity(Gravity.CENTER).show(fragmentManager);
        }

    }

    /**
     * Called when the report request returns a response, just before the dialog is dismissed.
     */
    public interface ActionListener {
        void onSubmitted();
    }

}
