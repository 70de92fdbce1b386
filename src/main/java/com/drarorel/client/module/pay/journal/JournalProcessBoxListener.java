/*
 * Empty JournalProcess implementation, so callers can pass a no-op listener.
 */
package com.drarorel.client.module.pay.journal;

import com.drarorel.client.module.pay.model.Messenger;

public class JournalProcessBoxListener implements JournalProcess {

    @Override
    public void onE0002(Messenger messenger) {

    }

}
