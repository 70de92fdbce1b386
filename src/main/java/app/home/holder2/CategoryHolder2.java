/*
 * Renders one tile of a category grid and opens that category when tapped. `bind` casts the
 * generic item to the category bean and passes it to `bindCategory`. `bindCategory` maps the
 * bean's single-letter code to a fixed label, a text color and a local icon that Glide draws with
 * rounded corners. The click listener is set once in the constructor. At tap time it looks the
 * item up again by adapter position and sends the converted bean to the catalog screen.
 */
package app.home.holder2;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.activity.ActivityNavigator;
import app.adapter5.SpanItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ColorHelper;
import app.util.DensityUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI0700;

/**
 * 分类项 ViewHolder。
 *
 * <p>功能：展示分类图标和名称并跳转到对应分类。</p>
 */
public class CategoryHolder2 extends CachedViewHolder {

    /**
     * The listener is attached once per holder, not once per bind, so it cannot rely on any one
     * bound bean. It reads the current item when it is clicked.
     */
    public CategoryHolder2(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> openCategory(adapter, itemView, view));
    }

    /**
     * Every branch sets the same three things, so the ten cases differ only in label, color and
     * drawable. The position and adapter parameters are not read here. A code outside A to J
     * matches no case and nothing is set, so a recycled view keeps the label, color and image from
     * its previous binding.
     */
    public void bindCategory(PMI0700 data, int position, SpanItemAdapter adapter) {
        ImageView imgIcon = getView(R.id.rv_ctg_icon);
        TextView txtName = getView(R.id.rv_ctg_name);
        // A null code is turned into the empty string first, because a switch on a null String
        // throws NullPointerException. The empty string then matches no case.
        switch (data.getCODE() == null ? "" : data.getCODE()) {
            case "A":
                txtName.setText("文学艺术");
                txtName.setTextColor(ColorHelper.parseColor("#964951"));
                // Glide is tied to the ImageView, so a new load into the same view replaces any
                // request still pending. The transformation rounds the corners by 5dp converted to
                // pixels, with a margin of 0.
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_1)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "B":
                txtName.setText("历史传记");
                txtName.setTextColor(ColorHelper.parseColor("#6D5938"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_2)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "C":
                txtName.setText("常识科普");
                txtName.setTextColor(ColorHelper.parseColor("#065564"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_3)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "D":
                txtName.setText("思想文化");
                txtName.setTextColor(ColorHelper.parseColor("#8C4E15"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_4)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "E":
                txtName.setText("生活休闲");
                txtName.setTextColor(ColorHelper.parseColor("#244475"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_5)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "F":
                txtName.setText("职场攻略");
                txtName.setTextColor(ColorHelper.parseColor("#2A488E"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_6)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "G":
                txtName.setText("孕产早教");
                txtName.setTextColor(ColorHelper.parseColor("#AC1E5A"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_7)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "H":
                txtName.setText("健康保健");
                txtName.setTextColor(ColorHelper.parseColor("#1C7023"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_8)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "I":
                txtName.setText("财富创业");
                txtName.setTextColor(ColorHelper.parseColor("#BA2101"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_9)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
            case "J":
                txtName.setText("IT互联网");
                txtName.setTextColor(ColorHelper.parseColor("#5FEEFF"));
                com.bumptech.glide.Glide.with(imgIcon)
                        .load(R.drawable.home_think_catalog_icon_10)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(imgIcon.getContext(), 5f), 0)))
                        .into(imgIcon);
                break;
        }
    }

    /**
     * Resolves the item when the tap happens instead of keeping the bound object, so the tap
     * follows whichever slot the holder currently occupies after reuse.
     */
    private void openCategory(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // `getAdapterPosition` returns a negative value (NO_POSITION) while the holder is not tied
        // to an adapter item, for example during a removal animation. Such taps are ignored.
        if (position < 0) {
            return;
        }
        PMI0000 entity = adapter.getItem(position);
        // Because of this type check, a different bean at that position opens nothing instead of
        // failing with a cast error.
        if (entity instanceof PMI0700) {
            ActivityNavigator.startThinkCatalog(itemView.getContext(), ((PMI0700) entity).toTST0001());
        }
    }

    /**
     * Both casts assume the adapter is a SpanItemAdapter that routes only category beans to this
     * holder. Any other type throws ClassCastException here.
     */
    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindCategory((PMI0700) data, position, (SpanItemAdapter) adapter);
    }
}
