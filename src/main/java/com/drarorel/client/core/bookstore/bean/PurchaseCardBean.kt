/*
 * Holds one card's name, price and cover plus a selection flag, and is Serializable so a list of
 * these can be passed as an Intent extra.
 */
package com.drarorel.client.core.bookstore.bean

import java.io.Serializable

class PurchaseCardBean(
    var name: String,
    var price: Int,
    var cover: String,
    var isSelect: Boolean
) : Serializable {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val bean = o as PurchaseCardBean
        // Equality and hashCode use only name, price and cover, so two beans differing only in
        // isSelect compare equal.
        return price == bean.price && name == bean.name && cover == bean.cover
    }

    override fun hashCode(): Int {
        var result = price
        result = 31 * result + name.hashCode()
        result = 31 * result + cover.hashCode()
        return result
    }
}
