/*
 * Data bean of eleven fields whose first seven can be copied into a new HMI0101; Lombok adds
 * accessors, equals, hashCode, toString and an eleven-argument constructor.
 */
package com.drarorel.client.bean.JMI;

import com.drarorel.client.bean.home.HMI0101;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@RequiredArgsConstructor
public class JMI0101 {
    private int ID;
    private int Type;
    private String Title;
    private String Summary;
    private String Filename;
    private String TargetUrl;
    private String TargetOther;

    /**
     * The seven-argument constructor leaves these four fields and AdvertCoverUrl at 0, null and
     * false, so callers must use the setters or the eleven-argument constructor for them.
     */
    private long workerId;
    private String tipIcon;
    private boolean isCanClose;

    private String AdvertCoverUrl;

    public JMI0101(int ID, int type, String title, String summary, String filename,
                   String targetUrl, String targetOther) {
        this.ID = ID;
        Type = type;
        Title = title;
        Summary = summary;
        Filename = filename;
        TargetUrl = targetUrl;
        TargetOther = targetOther;
    }

    public HMI0101 toHMI0101() {
        // Arguments follow the seven-argument constructor's order, so workerId, tipIcon,
        // isCanClose and AdvertCoverUrl are not carried over.
        return new HMI0101(ID, Type, Title, Summary, Filename, TargetUrl, TargetOther);
    }
}
