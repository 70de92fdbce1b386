/*
 * Binds a category row: an icon chosen from a numeric category code, the file name, a note count
 * and an update date. Tapping the row opens the note detail list for that entry.
 */
package app.holder10;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.RNC.RNC0000;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.StringUtils;
import app.util.DateUtils2;
import app.util.TextFormats;
import app.panel.RncListAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;

public class CategoryItemHolder extends CachedViewHolder {

    public CategoryItemHolder(View itemView, RncListAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    /**
     * The codes 201, 202 and 203 each get their own icon. An empty code, any other number, or text
     * that Integer.parseInt rejects (e.g. "20a") all get the not-found icon.
     */
    private void setCategoryIcon(RNC0000 entry, RoundedImageView imageView) {
        if (!StringUtils.isEmpty(entry.getCate())) {
            try {
                switch (Integer.parseInt(entry.getCate())) {
                    case 201:
                        imageView.setImageResource(R.drawable.tag_category_tag);
                        break;
                    case 202:
                        imageView.setImageResource(R.drawable.tag_category_search);
                        break;
                    case 203:
                        imageView.setImageResource(R.drawable.tag_category_docs);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.tag_notfound_item);
                        break;
                }
            } catch (Exception e) {
                imageView.setImageResource(R.drawable.tag_notfound_item);
            }
        } else {
            imageView.setImageResource(R.drawable.tag_notfound_item);
        }
    }


    private void onItemClick(final RncListAdapter adapter, final View view) {
        // A negative adapter position means the holder is detached from its item, so the click is
        // dropped.
        int position = getAdapterPosition();
        if (position >= 0) {
            RNC0000 userTagEntry = (RNC0000) adapter.getItem(position);
            ActivityNavigator.startNoteDetailList(view.getContext(), userTagEntry);
        }
    }

    @Override
    public void bind(BorderHolder entry, int position, BaseRecyclerAdapter adapter) {
        // The casts assume an RNC0000 entry in an RncListAdapter; other pairings throw
        // ClassCastException.
        bindRnc((RNC0000) entry, position, (RncListAdapter) adapter);
    }

    public void bindRnc(final RNC0000 entry, final int position, final RncListAdapter adapter) {
        TextView dateTv = getView(R.id.noted_date_view);
        TextView filenameTv = getView(R.id.noted_filename_view);
        TextView androidCountTv = getView(R.id.noted_android_count_view);
        RoundedImageView categoryIcon = getView(R.id.noted_icon_view);

        setCategoryIcon(entry, categoryIcon);
        filenameTv.setText(entry.getFilename());

        androidCountTv.setText(TextFormats.formatLocale("共%d条笔记", entry.getAndroidcount()));
        // A null update time blanks the date, so text from an earlier binding of this recycled
        // view does not remain. Otherwise the millis go to formatRelativeTime with mode 1 and a
        // yyyy-MM-dd pattern.
        if (entry.getUpdatetime() != null) {
            dateTv.setText(DateUtils2.formatRelativeTime((entry.getUpdatetime().getTime()), 1,  "yyyy-MM-dd"));
        } else {
            dateTv.setText("");
        }

    }

}
