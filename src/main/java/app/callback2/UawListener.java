/*
 * Callback pair passing a UAW0000 bean when it changes and when it loads.
 */
package app.callback2;

import com.drarorel.client.bean.uaw.UAW0000;

public interface UawListener {

    void onUawChanged(UAW0000 bean);

    void onUawLoaded(UAW0000 bean);

}
