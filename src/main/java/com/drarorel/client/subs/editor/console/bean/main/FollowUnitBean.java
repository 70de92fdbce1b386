/*
 * Follow unit with only the inherited no-argument constructor, so index, sort and state are 0 and
 * css and data stay null.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.subs.FollowSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_follow)
public class FollowUnitBean extends EditorMainBean<FollowSubBean> {

    /**
     * Returns 0 without consulting the visitor.
     */
    @Override
    public int sort(EditorUnitVisitor visitor) {
        return 0;
    }

}
