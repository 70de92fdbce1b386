/*
 * Holds one column's display data, namely two background image strings, a name, a description, a
 * keyword string and a journal name, plus an int infoId, and turns the keyword string into RPI0701
 * items on demand. Every String field starts empty and its setter throws on null instead of
 * storing it, while infoId starts at 0. getData reads columnKeyword at call time and caches
 * nothing, so its result follows the current value of that field.
 */
package com.drarorel.client.bean.publication;

import com.drarorel.client.bean.rpi.RPI0000;

import android.text.TextUtils;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@BeanLayout(2131559844)
public final class RPI0700 extends RPI0000 {
    private String backgroundImage = "";
    private String backgroundImage2 = ""; //背景图
    private String columnName = ""; //栏目名称
    private String columnDescription = ""; //栏目简介
    private String columnKeyword = ""; //关键词
    private String sourceJournal = ""; //刊名

    private int infoId;

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final String getBackgroundImage2() {
        return backgroundImage2;
    }

    public final String getColumnDescription() {
        return columnDescription;
    }

    public final String getColumnKeyword() {
        return columnKeyword;
    }

    public final String getColumnName() {
        return columnName;
    }

    //关键词以逗号分隔
    public final List<RPI0701> getData() {
        // Builds a fresh list on each call, so a caller may edit the result without touching
        // columnKeyword or the lists other callers received.
        ArrayList<RPI0701> list = new ArrayList<RPI0701>();
        // Without this guard an empty string would split into one empty piece and produce a single
        // RPI0701 with an empty name. With it, an empty or null keyword string yields an empty
        // list.
        if (!TextUtils.isEmpty(columnKeyword)) {
            // The split has no limit (0), and no piece is trimmed or dropped: "math, ,art" gives
            // "math", " " and "art", "a,,b" gives "a", "" and "b", and a trailing comma adds a
            // final empty name.
            Iterator it = StringsKt.split(columnKeyword, new String[]{","}, false, 0).iterator();
            while (it.hasNext()) {
                list.add(new RPI0701((String) it.next()));
            }
        }
        return list;
    }

    public final int getInfoId() {
        return infoId;
    }

    public final String getSourceJournal() {
        return sourceJournal;
    }

    public final void setBackgroundImage(String backgroundImage) {
        Intrinsics.checkNotNullParameter(backgroundImage, "<set-?>");
        this.backgroundImage = backgroundImage;
    }

    public final void setBackgroundImage2(String backgroundImage2) {
        Intrinsics.checkNotNullParameter(backgroundImage2, "<set-?>");
        this.backgroundImage2 = backgroundImage2;
    }

    public final void setColumnDescription(String columnDescription) {
        Intrinsics.checkNotNullParameter(columnDescription, "<set-?>");
        this.columnDescription = columnDescription;
    }

    public final void setColumnKeyword(String columnKeyword) {
        Intrinsics.checkNotNullParameter(columnKeyword, "<set-?>");
        this.columnKeyword = columnKeyword;
    }

    public final void setColumnName(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "<set-?>");
        this.columnName = columnName;
    }

    public final void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public final void setSourceJournal(String sourceJournal) {
        Intrinsics.checkNotNullParameter(sourceJournal, "<set-?>");
        this.sourceJournal = sourceJournal;
    }
}
