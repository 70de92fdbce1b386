/*
 * Subclass of AIP0000 tagged with the item_aip_1000 layout. It describes one document: id, title,
 * size, mime type, extension, md5, validity and learning states, an int upload state and a
 * selection flag. String fields start empty, uploadstate at 0 and isSelect at false. Every setter
 * stores its argument unchecked.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_1000)
public final class AIP1000 extends AIP0000 {

    // 任务 ID
    private String docid = "";
    // 任务名称
    private String doctitle = "";
    // 文档大小
    private String docsize = "";
    // 文档类型
    private String mimetype = "";
    // 文件后缀名
    private String extendtype = "";
    /**
     * validstate and docmd5 start as empty strings like the commented fields above, and both are
     * stored as given.
     */
    private String validstate = "";
    private String docmd5 = "";
    //学习状态
    private String learnstate = "";
    //上传状态
    private int uploadstate;

    /**
     * Selection state kept only in this object; it starts false and changes only through
     * setSelect.
     */
    private boolean isSelect;

    public AIP1000() {
    }

    public String getDocid() {
        return docid;
    }

    public String getDocmd5() {
        return docmd5;
    }

    /**
     * The size is returned as the stored string, so a caller that needs a number must parse it and
     * handle the empty default.
     */
    public String getDocsize() {
        return docsize;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public String getExtendtype() {
        return extendtype;
    }

    public String getLearnstate() {
        return learnstate;
    }

    public String getMimetype() {
        return mimetype;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * uploadstate is an int that reads 0 until set, while learnstate is a string that reads empty
     * until set.
     */
    public int getUploadstate() {
        return uploadstate;
    }

    public String getValidstate() {
        return validstate;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public void setDocmd5(String docmd5) {
        this.docmd5 = docmd5;
    }

    public void setDocsize(String docsize) {
        this.docsize = docsize;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public void setExtendtype(String extendtype) {
        this.extendtype = extendtype;
    }

    public void setLearnstate(String learnstate) {
        this.learnstate = learnstate;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUploadstate(int uploadstate) {
        this.uploadstate = uploadstate;
    }

    public void setValidstate(String validstate) {
        this.validstate = validstate;
    }
}
