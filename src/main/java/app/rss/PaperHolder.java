/*
 * Binds an RSR0400 publication row with several parts. These are a cover image, the name with the
 * adapter's keyword highlighted, the publisher, a set of flag labels, and a flipper whose child
 * comes from SyncReceiver's journal status. Click handlers are attached once in the constructor
 * and look the bean up through the adapter at the position current when tapped, so they act on the
 * row as it is now bound. Tapping the row opens a screen chosen by the publication type. Tapping
 * the flipper hands the bean to PressCollectClickListener.
 */
package app.rss;

import com.bumptech.glide.request.RequestOptions;

import app.util.ColorHelper;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import com.drarorel.client.R;
import com.drarorel.client.bean.RSR.RSR0400;

import app.activity.ActivityNavigator;
import app.adapter11.MultiTypeAdapter;
import app.collect.PressCollectClickListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.ThumbnailPaths;
import app.model.BorderHolder;
import common.SyncReceiver;

public class PaperHolder extends CachedViewHolder {

    /**
     * One options object per holder, reused on every bind; the default cover shows while the real
     * cover loads.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.ic_coverpaper_default);

    public PaperHolder(View itemView, MultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
        ViewAnimator detailFlipper = itemView.findViewById(R.id.id_rss_press_detail_flipper);
        detailFlipper.setOnClickListener(v -> onPressClick(adapter, v));
    }

    private void onItemClick(MultiTypeAdapter adapter, View v) {
        // A negative position means the holder is no longer bound to an adapter item, so the click
        // is ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            RSR0400 bean = (RSR0400) adapter.getItem(position);
            String type = bean.getPublicationType();
            // Type "p" opens the journal detail screen and "n" the news catalog, each with the
            // bean converted by toJCU0100; any other type does nothing.
            switch (type) {
                case "p":
                    ActivityNavigator.startJournalDetailHome(v.getContext(), bean.toJCU0100());
                    break;
                case "n":
                    ActivityNavigator.startNewsCatalog(v.getContext(), bean.toJCU0100());
                    break;
            }
        }
    }

    private void onPressClick(MultiTypeAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position >= 0) {
            RSR0400 bean = (RSR0400) adapter.getItem(position);
            // A new listener is built for each tap with the current bean, and the flipper view
            // itself is passed as the click source.
            new PressCollectClickListener(v.getContext(), bean.toPressBean()).onClick(v);
        }
    }

    /**
     * The match ignores case, so "TRUE" and "True" count; null or any other text is false.
     */
    private boolean isTrue(String value) {
        return "true".equalsIgnoreCase(value);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((RSR0400) item, position, (MultiTypeAdapter) adapter);
    }

    public void bindItem(RSR0400 bean, int position, MultiTypeAdapter adapter) {
        AppCompatImageView coverView = getView(R.id.id_rss_press_cover);
        AppCompatTextView nameView = getView(R.id.id_rss_press_name);
        AppCompatTextView publisherView = getView(R.id.id_rss_item_publisher);
        TextView exclusiveView = getView(R.id.id_rss_item_exclusive);
        TextView coreFlagView = getView(R.id.id_rss_item_flag_core);
        TextView learnedFlagView = getView(R.id.id_rss_item_flag_learned);
        TextView sciFlagView = getView(R.id.id_rss_item_flag_sci);
        TextView csSciFlagView = getView(R.id.id_rss_item_flag_cssci);
        TextView netFirstFlagView = getView(R.id.id_rss_item_flag_netfirst);
        TextView eiFlagView = getView(R.id.id_rss_item_flag_ei);
        ViewAnimator detailFlipper = getView(R.id.id_rss_press_detail_flipper);
        publisherView.setText(bean.getPublisher());
        // The keyword comes from the adapter, so every row highlights the same query in #E6454A.
        nameView.setText(ColorHelper.highlightText(bean.getName(), adapter.getKeyword(), "#E6454A"));
        setFlag(isTrue(bean.getNetFirst()), netFirstFlagView);
        setFlag(isTrue(bean.getExclusive()), exclusiveView);
        setFlag(isTrue(bean.getCore()), coreFlagView);
        setFlag(isTrue(bean.getAwards()), learnedFlagView);
        setFlag(isTrue(bean.getSci()), sciFlagView);
        setFlag(isTrue(bean.getCSSci()), csSciFlagView);
        setFlag(isTrue(bean.getEi()), eiFlagView);
        // Status 0, 1 and 2 select the flipper child of the same index; any other value leaves the
        // flipper on the child an earlier bind chose.
        int status = SyncReceiver.getJournalStatus(bean.getCode());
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
        // The image source is chosen from the type, code and latest period. Glide ties the request
        // to the view, so rebinding starts a new load in place of the old one.
        Glide.with(coverView)
                .load(ThumbnailPaths.selectThumbnailSource(bean.getPublicationType(), bean.getCode(), bean.getLatestPeriod()))
                .apply(imageOptions)
                .into(coverView);
    }

    /**
     * Uses GONE rather than INVISIBLE, so absent flags take no space and the remaining ones close
     * up.
     */
    public void setFlag(boolean isTrue, View view) {
        view.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

}
