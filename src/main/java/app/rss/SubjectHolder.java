/*
 * Binds an RSR0300 subject row with several parts. These are the description, the name with the
 * keyword highlighted, an icon loaded from the library image URL for its code, and a flipper
 * driven by SyncReceiver's course status. As in the publication rows, clicks are wired once in the
 * constructor and resolve the bean from the binding position when tapped.
 */
package app.rss;

import com.bumptech.glide.request.RequestOptions;

import app.util.ColorHelper;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import com.drarorel.client.R;
import com.drarorel.client.bean.RSR.RSR0300;

import app.activity.ActivityNavigator;
import app.adapter11.MultiTypeAdapter;
import app.collect.SubjectClickListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import common.SyncReceiver;

public class SubjectHolder extends CachedViewHolder {

    /**
     * Shared across binds; it shows the default subject icon until the image arrives.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.ic_sub_icon_default);

    public SubjectHolder(View itemView, MultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
        ViewAnimator detailFlipper = itemView.findViewById(R.id.id_rss_item_detail_flipper);
        detailFlipper.setOnClickListener(v -> onDetailClick(adapter, v));
    }

    private void onItemClick(MultiTypeAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            RSR0300 bean = (RSR0300) adapter.getItem(position);
            // The screen that opens depends on the adapter's type rather than the item. Type 3
            // opens the related account screen with the code; any other type opens the academic
            // home with the code and 0L.
            if (adapter.getType() == 3) {
                ActivityNavigator.startRelatedCnkiAccount(v.getContext(), bean.getCode());
            } else {
                ActivityNavigator.startAcademicHome2(v.getContext(), bean.getCode(), 0L);
            }
        }
    }

    private void onDetailClick(MultiTypeAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            RSR0300 bean = (RSR0300) adapter.getItem(position);
            // The listener needs the adapter's FragmentManager in addition to the context and the
            // bean.
            new SubjectClickListener(v.getContext(), bean.toSubjectBean(), adapter.getFragmentManager()).onClick(v);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((RSR0300) item, position, (MultiTypeAdapter) adapter);
    }

    public void bindItem(RSR0300 bean, int position, MultiTypeAdapter adapter) {
        AppCompatTextView descriptionView = getView(R.id.id_rss_item_summary);
        AppCompatTextView nameView = getView(R.id.id_rss_item_name);
        AppCompatImageView iconView = getView(R.id.id_rss_item_cover);
        ViewAnimator detailFlipper = getView(R.id.id_rss_item_detail_flipper);
        descriptionView.setText(bean.getDescription());
        nameView.setText(ColorHelper.highlightText(bean.getName(), adapter.getKeyword(), "#E6454A"));
        // Only 0, 1 and 2 map to a flipper child; other statuses keep the child shown before.
        int status = SyncReceiver.getCourseStatus(bean.getCode());
        switch (status) {
            case 0:
                detailFlipper.setDisplayedChild(0);
                break;
            case 1:
                detailFlipper.setDisplayedChild(1);
                break;
            case 2:
                detailFlipper.setDisplayedChild(2);
                break;
        }
        // A new Glide request into the same view replaces any load still running from an earlier
        // bind.
        Glide.with(iconView)
                .load(ApiUrls.libraryBigImageUrl(bean.getCode()))
                .apply(imageOptions)
                .into(iconView);
    }

}
