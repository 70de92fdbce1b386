package holder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.GSR.GSR0200;

import ads.AdHelper;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter4.KeywordSearchAdapter;
import app.storage.AdvertClosedStore;
import app.util.StringUtils;

/**
 * A title row (R.layout.item_gsr_0200) of the keyword search results: the advert (GSR0200) that the
 * results screen puts among the papers, with its title, summary and origin. A tap reports the click
 * and opens its address; the close button keeps its id among the closed adverts (a common advert by
 * its ID, a subject advert by its worker id, as the results screen checks them) and removes the row.
 */
public final class TitleViewHolder extends CachedViewHolder {

    private final KeywordSearchAdapter searchAdapter;

    public TitleViewHolder(View itemView, KeywordSearchAdapter adapter) {
        super(itemView, adapter);
        this.searchAdapter = adapter;
        itemView.setOnClickListener(this::openAdvert);
        getView(R.id.gsr_0200_close).setOnClickListener(this::closeAdvert);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        GSR0200 advert = (GSR0200) holder;
        ((TextView) getView(R.id.gsr_0200_name)).setText(StringUtils.isEmpty(advert.getTitle()) ? advert.getContentText() : advert.getTitle());
        ((TextView) getView(R.id.gsr_0200_abstracts)).setText(advert.getSummary());
        ((TextView) getView(R.id.gsr_0200_source)).setText(advert.getOrigin());
    }

    private GSR0200 advertAt() {
        int position = getBindingAdapterPosition();
        return position < 0 ? null : (GSR0200) searchAdapter.getItem(position);
    }

    private void openAdvert(View v) {
        GSR0200 advert = advertAt();
        if (advert == null) return;
        AdHelper.reportAdClick(advert.getWorkerId());
        String url = advert.isCommonAdvert() ? advert.getTargetUrl() : advert.getClickUrl();
        if (!StringUtils.isEmpty(url)) ActivityNavigator.startCommonWebView(v.getContext(), advert.getTitle(), url);
    }

    private void closeAdvert(View v) {
        GSR0200 advert = advertAt();
        if (advert == null) return;
        AdvertClosedStore.getInstance().saveClosedAdvert(advert.isCommonAdvert() ? advert.getID() : advert.getWorkerId());
        searchAdapter.getData().remove(advert);
        searchAdapter.notifyDataSetChanged();
    }
}
