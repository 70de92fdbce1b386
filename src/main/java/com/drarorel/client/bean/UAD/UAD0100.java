/*
 * Lombok generates accessors, toString, a catalog constructor and a no-arg one; equals and
 * hashCode also include the superclass result.
 */
package com.drarorel.client.bean.UAD;

import com.drarorel.client.R;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@BeanLayout(R.layout.item_uad_0600)
@EqualsAndHashCode(callSuper = true) @AllArgsConstructor @NoArgsConstructor
public class UAD0100 extends UAD0000{
    public String catalog;
}
