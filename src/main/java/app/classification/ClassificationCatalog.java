/*
 * Holds a fixed catalog of twenty-three lettered top-level classes, each built with level value 1,
 * and looks one up by its letter code. getAll rebuilds the whole list on every call, and
 * findByCode scans that fresh list.
 */
package app.classification;

import com.drarorel.client.bean.PMI.PMI1402;

import java.util.ArrayList;
import java.util.List;

public abstract class ClassificationCatalog {

    /**
     * Does a linear scan and returns the first entry whose code equals the argument, or null when
     * none matches. A null argument also gives null, because equals returns false for it. For
     * example "K" returns the history-and-geography entry, while "W" returns null because no W is
     * listed.
     */
    public static PMI1402 findByCode(String code) {
        PMI1402 result = null;
        for (PMI1402 item : (List<PMI1402>) getAll()) {
            if (item.getCode().equals(code)) {
                result = item;
                break;
            }
        }
        return result;
    }

    public static List getAll() {
        List result = new ArrayList();
        result.add(new PMI1402("A", "马克思主义、列宁主义、毛泽东思想、邓小平理论", 1));
        result.add(new PMI1402("B", "哲学、宗教", 1));
        result.add(new PMI1402("C", "社会科学总论", 1));
        result.add(new PMI1402("D", "政治、法律", 1));
        result.add(new PMI1402("E", "军事", 1));
        result.add(new PMI1402("F", "经济", 1));
        result.add(new PMI1402("G", "文化、科学、教育、体育", 1));
        result.add(new PMI1402("H", "语言、文字", 1));
        result.add(new PMI1402("I", "文学", 1));
        result.add(new PMI1402("J", "艺术", 1));
        result.add(new PMI1402("K", "历史、地理", 1));
        result.add(new PMI1402("L", "自然科学总论", 1));
        result.add(new PMI1402("O", "数理科学和化学", 1));
        result.add(new PMI1402("P", "天文学、地球科学", 1));
        result.add(new PMI1402("Q", "生物科学", 1));
        result.add(new PMI1402("R", "医药、卫生", 1));
        result.add(new PMI1402("S", "农业科学", 1));
        result.add(new PMI1402("T", "工业技术", 1));
        result.add(new PMI1402("U", "交通运输", 1));
        result.add(new PMI1402("V", "航空、航天", 1));
        result.add(new PMI1402("X", "环境科学、安全科学", 1));
        result.add(new PMI1402("Y", "专业图书", 1));
        result.add(new PMI1402("Z", "综合性图书", 1));
        return result;
    }
}
