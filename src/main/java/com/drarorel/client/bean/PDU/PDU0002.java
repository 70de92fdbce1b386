/*
 * Holds an item summary as strings: sku, title, author, description, labels, app-sale flag and
 * free-download flag.
 */
package com.drarorel.client.bean.PDU;

import annotation.BeanLayout;

import app.model.BorderHolder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * No equals or hashCode is generated here, so equality is whatever BorderHolder defines.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@BeanLayout(2131562033)
public class PDU0002 extends BorderHolder {
        private String Sku;
        private String Title;
        private String Author;
        private String BookDes;
        private String AppLabels;
        private String IsAPPSale;
        private String IsFreeDownload;
}
