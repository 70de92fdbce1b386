package com.drarorel.client.data.json.editor.draft;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanvarix.editor.base.unit.EditorUnit;

import java.util.List;

/**
 * Writes editor units as the JSON text kept in a draft's content: one object per unit with its
 * sort value, text, style and data. EditorDataConverter.parseUnits reads it back.
 */
public class DraftJsonHelper {

    public static final String SORT = "sortValue", TEXT = "text", CSS = "css", DATA = "data";

    public static String toJson(List<? extends EditorUnit> units) {
        JSONArray array = new JSONArray();
        if (units != null) {
            for (EditorUnit unit : units) {
                JSONObject item = new JSONObject();
                item.put(SORT, unit.getSortValue());
                item.put(TEXT, unit.getText());
                item.put(CSS, unit.getCss());
                item.put(DATA, JSON.toJSON(unit.getData()));
                array.add(item);
            }
        }
        return array.toJSONString();
    }
}
