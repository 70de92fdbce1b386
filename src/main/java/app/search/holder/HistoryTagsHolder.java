/*
 * Shows the search history as clickable tags in a FlexboxLayout, one TextView per DSH0600 of the
 * bound DSH0100. Tag clicks go to the DshListener taken from the GridTypeDelegate when the holder
 * is built. Each bind first removes any tags already in the layout, so a recycled holder shows
 * only the current item's history. The context and listener are captured once in the constructor
 * and reused by every bind and tag.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0100;
import com.drarorel.client.bean.DSH.DSH0600;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import app.account2.AccountPrefs;
import app.callback4.DshListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;
import app.search.db.SubSearchDao;

public class HistoryTagsHolder extends CachedViewHolder {

    private Context context;
    private DshListener listener;

    public HistoryTagsHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);

        context = itemView.getContext();
        // May be null; onTagClick checks it before each call.
        listener = adapter.getDelegate();

        // The clear button removes only this row from the adapter list, then deletes the logged-in
        // user's stored records of type "dictionary", not only the tags shown.
        itemView.findViewById(R.id.head_content_three_clear_tag).setOnClickListener(v -> {
            final int position = getAdapterPosition();
            // The holder may already be detached when the click arrives, and then there is no row
            // to remove.
            if (position == NO_POSITION) return;
            DSH0100 dsh0100 = (DSH0100) adapter.getItem(position);
            // Removal is by object, not by index, and notifyDataSetChanged then redraws every row.
            adapter.getData().remove(dsh0100);
            adapter.notifyDataSetChanged();

            SubSearchDao subSearchDao = SubSearchDao.getInstance(context);
            subSearchDao.deleteByType(AccountPrefs.getLoginUserName(), "dictionary");
        });

    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0100) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0100 b, int position, GridTypeDelegate adapter) {
        FlexboxLayout historyFragment = getView(R.id.head_content_shi_fragment_fblayout);
        // Tags are rebuilt from scratch on each bind, because the layout may still hold views from
        // the item this holder showed before.
        refreshTags(historyFragment, context, b.getItems());
    }

    private void addTags(FlexboxLayout flexboxLayout, Context context, List<DSH0600> ls) {
        // A null layout or context, or a null or empty list, adds nothing.
        if (flexboxLayout != null && context != null && ls != null && ls.size() > 0) {
            for (DSH0600 s : ls) {
                flexboxLayout.addView(createTag(context, s));
            }
        }
    }

    private void onTagClick(DSH0600 s, View v) {
        if (listener != null) {
            // The whole DSH0600 is passed on, not just its visible name.
            listener.onDshSelected(s);
        }
    }

    private TextView createTag(Context context, DSH0600 s) {
        // 设置TextView 每个间隔的大小
        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WRAP_CONTENT sizes above make each tag as wide as its text. Margins are 0
        // dp on the left and 5 dp on the other sides.
        params.setMargins(DensityUtils.dpToPx(context, 0), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 5));
        // 配置TextView
        TextView tv = new TextView(context);
        // Caps the width at 15 ems; together with the END ellipsize, longer names are cut and end
        // with an ellipsis.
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
        // Clearing before adding keeps tags from stacking up across repeated binds of the same
        // holder.
        if (mFBLayout.getChildCount() != 0) {
            mFBLayout.removeAllViews();
        }
        // With a null or empty list the layout stays empty after the clear above.
        if (ls != null && ls.size() > 0) {
            addTags(mFBLayout, context, ls);
        }
    }

}
