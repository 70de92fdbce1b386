/*
 * Carries a list of DHI1001 labelled text entries under its own BeanLayout value, with Lombok
 * accessors and toString.
 */
package com.drarorel.client.bean.DHI;

import annotation.BeanLayout;

import java.util.List;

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
@BeanLayout(2131559965)
public class DHI1000 extends DHI0000 {
    private List<DHI1001> data;

}
