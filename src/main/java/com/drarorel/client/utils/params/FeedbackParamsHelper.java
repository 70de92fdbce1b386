/*
 * Turns feedback fields into a JSON string with fastjson, using a nested holder whose public
 * fields become the keys.
 */
package com.drarorel.client.utils.params;

import com.alibaba.fastjson.JSON;

public class FeedbackParamsHelper {

    @SuppressWarnings("FieldCanBeLocal")
    static class Suggestion {

        /**
         * The constructor never sets this, so every serialized suggestion carries the same value.
         */
        public String Expressno = "1000";

        public String Content;

        public String Tel;

        public String Email;

        public String UserName;

        public String Title;

        public Suggestion(String content, String tel, String email, String userName, String title) {
            Content = content;
            Tel = tel;
            Email = email;
            UserName = userName;
            Title = title;
        }

    }

    /**
     * Builds a fresh Suggestion per call, so null arguments stay null fields, which fastjson
     * leaves out by default.
     */
    public static String parseParams(String content, String tel, String email, String userName, String title) {
        return JSON.toJSONString(new Suggestion(content, tel, email, userName, title));
    }

}
