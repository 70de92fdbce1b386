/*
 * Builds a ParamsBean whose keyword list holds exactly one KeyWord, pairing the given name with
 * the field label "拼音刊名". VisualParamFactory.createJournalParam uses it as its starting point.
 */
package app.params;

import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;

public abstract class ParamsFactory {

    public static ParamsBean newPinyinJournalParams(String name) {
        ParamsBean params = new ParamsBean();
        KeyWord keyWord = new KeyWord(name, "拼音刊名");
        ArrayList<KeyWord> listKey = new ArrayList<>();
        listKey.add(keyWord);
        params.setKeyWords(listKey);
        return params;
    }

}
