/*
 * Author unit with sort code 1 and a CSS built from 0. No constructor takes data, so data stays
 * null until setData.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.AuthorSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_author)
public class AuthorUnitBean extends EditorMainBean<AuthorSubBean> {

    public AuthorUnitBean() {
        super(1);
        setCss(new CSS(0));
    }

    /**
     * Returns the constant 0 without consulting the visitor.
     */
    @Override
    public int sort(EditorUnitVisitor visitor) {
        return 0;
    }

}
