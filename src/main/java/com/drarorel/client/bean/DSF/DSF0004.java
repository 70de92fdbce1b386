/*
 * Filter item holding a code, a display name and the selected values, turned into ClassifyCode
 * search keywords: either one keyword for each selected value, or a single keyword for the item's
 * own code.
 */
package com.drarorel.client.bean.DSF;

import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import widget.FilterPanel;

/**
 * Lombok generates the accessors, toString, and a constructor taking code, name and value in field
 * order.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DSF0004 extends FilterPanel.FilterItem {
    private String code;
    private String name;
    private List<String> value;

    @Override
    public String getFilterName() {
        return name;
    }

    public String getFilterCode() {
        return code;
    }

    /**
     * Gives value.size() ClassifyCode entries, one carrying each selected value; an empty value
     * gives an empty list.
     */
    public List<KeyWord> getKeyWords() {
        List<KeyWord> list = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            list.add(new KeyWord("ClassifyCode", value.get(i)));
        }
        return list;
    }

    /**
     * Uses the item's code, not its selected values, so it always yields exactly one keyword.
     */
    public KeyWord toKeyWord() {
        return new KeyWord("ClassifyCode", code);
    }
}
