/*
 * Dotted unit with sort code 7, a CSS built from 0 and an empty string as data. UEditorAdapter
 * inserts one after the focus for a css value of 6.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_dotted)
public class DottedUnitBean extends EditorMainBean<String> {

    public DottedUnitBean() {
        super(7);
        setCss(new CSS(0));
        setData("");
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.dottedType(this);
    }

}
