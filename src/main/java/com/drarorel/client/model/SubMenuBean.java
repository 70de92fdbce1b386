/*
 * Pairs a code with a display name and builds two fixed, ordered menus of such pairs; each call
 * returns a fresh list.
 */
package com.drarorel.client.model;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over code and name, plus the
 * two-argument constructor used by both menu builders.
 */
@Data
@EqualsAndHashCode
@AllArgsConstructor
public class SubMenuBean {
    private String code;
    private String name;

    /**
     * The no-argument constructor leaves both fields null until setters are called.
     */
    public SubMenuBean() {

    }

    public static ArrayList<SubMenuBean> getMenu() {
        ArrayList<SubMenuBean> res = new ArrayList<>();
        // The loop bound must equal the number of cases: a larger bound adds nothing for the extra
        // indices, and a smaller one silently drops the trailing entries.
        for (int i = 0; i < 10; i++) {
            switch (i) {
                case 0:
                    res.add(new SubMenuBean("I", "信息"));
                    break;
                case 1:
                    res.add(new SubMenuBean("E", "医药"));
                    break;
                case 2:
                    res.add(new SubMenuBean("J", "经济"));
                    break;
                case 3:
                    res.add(new SubMenuBean("D", "农业"));
                    break;
                case 4:
                    res.add(new SubMenuBean("B", "工程Ⅰ"));
                    break;
                case 5:
                    res.add(new SubMenuBean("C", "工程Ⅱ"));
                    break;
                case 6:
                    res.add(new SubMenuBean("A", "理工"));
                    break;
                case 7:
                    res.add(new SubMenuBean("F", "人文"));
                    break;
                case 8:
                    res.add(new SubMenuBean("G", "社科Ⅰ"));
                    break;
                case 9:
                    res.add(new SubMenuBean("H", "社科Ⅱ"));
                    break;
            }
        }
        return res;
    }

    /**
     * Returns eleven entries: three two-letter codes first, then eight single-letter codes also
     * found in getMenu, where B and G carry shorter labels and C and H are absent.
     */
    public static ArrayList<SubMenuBean> getFieldMenu() {
        ArrayList<SubMenuBean> res = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            switch (i) {
                case 0:
                    res.add(new SubMenuBean("GZ", "关注"));
                    break;
                case 1:
                    res.add(new SubMenuBean("XX", "休闲"));
                    break;
                case 2:
                    res.add(new SubMenuBean("ZH", "综合"));
                    break;
                case 3:
                    res.add(new SubMenuBean("I", "信息"));
                    break;
                case 4:
                    res.add(new SubMenuBean("E", "医药"));
                    break;
                case 5:
                    res.add(new SubMenuBean("J", "经济"));
                    break;
                case 6:
                    res.add(new SubMenuBean("D", "农业"));
                    break;
                case 7:
                    res.add(new SubMenuBean("B", "工程"));
                    break;
                case 8:
                    res.add(new SubMenuBean("A", "理工"));
                    break;
                case 9:
                    res.add(new SubMenuBean("F", "人文"));
                    break;
                case 10:
                    res.add(new SubMenuBean("G", "社科"));
                    break;
            }
        }
        return res;
    }
}
