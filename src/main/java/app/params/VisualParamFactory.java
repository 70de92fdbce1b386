/*
 * Builds and adjusts VisualParam chart requests. createParam assembles a param from a source, a
 * ParamsBean and action names, with a year range ending at the current year. The other helpers
 * change a param in place and return the same object, so calls can be chained.
 */
package app.params;

import app.search.SearchTermFactory;
import app.util.DateUtils2;

import com.drarorel.client.core.chart.bean.HomeMode;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualTerm;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.model.ParamsBean;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class VisualParamFactory {

    /**
     * Each with…Actions method replaces the action names with one field list from
     * SearchTermFactory and returns the same instance.
     */
    public static VisualParam withFirstActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getAuthorFields());
        return param;
    }

    public static VisualParam withSecondActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getSubjectFields());
        return param;
    }

    public static VisualParam withThirdActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getFundFields());
        return param;
    }

    public static VisualParam withFourthActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getKeywordFields());
        return param;
    }

    public static VisualParam withFifthActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getTotalYearFields());
        return param;
    }

    public static VisualParam withSixthActions(VisualParam param) {
        param.setActionNames(SearchTermFactory.getUnitFields());
        return param;
    }

    public static VisualParam addKeyWord(VisualParam param, String value) {
        // Needs at least one existing keyword, since an empty list throws
        // IndexOutOfBoundsException. The new term is a copy of the first term with only its
        // keyword changed, appended at the end.
        VisualTerm newKey = SearchTermFactory.copyTermWithKeyword(param.getKeyWords().get(0), value);
        param.getKeyWords().add(newKey);
        return param;
    }

    public static VisualParam createJournalParam(String value, String source, ArrayList actions) {
        ParamsBean params = ParamsFactory.newPinyinJournalParams(value);
        VisualParam param = createParam(source, params, actions);
        // Replaces the source in the attach, which createParam set from the source argument, with
        // the journal mode value.
        param.getAttach().setSource(HomeMode.期刊.getValue());
        return param;
    }

    /** The request body of a journal chart: the param's own fields, as a map. */
    public static HashMap<String, Object> createJournalParam(VisualParam param) {
        // Serializing and parsing again means nested beans arrive as fastjson2 JSON structures,
        // not as the original objects.
        return new HashMap<>(com.alibaba.fastjson2.JSON.parseObject(com.alibaba.fastjson2.JSON.toJSONString(param)));
    }

    public static VisualParam createParam(String source, ParamsBean params, ArrayList actions) {
        int year = DateUtils2.currentYear();
        VisualParam param = new VisualParam();
        param.setAttach(new VisualAttach(source));
        param.setActionNames(actions);
        param.setKeyWords(SearchTermFactory.wrapTerms(params));
        // For a current year Y, the range bounds are Y - 4 and Y.
        param.setYears(SearchTermFactory.yearRange(year - 4, year));
        return param;
    }

    public static VisualWord V2W(VisualParam param) {
        return SearchTermFactory.firstWord(param);
    }

    public static VisualParam setYearRange(VisualParam param, int from, int to) {
        param.setYears(SearchTermFactory.yearRange(from, to));
        return param;
    }

    /**
     * Sets the same database on every keyword term, changing the list in place.
     */
    public static VisualParam setDataBase2(VisualParam param, String source) {
        ArrayList<VisualTerm> words = param.getKeyWords();
        for (int i = 0; i < words.size(); i++) {
            words.get(i).setDataBase(source);
        }
        return param;
    }

}
