/*
 * Audio unit with sort code 5, a CSS built from 0 and the layout named in its BeanLayout
 * annotation. Its view type comes from the visitor's audioType.
 */
package com.drarorel.client.subs.editor.console.bean.main;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.bean.pron.CSS;
import com.drarorel.client.subs.editor.console.bean.subs.AudioSubBean;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;
import annotation.BeanLayout;

@BeanLayout(R.layout.editor_unit_monitor_audio)
public class AudioUnitBean extends EditorMainBean<AudioSubBean> {

    /**
     * Leaves index at 0 and data null until they are set.
     */
    public AudioUnitBean() {
        super(5);
        setCss(new CSS(0));
    }

    public AudioUnitBean(int index, AudioSubBean data) {
        super(index, 5, data);
        setCss(new CSS(0));
    }

    @Override
    public int sort(EditorUnitVisitor visitor) {
        return visitor.audioType(this);
    }

}
