/*
 * Callbacks for the about and terms items of JournalMoreBox, each given the sheet's catalog bean.
 */
package com.drarorel.client.widget.actionbox.journal;

import com.drarorel.client.model.CatalogBean;

public interface JournalMoreBoxListener {

    void onAboutClick(CatalogBean bean);

    void onTermsClick(CatalogBean bean);

}
