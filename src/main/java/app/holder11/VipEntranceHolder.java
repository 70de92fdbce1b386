/*
 * Shows the four-entry menu row of the OPV purchase list. Each entry's click handler is attached
 * once when the holder is built, since none depends on the bound OPV0500, and it starts its screen
 * from the tapped view's context. bind reads only global state, the area access level and whether
 * the account is a student identity, and sets which entries are visible.
 */
package app.holder11;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.OPV.OPV0500;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.compare.AreaGate;

import app.membership.OpvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

import app.account2.AccountPrefs;

public class VipEntranceHolder extends CachedViewHolder {

    public VipEntranceHolder(View itemView, OpvListAdapter opv_adapter) {
        super(itemView, opv_adapter);
        itemView.findViewById(R.id.vip_purchase_student).setOnClickListener(v -> openMemberCenter(v));
        itemView.findViewById(R.id.vip_purchase_record).setOnClickListener(v -> openPurchaseRecord(v));
        itemView.findViewById(R.id.vip_purchase_right).setOnClickListener(v -> openRightsPage(v));
        itemView.findViewById(R.id.vip_purchase_service).setOnClickListener(v -> openServicePage(v));
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindEntrance((OPV0500) content, position, (OpvListAdapter) adapter);
    }

    public void bindEntrance(OPV0500 bean, int position, final OpvListAdapter opv_adapter) {
        ConstraintLayout rightView = getView(R.id.vip_purchase_right);
        ConstraintLayout informationView = getView(R.id.vip_purchase_student);
        ConstraintLayout purchaseView = getView(R.id.vip_purchase_record);
        // Level 1 hides the rights and record entries; any other level shows them. bind leaves the
        // service entry alone.
        rightView.setVisibility(AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
        purchaseView.setVisibility(AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
        // The student entry shows only for an account without a student identity at a level other
        // than 1.
        informationView.setVisibility(AccountPrefs.isStudentIdentity() || AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
    }

    private static void openMemberCenter(View view) {
        ActivityNavigator.startStudentIdentify(view.getContext());
    }

    private static void openPurchaseRecord(View view) {
        ActivityNavigator.startHelpCenter(view.getContext());
    }

    private static void openRightsPage(View view) {
        // The rights and service entries open the same common web screen and differ only in the
        // URL passed.
        ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.ecardJspUrl(), false);
    }

    private static void openServicePage(View view) {
        ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.ecardUrl(), false);
    }

}
