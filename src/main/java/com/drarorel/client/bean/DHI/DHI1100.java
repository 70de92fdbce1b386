/*
 * Pairs an image id with a target URL under its own BeanLayout value; both stay null until set.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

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
@BeanLayout(2131559960)
public class DHI1100 extends DHI0000 {
    private String ImageID, TargetUrl;
}
