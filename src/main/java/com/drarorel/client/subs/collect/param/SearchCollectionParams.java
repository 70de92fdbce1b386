/*
 * Shapes the SearchCollection request body that CollectionParamHelper serializes: a Command string
 * and a Parameter object with user, keyword, paging, type and sort settings.
 */
package com.drarorel.client.subs.collect.param;

import com.alibaba.fastjson2.annotation.JSONField;

import lombok.Data;

@Data
public class SearchCollectionParams {

    @JSONField(name = "Command")
    private String Command;
    @JSONField(name = "Parameter")
    private Parameter Parameter;

    @Data
    static class Parameter {
        @JSONField(name = "UserName")
        private String UserName;
        @JSONField(name = "KeyWord")
        private String KeyWord;
        /**
         * The keys mix capitalised and lowercase names, so each JSONField name pins the exact key.
         * page, rows, orderfield and order go out in lowercase.
         */
        @JSONField(name = "page")
        private int page;
        @JSONField(name = "rows")
        private int rows;
        @JSONField(name = "Type")
        private int Type;
        @JSONField(name = "SubType")
        private int SubType;
        @JSONField(name = "orderfield")
        private String orderfield;
        @JSONField(name = "order")
        private String order;
    }
}
