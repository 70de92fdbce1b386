/*
 * Lists the funds of the current page of intent funds held on an AIP0200. Each card shows a
 * running index, title, related-article count, subject type, supervising organisation and official
 * website. setArticleInfo must run first: it stores the AIP0200, whose intentFundCurrentPage feeds
 * the index, and takes its currentPageIntentFunds as the rows. Tapping a card looks up the fund at
 * the holder's bound position and opens the fund detail screen with its FUC, TI and research
 * fields.
 */
package app.adapter9;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0207;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityNavigator;

import app.util.TextFormats;

public final class FundListAdapter extends RecyclerView.Adapter {
    private AIP0200 aip;
    /**
     * Null until setArticleInfo runs; getItemCount then reports zero rows, so binding never sees
     * null.
     */
    private ArrayList<AIP0207> funds;

    /**
     * Static accessor for the nested holder's click handler.
     */
    public static final ArrayList<AIP0207> getFunds(FundListAdapter adapter) {
        return adapter.funds;
    }

    @Override
    public int getItemCount() {
        if (this.funds != null) {
            return this.funds.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindFundItem((FundViewHolder) viewHolder, i);
    }

    @Override
    public FundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_search_chat_intent_fund_item, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new FundViewHolder(itemView);
    }

    public final void setArticleInfo(AIP0200 aip0200) {
        Intrinsics.checkNotNullParameter(aip0200, "aip0200");
        aip = aip0200;
        funds = aip0200.getCurrentPageIntentFunds();
    }

    public void bindFundItem(FundViewHolder fundViewHolder, int i) {
        Intrinsics.checkNotNullParameter(fundViewHolder, "holder");
        Intrinsics.checkNotNull(funds);
        Object obj = funds.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AIP0207 fund = (AIP0207) obj;
        fundViewHolder.getTitleView().setText(fund.getTI());
        // The labels read related articles (with a count unit), subject type, supervising
        // organisation and official website.
        fundViewHolder.getCountView().setText(TextFormats.formatLocale("相关发文：%s篇", fund.getCount()));
        // An empty or null XKR, AF or URL prints as "-". The subject line is hidden anyway when
        // XKR is empty, so its dash never shows, while the organisation and website lines keep
        // theirs.
        fundViewHolder.getFieldView().setText(TextFormats.formatLocale("学科类型：%s", TextUtils.isEmpty(fund.getXKR()) ? "-" : fund.getXKR()));
        fundViewHolder.getOrganView().setText(TextFormats.formatLocale("主管机构：%s", TextUtils.isEmpty(fund.getAF()) ? "-" : fund.getAF()));
        fundViewHolder.getUrlView().setText(TextFormats.formatLocale("官方网站：%s", !TextUtils.isEmpty(fund.getURL()) ? fund.getURL() : "-"));
        // The count and subject lines are hidden when empty; the title, organisation and website
        // lines stay visible.
        fundViewHolder.getCountView().setVisibility(TextUtils.isEmpty(fund.getCount()) ? View.GONE : View.VISIBLE);
        fundViewHolder.getFieldView().setVisibility(TextUtils.isEmpty(fund.getXKR()) ? View.GONE : View.VISIBLE);
        // aip is set together with funds in setArticleInfo, so it is non-null whenever a row is
        // bound. The index below counts across pages of 4: page 2, row 1 gives (2 − 1) × 4 + 1 + 1
        // = 6.
        Intrinsics.checkNotNull(this.aip);
        // Running number across pages of 4 funds
        fundViewHolder.getIndexView().setText(TextFormats.formatLocale("%s", Integer.valueOf(((this.aip.getIntentFundCurrentPage() - 1) * 4) + i + 1)));
    }

    public final class FundViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView countView;
        private AppCompatTextView fieldView;
        private AppCompatTextView indexView;
        private AppCompatTextView organView;
        private AppCompatTextView titleView;
        private AppCompatTextView urlView;

        public FundViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Layout ids differ from field names: site feeds urlView and org feeds organView.
            View findViewById = view.findViewById(R.id.site);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.urlView = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.index);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.indexView = (AppCompatTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.titleView = (AppCompatTextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.org);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.organView = (AppCompatTextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.count);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.countView = (AppCompatTextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.field);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.fieldView = (AppCompatTextView) findViewById6;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    onItemClick(FundViewHolder.this, FundListAdapter.this, view, clicked);
                }
            });
        }

        // Opens the detail page of the clicked fund
        private static final void onItemClick(FundViewHolder fundViewHolder, FundListAdapter adapter, View view, View clicked) {
            // Taps on a holder without a bound position (NO_POSITION) are dropped.
            int bindingAdapterPosition = fundViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition < 0) {
                return;
            }
            ArrayList<AIP0207> list = FundListAdapter.getFunds(adapter);
            Intrinsics.checkNotNull(list);
            Object obj = list.get(bindingAdapterPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            AIP0207 fund = (AIP0207) obj;
            // Empty or null research fields are sent as an empty string rather than null.
            ActivityNavigator.startAiFundDetail(view.getContext(), fund.getFUC(), fund.getTI(), TextUtils.isEmpty(fund.getResearchFields()) ? "" : fund.getResearchFields());
        }

        public final AppCompatTextView getCountView() {
            return this.countView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatTextView getIndexView() {
            return this.indexView;
        }

        public final AppCompatTextView getFieldView() {
            return this.fieldView;
        }

        public final AppCompatTextView getOrganView() {
            return this.organView;
        }

        public final AppCompatTextView getUrlView() {
            return this.urlView;
        }
    }
}
