/*
 * Bean holding a code, year, month and type that converts into a JCU0100 issue; Lombok's
 * equals/hashCode also include the parent state.
 */
package com.drarorel.client.bean.JDH;

import com.drarorel.client.bean.JCU.JCU0100;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(2131560181)
public class JDH0500 extends JDH0000 {

    /**
     * 代码
     */
    private String code;
    /**
     * 年
     */
    private String year;
    /**
     * 月
     */
    private String month;

    /**
     * 类型
     */
    private String type;

    /**
     * 转为JCU0100
     */
    public JCU0100 toJCU0100() {
        // Name and Day stay null on the result, so JCU0100.equals compares a null Day against the
        // other issue's Day.
        JCU0100 jcu0100 = new JCU0100();
        jcu0100.setCode(code);
        jcu0100.setYear(year);
        jcu0100.setType(type);
        jcu0100.setMonth(month);
        return jcu0100;
    }


}
