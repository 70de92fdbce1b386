/*
 * Binds one NOD1000 search result into a row. The row shows a marked title, a description with
 * HTML div markup stripped, a cover image loaded through Glide, and an author and class-name line
 * joined by a separator. The constructor sets a tap listener once. On a tap, it looks up the item
 * at the tapped position from the factory and opens its detail by code.
 */
package app.holder12;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.ReferenceViewFactory;
import app.think.util.ThinkUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0000;
import com.drarorel.client.bean.NOD.NOD1000;
import com.lanvarix.mark.library.MarkTextView;

public class ResultItemHolder extends CachedViewHolder {

    private final RequestOptions placeholder;

    public ResultItemHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        // One placeholder is shared by every cover load of this holder and is shown while the
        // image loads.
        placeholder = new RequestOptions().placeholder(2131232017);
        itemView.setOnClickListener(v -> onItemClicked(factory, v));
    }

    private void bindDescription(AppCompatTextView descriptionView, NOD1000 item) {
        descriptionView.setText(ThinkUtils.stripHtmlDiv(item.getDescription()));
    }

    private void bindTitle(MarkTextView titleView, NOD1000 item) {
        // A null or empty title is passed on as "", together with the item's toMark() value.
        titleView.g(StringUtils.defaultIfEmpty(item.getTitle(), ""), item.toMark(), 2131560273);
    }

    /**
     * The separator stays visible only when both author and class name are non-empty. For example,
     * with an author but no class name, the first branch shows the separator and the second hides
     * it again.
     */
    private void bindAuthorAndClass(AppCompatTextView authorView, View seperatorView, AppCompatTextView classView, NOD1000 item) {
        if (!TextUtils.isEmpty(item.getAuthor())) {
            authorView.setText(item.getAuthor());
            seperatorView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text stops a recycled row from showing the previous result's author.
            authorView.setText("");
            seperatorView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getClsname())) {
            classView.setVisibility(View.VISIBLE);
            classView.setText(item.getClsname());
        } else {
            classView.setVisibility(View.GONE);
            seperatorView.setVisibility(View.GONE);
        }
    }


    private void onItemClicked(ReferenceViewFactory factory, View v) {
        int position = getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // The item is read from the factory at click time, not kept from bind; only NOD1000 items
        // open a detail, and other types do nothing.
        NOD0000 item = (NOD0000) factory.getItem(position);
        if (item instanceof NOD1000) {
            ActivityNavigator.startPinDeDetail(v.getContext(), ((NOD1000) item).getCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts assume a NOD1000 item and a ReferenceViewFactory adapter; other types throw
        // ClassCastException.
        bindItem((NOD1000) item, position, (ReferenceViewFactory) adapter);
    }

    public void bindItem(NOD1000 item, int position, ReferenceViewFactory factory) {
        final AppCompatImageView coverView = getView(2131370226);
        final AppCompatTextView descriptionView = getView(R.id.id_description);
        final AppCompatTextView authorView = getView(R.id.id_author);
        final View sepreatorView = getView(R.id.id_seperator);
        final AppCompatTextView classView = getView(R.id.id_class_name);

        bindTitle(getView(2131370230), item);
        bindDescription(descriptionView, item);

        Glide.with(coverView).load(item.getImage()).apply(placeholder).into(coverView);

        bindAuthorAndClass(authorView, sepreatorView, classView, item);

    }
}
