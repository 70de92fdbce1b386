/*
 * Callback that receives an Address through pick.
 */
package com.drarorel.client.widget.actionbox.address.listener;

import com.drarorel.client.widget.actionbox.address.bean.Address;

public interface AddressAction {
    void pick(Address address);
}
