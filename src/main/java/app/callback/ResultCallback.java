/*
 * Callback contract that delivers either a DTC0001 result bean or an error message.
 */
package app.callback;

import com.drarorel.client.bean.DTC.DTC0001;

public interface ResultCallback {

    void onResult(DTC0001 resultBean);

    void onError(String error);

}
