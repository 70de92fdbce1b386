/*
 * Holds a code, a name and a list of SHC0100 books, extending SHP0000; all three start empty and
 * each setter rejects null.
 */
package com.drarorel.client.bean.bsd;

import com.drarorel.client.bean.shc.SHC0100;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SHP0300 extends SHP0000 {
    private String code = "";
    private String name = "";
    /**
     * getBookList returns this list itself, so adding to the result changes the bean; setBookList
     * swaps in the caller's list without copying.
     */
    private ArrayList<SHC0100> bookList = new ArrayList<>();

    public final ArrayList<SHC0100> getBookList() {
        return bookList;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setBookList(ArrayList<SHC0100> bookList) {
        Intrinsics.checkNotNullParameter(bookList, "<set-?>");
        this.bookList = bookList;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
