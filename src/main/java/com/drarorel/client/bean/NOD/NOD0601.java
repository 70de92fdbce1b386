/*
 * Entry record shared by NOD0500 and NOD0600, with Lombok-generated accessors, equality, hashCode
 * and constructors.
 */
package com.drarorel.client.bean.NOD;

import com.drarorel.client.bean.NDI.NDI0100;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NOD0601 {
    private String YEAR;
    private String CName;
    private String Author;
    private String NJZKCode;
    private String FileName;
    private String ItemTitle;

    /**
     * FileName fills the first argument, where NDS0101 passes code, and ItemTitle fills the
     * second, where it passes title.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, ItemTitle);
    }
}
