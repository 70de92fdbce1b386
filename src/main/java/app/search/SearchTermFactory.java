/*
 * Static helpers that build the lists used by search code: field-name lists, and VisualTerm lists
 * made from a ParamsBean or from VisualWords. toVisualTerm and copyTermWithKeyword each copy one
 * word and the term's settings into a new term. Every method returns new lists.
 */
package app.search;

import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualTerm;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SearchTermFactory {

    /**
     * Each field-name getter returns a new mutable list from toList, so callers may change it.
     */
    public static ArrayList getAuthorFields() {
        return toList("author");
    }

    public static ArrayList getSubjectFields() {
        return toList("cjfdsubject");
    }

    public static ArrayList getFundFields() {
        return toList("cjfdfund");
    }

    public static ArrayList getKeywordFields() {
        return toList("keyword");
    }

    public static ArrayList getUnitFields() {
        return toList("unit");
    }

    public static ArrayList wrapTerms(ParamsBean params) {
        final VisualTerm term = toVisualTerm(params);
        final ArrayList<VisualTerm> terms = new ArrayList<>();
        terms.add(term);
        return terms;
    }

    /**
     * All given words go into a single term. Null or no words give an empty list with no term in
     * it.
     */
    public static ArrayList wrapWords(VisualWord... words) {
        ArrayList<VisualTerm> terms = new ArrayList<>();
        if (words != null && words.length > 0) {
            ArrayList<VisualWord> orWords = new ArrayList<>();
            for (VisualWord word : words) {
                orWords.add(word);
            }
            VisualTerm orTerm = new VisualTerm();
            orTerm.setKeyWords(orWords);
            terms.add(orTerm);
        }
        return terms;
    }

    /**
     * Takes the first word of the first term; an empty term list or word list throws
     * IndexOutOfBoundsException.
     */
    public static VisualWord firstWord(VisualParam params) {
        VisualTerm aTerm = params.getKeyWords().get(0);
        ArrayList<VisualWord> words = aTerm.getKeyWords();
        return words.get(0);
    }

    public static ArrayList toList(String... items) {
        ArrayList<String> result = new ArrayList<>();
        Collections.addAll(result, items);
        return result;
    }

    /**
     * Copies only the first KeyWord, so any others are dropped; with none, the term gets an empty
     * word list. No term-level condition or priority is set here.
     */
    private static VisualTerm toVisualTerm(ParamsBean params) {
        final VisualTerm result = new VisualTerm();
        final ArrayList<VisualWord> words = new ArrayList<>();
        final ArrayList<KeyWord> keyWords = params.getKeyWords();
        if (keyWords != null && keyWords.size() > 0) {
            KeyWord keyWord = keyWords.get(0);
            VisualWord aWord = new VisualWord();
            aWord.setKeyWord(keyWord.getKeyWord());
            aWord.setCondition(keyWord.getCondition());
            words.add(aWord);
        }
        result.setKeyWords(words);
        result.setOrder(params.getOrder());
        result.setDataBase(params.getDatabase());
        result.setSubject(params.getSubject());
        result.setCore(params.isCore());
        result.setSci(params.isSci());
        result.setEi(params.isEi());
        result.setCssci(params.isCssci());
        result.setCscd(params.isCscd());
        return result;
    }

    public static ArrayList getTotalYearFields() {
        return toList("Total", "yearresult");
    }

    public static VisualTerm copyTermWithKeyword(VisualTerm term, String keyword) {
        // Keeps the first word's condition but replaces its keyword. The copy adds the term's
        // condition and priority, which toVisualTerm does not set.
        VisualWord word = term.getKeyWords().get(0);
        ArrayList<VisualWord> words = new ArrayList<>();
        VisualWord aWord = new VisualWord();
        aWord.setCondition(word.getCondition());
        aWord.setKeyWord(keyword);
        words.add(aWord);

        VisualTerm result = new VisualTerm();
        result.setKeyWords(words);
        result.setCondition(term.getCondition());
        result.setOrder(term.getOrder());
        result.setDataBase(term.getDataBase());
        result.setSubject(term.getSubject());
        result.setCore(term.isCore());
        result.setSci(term.isSci());
        result.setEi(term.isEi());
        result.setCssci(term.isCssci());
        result.setCscd(term.isCscd());
        result.setPriority(term.isPriority());
        return result;
    }

    /**
     * The range includes both ends: yearRange(1, 3) gives "1", "2", "3", and equal bounds give one
     * entry. A start greater than the end gives an empty list.
     */
    public static ArrayList yearRange(int startYear, int endYear) {
        ArrayList<String> years = new ArrayList<>();
        if (startYear == endYear) {
            years.add(String.valueOf(startYear));
        } else {
            for (int aYear = startYear; aYear <= endYear; ++aYear) {
                years.add(String.valueOf(aYear));
            }
        }

        return years;
    }
}
