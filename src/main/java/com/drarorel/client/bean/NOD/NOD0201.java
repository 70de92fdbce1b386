/*
 * Plain string record for one entry, with Lombok getters, setters, toString and constructors but
 * no equals or hashCode, so equality is object identity.
 */
package com.drarorel.client.bean.NOD;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NOD0201 {
    private String sid;
    private String bookid;
    private String title;
    private String titlevol;
    private String publisher;
    private String coverimages;
}
