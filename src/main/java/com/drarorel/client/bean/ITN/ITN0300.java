/*
 * Title row bean with the item_result_detail_title layout. It is mapped to JSON through fastjson2
 * and can be turned into an NDI0100.
 */
package com.drarorel.client.bean.ITN;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@BeanLayout(R.layout.item_result_detail_title)
public class ITN0300 extends ITN0000 {
    private String Type, Code, Title;
    /**
     * fastjson2 binds the JSON key TITLE_TRANS to this field instead of its Java name.
     */
    @JSONField(name = "TITLE_TRANS")
    private String translateTitle;
    private String Name, Year, Period;

    public ITN0300() {
    }

    /**
     * Builds a new NDI0100 whose code comes from Code and whose name comes from Title; Type,
     * translateTitle, Name, Year and Period are not passed on.
     */
    public NDI0100 toNDI0100() {
        NDI0100 item = new NDI0100();
        item.setCode(this.Code);
        item.setName(this.Title);
        return item;
    }

    public ITN0300(String type, String code, String title, String translateTitle, String name, String year, String period) {
        Type = type;
        Code = code;
        Title = title;
        this.translateTitle = translateTitle;
        Name = name;
        Year = year;
        Period = period;
    }
}
