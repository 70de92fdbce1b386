/*
 * Asks the user to confirm deleting a note. show() creates the dialog, stores the listener and
 * shows it through the given FragmentManager. Once its view is created, the dialog applies a
 * background drawable, text color and divider colors chosen by whether the theme is
 * ThemeManager.T00. Tapping the confirm view dismisses the dialog and then calls onConfirm, and
 * tapping the cancel view only dismisses it.
 */
package app.hunt.note;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.dialog12.BaseDialogFragment;

import com.lanvarix.reader.store.FaceStore;

import org.geometerplus.android.fbreader.theme.ThemeManager;
import com.drarorel.client.R;

public class NoteMenuDialog extends BaseDialogFragment<NoteMenuDialog> implements View.OnClickListener {

    /**
     * Only held in this field; with no listener set, confirming just closes the dialog.
     */
    private NoteMenuListener listener;
    private final int greyColor = Color.parseColor("#757575");
    private final int greyColorNight = Color.parseColor("#878787");

    private final int frameLineDay = Color.parseColor("#DFE1E3");
    private final int frameLineNight = Color.parseColor("#323234");

    public static void show(FragmentManager manager, NoteMenuListener listener) {
        NoteMenuDialog dialog = new NoteMenuDialog();
        dialog.setListener(listener).showDialog(manager);
    }

    public NoteMenuDialog setListener(NoteMenuListener listener) {
        this.listener = listener;
        // Returns the same dialog so show() can chain showDialog onto it.
        return NoteMenuDialog.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sun_reader_frame_note;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        LinearLayoutCompat holdView = (LinearLayoutCompat) findContentView(R.id.note_frame_hold);
        AppCompatTextView nameView = (AppCompatTextView) findContentView(R.id.note_frame_name);
        AppCompatTextView undoView = (AppCompatTextView) findContentView(R.id.note_frame_undo);
        View execView = findContentView(R.id.note_frame_exec);
        View lineView = findContentView(R.id.note_frame_line);
        View waveView = findContentView(R.id.note_frame_wave);
        // Every color and drawable here follows the current theme, checked each time the view is
        // created.
        holdView.setBackgroundResource(getFrameDrawable());
        nameView.setTextColor(getTextColor(getContext()));
        undoView.setTextColor(getTextColor(getContext()));
        lineView.setBackgroundColor(getLineColor(getContext()));
        waveView.setBackgroundColor(getLineColor(getContext()));
        execView.setOnClickListener(this);
        undoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int offset = v.getId();
        if (offset == R.id.note_frame_exec) {
            // Dismisses before calling the listener, so the deletion it runs happens with the
            // dialog already closing.
            dismiss();
            if (null != listener) listener.onConfirm();
        } else if (offset == R.id.note_frame_undo) {
            dismiss();
        }
    }

    private int getFrameDrawable() {
        // T00 selects the "mon" frame drawable; every other theme gets the "sun" frame.
        boolean isMonTheme = ThemeManager.T00 == FaceStore.getTheme(getContext());
        return isMonTheme ? R.drawable.sun_reader_context_frame_mon : R.drawable.sun_reader_context_frame_sun;
    }

    private int getTextColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? greyColorNight : greyColor;
    }

    public interface NoteMenuListener {

        void onConfirm();

    }

    private int getLineColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? frameLineNight : frameLineDay;
    }
}
