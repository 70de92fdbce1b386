/*
 * BinderNotice implementation whose onBinder ignores the messenger and does nothing.
 */
package com.drarorel.client.module.pay.binder;

import com.drarorel.client.module.pay.model.Messenger;

public class BinderNoticeBoxListener implements BinderNotice {

    @Override
    public void onBinder(Messenger pMessenger) {

    }

}
