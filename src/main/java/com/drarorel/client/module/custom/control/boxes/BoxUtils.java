/*
 * Opens a CustomBox list dialog on the given fragment manager with its items, a preselected item
 * and a callback for the pick.
 */
package com.drarorel.client.module.custom.control.boxes;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class BoxUtils {

    public static void showBox(FragmentManager manager, ArrayList<DataBean> dataBeans, DataBean dataBean, CustomBox.OnCheckListener listener) {
        CustomBox.newBox().setData(dataBeans).setCheck(dataBean).setOnCheckListener(listener).show(manager);
    }

}
