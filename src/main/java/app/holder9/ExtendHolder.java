/*
 * Binds a COU0401 row with four views: the title, the add time as yyyy-MM-dd, the raw extend field
 * as an abstract line, and an image Glide loads from ApiUrls.crfdMidImageUrl for the code. A tap
 * opens course details for the code, and a long press shows the adapter's remove dialog. bind
 * casts to COU0401 and delegates to bindExtendItem.
 */
package app.holder9;

import app.util.DateUtils2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0401;

import app.host.BaseRecyclerAdapter;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;

import app.common.CachedViewHolder;

import app.list2.CollectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.model.BorderHolder;

public class ExtendHolder extends CachedViewHolder {

    /**
     * Built once per holder; Glide shows it while the image for the current item is loading.
     */
    private final RequestOptions placeholderOptions;

    public ExtendHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        this.placeholderOptions = new RequestOptions().placeholder(2131232017);
        itemView.setOnClickListener(view -> this.onItemClick(adapter, view));
        itemView.setOnLongClickListener(view -> this.onItemLongClick(adapter, view));
    }

    private void onItemClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        // No adapter position (-1) means there is no item to open.
        if (adapterPosition > -1) {
            COU0401 catalog = (COU0401) adapter.getItem(adapterPosition);
            ActivityNavigator.startCourseDetails(itemView.getContext(), catalog.getCode());
        }
    }

    private boolean onItemLongClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(itemView.getContext(), adapter.getItem(adapterPosition));
        }
        // Consumes the long press, so no tap follows it.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindExtendItem((COU0401) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindExtendItem(COU0401 catalog, int position, CollectionListAdapter adapter) {
        ImageView ivIcon = getView(2131365419);
        TextView tvTitle = getView(2131365422);
        TextView tvSubTitle = getView(2131365421);
        TextView tvAbstract = getView(2131365420);

        tvTitle.setText(catalog.getTitle());
        // Unlike the book holders, this shows the extend field whole, without JSON parsing.
        tvAbstract.setText(catalog.getExtendField());

        try {
            // parseLong fails on null or non-digit text, and the fallback shows the stored value.
            tvSubTitle.setText(DateUtils2.formatDate(Long.parseLong(catalog.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception ex) {
            tvSubTitle.setText(catalog.getAddTime());
        }

        Glide.with(ivIcon).load(ApiUrls.crfdMidImageUrl(catalog.getCode())).apply(placeholderOptions).into(ivIcon);
    }
}
