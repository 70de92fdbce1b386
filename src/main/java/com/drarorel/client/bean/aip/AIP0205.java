/*
 * Mutable holder of a name, a code, a count and a research-fields value, filled one field at a
 * time through setters after the no-arg constructor.
 */
package com.drarorel.client.bean.aip;

public final class AIP0205 {

    //名称
    private String name = "";
    //组织号
    private String code = "";
    //学者个数
    private int count;
    //学科方向
    private String researchFields;

    public AIP0205(){}

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * researchFields has no initializer, so unlike name and code it reads as null until
     * setResearchFields runs; count reads 0 until set.
     */
    public String getResearchFields() {
        return researchFields;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResearchFields(String researchFields) {
        this.researchFields = researchFields;
    }
}
