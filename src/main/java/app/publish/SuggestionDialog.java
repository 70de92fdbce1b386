/*
 * A centered dialog that renders a caller-supplied string as HTML and reports confirm or cancel to
 * a listener, dismissing itself after either button. Companion.show stores the text and listener
 * through setData before showing. onViewCreated then runs initView to bind the text and wire both
 * buttons.
 */
package app.publish;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialogFragment;

public final class SuggestionDialog extends BaseDialogFragment<SuggestionDialog> implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    private OnSuggestionListener mActionListener;
    /**
     * This string goes through Html.fromHtml, so any markup in it is rendered as formatting rather
     * than shown as literal text.
     */
    private String suggestionStr;

    public interface OnSuggestionListener {
        void onConfirm();

        void onCancel();
    }

    public final SuggestionDialog setData(String suggestion, OnSuggestionListener listener) {
        suggestionStr = suggestion;
        mActionListener = listener;

        return this;
    }

    @Override
    public int initContentView() {
        return 2131559113;
    }

    public final void initView() {
        AppCompatTextView tv_publish_suggestion = findViewById(2131365206);
        findViewById(2131370365).setOnClickListener(this);
        findViewById(2131370367).setOnClickListener(this);
        tv_publish_suggestion.setText(Html.fromHtml(suggestionStr));
    }

    @Override
    public void onClick(View v) {
        // A null view, or any id other than the two buttons, matches no branch and does nothing.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == 2131370365) {
            // cancel
            mActionListener.onCancel();
            // The listener is called before dismissal and without a null check, so setData must be
            // given a non-null listener before any click.
            dismissAllowingStateLoss();
        } else if (valueOf != null && valueOf.intValue() == 2131370367) {
            // confirm
            mActionListener.onConfirm();
            // Confirm behaves like cancel except for which listener method it calls.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager, String suggestion, OnSuggestionListener listener) {
            new SuggestionDialog().setData(suggestion, listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }
    }
}
