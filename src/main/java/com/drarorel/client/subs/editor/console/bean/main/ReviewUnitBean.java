/*
 * Review unit with sort code 10, a CSS built from 0 and a ReviewSubBean made from an empty string.
 * Its view type comes from the visitor's reviewType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.ReviewSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;

public class ReviewUnitBean extends EditorMainBean<ReviewSubBean> {

    public ReviewUnitBean() {
        super(10);
        setCss(new CSS(0));
        setData(new ReviewSubBean(""));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.reviewType(this);
    }

}
