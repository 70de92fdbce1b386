/*
 * Holds one journal article's listing fields with Lombok accessors, and builds an NDI0100 from the
 * file name and title.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.NDI.NDI0100;

import lombok.Data;

@Data
public class JournalArticleBean {

    private String Title, Author, FileName, PublishDate, Status;

    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, Title);
    }
}
