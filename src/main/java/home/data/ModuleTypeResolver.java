/*
 * Maps a record's UDID to its active type: 0 for GGLB, CNXH, BJTJ and CTPD, and 1 for any other
 * value. A null UDID throws NullPointerException in the string switch.
 */
package home.data;

import com.drarorel.client.bean.CDB.CDB0000;

// 模块类型判定
public abstract class ModuleTypeResolver {

    // 获取模块类型
    public static int resolveModuleType(CDB0000 cdb) {
        String udid = cdb.getUDID();
        switch (udid) {
            case "GGLB":
            case "CNXH":
            case "BJTJ":
            case "CTPD":
                return 0;
            default:
                return 1;
        }
    }
}
