/*
 * Wraps an EditText and a delete icon in one layout. When the text changes or focus moves, the
 * icon shows only if the field is focused and holds non-blank text. The text gets the c000000
 * color when RegularUtil.isLegalKeyWord accepts the trimmed text and cff3b2f when it does not.
 * Tapping the icon empties the field.
 */
package com.drarorel.client.subs.editor.publish.search.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.utils.regular.RegularUtil;

public class DelEditText extends LinearLayout implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener
{
    @BindView(R.id.layout_delete_edit_text_edit)
    EditText mEditText;
    @BindView(R.id.layout_delete_edit_text_del)
    ImageView mDelView;

    @Override
    public void afterTextChanged(Editable s)
    {
        String val = s.toString().trim();
        // Blank text or an unfocused field hides the icon but leaves the current color; for
        // example, "  " trims to empty and only hides the icon.
        if (val.length() > 0 && mEditText.hasFocus()) {
            mDelView.setVisibility(View.VISIBLE);
            if (RegularUtil.isLegalKeyWord(val)) {
                mEditText.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.c000000));
            }
            else {
                mEditText.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.cff3b2f));
            }
        }
        else {
            mDelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    /**
     * Returns the inner EditText's live Editable, so changes to it change the field.
     */
    public Editable getText()
    {
        return mEditText.getText();
    }

    /**
     * Called from the only constructor, so the views are bound before any listener can fire.
     */
    private void initView(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_delete_edit_text, this, true);
        ButterKnife.bind(this, view);
        // Removing first keeps this watcher from being registered twice on the same EditText.
        mEditText.removeTextChangedListener(this);
        mEditText.addTextChangedListener(this);
        mEditText.setOnFocusChangeListener(this);
        mDelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The empty text passes through afterTextChanged, which hides the icon again.
        mEditText.setText("");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Trimmed so that whitespace-only text counts as empty, both for the icon and for the
        // color check.
        String str = mEditText.getText().toString().trim();

        if (hasFocus) {
            if (str.length() > 0) {
                mDelView.setVisibility(View.VISIBLE);
                if (RegularUtil.isLegalKeyWord(str)) {
                    mEditText.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.c000000));
                }
                else {
                    mEditText.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.cff3b2f));
                }
            }
            else {
                mDelView.setVisibility(View.GONE);
                mEditText.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.c000000));
            }
        }
        else {
            // Losing focus always hides the icon, but the color is still recomputed, so text
            // rejected by isLegalKeyWord keeps cff3b2f after focus leaves.
            mDelView.setVisibility(View.GONE);
            if (str.length() > 0) {
                if (RegularUtil.isLegalKeyWord(str)) {
                    mEditText.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.c000000));
                }
                else {
                    mEditText.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.cff3b2f));
                }
            }
            else {
                mEditText.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.c000000));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public DelEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }
}
