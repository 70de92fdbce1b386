/*
 * When the user picks an address, joins the province, city, district and street names with no
 * separator into the invoice's address and shows that address in dark grey text. With a null
 * invoice nothing is stored and the text view is cleared.
 */
package app.holder8;

import android.graphics.Color;
import android.widget.TextView;

import com.drarorel.client.bean.ADR.CityBean;
import com.drarorel.client.bean.ADR.DistrictBean;
import com.drarorel.client.bean.ADR.ProvinceBean;
import com.drarorel.client.bean.ADR.StreetBean;
import com.drarorel.client.bean.bii.BII0200;

import app.address.picker.AddressPickerCallback;

public final class InvoiceAddressCallback extends AddressPickerCallback {
    final BII0200 invoice;
    final TextView addressText;

    InvoiceAddressCallback(final BII0200 invoice, TextView addressText) {
        super();
        this.invoice = invoice;
        this.addressText = addressText;
    }


    @Override
    public void onAddressSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {

        super.onAddressSelected(province, city, district, street);

        if (this.invoice != null) {

            String address = province.getName();

            address = address + city.getName();

            address = address + district.getName();

            // Example: names A, B, C and D are stored as "ABCD".
            this.invoice.setAddress(address + street.getName());
        }

        this.addressText.setText(this.invoice != null ? this.invoice.getAddress() : null);

        // This is the same dark colour that bindInvoiceForm uses for an already stored address.
        this.addressText.setTextColor(Color.parseColor("#333333"));
    }
}
