package com.drarorel.client.bean.psh;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One reminder setting as the server takes it: the reminder type (1 follows, 2 likes,
 * 3 favourites, 4 comments, 7 new posts of followed accounts) and its status (1 on, 0 off).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PushBean {
    public int type;
    public int status;
}
