/*
 * Video unit with sort code 6, a CSS built from 0 and the layout named in its BeanLayout
 * annotation. Its view type comes from the visitor's videoType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.VideoSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_video)
public class VideoUnitBean extends EditorMainBean<VideoSubBean> {

    /**
     * Leaves index at 0 and data null until they are set.
     */
    public VideoUnitBean() {
        super(6);
        setCss(new CSS(0));
    }

    public VideoUnitBean(int index, VideoSubBean data) {
        super(index, 6, data);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.videoType(this);
    }

}
