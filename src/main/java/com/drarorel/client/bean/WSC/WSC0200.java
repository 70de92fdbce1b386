/*
 * Bean for one entry result; the Lombok all-args constructor takes its six strings in declaration
 * order, from time to EntryName.
 */
package com.drarorel.client.bean.WSC;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@BeanLayout(2131560578)
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class WSC0200 extends WSC0000 {
    private String time;
    private String publish;
    private String EntryID;
    private String BookName;
    private String Snapshot;
    private String EntryName;

    /**
     * Passes EntryID, EntryName and the literal "Entry" to the DDB0001 constructor in that order;
     * time, publish, BookName and Snapshot are not carried over.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(EntryID, EntryName, "Entry");
    }
}
