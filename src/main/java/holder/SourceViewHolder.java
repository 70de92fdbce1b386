package holder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.GSR.GSR0500;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter4.KeywordSearchAdapter;
import app.util.StringUtils;

/**
 * A source row (R.layout.item_gsr_0500) of the keyword search results: the configured banner
 * ("search_article", GSR0500) with its title and action text. The action opens the banner's
 * route; the close button hides the banner for the rest of the day (the time the results screen
 * checks) and removes the row.
 */
public final class SourceViewHolder extends CachedViewHolder {

    private final KeywordSearchAdapter searchAdapter;

    public SourceViewHolder(View itemView, KeywordSearchAdapter adapter) {
        super(itemView, adapter);
        this.searchAdapter = adapter;
        getView(R.id.gsr_0500_action).setOnClickListener(v -> {
            GSR0500 banner = bannerAt();
            if (banner != null && !StringUtils.isEmpty(banner.getEroute())) {
                ActivityNavigator.startCommonWebView(v.getContext(), banner.getTitle(), banner.getEroute());
            }
        });
        getView(R.id.gsr_0500_close).setOnClickListener(v -> {
            GSR0500 banner = bannerAt();
            if (banner == null) return;
            AppPrefs.setSearchArticleClosePotAdsTime(System.currentTimeMillis());
            searchAdapter.getData().remove(banner);
            searchAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        GSR0500 banner = (GSR0500) holder;
        ((TextView) getView(R.id.gsr_0500_title)).setText(banner.getTitle());
        ((TextView) getView(R.id.gsr_0500_action)).setText(banner.getBtext());
    }

    private GSR0500 bannerAt() {
        int position = getBindingAdapterPosition();
        return position < 0 ? null : (GSR0500) searchAdapter.getItem(position);
    }
}
