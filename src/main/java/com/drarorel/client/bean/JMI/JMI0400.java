/*
 * Holds a RecommendType plus code, name, type, year, month and day strings, and copies the last
 * six into new JCU0100, JMI0401 or JMI0402 objects. Unlike its JMI siblings it has no BeanLayout
 * annotation.
 */
package com.drarorel.client.bean.JMI;

import com.drarorel.client.bean.JCU.JCU0100;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class JMI0400 extends JMI0000 {
    private String RecommendType;
    private String Code;
    private String Name;
    private String Type;
    private String Year;
    private String Month;
    private String Day;

    /**
     * RecommendType stays null here; the Lombok all-args constructor takes all seven strings in
     * field order, with RecommendType first.
     */
    public JMI0400(String code, String name, String type,
                   String year, String month, String day) {
        Code = code;
        Name = name;
        Type = type;
        Year = year;
        Month = month;
        Day = day;
    }

    /**
     * All three converters pass the same six values in the same order, so RecommendType is dropped
     * in every copy.
     */
    public JCU0100 toJCU0100() {
        return new JCU0100(Code, Name, Type, Year, Month, Day);
    }

    public JMI0401 toJMI0401() {
        return new JMI0401(Code, Name, Type, Year, Month, Day);
    }

    public JMI0402 toJMI0402() {
        return new JMI0402(Code, Name, Type, Year, Month, Day);
    }
}
