package com.lanvarix.editor.model.bean;

import com.lanvarix.editor.model.info.PaperInfo;

/**
 * A paper cited in the editor; see PaperInfo.
 */
public class PaperBean extends PaperInfo {
}
