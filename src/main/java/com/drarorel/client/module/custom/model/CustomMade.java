package com.drarorel.client.module.custom.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CustomMade {

    /**
     * Pins the capitalised JSON key; the Lombok getter alone would map to "command".
     */
    @JSONField(name = "Command")
    private String Command;
    @JSONField(name = "Parameter")
    private ArrayList<ParamItem> Parameter;

    @Data
    public static class ParamItem {
        /**
         * Unannotated, so the JSON keys are exactly these field names.
         */
        private String customizerawkey;
        private String customizekey;
        private String customizetitle;
        private String customizeusername;
        private String customizeusertype;
        private String customizeplateform;
        private String customizeapp;
        private String customizecontent;
        private String action;
    }
}
