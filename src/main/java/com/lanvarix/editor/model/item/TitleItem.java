package com.lanvarix.editor.model.item;

import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.bean.TitleBean;

/**
 * The title of a question; starts with the given text.
 */
public class TitleItem extends EditorUnit<TitleBean> {

    public TitleItem(TitleBean data) {
        super("UBT001", TEXT, data);
        if (data != null) setText(data.getText());
    }
}
