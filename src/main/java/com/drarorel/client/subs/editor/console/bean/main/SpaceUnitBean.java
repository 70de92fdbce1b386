/*
 * Space unit with sort code 10, a CSS built from 0 and an empty string as data. The adapter takes
 * its view type from the visitor's spaceType, not from the sort code.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_space)
public class SpaceUnitBean extends EditorMainBean<String> {

    public SpaceUnitBean() {
        super(10);
        setCss(new CSS(0));
        setData("");
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.spaceType(this);
    }

}
