/*
 * Journal issue bean holding code, name, type, image address, year, volume and period number, with
 * Lombok accessors and a no-arg constructor. toJCU0200 copies the issue into a JCU0200.
 */
package com.drarorel.client.bean.JCD;

import com.drarorel.client.bean.JCU.JCU0200;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@BeanLayout(2131560172)
@Getter
@Setter
@NoArgsConstructor
public class JCD1500 extends JCD0000 {


    private String Code;   //期刊ID
    private String Name;   //期刊名称
    private String Type;   //期刊类型
    private String imageUrl;   //图片地址
    private String Year;
    private String Volume;   //卷号
    private String Period; //期号

    public JCD1500(String Code, String Name, String Type, String imageUrl, String Year, String Volume, String Period) {
        this.Code = Code;
        this.Name = Name;
        this.Type = Type;
        this.imageUrl = imageUrl;
        this.Year = Year;
        this.Volume = Volume;
        this.Period = Period;
    }

    /**
     * Every field except imageUrl is copied as it is, so the JCU0200 carries no image address.
     */
    public JCU0200 toJCU0200() {
        JCU0200 jcu = new JCU0200();
        jcu.setCode(Code);
        jcu.setName(Name);
        jcu.setType(Type);
        jcu.setYear(Year);
        jcu.setVolume(Volume);
        jcu.setPeriod(Period);
        return jcu;
    }
}
