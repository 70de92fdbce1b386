/*
 * Album unit with sort code 11 and a CSS built from 0. The no-argument constructor supplies an
 * empty AlbumSubBean, and sort asks the visitor's albumType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.AlbumSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;

public class AlbumUnitBean extends EditorMainBean<AlbumSubBean> {

    /**
     * Stores the given data as it is.
     */
    public AlbumUnitBean(AlbumSubBean data) {
        super(11);
        setCss(new CSS(0));
        setData(data);
    }

    public AlbumUnitBean() {
        super(11);
        setCss(new CSS(0));
        setData(new AlbumSubBean());
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.albumType(this);
    }

}
