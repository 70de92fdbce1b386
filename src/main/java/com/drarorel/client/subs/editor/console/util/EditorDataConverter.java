/*
 * Static helpers that move editor units between the live list, the draft bean and the draft's JSON
 * content. toUnitList and convert return the same shallow copy. toDraft derives a title and
 * summary from the text units and stores the JSON from DraftJsonHelper. parseUnits reverses that
 * with fastjson: it reads the keys DraftJsonHelper names and lets toUnit build one unit per sort
 * string.
 */
package com.drarorel.client.subs.editor.console.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.bean.EDT.main.ULY001;
import com.drarorel.client.bean.EDT.main.UZZ001;
import com.drarorel.client.bean.EDT.subs.SLY001;
import com.drarorel.client.bean.EDT.subs.SZZ001;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.drarorel.client.data.json.editor.draft.DraftJsonHelper;
import com.lanvarix.editor.base.unit.EditorUnit;
import com.lanvarix.editor.model.info.AudioInfo;
import com.lanvarix.editor.model.info.ImageInfo;
import com.lanvarix.editor.model.info.PaperInfo;
import com.lanvarix.editor.model.info.VideoInfo;
import com.lanvarix.editor.model.unit.AudioUnit;
import com.lanvarix.editor.model.unit.CoverUnit;
import com.lanvarix.editor.model.unit.DividerUnit;
import com.lanvarix.editor.model.unit.FooterUnit;
import com.lanvarix.editor.model.unit.ImageUnit;
import com.lanvarix.editor.model.unit.PaperUnit;
import com.lanvarix.editor.model.unit.TextUnit;
import com.lanvarix.editor.model.unit.VideoUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the editor's live unit list into the lists handed to the preview and publish screens, into
 * a draft, and a draft's content back into units.
 */
public class EditorDataConverter {

    /**
     * A copy of the units, so that what the callers add to it stays out of the editor.
     */
    public static ArrayList<EditorUnit> toUnitList(List<? extends EditorUnit> units) {
        // Null gives a new empty list. Otherwise ArrayList copies the references, so the unit
        // objects themselves are shared with the editor.
        return units == null ? new ArrayList<>() : new ArrayList<>(units);
    }

    public static ArrayList<EditorUnit> convert(List<? extends EditorUnit> units) {
        // Same result as toUnitList.
        return toUnitList(units);
    }

    /**
     * A new draft of the units: the first non-empty text is its title, the other texts its summary.
     */
    public static ArticleDraftBean toDraft(List<? extends EditorUnit> units) {
        ArticleDraftBean draft = new ArticleDraftBean();
        StringBuilder summary = new StringBuilder();
        if (units != null) {
            for (EditorUnit unit : units) {
                // Only text units with non-empty text count; dividers, media and empty lines are
                // skipped.
                if (unit.getKind() != EditorUnit.TEXT || TextUtils.isEmpty(unit.getText())) continue;
                // While no title is set, the text becomes the title. For texts "A", "", "B", "C"
                // the title is "A" and the summary "BC", joined with no separator.
                if (draft.getTitle() == null) {
                    draft.setTitle(unit.getText());
                } else {
                    summary.append(unit.getText());
                }
            }
        }
        draft.setSummary(summary.toString());
        // The whole list goes into the content, every unit kind included.
        draft.setContent(DraftJsonHelper.toJson(units));
        return draft;
    }

    /**
     * The units of a draft's content as DraftJsonHelper wrote them; units of an unknown sort are
     * skipped, and unreadable content gives an empty list.
     */
    public static List<EditorUnit> parseUnits(String content) {
        List<EditorUnit> units = new ArrayList<>();
        JSONArray array;
        try {
            array = JSON.parseArray(content);
        } catch (RuntimeException e) {
            return units;
        }
        // A null array gives the empty list as well.
        if (array == null) return units;
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            JSONObject data = item.getJSONObject(DraftJsonHelper.DATA);
            // An unknown or missing sort makes toUnit return null, and the entry is skipped.
            EditorUnit unit = toUnit(item.getString(DraftJsonHelper.SORT), data);
            if (unit == null) continue;
            // getIntValue gives 0 when the key is missing, so such units get css 0.
            unit.setCss(item.getIntValue(DraftJsonHelper.CSS));
            // Text is restored only for text units; for other kinds any stored text is ignored.
            if (unit.getKind() == EditorUnit.TEXT) {
                unit.setText(item.getString(DraftJsonHelper.TEXT));
            }
            units.add(unit);
        }
        return units;
    }

    private static EditorUnit toUnit(String sort, JSONObject data) {
        // A missing sort is treated like an unknown one.
        if (sort == null) return null;
        switch (sort) {
            case "UBT001":
                return new TextUnit();
            case "UFG001":
                return new DividerUnit();
            case "UWB001":
                return new FooterUnit();
            case "UFM001":
                CoverUnit cover = new CoverUnit();
                if (data != null) cover.setData(new ImageInfo(data.getString("path")));
                return cover;
            case "UTP001":
                // Image, audio and video units cannot be built without data and are dropped,
                // whereas cover and paper units are kept empty.
                return data == null ? null : new ImageUnit(new ImageInfo(data.getString("path")));
            case "UYP001":
                // A missing duration reads as 0.
                return data == null ? null : new AudioUnit(new AudioInfo(data.getString("path"), data.getLongValue("duration")));
            case "USP001":
                return data == null ? null : new VideoUnit(new VideoInfo(data.getString("videoPath"), data.getString("coverPath"), data.getString("videoUrl")));
            case "UWZ001":
                PaperUnit paper = new PaperUnit();
                if (data != null) paper.setData(data.toJavaObject(PaperInfo.class));
                return paper;
            case "UZZ001":
                return new UZZ001(data == null ? null : data.toJavaObject(SZZ001.class));
            case "ULY001":
                // Without data this unit still gets an SLY001 over an empty list, unlike UZZ001,
                // which gets null.
                return new ULY001(data == null ? new SLY001(new ArrayList<>()) : data.toJavaObject(SLY001.class));
            default:
                return null;
        }
    }
}
