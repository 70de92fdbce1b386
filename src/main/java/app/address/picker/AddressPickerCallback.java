/*
 * Base callback whose methods have empty bodies, so a subclass overrides only the selection or
 * dismissal event it needs.
 */
package app.address.picker;

import com.drarorel.client.bean.ADR.CityBean;
import com.drarorel.client.bean.ADR.DistrictBean;
import com.drarorel.client.bean.ADR.ProvinceBean;
import com.drarorel.client.bean.ADR.StreetBean;

public abstract class AddressPickerCallback {

    public void onAddressSelected(ProvinceBean p, CityBean c, DistrictBean d, StreetBean s) {
    }

    public void onDismiss() {
    }
}
