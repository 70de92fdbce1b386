/*
 * Static helpers that fill parameter objects for two queries. One lists adverts by platform, type,
 * page and row count. The other looks up scholars, with a fixed database name and six fixed
 * columns to return.
 */
package app.query.params;

import app.util.Base64Utils;

import app.compare.AreaGate;
import com.drarorel.client.subs.param.model.AdvertParam;
import com.drarorel.client.subs.param.model.Column;
import com.drarorel.client.subs.param.model.Commander;

import java.util.ArrayList;

public abstract class ParamFactory {

    public static AdvertParam createAdvertParam(int plateForm, int type, int page, int rows) {
        AdvertParam param = new AdvertParam();
        param.setPlateForm(plateForm);
        param.setType(type);
        param.setPage(page);
        param.setRows(rows);
        // The extra "ga" value is set only when AreaGate reports access level 1; for any other
        // level that field keeps the object's default.
        if (AreaGate.helper.getAccessLevel() == 1) param.setA("ga");
        return param;
    }

    public static Commander.Parameter createCommanderParam(String wikiName, String order, int page, int rows) {
        Commander.Parameter param = new Commander.Parameter();
        ArrayList<String> database = new ArrayList<>();
        ArrayList<Column>  columns = new ArrayList<>();
        param.setDatabase(database);
        param.setColumns(columns);
        // The where value is the wiki name encoded with Base64, not a raw query string.
        param.setWhere(Base64Utils.encode(wikiName));
        param.setOrder(order);
        param.setPage(page);
        param.setRows(rows);
        database.add("cnki_scholar");
        // Each Column is built from a label and a short code, and they are added in a fixed
        // sequence of six.
        columns.add(new Column("学者", "xz"));
        columns.add(new Column("学者代码", "xzdm"));
        columns.add(new Column("学者单位", "xzdw"));
        columns.add(new Column("学者机构代码", "xzjgdm"));
        columns.add(new Column("学者职称", "xzzc"));
        columns.add(new Column("研究领域", "yjly"));
        return param;
    }
}
