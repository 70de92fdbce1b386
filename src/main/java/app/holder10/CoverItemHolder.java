/*
 * Binds a cover-style row for a noted document: a cover image loaded with Glide, a title built
 * from the entry, a note count and an update date. Tapping the row opens the note detail list for
 * the entry.
 */
package app.holder10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RNC.RNC0000;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.panel.RncListAdapter;
import app.activity.ActivityNavigator;
import app.util.DateUtils2;
import app.util.TextFormats;

public class CoverItemHolder extends CachedViewHolder {

    public CoverItemHolder(View itemView, RncListAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    /**
     * For type 3 entries whose code has at least 10 characters, characters 4–7 and 8–9 are
     * appended as year and issue. For example, code XXXX123456 with file name F gives "F
     * 1234年56期". Null or shorter codes, and all other types, use the file name alone.
     */
    private String buildTitle(RNC0000 entry) {
        // 类型为3且编号完整时，附加年份和期号
        String t = "";
        if (entry.getType() == 3 && entry.getCode() != null
                && entry.getCode().length() >= 10) {
            String code = entry.getCode();
            String y = code.substring(4, 8);
            String m = code.substring(8, 10);
            t = entry.getFilename() + " " + y + "年" + m + "期";
        } else {
            t = entry.getFilename();
        }

        return t;
    }

    private void onItemClick(final RncListAdapter adapter, final View view) {
        // Clicks are ignored while the holder has no adapter position.
        int position = getAdapterPosition();
        if (position >= 0) {
            RNC0000 userTagEntry = (RNC0000) adapter.getItem(position);
            ActivityNavigator.startNoteDetailList(view.getContext(), userTagEntry);
        }
    }

    @Override
    public void bind(BorderHolder entry, int position, BaseRecyclerAdapter adapter) {
        bindRnc((RNC0000) entry, position, (RncListAdapter) adapter);
    }

    public void bindRnc(final RNC0000 entry, final int position, final RncListAdapter adapter) {
        ImageView coverIcon = getView(R.id.noted_icon_view);
        TextView dateTv = getView(R.id.noted_date_view);
        TextView filenameTv = getView(R.id.noted_filename_view);
        TextView androidCountTv = getView(R.id.noted_android_count_view);

        filenameTv.setText(buildTitle(entry));
        androidCountTv.setText(TextFormats.formatLocale("共%d条笔记", entry.getAndroidcount()));
        // The adapter supplies shared request options. Because Glide ties the request to the view,
        // a recycled row's earlier image load is replaced.
        Glide.with(coverIcon).load(entry.getCoverpic()).apply(adapter.getRequestOptions()).into(coverIcon);

        if (entry.getUpdatetime() != null) {
            dateTv.setText(DateUtils2.formatRelativeTime((entry.getUpdatetime().getTime()), 1, "yyyy-MM-dd"));
        } else {
            dateTv.setText("");
        }

    }

}
