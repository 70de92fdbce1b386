/*
 * Article unit with sort code 4, a CSS built from 0 and the layout named in its BeanLayout
 * annotation. Its view type comes from the visitor's articleType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.ArticleSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_article)
public class ArticleUnitBean extends EditorMainBean<ArticleSubBean> {

    /**
     * Leaves index at 0 and data null until they are set.
     */
    public ArticleUnitBean() {
        super(4);
        setCss(new CSS(0));
    }

    public ArticleUnitBean(int index, ArticleSubBean data) {
        super(index, 4, data);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.articleType(this);
    }

}
