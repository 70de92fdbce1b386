/*
 * Callbacks for authorisation and binding stages, each reporting a message, success or failure
 * with a messenger.
 */
package com.drarorel.client.module.pay.binder;

import com.drarorel.client.module.pay.model.Messenger;

public interface BinderProcess {

    void onAuthMessage(Messenger pMessenger);

    void onAuthSuccess(Messenger pMessenger);

    void onAuthFailure(Messenger pMessenger);

    void onBindMessage(Messenger pMessenger);

    void onBindSuccess(Messenger pMessenger);

    void onBindFailure(Messenger pMessenger);

}
