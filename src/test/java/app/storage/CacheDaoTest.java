/*
 * Saves home-module rows into the cache singleton and reads them back. listCache returns a
 * module's rows in ModuleOrder. findDefaultCache and findUserCache look up one row by module and
 * code. A row marked private is tied to the name set through AccountPrefs when it is saved.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.account2.AccountPrefs;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.CDB.CDB0000;

import home.data.ModuleTypeResolver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home modules the service sends, kept in the cache table and read back in their order. */
@RunWith(RobolectricTestRunner.class)
public class CacheDaoTest {

    /**
     * Parses the service's JSON field names, then sets module "DHD", update time 77 and the type
     * resolved from the parsed row. Every row thus shares the module that listCache("DHD") reads.
     */
    private static CDB0000 row(String json) {
        // as the home loader reads each row of the answer
        CDB0000 cdb = JSON.parseObject(json, CDB0000.class);
        cdb.setModule("DHD");
        cdb.setUpdateTime(77);
        cdb.setActive(ModuleTypeResolver.resolveModuleType(cdb));
        return cdb;
    }

    @Test
    public void modulesFromTheServiceAreCachedInTheirOrder() {
        CacheDao dao = CacheDao.getInstance();
        // Order 2 is saved before order 1, so the list must be sorted by ModuleOrder rather than
        // by the order of the saves.
        dao.save(row("{\"ModuleCode\":\"XSTJ\",\"ModuleCls\":\"c2\",\"ModuleSer\":\"s2\",\"ModuleName\":\"学术推荐\",\"ModuleOrder\":2,\"Content\":\"[2]\"}"));
        dao.save(row("{\"ModuleCode\":\"CNXH\",\"ModuleCls\":\"c1\",\"ModuleSer\":\"s1\",\"ModuleName\":\"猜你喜欢\",\"ModuleOrder\":1,\"Content\":\"[1]\"}"));

        List<CDB0000> modules = dao.listCache("DHD");
        assertEquals(2, modules.size());
        CDB0000 first = modules.get(0);
        // The JSON fields read back through differently named getters: ModuleCode as getUDID,
        // ModuleCls as getCode and ModuleSer as getClsName.
        assertEquals("CNXH", first.getUDID());
        assertEquals("c1", first.getCode());
        assertEquals("s1", first.getClsName());
        assertEquals("猜你喜欢", first.getName());
        assertEquals("[1]", first.getContent());
        assertEquals(77, first.getUpdateTime());
        assertEquals("学术推荐", dao.findDefaultCache("DHD", "XSTJ").getName());
    }

    @Test
    public void privateModulesBelongToTheirUser() {
        CacheDao dao = CacheDao.getInstance();
        AccountPrefs.setLoginRealName("reader");
        CDB0000 mine = row("{\"ModuleCode\":\"ZT\",\"ModuleOrder\":1,\"Content\":\"mine\"}");
        // Access 1, saved while "reader" is signed in, makes the row that user's own. It is then
        // missing from the default lookup and from listCache.
        mine.setAccess(1);
        dao.save(mine);

        assertEquals("mine", dao.findUserCache("DHD", "ZT").getContent());
        assertNull(dao.findDefaultCache("DHD", "ZT"));
        assertEquals(0, dao.listCache("DHD").size());
        AccountPrefs.setLoginRealName("other");
        // Under another signed-in name, the same private row is no longer found.
        assertNull(dao.findUserCache("DHD", "ZT"));
    }
}
