/*
 * Holder for a list of TSE0100 items that starts empty, so getDatas is non-null unless setDatas
 * receives null.
 */
package com.drarorel.client.bean.nht;

import com.drarorel.client.bean.tse.TSE0100;

import java.util.ArrayList;
import java.util.List;

public final class NHT0001 {
    private List<TSE0100> datas;

    public NHT0001() {
        datas = new ArrayList<>();
    }

    public final List<TSE0100> getDatas() {
        return datas;
    }

    public final void setDatas(List<TSE0100> datas) {
        this.datas = datas;
    }
}
