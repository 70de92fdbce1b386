/*
 * Callbacks for logging in with an institution, switching institutions, or adding one.
 */
package com.drarorel.client.module.unite.interfaces;

import com.drarorel.client.module.unite.bean.InstBean;

public interface OrgListener {

    void login(InstBean bean);

    void switchOrg();

    void addOrg();
}
