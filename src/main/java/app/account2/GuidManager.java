/*
 * Creates an identifier once and persists it, with its creation time, through SharedPrefs under
 * the "GUID" name, so later calls return the same value.
 */
package app.account2;

import app.util.DateUtils2;
import app.util.HashUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.drarorel.client.app.CnkiApplication;

import java.util.UUID;

public abstract class GuidManager {

    /**
     * Synchronized so two threads cannot both find no value and each store a different id; a new
     * id hashes a random UUID joined with the current millisecond time, and the creation time is
     * saved beside it.
     */
    public static synchronized String getOrCreateGuid() {
        String guid = SharedPrefs.getString2(CnkiApplication.getAppContext(), "GUID", "GUID", null);

        if(StringUtils.isEmpty(guid)){
            String uuid = UUID.randomUUID().toString() + System.currentTimeMillis();
            guid = HashUtils.digest(uuid);
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "GUID", "GUID", guid.trim());
            SharedPrefs.putString2(CnkiApplication.getAppContext(), "GUID", "TIME", DateUtils2.formatDateTime(System.currentTimeMillis()));
        }
        return guid;
    }

    public static synchronized String getGuidTime() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), "GUID", "TIME", "");
    }
}
