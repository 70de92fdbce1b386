/*
 * Registers a local broadcast receiver for the topic buy-success action in regReceiver and
 * unregisters it in unrReceiver, giving subclasses such as the all-topics fragment a shared
 * purchase hook.
 */
package com.drarorel.client.fragment.expo;

import android.content.IntentFilter;

import com.lanvarix.utils.library.BroadcastUtils;

public abstract class ArticleExpoBaseFragment extends ArticleExpoPortFragment {

    private ExpoBuySuccessReceiver mExpoBuySuccessReceiver;

    @Override
    public void regReceiver() {
        regExpoBuySuccessReceiver();
    }

    @Override
    public void unrReceiver() {
        unrExpoBuySuccessReceiver();
    }

    // 注册购买成功拦截器
    private void regExpoBuySuccessReceiver() {
        // Each registration creates a fresh receiver, and unregistration removes whichever
        // instance the field holds last.
        mExpoBuySuccessReceiver = new ExpoBuySuccessReceiver();
        IntentFilter ExpoBuySuccessFilter = new IntentFilter();
        ExpoBuySuccessFilter.addAction("com.drarorel.client.expo.buy.success");
        BroadcastUtils.registerLocalReceiver(getContext(), mExpoBuySuccessReceiver, ExpoBuySuccessFilter);
    }

    // 注销购买成功拦截器
    private void unrExpoBuySuccessReceiver() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mExpoBuySuccessReceiver);
    }

}
