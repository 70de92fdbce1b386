/*
 * Turns a search record into a ParamsBean that holds an ordered list of two KeyWord entries, with
 * the record's keyword and its factor code always first.
 */
package search2;

import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;

public abstract class SearchParamsBuilder {
    /**
     * The second entry pairs an empty value with "发表时间".
     */
    public static ParamsBean buildParams(SechRecrdBean searchRecordBean) {
        ParamsBean paramsBean = new ParamsBean();
        String keyword = searchRecordBean.getKeyword();
        String factrcode = searchRecordBean.getFactrcode();
        ArrayList<KeyWord> kws = new ArrayList<>();
        kws.add(new KeyWord(keyword, factrcode));
        kws.add(new KeyWord("", "发表时间"));
        paramsBean.setKeyWords(kws);
        return paramsBean;
    }

    /**
     * The first entry is the same as in buildParams; the second pairs the given pinyin with "拼音刊名"
     * through the three-argument KeyWord constructor, passing "=".
     */
    public static ParamsBean buildPinyinParams(String pinyin, SechRecrdBean searchRecordBean) {
        ParamsBean paramsBean = new ParamsBean();
        String keyword = searchRecordBean.getKeyword();
        String factrcode = searchRecordBean.getFactrcode();
        ArrayList<KeyWord> kws = new ArrayList<>();
        kws.add(new KeyWord(keyword, factrcode));
        kws.add(new KeyWord(pinyin, "拼音刊名", "="));
        paramsBean.setKeyWords(kws);
        return paramsBean;
    }
}
