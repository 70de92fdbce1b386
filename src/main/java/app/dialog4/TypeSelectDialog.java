/*
 * Shows an HTML form in a WebView and lets the user confirm the checked types only after a
 * four-second countdown. initView wires the views, loads the html given to setHtml and starts the
 * timer. When the timer finishes, the confirm button is restyled and canConfirm is set. Confirming
 * runs JavaScript in the page to collect the values of checked cheType boxes. A non-empty result
 * goes to the listener's onSelect and closes the dialog; an empty one shows a toast and leaves it
 * open. Abandoning calls onCancel and closes.
 */
package app.dialog4;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

import java.util.Locale;

import app.copy.ToastUtils;
import log.Logger;
import app.util.ColorHelper;

public class TypeSelectDialog extends BaseDialog<TypeSelectDialog> implements View.OnClickListener {

    private String html;

    private WebView webView;

    private AppCompatTextView countdownView;

    private AppCompatTextView confirmView;

    private SelectListener listener;

    private boolean canConfirm;

    private LinearLayout selectLayout;

    private Countdown countdown;

    /**
     * Ticks and finish change views only while the fragment is added, because the timer can still
     * fire after the dialog is dismissed.
     */
    class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (TypeSelectDialog.this.isAdded()) {
                // Shows whole seconds left, truncated: at 3999 ms left it shows (3).
                countdownView.setText(String.format(Locale.getDefault(), "(%s)", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (TypeSelectDialog.this.isAdded()) {
                countdownView.setVisibility(View.GONE);
                selectLayout.setBackgroundResource(R.drawable.btn_confirm);
                confirmView.setTextColor(ColorHelper.getColor(requireContext(), R.color.color_ffffff));
                confirmView.setTextSize(13);
                canConfirm = true;
            }
        }
    }

    private void startCountdown() {
        // Runs 4000 ms in total with a tick every 1000 ms; confirming stays disabled until
        // onFinish.
        countdown = new Countdown(4000, 1000);
        countdown.start();
    }

    private void onTypeIdsSelected(String value) {
        // evaluateJavascript returns the result as a JSON value, so the joined string arrives
        // quoted. Stripping every double quote turns "\"1,3\"" into 1,3, and an empty selection
        // becomes an empty string.
        String typeIds = value.replace("\"", "");
        Logger.log("typeIds = " + typeIds);

        if (typeIds.isEmpty()) {
            ToastUtils.showShort(requireContext(), "请选择文献类型后再授权");
        } else {
            if (listener != null) {
                listener.onSelect(typeIds);
            }
            
            if (countdown != null) {
                countdown.cancel();
            }
            
            dismissAllowingStateLoss();
        }
    }

    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // html must be set before the view is created; JavaScript is enabled so requestTypeIds can
        // query the page.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    public static TypeSelectDialog newInstance() {
        return new TypeSelectDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s6;
    }

    public void initView() {
        webView = findViewById(R.id.da_web);
        countdownView = findViewById(R.id.da_countdown);
        AppCompatTextView abandonView = findViewById(R.id.da_abandon);
        selectLayout = findViewById(R.id.da_select);
        confirmView = findViewById(R.id.da_confirm);

        abandonView.setOnClickListener(this);
        selectLayout.setOnClickListener(this);

        setupWebView();
        startCountdown();
    }

    public void requestTypeIds() {
        String function = "(function getCheckedValue() {" +
                "const checkboxElements = document.querySelectorAll('input[name=\"cheType\"]');" +
                "const checkedElements = Array.from(checkboxElements).filter(el => el.checked);" +
                "const checkedValue = checkedElements.map(dom => dom.value);" +
                "return checkedValue.join();" +
                "})()";

        // The result callback is delivered on the main thread, so onTypeIdsSelected can touch
        // views and dismiss.
        webView.evaluateJavascript(function, this::onTypeIdsSelected);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.da_select) {
            // Taps before the countdown finishes are ignored.
            if (canConfirm) {
                requestTypeIds();
            }

        } else if (i == R.id.da_abandon) {
            if (this.listener != null) {
                listener.onCancel();
            }
            // Both exit paths cancel the countdown, so onFinish does not run on a closed dialog.
            if (countdown != null) {
                countdown.cancel();
            }
            dismissAllowingStateLoss();

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public TypeSelectDialog setHtml(String html) {
        this.html = html;
        return this;
    }

    public TypeSelectDialog setListener(SelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SelectListener {
        void onSelect(String typeIds);

        void onCancel();
    }
}
