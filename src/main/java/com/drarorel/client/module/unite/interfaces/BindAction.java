/*
 * Callbacks for bind and unbind results: a failure gets a tip text to show, a success gets the
 * institution bean.
 */
package com.drarorel.client.module.unite.interfaces;

import com.drarorel.client.module.unite.bean.InstBean;

public interface BindAction {

    void bindFailure(String tip);

    void bindSuccess(InstBean bean);

    void unBindFailure(String tip);

    void unBindSuccess(InstBean bean);

}
