package com.lanvarix.editor.item.unit;

import com.lanvarix.editor.factory.TypeFactory;
import com.lanvarix.editor.item.bean.HeaderBean;
import com.lanvarix.editor.model.base.EditorUnit;

/**
 * The heading of a card; starts with the given text.
 */
public class HeaderUnit extends EditorUnit<TypeFactory, String, String, HeaderBean> {

    public HeaderUnit(HeaderBean data) {
        super("UBT001", TEXT, data);
        if (data != null) setText(data.getText());
    }
}
