/*
 * Category-like record of nine fields, mixing strings and int counts, with Lombok accessors,
 * toString and both constructors, and one method that turns it into a TST0001.
 */
package com.drarorel.client.bean.PMI;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
@AllArgsConstructor
@NoArgsConstructor
@BeanLayout(R.layout.item_pmi_0700)
@Setter @Getter @ToString
public class PMI0700 extends PMI0000 {

    private String CODE;

    private String NAME;

    private int Grade;

    private String Theme;

    private String ParentCode;

    private int SubclassCount;

    private int IsDisplay;

    private int BookCount;

    private String RecommendInfo;

    // Starts from the no-arg TST0001 and sets all nine fields one by one rather than using a
    // constructor. A field added here reaches the result only if a matching setter call is added
    // as well.
    public TST0001 toTST0001() {
        TST0001 bean = new TST0001();
        bean.setCODE(CODE);
        bean.setNAME(NAME);
        bean.setGrade(Grade);
        bean.setTheme(Theme);
        bean.setParentCode(ParentCode);
        bean.setSubclassCount(SubclassCount);
        bean.setIsDisplay(IsDisplay);
        bean.setBookCount(BookCount);
        bean.setRecommendInfo(RecommendInfo);
        return bean;
    }

}
