/*
 * Journal issue bean with code, name, type and a year, month and day kept as separate strings.
 * toJCU0100 copies these six fields into a new JCU0100.
 */
package com.drarorel.client.bean.JCD;

import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

import lombok.Getter;
import lombok.Setter;

@BeanLayout(2131560164)
@Setter
@Getter
public class JCD0700 extends JCD0000 {
    private String Code;   //期刊ID
    private String Name;   //期刊名称
    private String Type;   //期刊类型
    private String Year;   // 出版年
    private String Month;  // 出版月
    private String Day;    // 出版日

    public JCD0700() {
    }

    /**
     * Parameter order here is code, year, month, name, type, unlike the six-argument form, and Day
     * stays null.
     */
    public JCD0700(String code, String year, String month, String name, String type) {
        this.Code = code;
        this.Year = year;
        this.Month = month;
        this.Name = name;
        this.Type = type;
    }

    public JCD0700(String Code, String Name, String Type, String Year, String Month, String Day) {
        this.Code = Code;
        this.Name = Name;
        this.Type = Type;
        this.Year = Year;
        this.Month = Month;
        this.Day = Day;
    }
    /**
     * Each field is copied one to one, so an object built with the five-argument constructor gives
     * a JCU0100 whose day is null.
     */
    public JCU0100 toJCU0100() {
        JCU0100 jcu = new JCU0100();
        jcu.setCode(Code);
        jcu.setName(Name);
        jcu.setType(Type);
        jcu.setYear(Year);
        jcu.setMonth(Month);
        jcu.setDay(Day);
        return jcu;
    }
}
