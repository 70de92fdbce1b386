/*
 * Holds the editable photo list of an album unit; the list starts empty, and the setter and the
 * one-argument constructor keep the caller's list itself, so edits made through getPhotos change
 * this bean.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;
import com.drarorel.client.subs.editor.console.bean.pron.AlbumItemBean;

import java.util.ArrayList;

/*
 * 描述：相册-可编辑的区域
 * */
public class AlbumSubBean extends EditorSubBase {
	private ArrayList<AlbumItemBean> photos = new ArrayList<>();

	public ArrayList<AlbumItemBean> getPhotos() {
		return photos;
	}

	public void setPhotos(ArrayList<AlbumItemBean> photos) {
		this.photos = photos;
	}

	public AlbumSubBean() {

	}

	public AlbumSubBean(ArrayList<AlbumItemBean> photos) {
		this.photos = photos;
	}

	@Override
	public String toString() {
		return "PhotoSubBean{" +
				"photos=" + photos +
				'}';
	}
}
