/*
 * Fields unit with sort code 9 and a CSS built from 0. One constructor makes an empty
 * FieldsSubBean; the other stores the one it is given.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.FieldsSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_fields)
public class FieldsUnitBean extends EditorMainBean<FieldsSubBean> {

    public FieldsUnitBean() {
        super(9);
        setCss(new CSS(0));
        setData(new FieldsSubBean());
    }

    public FieldsUnitBean(FieldsSubBean data) {
        super(9);
        setCss(new CSS(0));
        setData(data);
    }

    /**
     * Returns 0 directly instead of asking the visitor.
     */
    @Override
    public int sort(EditorUnitVisitor visitor) {
        return 0;
    }

}
