/*
 * Shows a bottom sheet with three tappable views: two of them run the caller's single action and
 * then close the sheet, and the third only closes it.
 */
package app.publish;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomMenuDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context mContext;
    private OnMenuListener mListener;

    public interface OnMenuListener {
        void onAction();
    }

    /**
     * The views are inflated and wired inside the constructor, so the sheet can be shown as soon
     * as it is built; the listener is stored first because the click handler uses it.
     */
    public BottomMenuDialog(Context mContext, OnMenuListener mListener) {
        super(mContext, 2131951875);
        this.mContext = mContext;
        this.mListener = mListener;
        initViews();
    }

    private final void initViews() {
        View view = getLayoutInflater().inflate(2131559104, null);

        ((AppCompatImageView) view.findViewById(2131368023)).setOnClickListener(this);
        ((AppCompatTextView) view.findViewById(2131372174)).setOnClickListener(this);
        ((AppCompatTextView) view.findViewById(2131364669)).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        // A null view, or an id that matches none of the three views, does nothing and leaves the
        // sheet open.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == 2131364669) {
            // only closes the sheet
            dismiss();
        } else if (valueOf != null && (valueOf.intValue() == 2131372174 || valueOf.intValue() == 2131368023)) {
            // The callback runs before dismiss, so the listener is called while the sheet is still
            // showing.
            mListener.onAction();
            dismiss();
        }
    }
}
