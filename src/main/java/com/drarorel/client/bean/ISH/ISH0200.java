package com.drarorel.client.bean.ISH;

import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One keyword of the note search history, filled from a stored SubSearchBean by a JSON round
 * trip; toSearchNoteBean turns it back into the stored form.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(R.layout.item_keyword)
public class ISH0200 extends ISH0000 {
    private String username;
    private String keyword;
    private String type;
    private String subType;
    private String content;

    public SubSearchBean toSearchNoteBean() {
        SubSearchBean bean = new SubSearchBean(username, keyword, type, content);
        bean.setSubType(subType);
        return bean;
    }
}
