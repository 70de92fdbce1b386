/*
 * Builds JSON request strings with fastjson2: one from a fixed advert parameter set, and one from
 * a Commander whose command is "CustomizeSearch", holding parameters made from the channel, type,
 * orderBy and pageSize arguments.
 */
package app.search2;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.subs.param.model.Commander;

import app.query.params.ParamFactory;

public abstract class SearchPayloads {

    public static String defaultSearchJson() {
        return JSON.toJSONString(ParamFactory.createAdvertParam(1, 0, 1, 10));
    }

    public static String customizeSearchJson(String channel, String type, int orderBy, int pageSize) {
        Commander commander = new Commander();
        commander.setCommand("CustomizeSearch");
        commander.setParameter(ParamFactory.createCommanderParam(channel, type, orderBy, pageSize));
        return JSON.toJSONString(commander);
    }
}
