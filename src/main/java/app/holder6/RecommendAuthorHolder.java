/*
 * Fills a recommended card. It shows a cover, a blurred copy of the same cover as a banner, an
 * avatar, a title, the account name and a read count. Tapping the name or avatar opens the
 * account's homepage. Tapping the card branches on the adapter's page: pages 0 to 3 each open a
 * content screen with a different label and different arguments. Any other page, a null adapter or
 * a null item does nothing.
 */
package app.holder6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;

import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0000;
import com.drarorel.client.bean.RPR.RPR0400;

import java.util.List;

public final class RecommendAuthorHolder extends CachedViewHolder {
    public RecommendAuthorHolder(View view, CategoryAdapter adapter) {
        super(view, adapter);
    }

    private static final void onNameClick(RPR0400 rpr, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr != null ? rpr.getAccountId() : 0);
    }

    private static final void onAvatarClick(RPR0400 rpr, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr != null ? rpr.getAccountId() : 0);
    }

    /**
     * position is the index given at bind time. Page 2 forwards it as is, and page 3 uses it as
     * the cut-off for its count.
     */
    private static final void onItemClick(RPR0400 rpr, CategoryAdapter adapter, int position, View view) {
        if (rpr != null) {
            // A null adapter gives a null page, so none of the branches below runs.
            Integer page = adapter != null ? adapter.getPage() : null;
            if (page != null && page.intValue() == 0) {
                ActivityNavigator.openContentDetail(view.getContext(), String.valueOf(rpr.getId()), "关注");
            } else if (page != null && page.intValue() == 1) {
                ActivityNavigator.openContentDetail(view.getContext(), String.valueOf(rpr.getId()), "推荐");
                // Only page 1 records the content, and it does so after the detail screen is
                // opened.
                LikeApi.recordContent(rpr.getContentId(), rpr.getContentType());
            } else if (page != null && page.intValue() == 2) {
                // Page 2 also passes the adapter's category id and code, so the detail screen can
                // stay within that category.
                ActivityNavigator.openContentDetailInCategory(view.getContext(), String.valueOf(rpr.getId()), "发现", position, adapter.getCategoryId(), adapter.getCategoryCode());
            } else if (page != null && page.intValue() == 3) {
                // Counts the items of content type 4 that come before this one
                int count = 0;
                // wIndex counts every item in the list, not only those of type 4. For example,
                // with types [4, 1, 4, 4] and position 3, indices 0 and 2 are counted, so count
                // ends at 2.
                int wIndex = 0;
                List list = adapter.getData();
                for (Object next : list) {
                    int wIndex2 = wIndex + 1;
                    // Every element of the adapter's data is cast to RPR0000, so a list with any
                    // other type throws here.
                    RPR0000 wr = (RPR0000) next;
                    if (wr.getContentType() == 4 && wIndex < position) {
                        count++;
                    }
                    wIndex = wIndex2;
                }
                JSONObject jSONObject = new JSONObject();
                // The sort field becomes the JSON string {"sortField":4}, which is passed as a
                // string argument together with the count.
                jSONObject.put("sortField", (Object) 4);
                ActivityNavigator.startUgcVideoPlayerList(view.getContext(), String.valueOf(rpr.getId()), "课件列表", jSONObject.toJSONString(), count);
            }
        }
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindContent((RPR0400) item, position, (CategoryAdapter) adapter);
    }

    public void bindContent(RPR0400 rpr, int position, CategoryAdapter adapter) {
        ImageView cover = getView(2131368764);
        ImageView avatar = getView(R.id.pioneers_avatar);
        ImageView bannerCover = getView(R.id.pioneers_blur_iv);
        TextView nameTv = getView(R.id.pioneers_name_tv);
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getCoverImage() : null)).into(cover);
        // BlurTransformation(25, 3) blurs with radius 25 after sampling the image down by 3. The
        // same colour resource is used as both placeholder and error image, so a failed banner
        // looks the same as one still loading.
        Glide.with(bannerCover).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getCoverImage() : null)).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)).placeholder(2131100309).error(2131100309)).into(bannerCover);
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getAvatarThumb() : null)).into(avatar);
        ((TextView) getView(2131368768)).setText(rpr != null ? rpr.getTitle() : null);
        nameTv.setText(rpr != null ? rpr.getAccountName() : null);
        ((TextView) getView(R.id.pioneers_course_tv)).setText(rpr != null ? AppUtils.Companion.formatCountShort(rpr.getReadCount()) : null);
        nameTv.setOnClickListener(view1 -> onNameClick(rpr, view1));
        avatar.setOnClickListener(view1 -> onAvatarClick(rpr, view1));
        // The listener is replaced on each bind, so it holds this bind's item, adapter and
        // position.
        this.itemView.setOnClickListener(view1 -> onItemClick(rpr, adapter, position, view1));
    }
}
