/*
 * Holds a parent code and name, its own code and name, and integer category and progress values,
 * with Lombok accessors and constructors, and maps them onto an ADU0200.
 */
package com.drarorel.client.bean.MED;

import com.drarorel.client.bean.ADU.ADU0200;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MED0100 {
    private String parentCode;
    private String parentName;
    private String code;
    private String name;
    private int category;
    private int progress;

    /**
     * Each call returns a new ADU0200: the parent pair fills the book fields, the own pair fills
     * the voice fields, and progress and category pass through unchanged.
     */
    public ADU0200 toADU0200() {
        final ADU0200 adu = new ADU0200();
        adu.setBookcode(this.parentCode);
        adu.setBookname(this.parentName);
        adu.setVoicecode(this.code);
        adu.setVoicename(this.name);
        adu.setProgress(this.progress);
        adu.setCategory(this.category);
        return adu;
    }
}
