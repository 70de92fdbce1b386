/*
 * Same seven fields as NDS0101 but with capitalized names and no ordering, so lists of these keep
 * their given order.
 */
package com.drarorel.client.bean.NOD;

import com.drarorel.client.bean.NDI.NDI0100;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NOD0101 {
    private String Type;
    private String Code;
    private String Title;
    private String Name;
    private String Period;
    private String Subject;
    private String PubTime;

    /**
     * Passes Code and Title in the same argument order that NDS0101.toNDI0100 uses.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(Code, Title);
    }
}
