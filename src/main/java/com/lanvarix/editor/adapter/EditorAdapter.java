/*
 * Holds the editor's blocks in one list that the views edit in place: each text field writes its
 * typed text back into its block, and its focus changes set focusPosition, which insertEditorItem,
 * getFocusCss and handlerCssChange read. A block's kind is its view type, and onCreateViewHolder
 * builds each view in code. One MediaPlayer at a time plays an audio block, and playingPosition
 * marks which, so that row shows a different glyph.
 */
package com.lanvarix.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.view.EditorView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the blocks of an editor page: text blocks as fields the user types in (with a style:
 * normal, bold, italic or heading), images and video covers, audio clips that play when tapped,
 * paper lines, dividers and spaces. It tracks which text block has focus; new blocks go in after
 * it, and style changes apply to it.
 */
public class EditorAdapter extends RecyclerView.Adapter<EditorAdapter.Holder> {

    /**
     * Text styles for handlerCssChange and getFocusCss.
     */
    public static final int CSS_NORMAL = 0, CSS_BOLD = 1, CSS_ITALIC = 2, CSS_HEADING = 3;

    /**
     * Used for dp conversion; activity, when set, is preferred for creating views.
     */
    private final Context context;
    private final EditorView editorView;
    /**
     * Returned as is by getVisitable, so callers read and change this same list.
     */
    private final List<EditorUnit> units = new ArrayList<>();
    private Activity activity;
    /**
     * Position of the focused text block, or NO_POSITION.
     */
    private int focusPosition = RecyclerView.NO_POSITION;
    private FocusListener focusListener;
    private OnFocusChangeListener onFocusChangeListener;
    private MediaPlayer player;
    private int playingPosition = RecyclerView.NO_POSITION;

    public EditorAdapter(Context context, EditorView editorView) {
        this.context = context;
        this.editorView = editorView;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVisitable(List<? extends EditorUnit> units) {
        this.units.clear();
        // Copies the given blocks; null leaves the editor empty.
        if (units != null) this.units.addAll(units);
        notifyDataSetChanged();
    }

    /**
     * The blocks, in order, typed as the caller needs.
     */
    @SuppressWarnings("unchecked")
    public <U extends EditorUnit> List<U> getVisitable() {
        // No element check is made; reading with the wrong U throws ClassCastException at the
        // caller.
        return (List<U>) (List<?>) units;
    }

    /**
     * Puts the blocks in after the focused block, or at the end when none has focus.
     */
    public void insertEditorItem(List<? extends EditorUnit> newUnits) {
        if (newUnits == null || newUnits.isEmpty()) return;
        // Focus on block 2 of 5 inserts at 3; with no focus, or one out of range, at 5. The
        // focused index needs no shift since everything goes after it.
        int at = focusPosition >= 0 && focusPosition < units.size() ? focusPosition + 1 : units.size();
        units.addAll(at, newUnits);
        notifyItemRangeInserted(at, newUnits.size());
    }

    public void setFocusListener(FocusListener listener) {
        this.focusListener = listener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }

    /**
     * The style of the focused text block; CSS_NORMAL when none has focus.
     */
    public int getFocusCss() {
        return focusPosition >= 0 && focusPosition < units.size() ? units.get(focusPosition).getCss() : CSS_NORMAL;
    }

    /**
     * Gives the focused text block the style code.
     */
    public void handlerCssChange(int code) {
        // Guards against a focus index past the end of the list.
        if (focusPosition < 0 || focusPosition >= units.size()) return;
        units.get(focusPosition).setCss(code);
        // The rebind runs applyCss with the new style.
        notifyItemChanged(focusPosition);
    }

    /**
     * Stops the playing clip when given -1; otherwise plays the audio block at that position.
     */
    public void setPlayAudio(long position) {
        // Any earlier clip is released first, so at most one plays; any out-of-range value, such
        // as -1, only stops.
        if (player != null) {
            player.release();
            player = null;
        }
        playingPosition = RecyclerView.NO_POSITION;
        if (position < 0 || position >= units.size()) return;
        // The long is cast to int for the list index.
        String path = units.get((int) position).getMediaPath();
        if (path == null) return;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // A finished clip releases itself through the stop path.
            player.setOnCompletionListener(mp -> setPlayAudio(-1L));
            // Prepares synchronously on the calling thread before starting.
            player.prepare();
            player.start();
            playingPosition = (int) position;
        } catch (IOException e) {
            // A clip that fails to load leaves nothing playing.
            player.release();
            player = null;
        }
    }

    private void onFocus(int position, boolean focus) {
        if (focus) focusPosition = position;
        else if (focusPosition == position) focusPosition = RecyclerView.NO_POSITION;
        // Each listener that is set hears every change.
        if (focusListener != null) focusListener.onFocusChange(focus);
        if (onFocusChangeListener != null) onFocusChangeListener.onFocusChange(focus);
    }

    // MARK: views

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The block's kind code is the view type that onCreateViewHolder switches on.
        return units.get(position).getKind();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context host = activity != null ? activity : context;
        int padding = px(12);
        View view;
        switch (viewType) {
            case EditorUnit.TEXT:
                EditText field = new EditText(host);
                field.setBackground(null);
                field.setGravity(Gravity.TOP | Gravity.START);
                field.setPadding(padding, padding, padding, padding);
                view = field;
                break;
            case EditorUnit.IMAGE:
            case EditorUnit.VIDEO:
                FrameLayout frame = new FrameLayout(host);
                ImageView image = new ImageView(host);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The image must stay child 0, where onBindViewHolder looks for it.
                frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (viewType == EditorUnit.VIDEO) {
                    TextView play = new TextView(host);
                    play.setText("\u25B6");
                    play.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                    // Video blocks get a glyph centered over their cover.
                    frame.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                frame.setMinimumHeight(px(120));
                frame.setPadding(padding, padding / 2, padding, padding / 2);
                view = frame;
                break;
            case EditorUnit.LINE:
                view = new View(host);
                view.setBackgroundColor(0xFFE5E5E5);
                // Half a dp but at least 1 pixel: density 3 gives 3 / 2 = 1, density 4 gives 2.
                view.setMinimumHeight(Math.max(1, px(1) / 2));
                break;
            case EditorUnit.SPACE:
                view = new View(host);
                view.setMinimumHeight(px(24));
                break;
            // Audio and label blocks, and any other kind, are plain TextViews.
            default:
                TextView label = new TextView(host);
                label.setPadding(padding, padding, padding, padding);
                view = label;
                break;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == EditorUnit.LINE ? Math.max(1, px(1) / 2) : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EditorUnit unit = units.get(position);
        View view = holder.itemView;
        switch (unit.getKind()) {
            case EditorUnit.TEXT:
                EditText field = (EditText) view;
                // Each bind adds a watcher, so the previous one is removed first, and before
                // setText so the new text does not pass through it.
                if (holder.watcher != null) field.removeTextChangedListener(holder.watcher);
                field.setText(unit.getText());
                applyCss(field, unit.getCss());
                holder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The position is read when the text changes, not captured at bind, so
                        // blocks inserted above later do not redirect the write.
                        int at = holder.getBindingAdapterPosition();
                        if (at != RecyclerView.NO_POSITION) units.get(at).setText(s.toString());
                    }
                };
                field.addTextChangedListener(holder.watcher);
                // Replaces the listener set by any earlier bind of this view.
                field.setOnFocusChangeListener((v, hasFocus) -> {
                    int at = holder.getBindingAdapterPosition();
                    if (at != RecyclerView.NO_POSITION) onFocus(at, hasFocus);
                });
                break;
            case EditorUnit.IMAGE:
            case EditorUnit.VIDEO:
                ImageView image = (ImageView) ((FrameLayout) view).getChildAt(0);
                String path = unit.getMediaPath();
                // A recycled image view is cleared when the block has no media.
                if (path == null) image.setImageDrawable(null);
                else Glide.with(image).load(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path))).into(image);
                break;
            case EditorUnit.AUDIO:
                TextView clip = (TextView) view;
                // The playing block shows one glyph and every other audio block another.
                clip.setText(position == playingPosition ? "\u25A0" : "\u25B6");
                view.setOnClickListener(v -> {
                    int at = holder.getBindingAdapterPosition();
                    // Tapping the playing block stops it; tapping another starts that one, which
                    // stops the old clip.
                    setPlayAudio(at == playingPosition ? -1L : at);
                    // Redraws every row so both the old and the new audio block swap glyphs.
                    notifyDataSetChanged();
                });
                break;
            case EditorUnit.LABEL:
                ((TextView) view).setText(unit.getText());
                break;
            default:
                break;
        }
    }

    private void applyCss(TextView field, int css) {
        // Heading is bold at 20sp, bold and italic stay at 16sp, and any other code is normal at
        // 16sp.
        field.setTypeface(null, css == CSS_BOLD || css == CSS_HEADING ? Typeface.BOLD : css == CSS_ITALIC ? Typeface.ITALIC : Typeface.NORMAL);
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, css == CSS_HEADING ? 20 : 16);
    }

    private int px(float dp) {
        // Rounds to nearest: 12dp at density 2.625 is 31.5 + 0.5, so 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        /**
         * The watcher now on this row's field, kept so the next bind can remove it.
         */
        TextWatcher watcher;

        Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Told when a text block gains or loses focus.
     */
    public interface FocusListener {
        void onFocusChange(boolean focus);
    }

    /**
     * Told when a text block gains or loses focus.
     */
    public interface OnFocusChangeListener {
        void onFocusChange(boolean focus);
    }
}
