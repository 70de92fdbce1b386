/*
 * Callbacks around an institution lookup: start, then a failure tip or a bean, then end.
 */
package com.drarorel.client.module.unite.interfaces;

import com.drarorel.client.module.unite.bean.InstBean;

public interface CheckAction {

    void checkStart();

    void checkEnd();

    void checkFailure(String tip);

    void checkSuccess(InstBean bean);
}
