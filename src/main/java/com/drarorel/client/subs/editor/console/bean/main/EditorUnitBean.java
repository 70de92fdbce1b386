/*
 * Text unit whose CSS is built from 3 rather than 0. The no-argument constructor sets sort code 2
 * and an EditorSubBean holding an empty string.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.EditorSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_editor)
public class EditorUnitBean extends EditorMainBean<EditorSubBean> {

    public EditorUnitBean() {
        super(2);
        setCss(new CSS(3));
        setData(new EditorSubBean(""));
    }

    /**
     * Uses the inherited constructor that does not take sort, so the sort code stays 0 here,
     * unlike the no-argument form.
     */
    public EditorUnitBean(int index, EditorSubBean data) {
        super(index, data);
        setCss(new CSS(3));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.editorType(this);
    }

}
