/*
 * Builds JSON request bodies for customization commands. Each method fills a model with a fixed
 * command name and a parameter object from CustomCookie, then serializes the model with fastjson2.
 * The two getCustomMadeParam overloads share the CustomizeModify command and differ only in
 * whether a status is passed on to CustomCookie.
 */
package com.drarorel.client.module.custom.param;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.module.custom.cookie.CustomCookie;
import com.drarorel.client.module.custom.model.CustomList;
import com.drarorel.client.module.custom.model.CustomMade;
import com.drarorel.client.module.custom.model.CustomView;

public class CustomParam {

    /**
     * Returns the CustomizeList request as JSON. No paging checks are made here: pageNumb and
     * pageSize go into the cookie parameter exactly as given.
     */
    public static String getCustomListParam(String userCode, int pageNumb, int pageSize) {
        CustomList model = new CustomList();
        model.setCommand("CustomizeList");
        model.setParameter(CustomCookie.getCustomListCookie(userCode, pageNumb, pageSize));
        return JSON.toJSONString(model);
    }

    public static String getCustomMadeParam(String userName, String groupName, String keyword) {
        CustomMade model = new CustomMade();
        model.setCommand("CustomizeModify");
        model.setParameter(CustomCookie.getCustomMadeCookie(userName, groupName, keyword));
        return JSON.toJSONString(model);
    }

    public static String getCustomViewParam(String userName, String groupName, int pageNumb, int pageSize) {
        CustomView model = new CustomView();
        model.setCommand("CustomizeSearch");
        model.setParameter(CustomCookie.getCustomViewCookie(userName, groupName, pageNumb, pageSize));
        return JSON.toJSONString(model);
    }

    public static String getCustomMadeParam(String userName, String groupName, String keyword, String status) {
        CustomMade model = new CustomMade();
        model.setCommand("CustomizeModify");
        model.setParameter(CustomCookie.getCustomMadeCookie(userName, groupName, keyword, status));
        return JSON.toJSONString(model);
    }

}
