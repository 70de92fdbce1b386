/*
 * Renders editor units read-only on top of BaseRecyclerAdapter, which still handles any entry that
 * is not an EditorUnit. Each unit's kind serves as its view type: onCreateViewHolder builds a
 * plain view for each kind in code, and onBindViewHolder fills it by kind. Audio rows drive the
 * shared AudioPlayer through toggleAudio. playAudio records the playing row's position, so rows
 * can show a play or stop mark and the selected state. Every change to playAudio rebinds the whole
 * list.
 */
package com.drarorel.client.subs.editor.monitor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.subs.editor.console.media.audio.AudioPlayer;
import com.lanvarix.editor.adapter.EditorAdapter;
import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.info.AudioInfo;

import java.util.ArrayList;
import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * The read-only preview of an article's editor units, each across the whole row: text in its
 * style, images and video covers, audio clips that play when tapped, lines of text, divider lines
 * and blank space. The row of the playing clip is marked selected; -1 marks none.
 */
public class PreviewAdapter extends BaseRecyclerAdapter {

    /**
     * Holds a row position and is compared with int positions when binding; -1 matches no row.
     */
    private long playAudio = -1L;

    public PreviewAdapter(List<?> units) {
        super(units == null ? new ArrayList<>() : units);
        // Every view type spans all columns, so each unit takes a full row in a grid.
        setSpanSizeLookup((viewType, manager) -> manager.getSpanCount());
    }

    public long getPlayAudio() {
        return playAudio;
    }

    public void setPlayAudio(long playAudio) {
        this.playAudio = playAudio;
        notifyDataSetChanged();
    }

    private EditorUnit unitAt(int position) {
        return (EditorUnit) getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Items that are not an EditorUnit keep the base adapter's view type.
        if (position < getDataCount() && getData().get(position) instanceof EditorUnit) {
            return unitAt(position).getKind();
        }
        return super.getItemViewType(position);
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kinds outside TEXT..SPACE are left to the base adapter; this check treats the kind
        // constants as one continuous range.
        if (viewType < EditorUnit.TEXT || viewType > EditorUnit.SPACE) {
            return super.onCreateViewHolder(parent, viewType);
        }
        Context context = parent.getContext();
        // 12 dp in pixels: at density 3 that is 36 px, and a space row's minimum height is twice
        // that, 72 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        View view;
        if (viewType == EditorUnit.IMAGE || viewType == EditorUnit.VIDEO) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view = image;
        } else if (viewType == EditorUnit.LINE) {
            view = new View(context);
            view.setBackgroundColor(0xFFE5E5E5);
        } else if (viewType == EditorUnit.SPACE) {
            view = new View(context);
            view.setMinimumHeight(padding * 2);
        } else {
            // Text, label and audio kinds, and any other kind in range, get a TextView;
            // onBindViewHolder casts to TextView for audio, text and label.
            TextView text = new TextView(context);
            text.setGravity(Gravity.START);
            view = text;
        }
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // Line rows are 1 px tall; every other row wraps its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == EditorUnit.LINE ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT));
        // This holder's own bind does nothing, because binding is done in onBindViewHolder.
        return new CachedViewHolder(view, this) {
            @Override
            public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= getDataCount() || !(getData().get(position) instanceof EditorUnit)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        EditorUnit unit = unitAt(position);
        View view = holder.itemView;
        // Marks the playing audio row; other rows compare false because playAudio is -1 or another
        // position.
        view.setSelected(position == playAudio);
        switch (unit.getKind()) {
            case EditorUnit.IMAGE:
            case EditorUnit.VIDEO:
                Glide.with(view).load(unit.getMediaPath()).into((ImageView) view);
                break;
            case EditorUnit.AUDIO:
                AudioInfo info = (AudioInfo) unit.getData();
                TextView audio = (TextView) view;
                // A stop square while playing, a play triangle otherwise, then the duration and a
                // closing quote: a 12 s clip reads as the triangle followed by 12". Missing info
                // shows 0.
                audio.setText((position == playAudio ? "\u25A0 " : "\u25B6 ") + (info == null ? 0 : info.getDuration()) + "\"");
                audio.setOnClickListener(v -> toggleAudio(position, unit.getMediaPath()));
                break;
            case EditorUnit.TEXT:
            case EditorUnit.LABEL:
                TextView text = (TextView) view;
                text.setText(unit.getText());
                int css = unit.getCss();
                // Bold and heading both render bold, italic renders italic, and anything else
                // normal. Heading also enlarges the text to 20 sp against 16.
                text.setTypeface(null, css == EditorAdapter.CSS_BOLD || css == EditorAdapter.CSS_HEADING ? Typeface.BOLD
                        : css == EditorAdapter.CSS_ITALIC ? Typeface.ITALIC : Typeface.NORMAL);
                text.setTextSize(css == EditorAdapter.CSS_HEADING ? 20 : 16);
                break;
            default:
                break;
        }
    }

    private void toggleAudio(int position, String path) {
        // Tapping the playing row stops its clip and clears the mark.
        if (position == playAudio) {
            AudioPlayer.stop();
            setPlayAudio(-1L);
        } else if (path != null && AudioPlayer.play(path, mp -> setPlayAudio(-1L))) {
            setPlayAudio(position);
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return new CachedViewHolder(itemView, this) {
            @Override
            public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
                // Rows from the base adapter also follow the selection mark.
                itemView.setSelected(position == playAudio);
            }
        };
    }
}
