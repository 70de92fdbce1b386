/*
 * Callback fired when the bind button is pressed, after the dialog is dismissed.
 */
package com.drarorel.client.module.pay.binder;

import com.drarorel.client.module.pay.model.Messenger;

public interface BinderNotice {

    void onBinder(Messenger pMessenger);

}
