/*
 * Gives each accessor it overrides from STO0000 an inert body: the getters here return null or 0
 * and the setters drop their argument, so an instance keeps no state of its own. Subclasses such
 * as ADA0100 supply fields for the properties they need, and any property they leave alone still
 * reads back null or 0.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.bean.STO.STO0000;

public class ADA0000 extends STO0000 {
    @Override
    public String getFolder() {
        return null;
    }

    @Override
    public void setFolder(String folder) {

    }

    @Override
    public int getMedia() {
        return 0;
    }

    @Override
    public void setMedia(int media) {

    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public int getNature() {
        return 0;
    }

    @Override
    public void setNature(int nature) {

    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public void setAuthor(String author) {

    }

    @Override
    public int getSubCategory() {
        return 0;
    }

    @Override
    public void setSubCategory(int subCategory) {

    }

    /**
     * For storeTime, source, path, viewTime, category, size, id, parentName, parentCode, link,
     * code and mime, only the setter is overridden here. The matching getters are not, so the
     * inherited versions stay in effect.
     */
    @Override
    public void setStoreTime(long storeTime) {

    }

    @Override
    public String getCid() {
        return null;
    }

    @Override
    public void setCid(String cid) {

    }

    @Override
    public void setSource(int source) {

    }

    @Override
    public void setPath(String path) {

    }

    @Override
    public void setViewTime(long viewTime) {

    }

    @Override
    public void setCategory(int category) {

    }

    @Override
    public void setSize(long size) {

    }
    @Override
    public void setId(long id) {

    }
    @Override
    public void setParentName(String parentName) {

    }
    @Override
    public void setParentCode(String parentCode) {

    }
    @Override
    public void setLink(long link) {

    }

    @Override
    public void setCode(String code) {

    }

    @Override
    public void setMime(String mime) {

    }
}
