/*
 * Supplies journal cards to a Tangram list: only the item_partner_magazine view type gets a
 * MagazineViewHolder, and any other type gets null. Each holder fills badges, title, type label,
 * two info lines and a cover from a JOU0001 item. A tap opens the journal detail screen, but only
 * when the journal has a magazine code. The base holder's generic bind casts its arguments and
 * forwards them to the typed bind.
 */
package app.magazine.adapter;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JOU.JOU0001;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

public class MagazineAdapter extends TangramAdapter {
    public MagazineAdapter(List mItems) {
        super(mItems);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // The view type is compared with a layout resource id, so the layout id serves as the type
        // key.
        if (viewType == R.layout.item_partner_magazine) {
            return new MagazineViewHolder(itemView, this);
        } else {
            return null;
        }
    }

    static class MagazineViewHolder extends CachedViewHolder {

        private final Context context;
        private final RequestOptions requestOptions;

        public MagazineViewHolder(View itemView, MagazineAdapter adapter) {
            super(itemView, adapter);

            context = itemView.getContext();
            // Built once per holder and reused on every bind; the gray shape shows while the cover
            // loads.
            requestOptions = new RequestOptions().placeholder(R.drawable.shape_default_jou_gray);


            itemView.setOnClickListener(v -> {
                onItemClick(adapter, itemView, v);
            });

        }

        private void onItemClick(MagazineAdapter adapter, View itemView, View v) {
            int position = getAdapterPosition();
            // getAdapterPosition is negative when the holder has no current position, as during
            // removal, and getItem would then get an invalid index.
            if (position < 0) {
                return;
            }
            final JOU0001 jou = (JOU0001) adapter.getItem(position);
            // Journals without a magazine code do nothing on tap.
            if (!StringUtils.isEmpty(jou.getMagazineCode())) {
                ActivityNavigator.startJournalDetailHome(itemView.getContext(), jou.toJCU0100());
            }
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // The casts assume every item reaching this holder is a JOU0001 and the adapter is a
            // MagazineAdapter; anything else throws ClassCastException.
            bind((JOU0001) holder, position, (MagazineAdapter) adapter);
        }

        public void bind(JOU0001 jou, int position, MagazineAdapter adapter) {

            final ImageView cover = getView(R.id.img_jou_cover);
            final TextView title = getView(R.id.txt_jou_name);

            final TextView recommend = getView(R.id.txt_tips_recommend);
            final TextView boutique = getView(R.id.txt_tips_boutique);
            final TextView sciCscore = getView(R.id.txt_tips_cscore);
            final TextView sciAwards = getView(R.id.txt_tips_awards);
            final TextView sciSci = getView(R.id.txt_tips_sci);
            final TextView sciCssci = getView(R.id.txt_tips_cssci);
            final TextView sciCsei = getView(R.id.txt_tips_csei);

            final TextView compositeIfView = getView(R.id.txt_issn_and_composite_if);
            final TextView aggregateIfView = getView(R.id.txt_utime_and_aggregate_if);
            final TextView typeView = getView(R.id.txt_journal_type);

            // A badge whose flag is false is GONE, not INVISIBLE, so hidden badges take no space.
            recommend.setVisibility(jou.isNetFirst() ? View.VISIBLE : View.GONE);
            boutique.setVisibility(jou.isExclusive() ? View.VISIBLE : View.GONE);

            sciCscore.setVisibility(jou.isCSCORE() ? View.VISIBLE : View.GONE);
            sciAwards.setVisibility(jou.isAwards() ? View.VISIBLE : View.GONE);
            sciSci.setVisibility(jou.isSCI() ? View.VISIBLE : View.GONE);
            sciCssci.setVisibility(jou.isCSSCI() ? View.VISIBLE : View.GONE);
            sciCsei.setVisibility(jou.isCSEI() ? View.VISIBLE : View.GONE);

            final String composite = jou.getCompositeIF();
            final String aggregate = jou.getAggregateIF();

            title.setText(jou.getMagazineName());
            typeView.setText(jou.getClassify());

            // With a composite factor of "1.52" this line reads 复合影响因子：1.52, and when the factor
            // is empty the period shows instead. The aggregate line below falls back to the
            // publisher in the same way.
            compositeIfView.setText(StringUtils.isEmpty(composite) ?
                    jou.getPeriod() : String.format(Locale.getDefault(), "复合影响因子：%s", composite));
            aggregateIfView.setText(StringUtils.isEmpty(aggregate) ?
                    jou.getMagazinePublisher() : String.format(Locale.getDefault(), "综合影响因子：%s", aggregate));

            // Unlike the badges, INVISIBLE keeps the type label's space, so the row does not shift
            // when classify is empty.
            typeView.setVisibility(StringUtils.isEmpty(jou.getClassify()) ? View.INVISIBLE : View.VISIBLE);

            // The cover address comes from the magazine code together with the latest period.
            Glide.with(context)
                    .load(ApiUrls.cjfdBigImageUrl(jou.getMagazineCode(), jou.getLatestPeriod()))
                    .apply(requestOptions)
                    .into(cover);
        }


    }
}
