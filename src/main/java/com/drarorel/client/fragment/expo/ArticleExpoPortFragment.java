package com.drarorel.client.fragment.expo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarorel.client.fragment.base.SuperFragment;
import com.drarorel.client.interfaces.IExpo;

/**
 * Base for expo fragments that react to a purchase broadcast: ExpoBuySuccessReceiver passes the
 * CODE extra of the buy-success action to onBuySuccess, which does nothing unless a subclass
 * overrides it.
 */
public abstract class ArticleExpoPortFragment extends SuperFragment implements IExpo {
    class ExpoBuySuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered to this receiver is ignored.
            if (intent.getAction().equals("com.drarorel.client.expo.buy.success")) {
                onBuySuccess(intent.getStringExtra("CODE"));
            }
        }
    }

    @Override
    public void onBuySuccess(String code) {

    }
}
