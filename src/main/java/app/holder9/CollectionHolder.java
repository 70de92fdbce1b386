package app.holder9;

import app.util.DateUtils2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0101;

import app.common.CachedViewHolder;

import app.literature2.LiteratureOpener;

import app.list2.CollectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

public class CollectionHolder extends CachedViewHolder {

    private final RequestOptions bookOptions = new RequestOptions().placeholder(2131234218);
    private final RequestOptions journalOptions = new RequestOptions().placeholder(2131234371);
    private final RequestOptions thesisOptions = new RequestOptions().placeholder(2131231929);
    private final RequestOptions defaultOptions = new RequestOptions().placeholder(2131230826);

    public CollectionHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> this.onCollectClick(adapter, v));
        itemView.setOnLongClickListener(v -> this.onItemLongClick(adapter, v));
    }

    private void onCollectClick(CollectionListAdapter adapter, View v) {
        // getAdapterPosition returns -1 when the holder is no longer tied to an adapter row, so
        // the click is ignored then; the listener reads the position on each click rather than
        // keeping the one from bind.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            // The cast assumes every item in this adapter is a COU0101; any other item type would
            // throw ClassCastException here.
            COU0101 catalog = (COU0101) adapter.getItem(adapterPosition);
            LiteratureOpener.openCollectionModel(v.getContext(), catalog.toCollectionModel());
        }
    }

    private boolean onItemLongClick(CollectionListAdapter adapter, View view) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            // The item goes to the adapter's remove dialog uncast, unlike the click path.
            adapter.showRemoveDialog(view.getContext(), adapter.getItem(adapterPosition));
        }
        // Returning true consumes the long press even when the position is -1, so no ordinary
        // click fires afterwards.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // Both casts require the holder to be a COU0101 and the adapter a CollectionListAdapter,
        // or binding fails with ClassCastException.
        bindCatalogItem((COU0101) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindCatalogItem(COU0101 catalog, int position, CollectionListAdapter adapter) {
        ImageView ivIcon = getView(2131365410);
        TextView tvTitle = getView(2131365411);
        TextView tvSubTitle = getView(2131365412);

        tvTitle.setText(catalog.getTitle());

        // The add time is parsed as a long and formatted as yyyy-MM-dd; if parsing or formatting
        // throws, for example on null or text such as "abc", the raw string is shown instead.
        try {
            tvSubTitle.setText(DateUtils2.formatDate(Long.parseLong(catalog.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception ex) {
            tvSubTitle.setText(catalog.getAddTime());
        }

        // Sub types 1 and 9, 2 and 8, and 11 and 12 share icons. Type 5 loads the type 1 image but
        // with the default options. Any other sub type shows no image.
        switch (catalog.getSubType()) {
            case 1:
            case 9:
                // The placeholder set in the options for sub types 1 to 4 is the same resource the
                // case loads; later cases reuse the default placeholder.
                Glide.with(ivIcon).load(2131234218).apply(bookOptions).into(ivIcon);
                break;
            case 2:
            case 8:
                Glide.with(ivIcon).load(2131234371).apply(journalOptions).into(ivIcon);
                break;
            case 3:
                Glide.with(ivIcon).load(2131231929).apply(thesisOptions).into(ivIcon);
                break;
            case 4:
                Glide.with(ivIcon).load(2131230826).apply(defaultOptions).into(ivIcon);
                break;
            case 5:
                Glide.with(ivIcon).load(2131234218).apply(defaultOptions).into(ivIcon);
                break;
            case 10:
                Glide.with(ivIcon).load(2131233766).apply(defaultOptions).into(ivIcon);
                break;
            case 11:
            case 12:
                Glide.with(ivIcon).load(2131233767).apply(defaultOptions).into(ivIcon);
                break;
            // Clearing the Glide request stops a load started for a recycled row from landing in
            // this view, and the null drawable removes the earlier image.
            default:
                Glide.with(ivIcon).clear(ivIcon);
                ivIcon.setImageDrawable(null);
                break;
        }
    }
}
