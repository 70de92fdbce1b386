/*
 * Bean bound to layout id 2131560300 holding a list of OOV0001 entries on the OOV0000 base.
 */
package com.drarorel.client.bean.OOV;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(value = 2131560300)
public class OOV0100 extends OOV0000 {
    private ArrayList<OOV0001> datas;

    public ArrayList<OOV0001> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<OOV0001> datas) {
        this.datas = datas;
    }
}
