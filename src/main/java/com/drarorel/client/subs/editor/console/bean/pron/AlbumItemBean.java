/*
 * Serializable holder for one album image's local path. The no-arg constructor leaves the path
 * null until setImagePath is called, and toString prints it.
 */
package com.drarorel.client.subs.editor.console.bean.pron;

import java.io.Serializable;

/*
 * 描述：相册-单张图片（本地路径）
 * */
public class AlbumItemBean implements Serializable {

	private String imagePath;

	public AlbumItemBean() {

	}

	public AlbumItemBean(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	public String toString() {
		return "AlbumItemBean{" +
				"imagePath='" + imagePath + '\'' +
				'}';
	}
}
