/*
 * Holds the fields that describe one downloadable item and derives its display code and name from
 * them. getCode and getName branch on Type and may append Year and Period to the base value. Both
 * call Type.equals first, so a null Type makes them throw NullPointerException.
 */
package com.drarorel.client.subs.pay.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DownLoadBean
{
    private String Code;
    private String Name;
    private String Type;
    private String Year;
    private String Period;
    private String FileSize;
    private String OnlineUID;
    private String FileFormat;
    private String DownLoadUrl;
    private boolean Media;

    /**
     * Lombok skips generating getCode because this method exists, so this method is the only
     * accessor for Code.
     */
    public String getCode()
    {
        if (Type.equals(""))
        {
            return Code;
        }
        else if (Type.equals(""))
        {
            return Code + Year + Period;
        }
        else if (Type.equals(""))
        {
            return Code;
        }
        return Code;
    }

    public String getName()
    {
        if (Type.equals(""))
        {
            return Name;
        }
        else if (Type.equals(""))
        {
            return Name + Year + "" + Period + "";
        }
        else if (Type.equals(""))
        {
            return Name;
        }
        return Name;
    }
}
