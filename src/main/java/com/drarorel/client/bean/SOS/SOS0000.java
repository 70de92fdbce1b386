/*
 * Plain mutable holder for a name, a code, a longer code and a checked flag. It has only the
 * default constructor, so the strings start null and the flag false until they are set.
 */
package com.drarorel.client.bean.SOS;

public class SOS0000 {

    private String name;
    private String code;
    private String codeLong;
    private boolean isChecked;


    public String getCode() {
        return code;
    }

    public String getCodeLong() {
        return codeLong;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeLong(String codeLong) {
        this.codeLong = codeLong;
    }

    public void setName(String name) {
        this.name = name;
    }

}
