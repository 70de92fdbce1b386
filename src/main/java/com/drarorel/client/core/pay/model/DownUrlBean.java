/*
 * Holds five string properties with getters and setters, plus value equality, hashing and a text
 * form that all cover every one of the five fields.
 */
package com.drarorel.client.core.pay.model;

public class DownUrlBean {
    private String OpenID;
    private String Source;
    private String FileName;
    private String FileType;
    private String DownLoadType;

    public DownUrlBean() {
    }

    /**
     * Subclasses can override this to refuse equality with a plain DownUrlBean.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DownUrlBean;
    }

    public String getDownLoadType() {
        return DownLoadType;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileType() {
        return FileType;
    }

    public String getOpenID() {
        return OpenID;
    }

    public String getSource() {
        return Source;
    }

    public void setDownLoadType(String downLoadType) {
        DownLoadType = downLoadType;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public void setSource(String source) {
        Source = source;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DownUrlBean)) return false;
        final DownUrlBean other2 = (DownUrlBean) o;
        // Asking the other object as well keeps equals symmetric when one side is a subclass that
        // overrides canEqual.
        if (!other2.canEqual(this)) return false;
        final Object this_OpenID = this.getOpenID();
        final Object other_OpenID = other2.getOpenID();
        // A null field matches only another null; otherwise String.equals decides, and the same
        // rule applies to each field below.
        if (this_OpenID == null ? other_OpenID != null : !this_OpenID.equals(other_OpenID)) return false;
        final Object this_Source = this.getSource();
        final Object other_Source = other2.getSource();
        if (this_Source == null ? other_Source != null : !this_Source.equals(other_Source)) return false;
        final Object this_FileName = this.getFileName();
        final Object other_FileName = other2.getFileName();
        if (this_FileName == null ? other_FileName != null : !this_FileName.equals(other_FileName)) return false;
        final Object this_FileType = this.getFileType();
        final Object other_FileType = other2.getFileType();
        if (this_FileType == null ? other_FileType != null : !this_FileType.equals(other_FileType)) return false;
        final Object this_DownLoadType = this.getDownLoadType();
        final Object other_DownLoadType = other2.getDownLoadType();
        if (this_DownLoadType == null ? other_DownLoadType != null : !this_DownLoadType.equals(other_DownLoadType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus the field's hash, or plus 43 when it is null.
        // With all five null this gives 102, 6061, 357642, 21100921 and finally 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $OpenID = this.getOpenID();
        result = result * PRIME + ($OpenID == null ? 43 : $OpenID.hashCode());
        final Object $Source = this.getSource();
        result = result * PRIME + ($Source == null ? 43 : $Source.hashCode());
        final Object $FileName = this.getFileName();
        result = result * PRIME + ($FileName == null ? 43 : $FileName.hashCode());
        final Object $FileType = this.getFileType();
        result = result * PRIME + ($FileType == null ? 43 : $FileType.hashCode());
        final Object $DownLoadType = this.getDownLoadType();
        result = result * PRIME + ($DownLoadType == null ? 43 : $DownLoadType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "DownUrlBean(OpenID=" + this.getOpenID() + ", Source=" + this.getSource() + ", FileName=" + this.getFileName() + ", FileType=" + this.getFileType() + ", DownLoadType=" + this.getDownLoadType() + ")";
    }
}
