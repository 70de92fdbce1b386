/*
 * Builds the JSON body of a "Search" command for a user's orders. It wraps paging, type and user
 * name in a Parameter and puts that Parameter inside a Command. When filtering is on, it also adds
 * a title filter and a sort. The JSON text is logged and then returned.
 */
package com.drarorel.client.utils.params;

import com.drarorel.client.utils.params.order.Command;
import com.drarorel.client.utils.params.order.KeyWord;
import com.drarorel.client.utils.params.order.Order;
import com.drarorel.client.utils.params.order.Parameter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson2.JSON;
import log.Logger;

public class OrderSelectParamsHelper {
    public static String getOrderSelectParams(String userName, int page, int rows, String type) {
        // Turns filtering off and passes a null title, so no keyword or order list is set on the
        // Parameter.
        return getOrderSelectParams(userName, page, rows, type, false, null);
    }

    public static String getOrderSelectParams(String userName, int page, int rows, String type, boolean isFilter, String productTitle) {
        Command command = new Command();
        command.setCommand("Search");

        Parameter parameter = new Parameter();
        parameter.setPage(page);
        parameter.setPlatform("");
        parameter.setRows(rows);
        parameter.setType(type);
        parameter.setUsername(userName);

        // The keyword and order lists are attached only in this branch; without it those Parameter
        // fields stay unset.
        if (isFilter) {
            List<KeyWord> keywords = new ArrayList<>();
            KeyWord keyWord = new KeyWord();
            keyWord.setKey("ProductTitle");
            // productTitle is passed through as given, so a null title still yields a "like"
            // keyword holding a null value.
            keyWord.setKValue(productTitle);
            keyWord.setOperation("like");
            keywords.add(keyWord);
            parameter.setKeyword(keywords);
            List<Order> orders = new ArrayList<>();
            Order order = new Order();
            order.setOrder("ASC");
            // Filtered results are sorted by OrderID ascending; the unfiltered path sends no
            // ordering at all.
            order.setColmunName("OrderID");
            orders.add(order);
            parameter.setOrderBy(orders);
        }

        command.setParameter(parameter);

        // The command is serialized twice, once for the log and once for the return value, so the
        // two strings come from separate calls.
        Logger.log(JSON.toJSONString(command));

        return JSON.toJSONString(command);
    }
}
