/*
 * Shows hot tags from a DSH0200 as clickable TextViews in a FlexboxLayout, one per DSH0600. Tag
 * clicks go to the DshListener taken from the GridTypeDelegate when the holder is built. The tag
 * views are built and styled like the history tags. Because refreshTags returns early when the
 * layout already has children, the tags built on this holder's first bind stay in place for its
 * later binds.
 */
package app.search.holder;

import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0200;
import com.drarorel.client.bean.DSH.DSH0600;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import app.callback4.DshListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;

public class TagsHolder extends CachedViewHolder {

    private Context context;
    private DshListener listener;

    public TagsHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);

        context = itemView.getContext();
        // May be null; tag clicks are then ignored.
        listener = adapter.getDelegate();
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0200) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0200 b, int position, GridTypeDelegate adapter) {
        FlexboxLayout hotFragment = getView(R.id.head_content_shi_fragment_fblayout_hot);
        refreshTags(hotFragment, context, b.getDatas());
    }

    private void addTags(FlexboxLayout flexboxLayout, Context context, List<DSH0600> ls) {
        // A null layout or context, or a null or empty list, adds nothing.
        if (flexboxLayout != null && context != null && ls != null && ls.size() > 0) {
            for (DSH0600 s : ls) {
                flexboxLayout.addView(createTag(context, s));
            }
        }
    }

    /**
     * Passes the full DSH0600 to the listener, not just its name.
     */
    private void onTagClick(DSH0600 s, View v) {
        if (listener != null) {
            listener.onDshSelected(s);
        }
    }

    private TextView createTag(Context context, DSH0600 s) {
        // 设置TextView 每个间隔的大小
        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are 0 dp on the left and 5 dp on the top,
        // right and bottom.
        params.setMargins(DensityUtils.dpToPx(context, 0), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 5));
        // 配置TextView
        TextView tv = new TextView(context);
        // At most 15 ems wide; the END ellipsize adds an ellipsis to longer names.
        tv.setMaxEms(15);//设置最大字数
        tv.setEllipsize(TextUtils.TruncateAt.END);//设置超出字数用...显示
        tv.setPadding(DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 5));
        tv.setOnClickListener(v -> onTagClick(s, v));
        tv.setBackgroundResource(R.drawable.shape_circle_stroke_grey);
        tv.setTextColor(Color.parseColor("#000000"));
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(params);
        tv.setText(s.getTargetName());
        return tv;
    }

    private void refreshTags(FlexboxLayout mFBLayout, Context context, List<DSH0600> ls) {
        // tags are only added once, while the layout is still empty
        if (mFBLayout.getChildCount() != 0) return;
        // On the first bind, a null or empty list leaves the layout empty, so a later bind can
        // still fill it.
        if (ls != null && ls.size() > 0) {
            addTags(mFBLayout, context, ls);
        }
    }

}
