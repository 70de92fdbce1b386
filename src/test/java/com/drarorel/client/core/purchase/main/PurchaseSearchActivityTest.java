package com.drarorel.client.core.purchase.main;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import app.account2.AccountPrefs;

import com.drarorel.client.R;
import com.drarorel.client.core.purchase.subs.fragment.PurchaseSearchHistoryFragment;
import com.drarorel.client.model.SubSearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A purchase search is kept in the signed-in user's history, which the screen's history list shows. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSearchActivityTest {

    @Test
    public void aSearchShowsInTheHistory() {
        AccountPrefs.setLoginUid("u-7");
        AccountPrefs.setLoginUserName("purchase-reader");
        PurchaseSearchActivity later = Robolectric.buildActivity(PurchaseSearchActivity.class).setup().get();
        PurchaseSearchActivity search = Robolectric.buildActivity(PurchaseSearchActivity.class).setup().get();
        search.mKeyWordView.setText("量子");
        // the results page it then queues is left unrun: its layout holds another SwipeToLoadLayout class
        search.onSearchAction();

        later.getSupportFragmentManager().beginTransaction()
                .replace(R.id.purchase_search_content, PurchaseSearchHistoryFragment.newInstance()).commitNow();
        ListView history = later.findViewById(R.id.fragment_purchase_search_history_content);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("量子", ((SubSearchBean) history.getAdapter().getItem(0)).getKeyword());
    }
}
