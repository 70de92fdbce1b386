/*
 * Shapes the request body that CollectionParamHelper.getCollectionParams turns into JSON: a
 * Command string plus a Parameter object holding the list of collection entries.
 */
package com.drarorel.client.subs.collect.param;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.subs.collect.model.CollectionModel;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CollectOrCancelParams {

    /**
     * Each JSONField name fixes the exact JSON key, whatever name the Lombok accessors would give.
     */
    @JSONField(name = "Command")
    private String Command;
    @JSONField(name = "Parameter")
    private Parameter Parameter;

    @Data
    static class Parameter {
        @JSONField(name = "CollectionList")
        private ArrayList<CollectionModel> CollectionList;
    }

}
