/*
 * Process-wide singleton that is created lazily and holds one shared BSC1300; getInstance is
 * synchronized, so the first concurrent callers all get the same instance.
 */
package app.cart;

import com.drarorel.client.bean.bsc.BSC1300;

public class BscInfoHolder {

    private BSC1300 bsc1300;

    private BscInfoHolder(){
        // Starts with an empty BSC1300, so getBsc1300 returns non-null until something sets null.
        bsc1300 = new BSC1300();
    }

    private static BscInfoHolder instance;
    public static synchronized BscInfoHolder getInstance(){
        if (instance == null) {
            instance = new BscInfoHolder();
        }
        return instance;
    }

    public BSC1300 getBsc1300() {
        return bsc1300;
    }

    public void setBsc1300(BSC1300 bsc1300) {
        this.bsc1300 = bsc1300;
    }
}
