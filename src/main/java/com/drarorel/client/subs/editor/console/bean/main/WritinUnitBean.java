/*
 * Writin unit with sort code 12 and a CSS built from 0. One constructor stores the given
 * WritinSubBean and the other leaves data null. sort uses the visitor's writinType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.WritinSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;

public class WritinUnitBean extends EditorMainBean<WritinSubBean> {

    public WritinUnitBean(WritinSubBean data) {
        super(12);
        setCss(new CSS(0));
        setData(data);
    }

    public WritinUnitBean() {
        super(12);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.writinType(this);
    }

}
