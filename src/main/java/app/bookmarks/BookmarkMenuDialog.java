/*
 * Confirmation dialog for deleting a bookmark. show() creates it with a ConfirmListener. Once its
 * view exists, the frame, text and divider colours are chosen by the current theme and both
 * buttons are wired to onClick. The exec button dismisses the dialog and then calls onConfirm; the
 * undo button only dismisses it.
 */
package app.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.reader.store.FaceStore;

import app.dialog12.BaseDialogFragment;

import org.geometerplus.android.fbreader.theme.ThemeManager;
import com.drarorel.client.R;

public class BookmarkMenuDialog extends BaseDialogFragment<BookmarkMenuDialog> implements View.OnClickListener {

    /**
     * May be null; onClick checks it before calling.
     */
    private ConfirmListener listener;

    /**
     * Text colours: textColorFor uses the dark one for ThemeManager.T00 and the light one
     * otherwise.
     */
    private final int textColorLight = Color.parseColor("#757575");
    private final int textColorDark = Color.parseColor("#878787");

    /**
     * Same divider colours as BookmarkAdapter, picked the same way by lineColorFor.
     */
    private final int lineColorLight = Color.parseColor("#DFE1E3");
    private final int lineColorDark = Color.parseColor("#323234");

    public static void show(FragmentManager manager, ConfirmListener listener) {
        new BookmarkMenuDialog().setListener(listener).showDialog(manager);
    }

    private int lineColorFor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? lineColorDark : lineColorLight;
    }

    private int textColorFor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? textColorDark : textColorLight;
    }

    /**
     * Returns this so show() can chain showDialog.
     */
    public BookmarkMenuDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sun_reader_frame_mark;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * The _mon frame drawable for ThemeManager.T00, and the _sun one for every other theme.
     */
    private int frameDrawable() {
        if (ThemeManager.T00 == FaceStore.getTheme(getContext())) {
            return R.drawable.sun_reader_context_frame_mon;
        } else {
            return R.drawable.sun_reader_context_frame_sun;
        }
    }

    private void setupViews() {
        ((LinearLayoutCompat) findContentView(R.id.mark_frame_hold)).setBackgroundResource(frameDrawable());

        TextView nameView = (AppCompatTextView) findContentView(R.id.mark_frame_name);
        TextView undoView = (AppCompatTextView) findContentView(R.id.mark_frame_undo);

        View lineView = findContentView(R.id.mark_frame_line);
        View waveView = findContentView(R.id.mark_frame_wave);

        nameView.setTextColor(textColorFor(getContext()));
        undoView.setTextColor(textColorFor(getContext()));

        lineView.setBackgroundColor(lineColorFor(getContext()));
        waveView.setBackgroundColor(lineColorFor(getContext()));

        // Only these two views get the click listener; onClick ignores any other id.
        findContentView(R.id.mark_frame_exec).setOnClickListener(this);
        findContentView(R.id.mark_frame_undo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.mark_frame_exec) {
            // The dialog is dismissed before onConfirm, so the listener's delete runs while the
            // dialog is already closing.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            return;
        }

        if (id == R.id.mark_frame_undo) {
            dismiss();
            return;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
