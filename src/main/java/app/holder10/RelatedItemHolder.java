/*
 * Binds a related-note row: a type icon, the note's comment and its source, with the adapter's
 * keyword highlighted in both texts. Tapping converts the record to NDL0300 and opens the note's
 * detail.
 */
package app.holder10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.RNR.RNR0100;

import app.util.StringUtils;
import app.util.ColorHelper;
import app.panel.RnrListAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;

public class RelatedItemHolder extends CachedViewHolder {

    public RelatedItemHolder(View itemView, RnrListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));

    }

    private void onItemClick(final RnrListAdapter adapter, final View itemView) {
        // A negative position means the holder has been detached, so the click is skipped.
        int p = getAdapterPosition();
        if (p >= 0) {
            RNR0100 noteRecord = (RNR0100) adapter.getItem(p);
            ActivityNavigator.startIdeaDetail(itemView.getContext(), noteRecord.toNDL0300());
        }
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindRelated((RNR0100) entry, position, (RnrListAdapter) adapter);
    }

    public void bindRelated(final RNR0100 entry, final int position, final RnrListAdapter adapter) {

        ImageView icon = getView(R.id.idea_documenrt_type_iv);
        TextView comment = getView(R.id.idea_headmemo_tv);
        TextView source = getView(R.id.idea_documenrt_origin_tv);

        // An empty comment hides the comment line and shows the document icon; otherwise the
        // comment is shown with the underline icon.
        if (StringUtils.isEmpty(entry.getComment())){
            comment.setVisibility(View.GONE);
            icon.setImageResource(R.drawable.selected_item_related_document);
        }else{
            comment.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.selected_item_related_underline);

        }
        // Both texts are set even when the comment line is hidden. Occurrences of the adapter's
        // current keyword are marked in the fixed colour #01b51e.
        comment.setText(ColorHelper.highlightText(entry.getComment(), adapter.getKeyword(), "#01b51e"));
        source.setText(ColorHelper.highlightText(entry.getSource(), adapter.getKeyword(), "#01b51e"));
    }

}
