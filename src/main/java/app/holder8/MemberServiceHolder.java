/*
 * Wires five menu entries in a member section row; bindBean is empty, so binding sets no data and
 * the row relies on its layout. The first three entries send a signed-out user to login and
 * otherwise open their own screen. The last two skip the login check and instead ignore taps while
 * the holder has no binding position.
 */
package app.holder8;

import android.view.View;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter8.SectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsm.BSM0300;

public final class MemberServiceHolder extends CachedViewHolder {

    public MemberServiceHolder(View view, SectionAdapter adapter) {
        super(view, adapter);
        getView(R.id.page_user_store).setOnClickListener(this::onFirstEntryClick);
        getView(R.id.com_member_mine_order).setOnClickListener(this::onSecondEntryClick);
        getView(R.id.com_member_mine_focus).setOnClickListener(this::onThirdEntryClick);
        view.findViewById(R.id.com_member_mine_coupon).setOnClickListener(v -> onCouponClick(view, v));
        view.findViewById(R.id.com_member_mine_payment).setOnClickListener(v -> onServiceGuideClick(view, v));
    }

    /**
     * Login state is read at tap time, so signing in or out after binding takes effect on the next
     * tap.
     */
    private void onFirstEntryClick(View clicked) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(itemView.getContext());
        } else {
            ActivityNavigator.startBookStoreCollection(itemView.getContext());
        }
    }

    private void onSecondEntryClick(View clicked) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(itemView.getContext());
        } else {
            ActivityNavigator.startBookstoreShippingAddress(itemView.getContext(), "");
        }
    }

    private void onThirdEntryClick(View clicked) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(itemView.getContext());
        } else {
            ActivityNavigator.startBookstoreMyFocus(itemView.getContext());
        }
    }

    private void onCouponClick(View view, View clicked) {
        if (getBindingAdapterPosition() >= 0) {
            ActivityNavigator.startCustomerService(view.getContext());
        }
    }

    private void onServiceGuideClick(View view, View clicked) {
        if (getBindingAdapterPosition() >= 0) {
            // Opens the common web view on a fixed service page, with an empty second argument.
            ActivityNavigator.startCommonWebView(view.getContext(), "", "https://store.example/mobile/service");
        }
    }

    @Override
    public void bind(final BorderHolder item, int position, final BaseRecyclerAdapter adapter) {
        // Requires a BSM0300 item and a SectionAdapter; any other type throws ClassCastException.
        bindBean((BSM0300) item, position, (SectionAdapter) adapter);
    }

    public void bindBean(final BSM0300 bean, int position, final SectionAdapter adapter) {

    }
}
