/*
 * Title unit with sort code 0 and a CSS built from 0; its data stays null until setData. Its view
 * type comes from the visitor's titleType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_title)
public class TitleUnitBean extends EditorMainBean<String> {

    public TitleUnitBean() {
        super(0);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.titleType(this);
    }

}
