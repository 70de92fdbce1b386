/*
 * Image unit with sort code 3, a CSS built from 0 and the layout named in its BeanLayout
 * annotation. Its view type comes from the visitor's imageType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.ImageSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_image)
public class ImageUnitBean extends EditorMainBean<ImageSubBean> {

    /**
     * Leaves index at 0 and data null until they are set.
     */
    public ImageUnitBean() {
        super(3);
        setCss(new CSS(0));
    }

    public ImageUnitBean(int index, ImageSubBean data) {
        super(index, 3, data);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.imageType(this);
    }

}
