/*
 * Fills one organization-binding row in a recycler list with the unit name, an action label and a
 * binding-period text, all worked out from the bean's bind times against the current clock. It
 * also picks the divider and background from the row's place in the adapter data. The action view
 * gets its click listener once, in the constructor, and each click passes the row's current item
 * to the adapter listener's onUnbind. When bindEndTime cannot be parsed, the label falls back to
 * its default and the description to an empty string.
 */
package app.osr;

import app.common.CachedViewHolder;
import app.date.DateUtils2;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.ItemAdapter;
import app.util.ColorHelper;
import app.util.StringUtils;
import app.util.TextFormats;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.ORG.ORG0300;

public class OrgBindingHolder extends CachedViewHolder {
    public OrgBindingHolder(View itemView, ItemAdapter callback) {
        super(itemView, callback);
        // The listener is set up once per holder and looks up the position only at click time, so
        // a recycled holder reports the item it shows now.
        itemView.findViewById(R.id.tv_item_org_binding_unit_action).setOnClickListener(view -> onUnbindClick(callback, view));
    }

    /**
     * Returns "删除" only when now is strictly after the parsed end time; any exception, such as an
     * unparsable end time, leaves the default "取消关联".
     */
    private String getActionLabel(ORG0300 item) {
        String actionLabel = "取消关联";
        try {
            // 如果当前时间超过绑定结束时间，则按钮文案需要提示为 “ 删除 ” 。
            if (System.currentTimeMillis() > DateUtils2.parseDateTime(item.getBindEndTime())) {
                actionLabel = "删除";
            }
        } catch (Exception e) {
            // 不处理
        }

        return actionLabel;
    }

    private String getBindingDescription(ORG0300 item) {
        // If either time is empty the row shows no description; the start time is only checked
        // here and never parsed.
        if (StringUtils.anyEmpty(item.getBindStartTime(), item.getBindEndTime())) {
            return "";
        }

        try {
            StringBuilder builder = new StringBuilder();
            // 绑定结束时间
            final long checkEndTime = DateUtils2.parseDateTime(item.getBindEndTime());

            // Past the end time only the expiry message is built; otherwise the end date is
            // formatted as yyyy-MM-dd, and the remaining-days suffix is added only when
            // daysBetween returns zero or more.
            if (System.currentTimeMillis() > checkEndTime) {
                builder.append("已过期，请重新关联");
            } else {
                final long bindEndTime = DateUtils2.parseDateTime(item.getBindEndTime());
                builder.append(TextFormats.formatLocale("绑定至%s", app.util.DateUtils2.formatDate(bindEndTime, "yyyy-MM-dd")));

                // 距离到期时间还有多少天
                final int leftDays = search2.DateUtils2.daysBetween(bindEndTime, System.currentTimeMillis());
                if (leftDays >= 0) {
                    builder.append(TextFormats.formatLocale("(关联有效期剩余%s天)", leftDays));
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private void onUnbindClick(ItemAdapter callback, View view) {
        // Despite its name, this holds the adapter position, which is negative while the holder
        // has no valid position; in that case the click is ignored.
        int sourceType = getBindingAdapterPosition();
        if (sourceType >= 0) {
            ORG0300 item = (ORG0300) callback.getItem(sourceType);

            // The listener may be missing, and then the click does nothing.
            if (callback.getListener() != null) {
                callback.getListener().onUnbind(item);
            }
        }
    }

    @Override
    public void bind(BorderHolder data, int sourceType, BaseRecyclerAdapter callback) {
        bindOrgBinding((ORG0300) data, sourceType, (ItemAdapter) callback);
    }

    /**
     * sourceType is read as this row's index in callback.getData(), both for the first-row check
     * and for the last-row check.
     */
    public void bindOrgBinding(ORG0300 bean, int sourceType, ItemAdapter callback) {
        View lineView = getView(R.id.v_item_org_binding_line);
        ConstraintLayout layout = getView(R.id.cl_item_org_binding);
        AppCompatTextView tvUnitName = getView(R.id.tv_item_org_binding_unit_name);
        AppCompatTextView tvUnitDesp = getView(R.id.tv_item_org_binding_unit_action);
        AppCompatTextView tvAssociationDesp = getView(R.id.tv_item_org_binding_association_desp);

        // 操作按钮文案
        tvUnitDesp.setText(getActionLabel(bean));
        tvAssociationDesp.setText(getBindingDescription(bean));

        // 单位名称
        tvUnitName.setText(bean.getUnitName());

        // With exactly two data entries the row gets a single rounded background and no divider.
        // Otherwise index 1 takes the top style, the last index the bottom style, and every other
        // index, index 0 included, the flat middle colour with the divider shown. For example,
        // with four entries index 3 hides the divider and index 2 uses the flat colour.
        if (callback.getData().size() == 2) {
            // 当前条数只有2条时
            lineView.setVisibility(View.INVISIBLE);
            layout.setBackgroundResource(R.drawable.bg_item_my_bbd_both_top_bottom);
        } else {
            if (sourceType == 1) {
                lineView.setVisibility(View.VISIBLE);
                layout.setBackgroundResource(R.drawable.bg_item_my_organization_top);
            } else if (sourceType == callback.getData().size() - 1) {
                lineView.setVisibility(View.INVISIBLE);
                layout.setBackgroundResource(R.drawable.bg_item_my_draft_bottom);
            } else {
                lineView.setVisibility(View.VISIBLE);
                layout.setBackgroundColor(ColorHelper.getColor(layout.getContext(), R.color.c383D4C));
            }
        }
    }
}
