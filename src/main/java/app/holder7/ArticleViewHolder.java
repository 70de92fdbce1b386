/*
 * Binds a list row for an article record: the title, the time reformatted to yyyy-MM-dd and a
 * category icon, and opens a matching detail screen on tap. Both the icon and the navigation come
 * from the product id through classifyProductType, which maps code fragments to one of five
 * category labels or an empty string. setTypeIcon switches on that label to pick an image, and
 * openProduct switches on it to pick the target screen. A tap looks the record up in the adapter
 * at the holder's current binding position instead of keeping the item passed to bind.
 */
package app.holder7;

import app.util.DateUtils2;
import app.util.StringUtils;
import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.PCF.PCF0100;
import com.lanvarix.utils.library.a_2;

public class ArticleViewHolder extends CachedViewHolder {

    /**
     * Each category has its own placeholder, shown while Glide loads that category's icon; the
     * journal options also serve the fallback icon for unknown types.
     */
    private final RequestOptions journalOptions = new RequestOptions().placeholder(2131234218);//期刊
    private final RequestOptions doctorOptions = new RequestOptions().placeholder(2131234439);//博士
    private final RequestOptions masterOptions = new RequestOptions().placeholder(2131234440);//硕士
    private final RequestOptions newspaperOptions = new RequestOptions().placeholder(2131234371);//报纸
    private final RequestOptions conferenceOptions = new RequestOptions().placeholder(2131231929);//会议论文

    public ArticleViewHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void setTypeIcon(ImageView view, String product) {
        // An empty id gets the same fallback icon as an id that matches no category, and
        // classification is skipped.
        if (StringUtils.isEmpty(product)) {
            Glide.with(view)
                    .load(2131234117)
                    .apply(journalOptions)
                    .into(view);
        } else {
            // Lower-casing first makes matching case-insensitive: "CJFD2020" becomes "cjfd2020"
            // and classifies as a journal.
            switch (classifyProductType(product.toLowerCase())) {
                case "":
                    Glide.with(view)
                            .load(2131234117)
                            .apply(journalOptions)
                            .into(view);
                    break;
                case "期刊文献":
                    Glide.with(view)
                            .load(2131234218)
                            .apply(journalOptions)
                            .into(view);
                    break;
                case "博士论文":
                    Glide.with(view)
                            .load(2131234439)
                            .apply(doctorOptions)
                            .into(view);
                    break;
                case "硕士论文":
                    Glide.with(view)
                            .load(2131234440)
                            .apply(masterOptions)
                            .into(view);
                    break;
                case "报纸类型":
                    Glide.with(view)
                            .load(2131234371)
                            .apply(newspaperOptions)
                            .into(view);
                    break;
                case "会议论文":
                    Glide.with(view)
                            .load(2131231929)
                            .apply(conferenceOptions)
                            .into(view);
                    break;
            }
        }
    }

    /**
     * Groups are tested in order and the first group with any matching fragment wins, so an id
     * containing both "cjfd" and "cdfd" counts as a journal. Input is expected in lower case; both
     * callers lower-case the id before passing it.
     */
    private String classifyProductType(String product) {
        if (product.contains("mjfq")
                || product.contains("cjfq")
                || product.contains("cjfd")
                || product.contains("cjfu")
                || product.contains("cjfv")
                || product.contains("cjft")
                || product.contains("cjfn")
                || product.contains("capj")
                || product.contains("dkfx")
                || product.contains("mcjfd")
                || product.contains("mcapj")
                || product.contains("mcjfq")
                || product.contains("chkj")
                || product.contains("ccjd")) {
            return "期刊文献";
        } else if (product.contains("cpfd")
                || product.contains("mcpfd")
                || product.contains("chkp")) {
            return "会议论文";
        } else if (product.contains("cdfd")
                || product.contains("mcdfd")) {
            return "博士论文";
        } else if (product.contains("cmfd")
                || product.contains("mcmfd")
                || product.contains("cdmh")) {
            return "硕士论文";
        } else if (product.contains("ccnd")
                || product.contains("chkn")) {
            return "报纸类型";
        }
        // An empty label marks an unknown type: setTypeIcon shows the fallback icon and
        // openProduct drops to its default branch.
        return "";
    }

    private void onItemClick(ExpoMultiTypeAdapter adapter, View v) {
        // The position is -1 (RecyclerView.NO_POSITION) while the item is being removed or before
        // layout, so taps in that window are ignored.
        int position = getBindingAdapterPosition();
        if (position > -1) {
            PCF0100 pcf = (PCF0100) adapter.getItem(position);
            openProduct(v.getContext(), pcf);
        }
    }

    private void openProduct(Context context, PCF0100 pcf) {
        // A missing context or record, or an empty product id, ends the tap with no navigation and
        // no message.
        if (context == null || pcf == null) {
            return;
        }
        if (StringUtils.isEmpty(pcf.getProductId())) {
            return;
        }
        switch (classifyProductType(pcf.getProductId().toLowerCase())) {
            case "期刊文献":
                ActivityNavigator.startJouNode(context, pcf.toNDI0100());
                break;
            case "会议论文":
                ActivityNavigator.startConNode(context, pcf.toNDI0100());
                break;
            case "博士论文":
            // Doctoral and master's theses share one detail screen even though they get different
            // icons.
            case "硕士论文":
                ActivityNavigator.startAcaNode(context, pcf.toNDI0100());
                break;
            case "报纸类型":
                ActivityNavigator.startNewNode(context, pcf.toNDI0100());
                break;
            default:
                // Any id that matches no category passes a not-supported-on-this-client message to
                // a_2.h instead of navigating.
                a_2.h(context, "客户端暂不支持本文下载，请前往知网PC端使用。");
                break;
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        PCF0100 data = (PCF0100) item;
        ExpoMultiTypeAdapter multiAdapter = (ExpoMultiTypeAdapter) adapter;
        bindArticle(data, position, multiAdapter);
    }

    public void bindArticle(PCF0100 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView name = getView(2131371388);
        TextView time = getView(2131371389);
        ImageView icon = getView(2131371387);

        name.setText(data.getTitle());
        // The icon uses the same product id that openProduct classifies, so the row icon and the
        // tap target follow the same category.
        setTypeIcon(icon, data.getProductId());
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getTime()), "yyyy-MM-dd"));
    }
}
