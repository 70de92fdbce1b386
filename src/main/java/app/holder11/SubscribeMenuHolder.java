/*
 * Shows the four-entry menu row of the OSV subscription list. The click handlers are wired once in
 * the constructor because none of them depends on the bound OSV0400; each one just starts a screen
 * through ActivityNavigator. bind only toggles visibility from global state, the area access level
 * and the stored student identity, so binding again after that state changes updates the row.
 */
package app.holder11;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.OSV.OSV0400;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.compare.AreaGate;

import app.membership.OsvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

import app.account2.AccountPrefs;

public class SubscribeMenuHolder extends CachedViewHolder {

    public SubscribeMenuHolder(View itemView, OsvListAdapter osv_adapter) {
        super(itemView, osv_adapter);
        itemView.findViewById(R.id.subscribe_menu_student).setOnClickListener(v -> openMemberCenter(v));
        itemView.findViewById(R.id.subscribe_menu_record).setOnClickListener(v -> openPurchaseRecord(v));
        itemView.findViewById(R.id.subscribe_menu_right).setOnClickListener(v -> openRightsPage(v));
        itemView.findViewById(R.id.subscribe_menu_service).setOnClickListener(v -> openServicePage(v));
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindSubscribeMenu((OSV0400) content, position, (OsvListAdapter) adapter);
    }

    public void bindSubscribeMenu(OSV0400 bean, int position, final OsvListAdapter osv_adapter) {
        ConstraintLayout rightView = getView(R.id.subscribe_menu_right);
        ConstraintLayout informationView = getView(R.id.subscribe_menu_student);
        ConstraintLayout purchaseView = getView(R.id.subscribe_menu_record);
        // Access level 1 hides the rights and record entries. bind never touches the service
        // entry, so it stays as the layout defines it.
        rightView.setVisibility(AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
        purchaseView.setVisibility(AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
        // The student entry is hidden in either case: when the account already has a student
        // identity, or when the access level is 1.
        informationView.setVisibility(AccountPrefs.isStudentIdentity() || AreaGate.helper.getAccessLevel() == 1 ? View.GONE : View.VISIBLE);
    }

    private static void openMemberCenter(View view) {
        ActivityNavigator.startStudentIdentify(view.getContext());
    }

    private static void openPurchaseRecord(View view) {
        // The record entry leads to the help center screen.
        ActivityNavigator.startHelpCenter(view.getContext());
    }

    private static void openRightsPage(View view) {
        ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.ecardJspUrl(), false);
    }

    private static void openServicePage(View view) {
        ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.ecardUrl(), false);
    }

}
