/*
 * Hosts a card bag fragment and turns the purchase state it reports into a notice button. The
 * fragment calls notifyState, which shows the notice and sets its label. The same flag later
 * decides where a tap on the notice leads. init puts the fragment created with true into
 * card_bag_content.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.card.subs.fragment.CardBagFragment;
import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import app.account2.TokenManager;
import app.net.api.ApiUrls;

public class CardBagActivity extends BaseActivity implements CardBagFragment.OnBagStateListener {

    @BindView(R.id.card_bag_notice)
    TextView mBagNotice;

    /**
     * Stays false until the fragment calls notifyState; until then, a tap on the notice is handled
     * as not purchased.
     */
    private boolean purchased = false;

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.card_bag_back: {
                ActivityNavigator.finish(this);
                break;
            }

            case R.id.card_bag_notice: {
                if (purchased) {
                    ActivityNavigator.openCardBuyLog(this);
                } else {
                    // The activation URL carries the logged-in user name and access token, so a
                    // user who is not logged in is sent to the login screen instead.
                    if (AccountPrefs.isLoggedIn()) {
                        ActivityNavigator.startCommonWebView(this, "", ApiUrls.getCardActivateUrl(AccountPrefs.getLoginUserName(), TokenManager.getAccessToken()),
                                false);
                    } else {
                        ActivityNavigator.startLogin(this);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.card_bag_content, CardBagFragment.newInstance(true)).commit();
    }

    @Override
    public void notifyState(boolean purchased) {
        this.purchased = purchased;
        mBagNotice.setVisibility(View.VISIBLE);
        // The label matches the branch that OnClick will take for the same flag.
        mBagNotice.setText(purchased ? "购卡记录" : "实体卡激活");
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_card_bag;
    }
}
