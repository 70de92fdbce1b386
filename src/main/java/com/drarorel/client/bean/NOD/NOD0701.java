/*
 * Four-string entry record for NOD0700, with Lombok-generated accessors, equals, hashCode and
 * constructors.
 */
package com.drarorel.client.bean.NOD;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NOD0701 {
    private String id;
    private String title;
    private String publisher;
    private String coverImage;
}
