/*
 * Implements every BinderProcess callback as an empty method, so a caller can subclass it and
 * override only the results it handles while the others do nothing.
 */
package com.drarorel.client.module.pay.binder;

import com.drarorel.client.module.pay.model.Messenger;

public class BinderProcessBoxListener implements BinderProcess {

    @Override
    public void onAuthSuccess(Messenger bean) {
    }

    @Override
    public void onAuthFailure(Messenger bean) {
    }

    @Override
    public void onAuthMessage(Messenger bean) {
    }

    @Override
    public void onBindSuccess(Messenger bean) {
    }

    @Override
    public void onBindFailure(Messenger bean) {
    }

    @Override
    public void onBindMessage(Messenger bean) {
    }
}
