/*
 * Holds twenty fields: string descriptors, eight boolean flags and a Subject JSON object.
 * getClassify reads Subject, and toJCU0100 builds a JCU0100 from MagazineCode alone.
 */
package com.drarorel.client.bean.JOU;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCU.JCU0100;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import app.model.BorderHolder;

@NoArgsConstructor
@AllArgsConstructor
public class JOU0000 extends BorderHolder {
    @Getter
    @Setter
    private String MagazineCode;
    @Getter
    @Setter
    private String MagazineName;
    @Getter
    @Setter
    private String MagazinePublisher;
    @Getter
    @Setter
    private String Period;
    @Getter
    @Setter
    private String Place;
    @Getter
    @Setter
    private String Language;
    /**
     * Lombok names boolean accessors isExclusive() and setExclusive(), and likewise for the other
     * flags.
     */
    @Getter
    @Setter
    private boolean Exclusive;
    @Getter
    @Setter
    private boolean Priority;
    @Getter
    @Setter
    private boolean CSCORE;
    @Getter
    @Setter
    private boolean CSSCI;
    @Getter
    @Setter
    private boolean SCI;
    @Getter
    @Setter
    private boolean CSEI;
    @Getter
    @Setter
    private boolean Awards;
    @Getter
    @Setter
    private boolean NetFirst;
    @Getter
    @Setter
    private String PublicationType;
    @Getter
    @Setter
    private String LatestPeriod;
    @Getter
    @Setter
    private String Grade;
    @Getter
    @Setter
    private String CompositeIF;
    @Getter
    @Setter
    private String AggregateIF;
    @Getter
    @Setter
    private JSONObject Subject;

    // Returns the value of the last entry in Subject, or "" if there is none
    public String getClassify() {
        // Each pass overwrites result, and fastjson2's JSONObject iterates keys in insertion
        // order. For example, {"a":"x","b":"y"} gives "y", an empty or null Subject gives "", and
        // a null value under the last key gives null.
        String result = "";
        JSONObject jsonObject = getSubject();
        if (jsonObject != null)
            for (String key : jsonObject.keySet())
                result = jsonObject.getString(key);
        return result;
    }

    public JCU0100 toJCU0100() {
        // All fields other than MagazineCode are left out of the copy.
        return new JCU0100(MagazineCode);
    }
}
