/*
 * Holds one literature search result, with Java serialization and a conversion to NDI0100 built
 * from its code and name.
 */
package com.drarorel.client.model;

import com.drarorel.client.bean.NDI.NDI0100;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class LiteratureItemBean implements Serializable {
    /**
     * A fixed id, so stored or passed instances stay readable as long as it is left unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String Abstract;

    private String Author;

    private String Code;

    private String LiteratureSource;  // 文献来源

    private String Meeting;            // 会议名称

    private String Name;               // 论文名称

    private String Period;             // 期

    private String Periodical;         // 期刊名

    private String PeriodicalCode;     // 期刊 code

    private String PublishDate;        // 发表时间

    private String Source;             // 来源

    private String Year;               // 论文年

    private String ArticleStatus;      // 发表状态

    /**
     * Code and Name fill the same two NDI0100 slots that JournalHowNetBean fills with FileName and
     * Title.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(Code, Name);
    }
}
