/*
 * The constructor reads app:alignOnlyOneLine from the layout attributes, then on Android 10 (API
 * 29) and later turns on inter-word justification; older versions keep the normal alignment. The
 * flag is only stored and exposed through its getter and setter, and the setter asks for a new
 * layout.
 */
package com.drarorel.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

/**
 * A text view whose wrapped lines are justified to both edges. app:alignOnlyOneLine is kept
 * for the layouts that set it.
 */
public class AlignTextView extends AppCompatTextView {

    private boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing a null AttributeSet from the one-argument constructor is allowed and yields the
        // default false.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = array.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        // The TypedArray must be recycled after use, and it is read before this point, because
        // values cannot be read after recycling.
        array.recycle();
        // setJustificationMode and LineBreaker exist only from API 29, so calling them on older
        // versions would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    public boolean isAlignOnlyOneLine() {
        return alignOnlyOneLine;
    }

    public void setAlignOnlyOneLine(boolean alignOnlyOneLine) {
        this.alignOnlyOneLine = alignOnlyOneLine;
        // Requests a new layout so that a change made at run time is picked up.
        requestLayout();
    }
}
