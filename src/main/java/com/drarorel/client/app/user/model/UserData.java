package com.drarorel.client.app.user.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The profile a user shows: avatar (face), account, nick name, employer (unit), career,
 * education, trade and main research (main).
 */
@Data
public class UserData implements Serializable {
    private String face;
    private String account;
    private String nick;
    private String unit;
    private String career;
    private String education;
    private String trade;
    private String main;
}
