package com.drarorel.client.bean.UCC;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The account a user publishes works under: its id, name and avatar.
 */
@Data
@NoArgsConstructor
public class UCC0100 {
    private String accountId;
    private String accountName;
    private String avatarThumb;
}
