package com.drarorel.client.common.editor.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A saved article draft: its title, summary and editor content, the cursor position kept for the
 * editor, the time it was saved and its id. Passed between screens as a Serializable extra.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ArticleDraftBean implements Serializable {
	private String title;
	private String summary;
	private String content;
	private int cursorBackup;
	private long time;
	private long id;
}
