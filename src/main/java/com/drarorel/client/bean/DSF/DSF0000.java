/*
 * Filter item that shows its name in FilterPanel and turns its code into a single NUM_PIC search
 * keyword; Lombok supplies the accessors and both constructors.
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

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DSF0000 extends FilterPanel.FilterItem {
    private String code;
    private String name;

    @Override
    public String getFilterName() {
        return name;
    }

    public String getFilterCode() {
        return code;
    }

    /**
     * Builds a new one-element list on each call, so callers may change it freely; code goes into
     * the keyword as it stands.
     */
    public List<KeyWord> getKeyWords() {
        List<KeyWord> list = new ArrayList<>();
        list.add(new KeyWord("NUM_PIC", code));
        return list;
    }
}
