package com.drarorel.client.core.search.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InputContrastWordsActivity_ViewBinding implements Unbinder {
    private InputContrastWordsActivity target;

    /**
     * Kept so unbind can detach listeners; delete and search are also activity fields, back is
     * not.
     */
    private View deleteView;
    private View searchView;
    private View backView;

    public InputContrastWordsActivity_ViewBinding(final InputContrastWordsActivity target, View source) {
        this.target = target;

        View view;
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_contrast_words_box, "field 'mInputView'", EditText.class);
        target.mLimitHintView = Utils.findRequiredViewAsType(source, R.id.input_contrast_words_limit_hint, "field 'mLimitHintView'", TextView.class);
        // Found once and then cast, because this view is both a field and a click source; the cast
        // fails with IllegalStateException if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.input_contrast_words__delete, "field 'mDeleteView' and method 'OnClick'");
        target.mDeleteView = Utils.castView(view, R.id.input_contrast_words__delete, "field 'mDeleteView'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // All three views share OnClick and pass themselves, so the handler sees the
                // tapped view, for example the back view with id input_contrast_words_back.
                target.OnClick(source);
            }
        });
        // Looked up between the two click bindings; its position has no effect, since each lookup
        // is independent.
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.contrast_words_content_switch, "field 'mSwitchView'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.input_contrast_words_search, "field 'mSearchView' and method 'OnClick'");
        target.mSearchView = Utils.castView(view, R.id.input_contrast_words_search, "field 'mSearchView'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.OnClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_contrast_words_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.OnClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        InputContrastWordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputView = null;
        target.mLimitHintView = null;
        target.mDeleteView = null;
        target.mSwitchView = null;
        target.mSearchView = null;


        // These references are separate from the activity's fields, so they still hold their views
        // here after the fields above were nulled.
        deleteView.setOnClickListener(null);
        deleteView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
