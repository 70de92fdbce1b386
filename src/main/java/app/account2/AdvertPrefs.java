/*
 * Stores six advert strings under keys VAR1 to VAR6 in the "Advert" preferences file. getAdvert
 * reads each key into a new bean, and saveAdvert writes all six in one editor batch.
 */
package app.account2;

import app.util.SharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.model.AdvertBean;

public abstract class AdvertPrefs {
    public static final String st = "Advert";

    //region 广告相关

    public static String getAdvertValue(String var) {
        // A missing key reads as "".
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), st, var, "");
    }

    public static AdvertBean getAdvert() {
        AdvertBean advertBean = new AdvertBean();
        advertBean.setVar1(getAdvertValue("VAR1"));
        advertBean.setVar2(getAdvertValue("VAR2"));
        advertBean.setVar3(getAdvertValue("VAR3"));
        advertBean.setVar4(getAdvertValue("VAR4"));
        advertBean.setVar5(getAdvertValue("VAR5"));
        advertBean.setVar6(getAdvertValue("VAR6"));
        return advertBean;
    }

    public static void saveAdvert(Context c, AdvertBean b) {
        // A null context or bean means nothing is saved.
        if (c == null || b == null) return;

        SharedPreferences.Editor editor = c.getSharedPreferences(AdvertPrefs.st, Context.MODE_PRIVATE).edit();
        editor.putString("VAR1", b.getVar1());
        editor.putString("VAR2", b.getVar2());
        editor.putString("VAR3", b.getVar3());
        editor.putString("VAR4", b.getVar4());
        editor.putString("VAR5", b.getVar5());
        editor.putString("VAR6", b.getVar6());
        // apply writes all six keys together asynchronously, so the call returns before the data
        // reaches disk.
        editor.apply();
    }
//endregion
}
