/*
 * Binds a list of notes to list rows, each showing an icon picked by note type and theme, two text
 * fields, a date, and edit, delete and share buttons. The adapter keeps no notes of its own.
 * getCount, getItem and getView each read callback.getNotes() on every call, so the rows follow
 * whatever list the callback returns at that moment. Every clickable view in a row is tagged with
 * its row index and shares one click listener, which the constructor creates with a reference to
 * this adapter. With a null callback the adapter reports zero rows.
 */
package com.drarorel.android.cajreader.pageview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.android.cajreader.note.NoteObject;
import com.drarorel.android.component.ActivityBase;

import java.util.List;

public class NoteListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Supplies the notes and receives row actions. When it is null, getCount gives 0, getItem
     * gives null and getView leaves rows unbound.
     */
    NoteActionListener callback;
    /**
     * One instance serves every button and text view in every row, so the Integer index in each
     * view's tag is what tells those views apart.
     */
    View.OnClickListener clickListener;

    /**
     * getNotes is called on each getCount, getItem and getView, so it runs many times while the
     * list scrolls.
     */
    public interface NoteActionListener {
        void onItemClick(int i);

        void onItemDelete(int i, BaseAdapter arg);

        void onItemEdit(int i, BaseAdapter arg);

        void onItemShare(int i);

        List<NoteObject> getNotes();
    }

    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups. The holder
     * is stored as the row view's tag.
     */
    private class NoteViewHolder {
        ImageButton deleteButton;
        TextView description;
        TextView date;
        ImageView icon;
        ImageButton editButton;
        TextView title;
        ImageButton shareButton;
    }

    public NoteListAdapter(Context context, NoteActionListener callback) {
        // The listener is built before the other fields are assigned and is handed this adapter.
        clickListener = new NoteItemClickListener(this);
        this.context = context;

        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * Maps a note type code to a drawable id, using the dark variants when ActivityBase reports a
     * dark theme. For example, type 3 under a light theme gives caj_l_underline. Codes with no
     * case, such as 6, 8 or anything above 10, leave iconId at 0.
     */
    private int iconForType(int type) {
        int iconId = 0;
        if (ActivityBase.isDarkTheme()) {
            switch (type) {
                case 0:
                    iconId = R.drawable.caj_l_bookmark_dark;
                    break;
                case 1:
                    iconId = R.drawable.caj_l_highlight_dark;
                    break;
                case 2:
                    iconId = R.drawable.caj_l_deleteline_dark;
                    break;
                case 3:
                    iconId = R.drawable.caj_l_underline_dark;
                    break;
                case 4:
                    iconId = R.drawable.caj_l_straightline_dark;
                    break;
                case 5:
                    iconId = R.drawable.caj_l_remarks_dark;
                    break;
                case 7:
                    iconId = R.drawable.caj_l_curve_dark;
                    break;
                case 9:
                    iconId = R.drawable.caj_l_rectangle_dark;
                    break;
                case 10:
                    iconId = R.drawable.caj_l_circular_dark;
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    iconId = R.drawable.caj_l_bookmark;
                    break;
                case 1:
                    iconId = R.drawable.caj_l_highlight;
                    break;
                case 2:
                    iconId = R.drawable.caj_l_deleteline;
                    break;
                case 3:
                    iconId = R.drawable.caj_l_underline;
                    break;
                case 4:
                    iconId = R.drawable.caj_l_straightline;
                    break;
                case 5:
                    iconId = R.drawable.caj_l_remarks;
                    break;
                case 7:
                    iconId = R.drawable.caj_l_curve;
                    break;
                case 9:
                    iconId = R.drawable.caj_l_rectangle;
                    break;
                case 10:
                    iconId = R.drawable.caj_l_circular;
            }
        }
        return iconId;
    }

    @Override
    public int getCount() {
        if (callback == null) return 0;
        return callback.getNotes().size();
    }

    @Override
    public Object getItem(int index) {
        if (callback == null) return null;
        return callback.getNotes().get(index);
    }

    @Override
    public long getItemId(int index) {
        // The row position doubles as the id, so an id follows the position rather than the note
        // when the list changes.
        return (long) index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        NoteViewHolder holder;
        // A new row inflates the layout and fills a holder, while a recycled row takes its holder
        // back from the tag. Both paths leave holder set.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cajreader_notelist_row, null);
            holder = new NoteViewHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.title = convertView.findViewById(R.id.note_title);
            holder.description = convertView.findViewById(R.id.note_desc);
            holder.date = convertView.findViewById(R.id.date);
            holder.editButton = convertView.findViewById(R.id.edit);
            holder.deleteButton = convertView.findViewById(R.id.delete);
            holder.shareButton = convertView.findViewById(R.id.share);
            convertView.setTag(holder);
        } else {
            holder = (NoteViewHolder) convertView.getTag();
        }
        // With no callback, a recycled row keeps the text and tags from its last bind.
        if (callback != null) {
            List<NoteObject> noteObjects = callback.getNotes();
            NoteObject noteObject = noteObjects.get(index);
            holder.description.setText(noteObject.getTitle());
            holder.title.setText(noteObject.getDesc());
            // A type with no icon passes resource id 0 here.
            holder.icon.setImageResource(iconForType(noteObject.getType()));
            holder.date.setText(noteObject.getModifyDate());
            // Tags are set again on every bind because a recycled row may have shown another
            // position. The tag is the only record of which position a view belongs to.
            holder.editButton.setTag(index);
            holder.editButton.setOnClickListener(clickListener);
            holder.deleteButton.setTag(index);
            holder.deleteButton.setOnClickListener(clickListener);
            holder.shareButton.setTag(index);
            holder.shareButton.setOnClickListener(clickListener);

            holder.description.setOnClickListener(clickListener);
            holder.description.setTag(index);
            holder.title.setOnClickListener(clickListener);
            holder.title.setTag(index);
        }
        return convertView;
    }

}
