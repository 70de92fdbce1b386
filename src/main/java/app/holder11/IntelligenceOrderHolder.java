/*
 * Renders one subscription order row from a VOR0300: its name, the order time, a joined list of
 * subject names, and either a remaining-count button or an enter arrow. Both click listeners are
 * set again on every bind so that they capture the order now shown, because the holder is reused
 * for other rows. The residue button opens the course choice screen with the card id and remaining
 * count. A tap anywhere else on the row opens the detail screen for the order's sid.
 */
package app.holder11;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.VOR.VOR0300;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.membership.LayoutListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.span.HighlightUtil;

import app.span.SpanBuilder;

public class IntelligenceOrderHolder extends CachedViewHolder {

    public IntelligenceOrderHolder(View itemView, LayoutListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindOrder((VOR0300) content, position, (LayoutListAdapter) adapter);
    }

    public void bindOrder(final VOR0300 order, int position, final LayoutListAdapter order_adapter) {
        final TextView intelligence_name = getView(R.id.info_list_item_title_view);
        TextView create_time = getView(R.id.intelligence_order_create_time);
        TextView subject_txt = getView(R.id.intelligence_order_subs_subject);
        ImageView enterView = getView(R.id.intelligence_order_subs_enter);
        TextView residueBtn = getView(R.id.intelligence_order_subs_residue);
        TextView residueTxt = getView(R.id.intelligence_order_subs_residue_txt);
        intelligence_name.setText(order.getIntelligencename());
        create_time.setText(String.format("订单时间：%s", order.getCreatetime()));
        // range(0, 5) covers exactly the five-character label in front of the time, so only the
        // label is grey and bold and the time value keeps its normal style.
        HighlightUtil.apply(create_time, new SpanBuilder.Builder().range(0, 5).color(Color.parseColor("#888888")).bold(true).build());
        // A null or empty subject list hides the line entirely instead of showing a bare label.
        if (order.getSubjectList() != null && order.getSubjectList().size() > 0) {
            StringBuilder strSubject = new StringBuilder("订阅学科：");
            for (int i = 0; i < order.getSubjectList().size(); i++) {
                // A separator follows every name except the last; for names A, B and C the text
                // becomes the label followed by A、B、C.
                if (i != order.getSubjectList().size() - 1) {
                    strSubject.append(order.getSubjectList().get(i).getSubjectname()).append("、");
                } else {
                    strSubject.append(order.getSubjectList().get(i).getSubjectname());
                }
            }
            subject_txt.setText(strSubject.toString());
            subject_txt.setVisibility(View.VISIBLE);
            HighlightUtil.apply(subject_txt, new SpanBuilder.Builder().range(0, 5).color(Color.parseColor("#888888")).bold(true).build());
        } else {
            subject_txt.setVisibility(View.GONE);
        }

        // Both conditions are needed. Example: count 3 and not expired shows "3" and the button;
        // count 3 on an expired order, or count 0, falls to the else branch and shows only the
        // arrow.
        if (order.getResiduecount() > 0 && !order.isExpire()) {
            residueBtn.setVisibility(View.VISIBLE);
            residueTxt.setVisibility(View.VISIBLE);
            residueTxt.setText(String.valueOf(order.getResiduecount()));
            enterView.setVisibility(View.GONE);
        } else {
            enterView.setVisibility(View.VISIBLE);
            residueBtn.setVisibility(View.GONE);
            residueTxt.setVisibility(View.GONE);
        }
        residueBtn.setOnClickListener(v -> openResidueCard(order, v));
        itemView.setOnClickListener(v -> openIntelligenceDetail(order, v));
    }

    private static void openResidueCard(VOR0300 order, View view) {
        ActivityNavigator.startChoiceCourse(view.getContext(), order.getCardid(), order.getResiduecount());
    }

    private static void openIntelligenceDetail(VOR0300 order, View view) {
        ActivityNavigator.startSubDetails(view.getContext(), order.getSid());
    }

}
