/*
 * Shows order-status shortcut tiles with count badges. The constructor wires five tiles once: each
 * tap opens the login screen when the user is not logged in, and otherwise opens the my-order
 * screen with the tile's status argument. bind casts the row bean to BSM0200, and updateBadges
 * drives three pairs of badge views. A count view covers 1 to 99, a separate "99+" view covers
 * anything above 99, and both are hidden at 0 or below.
 */
package app.holder8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter8.SectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.bsm.BSM0200;

/**
 * 订单状态入口及数量角标
 */

public final class OrderStatusHolder2 extends CachedViewHolder {
    /**
     * Listeners are set here rather than in bind, so each is attached once per holder and uses no
     * bound data.
     */
    public OrderStatusHolder2(final View itemView, SectionAdapter adapter) {
        super(itemView, adapter);

        ((ConstraintLayout) getView(2131371381)).setOnClickListener(v -> {
            // Every tile returns after starting login, so the order screen never opens for a
            // logged-out user.
            if (!AccountPrefs.isLoggedIn()) { // 未登录

                ActivityNavigator.startLogin(itemView.getContext());

                return;
            }

            // The second argument picks the order list; the five tiles pass 1, -1, 3, 5 and 0.
            ActivityNavigator.startMyOrder(itemView.getContext(), 1);
        });

        ((ConstraintLayout) getView(2131373813)).setOnClickListener(v -> {
            if (!AccountPrefs.isLoggedIn()) { // 未登录

                ActivityNavigator.startLogin(itemView.getContext());

                return;
            }

            ActivityNavigator.startMyOrder(itemView.getContext(), -1);
        });

        ((ConstraintLayout) getView(2131372778)).setOnClickListener(v -> {
            if (!AccountPrefs.isLoggedIn()) { // 未登录

                ActivityNavigator.startLogin(itemView.getContext());

                return;
            }

            ActivityNavigator.startMyOrder(itemView.getContext(), 3);
        });
        ((ConstraintLayout) getView(2131362567)).setOnClickListener(v -> {
            if (!AccountPrefs.isLoggedIn()) { // 未登录

                ActivityNavigator.startLogin(itemView.getContext());

                return;
            }

            ActivityNavigator.startMyOrder(itemView.getContext(), 5);
        });

        ((ConstraintLayout) getView(2131363295)).setOnClickListener(v -> {
            if (!AccountPrefs.isLoggedIn()) { // 未登录

                ActivityNavigator.startLogin(itemView.getContext());

                return;
            }

            ActivityNavigator.startMyOrder(itemView.getContext(), 0);
        });
    }


    /**
     * Casts to the concrete types; any other bean type throws ClassCastException.
     */
    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {


        updateBadges((BSM0200) bean, position, (SectionAdapter) adapter);

    }


    /**
     * Only the unPay, unRec and unHan numbers are shown here, each through a count view and a max
     * view.
     */
    public void updateBadges(BSM0200 bean, int position, SectionAdapter adapter) {

        AppCompatTextView unPayCount = getView(2131371383);
        AppCompatTextView unRecCount = getView(2131372780);
        AppCompatTextView unHanCount = getView(2131373815);

        AppCompatTextView unPayMax = getView(2131371384);
        AppCompatTextView unRecMax = getView(2131372781);
        AppCompatTextView unHanMax = getView(2131373816);
        // 超过 99 时改为显示 "99+"
        unPayCount.setVisibility(bean.getUnPayNum() > 99 ? View.GONE : View.VISIBLE);

        unRecCount.setVisibility(bean.getUnRecNum() > 99 ? View.GONE : View.VISIBLE);

        unHanCount.setVisibility(bean.getUnHanNum() > 99 ? View.GONE : View.VISIBLE);

        // The "99+" views appear only when the number is above 99.
        unPayMax.setVisibility(bean.getUnPayNum() > 99 ? View.VISIBLE : View.GONE);

        unRecMax.setVisibility(bean.getUnRecNum() > 99 ? View.VISIBLE : View.GONE);

        unHanMax.setVisibility(bean.getUnHanNum() > 99 ? View.VISIBLE : View.GONE);


        // Texts are set on all six views whatever their visibility, and the max views always read
        // "99+".
        unPayCount.setText(String.valueOf(bean.getUnPayNum()));
        unRecCount.setText(String.valueOf(bean.getUnRecNum()));
        unHanCount.setText(String.valueOf(bean.getUnHanNum()));
        unPayMax.setText("99+");
        unRecMax.setText("99+");
        unHanMax.setText("99+");

        // This overrides the count visibility set above by also requiring a positive number.
        // Example: 0 hides both views, 57 shows "57", and 150 hides the count and shows "99+".
        unPayCount.setVisibility(bean.getUnPayNum() > 0 && bean.getUnPayNum() <= 99 ? View.VISIBLE : View.GONE);
        unRecCount.setVisibility(bean.getUnRecNum() > 0 && bean.getUnRecNum() <= 99 ? View.VISIBLE : View.GONE);
        unHanCount.setVisibility(bean.getUnHanNum() > 0 && bean.getUnHanNum() <= 99 ? View.VISIBLE : View.GONE);


    }


}
