/*
 * Builds JSON request strings for collection commands by filling a param bean, setting its Command
 * name and serializing it with fastjson2. Submitting sends the given entries under UC_Submit.
 * Searching sends SearchCollection with descending order, an empty orderfield and an optional
 * keyword.
 */
package com.drarorel.client.subs.collect.param;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.subs.collect.model.CollectionModel;

import java.util.ArrayList;

public class CollectionParamHelper {

    public static String getCollectionParams(ArrayList<CollectionModel> ar) {
        CollectOrCancelParams model = new CollectOrCancelParams();
        model.setCommand("UC_Submit");
        CollectOrCancelParams.Parameter p = new CollectOrCancelParams.Parameter();
        // The list goes into the bean as given. If it is null, fastjson2 by default leaves that
        // key out, so Parameter serializes as an empty object.
        p.setCollectionList(ar);
        model.setParameter(p);
        return JSON.toJSONString(model);
    }

    public static String getSearchCollectionParams(String userName, int type, int page, int row) {
        SearchCollectionParams model = new SearchCollectionParams();
        model.setCommand("SearchCollection");
        SearchCollectionParams.Parameter p = new SearchCollectionParams.Parameter();
        p.setUserName(userName);
        p.setType(type);
        p.setPage(page);
        // SubType is never set here, so it is sent as 0. KeyWord and orderfield are empty strings
        // rather than null, so fastjson2 still writes their keys.
        p.setRows(row);
        p.setOrder("DESC");
        p.setKeyWord("");
        p.setOrderfield("");
        model.setParameter(p);
        return JSON.toJSONString(model);
    }

    /**
     * Same as the overload above, except KeyWord carries key instead of an empty string.
     */
    public static String getSearchCollectionParams(String userName, String key, int type, int page, int row) {
        SearchCollectionParams model = new SearchCollectionParams();
        model.setCommand("SearchCollection");
        SearchCollectionParams.Parameter p = new SearchCollectionParams.Parameter();
        p.setUserName(userName);
        p.setType(type);
        p.setPage(page);
        p.setRows(row);
        p.setOrder("DESC");
        p.setKeyWord(key);
        p.setOrderfield("");
        model.setParameter(p);
        return JSON.toJSONString(model);
    }

}
