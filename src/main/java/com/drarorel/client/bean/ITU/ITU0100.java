package com.drarorel.client.bean.ITU;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The title row of an invite-user list: the recommended users, or the users found for keyWord.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ITU0100 extends ITU0000 {
    private String keyWord;
}
