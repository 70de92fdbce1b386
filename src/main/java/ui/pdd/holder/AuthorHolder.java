/*
 * Shows an author's name and abstract, and lets the abstract expand and collapse on tap when the
 * item allows it. The open flag lives on the PDD0200 item rather than on the holder, so it
 * survives view recycling. A click flips the flag and asks the adapter to rebind, and bindAuthor
 * then derives the line limit and the indicator icon from that flag.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.DensityUtils;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0200;
import ui.bookadapter.GridSectionAdapter;

public class AuthorHolder extends CachedViewHolder {

    /**
     * Taken from the item view and used to load the indicator drawables and to convert dp to
     * pixels.
     */
    private Context mContext;

    public AuthorHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        mContext = itemView.getContext();
        // Only the abstract text responds to taps, not the whole row.
        itemView.findViewById(R.id.pin_article_author_abstract).setOnClickListener(v -> toggleAuthorExpand(itemView, adapter, v));
    }

    private void toggleAuthorExpand(View itemView, GridSectionAdapter adapter, View v) {
        TextView abstractTextView = itemView.findViewById(R.id.pin_article_author_abstract);
        int position = getAdapterPosition();
        if (NO_POSITION == position) return;

        PDD0200 item = (PDD0200) adapter.getItem(position);
        if (item.isCanExpand()) {
            // The line limit for the new state is set right away (a currently open item collapses
            // to 5 lines), and then the flag is flipped. For example, a closed item gets unlimited
            // lines, open becomes true, and the rebind shows ic_hide.
            abstractTextView.setMaxLines(item.isOpen() ? 5 : Integer.MAX_VALUE);
            item.setOpen(!item.isOpen());
            // A full rebind lets bindAuthor swap the indicator icon to match the flipped flag.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindAuthor((PDD0200) data, position, (GridSectionAdapter) adapter);
    }

    public void bindAuthor(PDD0200 item, int position, GridSectionAdapter adapter) {
        TextView name = getView(R.id.pin_article_author_name);
        TextView des = getView(R.id.pin_article_author_abstract);

        name.setText(item.getAuthorName());
        des.setText(item.getAuthorAbstract());

        if (item.isCanExpand()) {
            // Open shows every line with ic_hide, and closed stops at 5 lines with ic_show. The
            // bounds have to be set because setCompoundDrawables draws nothing for a drawable
            // without bounds.
            des.setMaxLines(item.isOpen() ? Integer.MAX_VALUE : 5);
            Drawable drawable2 = mContext.getResources().getDrawable(item.isOpen() ? R.drawable.ic_hide : R.drawable.ic_show);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            des.setCompoundDrawables(null, null, null, drawable2);
            // 10dp between the text and the icon, converted to pixels for the screen density.
            des.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 10.0F));
        }
    }

}
