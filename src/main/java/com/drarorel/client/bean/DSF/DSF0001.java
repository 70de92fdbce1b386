/*
 * Filter item for a product whose code and title are read from JSON under productCode and
 * productTitle; the same code then feeds two keyword lists, as BOOK_ID from getKeyWords and as
 * SRC_BOOK_ID from getImageKeyWords.
 */
package com.drarorel.client.bean.DSF;

import com.alibaba.fastjson2.annotation.JSONField;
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
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DSF0001 extends FilterPanel.FilterItem {
    /**
     * The generated setCode carries the JSON name, so fastjson2 reads the productCode key into
     * code.
     */
    @Setter(onMethod_ = {@JSONField(name = "productCode")})
    private String code;

    @Setter(onMethod_ = {@JSONField(name = "productTitle")})
    private String name;

    @Override
    public String getFilterName() {
        return name;
    }

    public String getFilterCode() {
        return code;
    }

    public List<KeyWord> getKeyWords() {
        List<KeyWord> list = new ArrayList<>();
        list.add(new KeyWord("BOOK_ID", code));
        return list;
    }
    /**
     * Same code as getKeyWords, only under the SRC_BOOK_ID key; each call returns a fresh list.
     */
    public List<KeyWord> getImageKeyWords() {
        List<KeyWord> list = new ArrayList<>();
        list.add(new KeyWord("SRC_BOOK_ID", code));
        return list;
    }
}
