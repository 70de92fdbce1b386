package com.drarorel.client.subs.push;

import java.io.Serializable;

import lombok.Data;

/**
 * A pushed message of the message center: its kind (type code such as "BA001" for a journal
 * update), the link whose query carries its title and details, whether it was read ("TRUE") and
 * when it came, in epoch milliseconds as text.
 */
@Data
public class PushMessage implements Serializable {
	private String typeCode;
	private String url;
	private String readFlag;
	private String time;
}
