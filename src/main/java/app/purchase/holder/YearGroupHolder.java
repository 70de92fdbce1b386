/*
 * Shows one year row of a pay card list and, when it is expanded, a two-column grid of that year's
 * issues. Tapping the row only flips the open flag if the PPB0300 already holds issues. Otherwise
 * it fetches them over HTTP, marks which ones carry a right, drops the card's own issue, stores
 * the list and opens the row. Issue taps toggle a selection kept by the host adapter's listener.
 * Every change ends in the host adapter's notifyDataSetChanged, which rebinds this holder and,
 * through it, the nested grid.
 */
package app.purchase.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PPB.PPB0000;
import com.drarorel.client.bean.PPB.PPB0300;
import com.drarorel.client.bean.PPB.PPB0301;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.utils.library.ToastUtils;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.pay.card.PayCardListAdapter;
import app.util.ColorHelper;

public class YearGroupHolder extends CachedViewHolder {

    /**
     * One nested adapter per holder, created once and given a new list on each open bind.
     */
    private final IssueAdapter issueAdapter;

    public YearGroupHolder(View itemView, final PayCardListAdapter adapter) {
        super(itemView, adapter);
        itemView.findViewById(R.id.item_vp_year_cl_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns a negative value while the holder is unbound or a
                // layout is pending, so the tap is ignored then.
                int position = getAdapterPosition();
                if (position >= 0) {
                    PPB0000 bean = adapter.getItem(position);
                    if (bean instanceof PPB0300) {
                        PPB0300 pay = (PPB0300) bean;
                        // Non-null data means the issues were already fetched, so only the open
                        // state toggles and no request is made.
                        if (pay.getData() != null) {
                            pay.setOpen(!pay.isOpen());
                            adapter.notifyDataSetChanged();
                        } else requestIssues(YearGroupHolder.this, pay, adapter);
                    }
                }
            }
        });
        issueAdapter = new IssueAdapter(itemView.getContext(), adapter);
        RecyclerView issueRcView = getView(R.id.item_vp_year_rc_vp);
        issueRcView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        // Turning off nested scrolling lets the inner grid move with the outer list instead of
        // scrolling on its own.
        issueRcView.setNestedScrollingEnabled(false);
    }

    private void fetchIssues(PPB0300 data, PayCardListAdapter adapter) {
        // The period request is keyed by code and year joined together, plus the logged-in user
        // name.
        String path = ApiUrls.magazinePeriodsUrl(data.getCode() + data.getYear(),
                AccountPrefs.getLoginUserName());
        HttpRequests.get(path, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A failed request only logs, so the row stays closed with no data and the next
                // tap tries again.
                e.printStackTrace();
            }

            @Override
            public void onSuccess(int code, Headers headers, String string) {
                try {
                    JSONObject body = JSON.parseObject(string);
                    JSONObject record = body.getJSONObject("record");
                    JSONArray rows = body.getJSONArray("rows");
                    Params2 params2 = adapter.getCard();
                    // Key of the issue the current card itself stands for, built the same way as
                    // each issue key below, e.g. code "AB", year "2020", term "03" gives
                    // "AB202003".
                    String alreadyBuy = params2.getCode() + params2.getYear() + params2.getTerm();
                    // Data and the open flag are set only when both record and a non-empty rows
                    // array are present; otherwise the user gets a toast and the row stays
                    // unfetched.
                    if (record != null && rows != null && rows.size() > 0) {
                        Map<String, Boolean> rightMap = JSON.parseObject(record.toJSONString(), Map.class);
                        List<PPB0301> issues = JSON.parseArray(rows.toJSONString(), PPB0301.class);
                        // Walking backwards lets an issue be removed without shifting the indices
                        // still to be visited.
                        for (int i = issues.size() - 1; i >= 0; i--) {
                            PPB0301 item = issues.get(i);
                            String code2 = item.getCode() + item.getYear() + item.getPeriod();
                            // record maps issue keys to their right flag, and an issue whose key
                            // is absent gets false.
                            item.setRight(rightMap.containsKey(code2) ? rightMap.get(code2) : false);
                            // The issue matching the card's own key is left out, which is why the
                            // row label uses the "其他期" form for the card's year.
                            if (alreadyBuy.equals(code2)) {
                                issues.remove(item);
                            }
                        }
                        data.setData(issues);
                        data.setOpen(true);
                        // The host adapter is notified rather than the nested one, so this row
                        // rebinds with isOpen true and hands the new list to the grid.
                        adapter.notifyDataSetChanged();
                    } else {
                        // The toast borrows the context captured by the nested adapter.
                        ToastUtils.show(getIssueAdapter(YearGroupHolder.this).getContext2(), "当前年份没有期刊");
                    }
                } catch (Exception e) {
                    // Any parse error or null lookup inside the handler ends here and only logs,
                    // leaving the row unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindYearGroup((PPB0300) holder, position, (PayCardListAdapter) adapter);
    }

    /**
     * The nested adapter and list are attached only while open. A closed row just hides the grid
     * and keeps its data for the next toggle.
     */
    public void bindYearGroup(PPB0300 bean, int position, PayCardListAdapter adapter) {
        Params2 params2 = adapter.getCard();
        RecyclerView rc_vp = getView(R.id.item_vp_year_rc_vp);
        TextView year = getView(R.id.item_vp_year_tv_year);
        AppCompatImageView arrow = getView(R.id.item_vp_year_iv_arrow);
        if (bean.isOpen()) {
            issueAdapter.setItems(bean.getData());
            rc_vp.setAdapter(issueAdapter);
            rc_vp.setVisibility(View.VISIBLE);
            // The label takes the longer form when the card's year equals this row's year, as that
            // year's list omits the card's own issue.
            year.setText(String.format(params2 != null && params2.getYear()
                            .equals(bean.getYear()) ? "%s年其他期" : "%s年"
                    , bean.getYear()));
            arrow.setImageResource(R.drawable.body_btn_menu_open);
        } else {
            rc_vp.setVisibility(View.GONE);
            year.setText(String.format(params2 != null && params2.getYear()
                            .equals(bean.getYear()) ? "%s年其他期" : "%s年"
                    , bean.getYear()));
            arrow.setImageResource(R.drawable.body_btn_menu_close);
        }
    }

    /**
     * Holds the PPB0301 issues of one open year and sends selection changes back to the host
     * adapter's listener.
     */
    static class IssueAdapter extends RecyclerView.Adapter
            implements View.OnClickListener {

        // Context
        private final Context context;

        // Data
        private List items;

        // Host
        private final PayCardListAdapter host;

        public IssueAdapter(Context context, PayCardListAdapter host) {
            this.context = context;
            this.host = host;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public Context getContext2() {
            return context;
        }

        public void bindIssueViewHolder(IssueViewHolder holder, int position) {
            PPB0301 bean = (PPB0301) items.get(position);
            // The row's position is kept as a tag because one shared click listener serves every
            // row and reads it back in onClick.
            holder.itemView.setTag(position);
            String code = bean.getCode() + bean.getYear() + bean.getPeriod();
            // An issue that carries a right gets the fixed border and is never shown as selected.
            // Other issues mirror the host's selection state.
            if (bean.isRight()) {
                IssueViewHolder.getContainerView(holder).setBackgroundResource(R.drawable.colorLblDrk_f5_to_buy_border);
                holder.itemView.setSelected(false);
            } else {
                // The background saved in the constructor is restored because recycled views may
                // still carry the right-style border.
                IssueViewHolder.getContainerView(holder).setBackground(holder.defaultBackground);
                holder.itemView.setSelected(host.getListener().isIssueSelected(code));
            }
            IssueViewHolder.getTitleView(holder).setText(String.format("%s年%s期", bean.getYear(), bean.getPeriod()));
            IssueViewHolder.getPriceView(holder).setText(String.format("%s元", bean.getPrice()));
            // Selected issues draw title and price in white; unselected ones use the dark title
            // and red price.
            IssueViewHolder.getTitleView(holder).setTextColor(ColorHelper.getColor(IssueViewHolder.getTitleView(holder).getContext(),
                    host.getListener().isIssueSelected(code) ? R.color.colorWhite_FF : R.color.colorDrk_16));
            IssueViewHolder.getPriceView(holder).setTextColor(ColorHelper.getColor(IssueViewHolder.getPriceView(holder).getContext(),
                    !host.getListener().isIssueSelected(code) ? R.color.colorRed_D7 : R.color.colorWhite_FF));
            String path = ApiUrls.cjfdBigPathUrl(bean.getCode(), bean.getYear(), bean.getPeriod());
            // Glide ties the cover load to the cover view, so a recycled view's earlier load is
            // replaced by this one.
            Glide.with(IssueViewHolder.getCoverView(holder)).load(path).into(IssueViewHolder.getCoverView(holder));
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every inflated row gets this adapter as its click listener.
            View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp_issue, parent, false);
            inflated.setOnClickListener(this);
            return new IssueViewHolder(inflated);
        }

        public void setItems(List items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindIssueViewHolder((IssueViewHolder) holder, position);
        }

        @Override
        public void onClick(View v) {
            // The tag set during bind gives the item's index in the current list.
            int pass = (int) v.getTag();
            PPB0301 issue = (PPB0301) items.get(pass);
            // Issues that already carry a right cannot be toggled, and the user is told instead.
            if (!issue.isRight()) {
                String code = issue.getCode() + issue.getYear() + issue.getPeriod();
                host.getListener().toggleIssue(code);
                // Refreshing the host rebinds the year rows, which resets the grid's adapter and
                // redraws the selection colours.
                host.notifyDataSetChanged();
            } else ToastUtils.show(v.getContext(), "本期已有下载权限");
        }

        static class IssueViewHolder extends RecyclerView.ViewHolder {

            private final ConstraintLayout container;
            private final AppCompatImageView cover;
            private final AppCompatTextView titleText;
            private final AppCompatTextView priceText;
            private final Drawable defaultBackground;

            public IssueViewHolder(View itemView) {
                super(itemView);
                this.container = itemView.findViewById(R.id.item_vp_issue_cl_menu);
                // The container's own layout background is captured once so bind can restore it.
                this.defaultBackground = container.getBackground();
                this.cover = itemView.findViewById(R.id.item_vp_issue_iv_cover);
                this.titleText = itemView.findViewById(R.id.item_vp_issue_tv_name);
                this.priceText = itemView.findViewById(R.id.item_vp_issue_tv_price);
            }

            private static AppCompatTextView getPriceView(IssueViewHolder holder) {
                return holder.priceText;
            }

            private static AppCompatImageView getCoverView(IssueViewHolder holder) {
                return holder.cover;
            }

            private static ConstraintLayout getContainerView(IssueViewHolder holder) {
                return holder.container;
            }

            private static AppCompatTextView getTitleView(IssueViewHolder holder) {
                return holder.titleText;
            }

        }

    }

    /**
     * Static bridge used from the click listener to start the fetch for this holder.
     */
    private static void requestIssues(YearGroupHolder holder, PPB0300 ppb0300, PayCardListAdapter adapter) {
        holder.fetchIssues(ppb0300, adapter);
    }

    /**
     * Static accessor used by the fetch callback to reach the nested adapter's context for its
     * toast.
     */
    private static IssueAdapter getIssueAdapter(YearGroupHolder holder) {
        return holder.issueAdapter;
    }

}
