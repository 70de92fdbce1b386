package com.drarorel.client.module.ui.base.activity;

import com.drarorel.client.activity.hownet.AbstractHowNetActivity;
import com.drarorel.client.model.HowNetBean;

/**
 * Parent of the node screens (journal, newspaper, conference, thesis). It takes the node's
 * details from the content fragment that loads them, through onHowNetLoaded.
 */
public abstract class BaseHowNetActivity extends AbstractHowNetActivity {

    /**
     * Called by the content fragment when the node's details arrive. Does nothing by default.
     */
    public void onHowNetLoaded(HowNetBean bean) {
    }
}
