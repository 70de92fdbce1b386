/*
 * Callback pair delivering a CAF0100 summary bean or a CAF0300 detail bean.
 */
package app.callback2;

import com.drarorel.client.bean.caf.CAF0100;
import com.drarorel.client.bean.caf.CAF0300;

public interface CafListener {

    void onCafSummary(CAF0100 e);

    void onCafDetail(CAF0300 e);

}
