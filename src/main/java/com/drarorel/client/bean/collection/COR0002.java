/*
 * User profile summary as a Lombok bean: string identity and display fields plus int counters. The
 * counters are primitives, so a no-args instance reports 0 for each instead of null.
 */
package com.drarorel.client.bean.collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class COR0002 {
    private String UserId;            // 用户ID
    private String Avatar;            // 用户头像URL
    private String NickName;          // 用户昵称
    private String Profession;        // 用户职业
    private int UserType;             // 用户类型
    private int FansCount;            // 粉丝数量
    private int CorpusCount;          // 专辑数量
    private int ConcernCount;         // 关注数量
}
