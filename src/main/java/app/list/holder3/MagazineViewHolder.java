/*
 * Binds one HRU0200 journal ranking entry into a recycled list row and opens the journal detail
 * screen when the row is tapped. bind casts the model and adapter and hands off to bindMagazine.
 * That method fills the text fields, takes the category from a JSON subject string, starts a Glide
 * cover load keyed by magazine code and latest period, and toggles a row of tag views from the
 * model's boolean flags. The click path fetches the item from the factory at tap time and converts
 * it with toJCU0100 before navigating.
 */
package app.list.holder3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0000;
import com.drarorel.client.bean.HRU.HRU0200;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import holders.ViewHolderFactory;

/**
 * FileName: MagazineViewHolder
 * Profile: 期刊排行榜分类viewholder
 */
public class MagazineViewHolder extends CachedViewHolder {

    /**
     * Shared by all cover loads of this holder; the placeholder shows until the cover arrives.
     */
    private RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.card_book01);

    public MagazineViewHolder(View itemView, ViewHolderFactory factory) {
        super(itemView, factory);
        // The listener reads the position when the tap happens, so it stays correct after the
        // holder is rebound.
        itemView.setOnClickListener(view -> onItemClick(factory, itemView, view));
    }

    private void onItemClick(ViewHolderFactory factory, View itemView, View view) {

        final int adapterPosition = getAdapterPosition();
        // A negative position means the holder has lost its adapter row, and the tap does nothing.
        if (adapterPosition < 0)
            return;
        final HRU0000 data = (HRU0000) factory.getItem(adapterPosition);
        // Only HRU0200 items navigate; any other HRU0000 subtype is ignored.
        if (data instanceof HRU0200) {
            // 跳转期刊详情
            ActivityNavigator.startJournalDetailHome(itemView.getContext(), ((HRU0200) data).toJCU0100());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter host) {
        // The casts assume an HRU0200 model and a ViewHolderFactory adapter; other types throw
        // ClassCastException.
        bindMagazine((HRU0200) model, position, (ViewHolderFactory) host);
    }

    public void bindMagazine(HRU0200 book, int position, ViewHolderFactory host) {

        TextView tv_index = getView(R.id._id_magazine_rank_rank);
        View iv_index = getView(R.id.imgview_magazine_rank);
        ImageView iv_magazine_cover = getView(R.id._id_magazine_rank_cover);
        TextView tv_magazine_title = getView(R.id._id_magazine_rank_title);
        TextView tv_magazine_period = getView(R.id._id_magazine_rank_period);
        TextView tv_magazine_sponsor = getView(R.id._id_magazine_rank_sponsor);
        TextView tv_magazine_category = getView(R.id._id_magazine_rank_class);
        TextView tvNetFirst = getView(R.id._id_time_first);
        TextView tvExclusive = getView(R.id._id_get_exclusive);
        TextView stemPlf = getView(R.id.tv_plf_cscore);
        TextView stemSns = getView(R.id.tv_plf_snis);
        TextView stemSci = getView(R.id.tv_plf_sci);
        TextView stemCssci = getView(R.id.tv_plf_cssci);
        TextView stemCsei = getView(R.id.tv_plf_csei);

        switch (position) {
            // Positions 0 to 2 show the text badges "No.1" to "No.3" with their own backgrounds.
            // Visibility is set in every branch because the holder may have been used for another
            // position before.
            case 0:
                tv_index.setText("No.1");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no1);
                break;
            case 1:
                tv_index.setText("No.2");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no2);
                break;
            case 2:
                tv_index.setText("No.3");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no3);
                break;
            // From position 3 on, the text badge is hidden and the image rank view is shown
            // instead.
            default:
                tv_index.setVisibility(View.GONE);
                iv_index.setVisibility(View.VISIBLE);
        }

        /* 设置名字 */
        tv_magazine_title.setText(book.getMagazineName());

        /* 设置期刊 */
        tv_magazine_period.setText(book.getPeriod());

        /* 设置出版单位 */
        tv_magazine_sponsor.setText(book.getMagazinePublisher());

        /* 设置分类 */
        try {

            // The subject is parsed as a JSON object, and the value of its first key becomes the
            // category label; for example, a subject of {"k":"v"} shows v.
            JSONObject obj = new JSONObject(book.getSubject());
            String first = JsonUtils.firstKey(obj);
            // An empty value hides the label with INVISIBLE, which keeps its space in the layout,
            // unlike GONE.
            if (StringUtils.isEmpty(obj.getString(first))) {
                tv_magazine_category.setVisibility(View.INVISIBLE);
            } else {
                tv_magazine_category.setText(obj.getString(first));
                tv_magazine_category.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any exception from parsing or reading the subject, such as malformed JSON or a
            // missing key, also hides the category, so a bad subject never stops the rest of the
            // row from binding.
            e.printStackTrace();
            tv_magazine_category.setVisibility(View.INVISIBLE);
        }

        /* 设置封面 */
        Glide.with(iv_magazine_cover)
            .load(ApiUrls.cjfdBigImageUrl(book.getMagazineCode(), book.getLatestPeriod()))
            .apply(coverOptions)
            .into(iv_magazine_cover);

        // Each tag is set on every bind, which clears a tag left visible by a previous item in
        // this recycled holder. GONE lets the remaining tags close up with no gaps.
        tvNetFirst.setVisibility(book.isNetFirst() ? View.VISIBLE : View.GONE);
        tvExclusive.setVisibility(book.isExclusive() ? View.VISIBLE : View.GONE);
        // Each flag maps to exactly one view; for example, isAwards drives stemSns, so the model
        // getters and view ids are paired here and not by name.
        stemPlf.setVisibility(book.isCSCORE() ? View.VISIBLE : View.GONE);
        stemSns.setVisibility(book.isAwards() ? View.VISIBLE : View.GONE);
        stemSci.setVisibility(book.isSCI() ? View.VISIBLE : View.GONE);
        stemCssci.setVisibility(book.isCSSCI() ? View.VISIBLE : View.GONE);
        stemCsei.setVisibility(book.isCSEI() ? View.VISIBLE : View.GONE);
    }
}
