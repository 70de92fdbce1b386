/*
 * Menu screen listing four card options in a vertical RecyclerView; tapping a row opens the page
 * for that card. The adapter's fixed count of four, bindItem's titles and icons and onItemClick's
 * actions are all keyed by the same positions 0 to 3, so adding, removing or reordering a row
 * means changing all three together. Each action first checks the login state in AccountPrefs and
 * sends a logged-out user to the login screen instead.
 */
package com.drarorel.client.core.card.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.StatusBarListBinding;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import statusbar.StatusBarHelper;

public final class ActivateCardActivity extends BaseActivity implements View.OnClickListener {
    private StatusBarListBinding binding;

    @Override
    public void init() {
        registerEventBus();
        initView();
    }

    @Override
    public void initContentView() {
        final StatusBarListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card_activate);
        this.binding = binding;
        binding.setClickListener(this);
    }

    public final void registerEventBus() {
        StatusBarHelper.setup(this);
    }

    public final void initView() {
        this.binding.recyclerView.setAdapter(new ActivateCardActivity.CardTypeAdapter());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no generated resource id, so nothing happens.
        final int id = v != null ? v.getId() : -1;
        if (id == R.id.activate_card_back)
            finish();
    }

    public final void rechargeTrafficCard() {
        // A logged-in user goes to the card payment screen, with 600 passed along as given.
        if (AccountPrefs.isLoggedIn())
            ActivityNavigator.VoucherNavigator.startCnkiCardPay(this, 600);
        else
            ActivityNavigator.startLogin(this);
    }

    public final void purchaseVipCard() {
        // A logged-in user is sent to the AI card activation screen.
        if (AccountPrefs.isLoggedIn())
            ActivityNavigator.startActivateAICard(this);
        else
            ActivityNavigator.startLogin(this);
    }

    public final void purchaseLiteratureCard() {
        if (AccountPrefs.isLoggedIn()) {
            final String url = ApiUrls.ecardUrl();
            ActivityNavigator.startCommonWebView(this, "", url, false);
        } else
            ActivityNavigator.startLogin(this);
    }

    public final void purchaseScholarCard() {
        if (AccountPrefs.isLoggedIn()) {
            // Unlike the literature entry, this URL is built from the logged-in user's id, so it
            // is only requested after the login check.
            final String url = ApiUrls.cardUrl(AccountPrefs.getLoginUid());
            ActivityNavigator.startCommonWebView(this, "", url, false);
        } else
            ActivityNavigator.startLogin(this);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iconView;
        private AppCompatTextView titleView;

        public CardViewHolder(final View itemView) {
            super(itemView);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder acts for the row it currently shows.
            itemView.setOnClickListener(view -> onItemClick(this, ActivateCardActivity.this, view));
            this.iconView = itemView.findViewById(R.id.icon_view);
            this.titleView = itemView.findViewById(R.id.title_view);
        }

        private static void onItemClick(final CardViewHolder holder, final ActivateCardActivity activity,
                                        final View view) {
            // getBindingAdapterPosition returns NO_POSITION (-1) while the holder is not bound to
            // an item; that matches no branch, so such a tap does nothing.
            final int pos = holder.getBindingAdapterPosition();
            if (pos == 0)
                activity.rechargeTrafficCard();
            else if (pos == 1)
                activity.purchaseLiteratureCard();
            else if (pos == 2)
                activity.purchaseVipCard();
            else if (pos == 3)
                activity.purchaseScholarCard();
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }

    public final class CardTypeAdapter extends RecyclerView.Adapter<CardViewHolder> {
        @Override
        public int getItemCount() {
            // Positions above 3 would bind nothing and react to no tap.
            return 4;
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activate_card_choice_item, parent, false);
            return new CardViewHolder(view);
        }

        public final void bindItem(final CardViewHolder holder, final int position) {
            // Rows 0 to 3 are the flow recharge card, the literature membership card, the AI
            // membership card and the academic intelligence service card, each with its own icon.
            if (position == 0) {
                holder.getTitleView().setText("中国知网流量充值卡");
                holder.getIconView().setImageResource(R.drawable.icon_flowlc);
            } else if (position == 1) {
                holder.getTitleView().setText("知网文献会员卡");
                holder.getIconView().setImageResource(R.drawable.icon_knwxhyk);
            } else if (position == 2) {
                holder.getTitleView().setText("CNKI AI会员卡");
                holder.getIconView().setImageResource(R.drawable.icon_vip3);
            } else if (position == 3) {
                holder.getTitleView().setText("CNKI学术情报服务卡");
                holder.getIconView().setImageResource(R.drawable.icon_card);
            }
        }
    }
}
