/*
 * Holds a card record with the card id, intelligence code and name, and creation and end times as
 * strings. It also has a remaining count, a right type, order, user and username fields, an expire
 * flag and a list of Subject entries. It extends VOR0000, implements Serializable and carries a
 * BeanLayout annotation naming item_vor_0400. Unlike VOR0100 and VOR0400, every time here is a
 * String, so no parsing or comparison happens in this class.
 */
package com.drarorel.client.bean.VOR;

import annotation.BeanLayout;
import com.drarorel.client.R;

import java.io.Serializable;
import java.util.List;

@BeanLayout(R.layout.item_vor_0400)
public class VOR0300 extends VOR0000 implements Serializable {
    private  String cardid;
    private  String intelligencecode;
    private  String intelligencename;
    private  String createtime;
    private  String dietime;
    /**
     * residuecount is a plain int with no range check, so a negative value is stored as given.
     */
    private  int residuecount;
    /**
     * The getter and setter pass the same list reference in and out, so changes a caller makes to
     * the list show up in this object.
     */
    private  List<Subject> subjectList;
    private  int righttype;

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getIntelligencecode() {
        return intelligencecode;
    }

    public void setIntelligencecode(String intelligencecode) {
        this.intelligencecode = intelligencecode;
    }

    public String getIntelligencename() {
        return intelligencename;
    }

    public void setIntelligencename(String intelligencename) {
        this.intelligencename = intelligencename;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDietime() {
        return dietime;
    }

    public void setDietime(String dietime) {
        this.dietime = dietime;
    }

    public int getResiduecount() {
        return residuecount;
    }

    public void setResiduecount(int residuecount) {
        this.residuecount = residuecount;
    }

    public List<Subject> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<Subject> subjectList) {
        this.subjectList = subjectList;
    }

    public int getRighttype() {
        return righttype;
    }

    public void setRighttype(int righttype) {
        this.righttype = righttype;
    }


    /**
     * Subject is an inner class, not a static one, so each instance holds a hidden reference to
     * its enclosing VOR0300. Serializing a Subject therefore also serializes that outer object,
     * and a Subject can only be created through an existing VOR0300.
     */
    public class Subject implements Serializable {
        private String createtime;
        private String subjectcode;
        private int isdel;
        private int isid;
        /**
         * This sid is an int, while the outer class has its own String sid; the two are separate
         * fields.
         */
        private int sid;
        private String subjectname;
        private String dietime;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSubjectcode() {
            return subjectcode;
        }

        public void setSubjectcode(String subjectcode) {
            this.subjectcode = subjectcode;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public int getIsid() {
            return isid;
        }

        public void setIsid(int isid) {
            this.isid = isid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getDietime() {
            return dietime;
        }

        public void setDietime(String dietime) {
            this.dietime = dietime;
        }
    }

    /**
     * These fields belong to VOR0300 itself, not to Subject, even though they are declared after
     * the inner class.
     */
    private  String sid;
    private  String endtime;
    private  String starttime;
    private  int orderid;
    private  int userid;
    private  String username;
    /**
     * The accessors isExpire and setExpire follow the JavaBeans boolean pattern, so tools using
     * that convention see a property named expire, not isExpire.
     */
    private boolean isExpire;

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean isExpire) {
        this.isExpire = isExpire;
    }
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
