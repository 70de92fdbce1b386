/*
 * Shows one dictionary card in the home grid, with cover, title, author and summary, sized so
 * three cards fit across the screen. Tapping a card opens the dictionary detail screen for its id.
 * The width is set once in the constructor, so each bind only fills the text and starts the cover
 * load.
 */
package app.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0000;
import com.drarorel.client.bean.DHI.DHI0600;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.ScreenUtils;

import collect2.DpConverter;

/// # 应用内的辞典卡片
public class CardHolder extends CachedViewHolder {

    private final RequestOptions glideOptions = new RequestOptions()
            .placeholder(R.drawable.vip2);

    public CardHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        CardView cardView = getView(R.id.card_view);
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        // The screen width minus four 20dp gaps, split three ways. If dpToPx(20) gives 60px on a
        // 1080px screen, the width is (1080 - 240) / 3 = 280px. Integer division drops any
        // remainder.
        params.width = (ScreenUtils.getScreenWidth(itemView.getContext()) - DpConverter.dpToPx(20.0F) * 4) / 3;
        cardView.setLayoutParams(params);

        itemView.setOnClickListener(v -> {
            onItemClicked(adapter, itemView, v);
        });
    }

    private void onItemClicked(CardGridAdapter adapter, View itemView, View v) {
        // A negative position means the holder is no longer bound, so the tap is ignored.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        DHI0000 model = (DHI0000) adapter.getItem(position);
        // A model other than DHI0600 at this position opens nothing.
        if (model instanceof DHI0600) {
            DHI0600 card = (DHI0600) model;
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), card.getId());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the grid gives this holder only DHI0600 models and a CardGridAdapter;
        // any other type throws ClassCastException.
        bindCard((DHI0600) model, position, (CardGridAdapter) adapter);
    }

    public void bindCard(DHI0600 card, int position, CardGridAdapter adapter) {
        ImageView cover = getView(R.id.book_cover);
        TextView title = getView(R.id.book_title);
        TextView author = getView(R.id.book_author);
        TextView summary = getView(R.id.book_summary);
        title.setText(card.getName());
        author.setText(card.getAuthor());
        summary.setText(card.getSummary());
        String url = ApiUrls.crfdMidImageUrl(card.getId());
        Glide.with(cover).load(url).apply(glideOptions).into(cover);
    }

}
