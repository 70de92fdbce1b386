/*
 * Collection record shown through item_cou_0201 that reads a media type number out of the JSON
 * text held in ExtendField.
 */
package com.drarorel.client.bean.COU;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_cou_0201)
public class COU1001 extends COU0001 {
    public int getMediaType() {
        try{
            JSONObject json = JSON.parseObject(getExtendField());
            // the misspelled key is checked first, then the regular one
            return json.containsKey("meidiatype") ?
                    json.getIntValue("meidiatype") :
                    json.getIntValue("mediatype");
        } catch (Exception e){
            // Any exception from parsing ExtendField or reading the value gives 0.
            return 0;
        }
    }
}
