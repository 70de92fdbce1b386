/*
 * A message record of id, type, content, read flag and modification time; Lombok adds getters,
 * toString, equality, and setters for every field except id.
 */
package app.push;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class MsgBean {

    private String        id;
    @Setter
    private String        type;
    @Setter
    private String        content;
    @Setter
    private String isRead;
    @Setter
    private long          modifyTime;
}
