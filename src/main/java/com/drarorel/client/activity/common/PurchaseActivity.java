/*
 * Shows the purchased-items screen. It reads which section to open from the launching intent,
 * sends users who are not logged in to the login screen, and puts a PurchaseFragment for that
 * section into the content container. init() runs prepData() before loadData() because the
 * fragment is built from mLocation.
 */
package com.drarorel.client.activity.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.purchase.PurchaseFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;

public class PurchaseActivity extends BaseActivity {

    /**
     * Key of the int intent extra that picks the opening section; the four constants below are its
     * accepted values.
     */
    public static final String 已购定位 = "LOCATION";

    public static final int 文献 = 0;

    public static final int 期刊 = 1;

    public static final int 文集 = 2;

    public static final int 文萃 = 3;

    /**
     * Section read from the intent in prepData(); loadData() passes it to
     * PurchaseFragment.newInstance.
     */
    private int mLocation;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_book_shelf_purchase;
    }

    @Override
    public void init() {
        prepData();
        checLogn();
        loadData();
    }

    private void prepData() {
        // If the intent carries no extra under this key, the screen opens on 文献 (0).
        mLocation = getIntent().getIntExtra(已购定位, 文献);
    }

    private void checLogn() {
        // Not logged in: open the login screen and close this activity.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityLauncher.startLoginActivity(this);
            finish();
        }
    }

    @OnClick({R.id.purchase_back, R.id.purchase_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.purchase_search:
                ActivityLauncher.startPurchaseSearchActivity(this);
                break;
        }

    }

    private void loadData() {
        Fragment fragment = PurchaseFragment.newInstance(mLocation);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace() clears any fragment already in purchase_content, so the container ends up
        // holding only this one.
        ft.replace(R.id.purchase_content, fragment);
        ft.commit();
    }
}
