package com.drarorel.client.module.param.convert;

import com.alibaba.fastjson.JSON;

/**
 * Turns a request's parameter bean into the JSON body that is posted.
 */
public final class ParamSerializer {

    private ParamSerializer() {
    }

    public static String serialize(Object param) {
        return JSON.toJSONString(param);
    }
}
