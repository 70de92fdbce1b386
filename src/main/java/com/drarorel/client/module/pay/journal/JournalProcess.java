/*
 * Callback contract that a process box uses to report its result.
 */
package com.drarorel.client.module.pay.journal;

import com.drarorel.client.module.pay.model.Messenger;

public interface JournalProcess {

    void onE0002(Messenger messenger);

}
