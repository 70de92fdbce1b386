/*
 * Holds one journal record as a flat set of String properties that callers fill through setters
 * and read through getters. The same object can be passed between Android components with the
 * Parcelable mechanism. writeToParcel and the Parcel constructor carry only twelve of the fields,
 * always in one fixed order. Every other field comes back null on an instance rebuilt through
 * CREATOR. toString reads every field through its getter, so it shows both the parceled and the
 * unparceled values of the current instance.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every property is a plain String, including ones whose names suggest counts, years or prices, so
 * nothing here parses, checks or converts a value. A caller that needs a number must parse it and
 * handle null or malformed text itself.
 */
public class IntJournalBaseBean implements Parcelable {
    /**
     * Each of these seventy-four fields starts as null and changes only through its setter or the
     * Parcel constructor. Only title_ALL, name_TRANS, baseid, core_INDEXEDBY, publisher,
     * frequency, issn_ALL, eissn, countrydistrict, ftlanguage, startyear and orisubject go into a
     * parcel.
     */
    private String sci;
    private String ei;
    private String jweiyima;
    private String jtitle;
    private String titleabbr;
    private String cykm;
    private String titlehistory;
    private String name_ZH;
    private String name_TRANS;
    private String title_ALL;
    private String issn;
    private String eissn;
    private String cyi_E;
    private String issn_ALL;
    private String startyear;
    private String status;
    private String frequency;
    private String hisfrequency;
    private String publisherid;
    private String publisher;
    private String publishers;
    private String ftlanguage;
    private String countrydistrict;
    private String publishingarea;
    private String orisubject;
    private String description;
    private String description_TRANS;
    private String lcc;
    private String dewey;
    private String asjc;
    private String scope;
    private String core_INDEXEDBY;
    private String ssci;
    private String ahci;
    private String scopus;
    private String cnkiseries;
    private String cnkisubject;
    private String chinsubject_CODE;
    private String subject_CODE;
    private String edu_CODE;
    private String impactfactor;
    private String wajci;
    private String viewtimes;
    private String downtimes;
    private String citedtimes;
    private String neworold;
    private String journalurl;
    private String journaltype;
    private String contenttype;
    private String openaccessoption;
    private String sponsor;
    private String priceprintusd;
    private String priceusd;
    private String chiefeditor;
    private String editors;
    private String submitaddress;
    private String databaseid;
    private String databasefrom;
    private String jszm;
    private String idno;
    private String hyprouduct_CODE;
    private String publication_CODEN;
    private String indexedarticlecount;
    private String lastpubdate;
    private String indexedstartyear;
    private String indexedendyear;
    private String ispublish;
    private String relation;
    private String baseid;
    private String cnki_PUB_DATE;
    private String updatetime;
    private String includelevel;
    private String trans_LEVEL;
    private String asc_CODE;


    /**
     * Leaves every field null. It is the way to build an instance that setters then fill, while
     * objects read from a Parcel go through the protected constructor below instead.
     */
    public IntJournalBaseBean() {

    }


    /**
     * Getters return the stored reference unchanged and do no defaulting. A null result can mean
     * the setter was never called, or that the field was lost because the object went through a
     * parcel.
     */
    public String getAhci() {
        return this.ahci;
    }

    public String getAsc_CODE() {
        return this.asc_CODE;
    }

    public String getAsjc() {
        return this.asjc;
    }

    /**
     * baseid is the third value in the parcel stream, so it survives a round-trip through CREATOR.
     */
    public String getBaseid() {
        return this.baseid;
    }

    public String getChiefeditor() {
        return this.chiefeditor;
    }

    public String getChinsubject_CODE() {
        return this.chinsubject_CODE;
    }

    public String getCitedtimes() {
        return this.citedtimes;
    }

    public String getCnki_PUB_DATE() {
        return this.cnki_PUB_DATE;
    }

    public String getCnkiseries() {
        return this.cnkiseries;
    }

    public String getCnkisubject() {
        return this.cnkisubject;
    }

    public String getContenttype() {
        return this.contenttype;
    }

    public String getCore_INDEXEDBY() {
        return this.core_INDEXEDBY;
    }

    public String getCountrydistrict() {
        return this.countrydistrict;
    }

    public String getCyi_E() {
        return this.cyi_E;
    }

    public String getCykm() {
        return this.cykm;
    }

    public String getDatabasefrom() {
        return this.databasefrom;
    }

    public String getDatabaseid() {
        return this.databaseid;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescription_TRANS() {
        return this.description_TRANS;
    }

    public String getDewey() {
        return this.dewey;
    }

    public String getDowntimes() {
        return this.downtimes;
    }

    public String getEditors() {
        return this.editors;
    }

    public String getEdu_CODE() {
        return this.edu_CODE;
    }

    public String getEi() {
        return this.ei;
    }

    public String getEissn() {
        return this.eissn;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getFtlanguage() {
        return this.ftlanguage;
    }

    public String getHisfrequency() {
        return this.hisfrequency;
    }

    public String getHyprouduct_CODE() {
        return this.hyprouduct_CODE;
    }

    public String getIdno() {
        return this.idno;
    }

    public String getImpactfactor() {
        return this.impactfactor;
    }

    public String getIncludelevel() {
        return this.includelevel;
    }

    public String getIndexedarticlecount() {
        return this.indexedarticlecount;
    }

    public String getIndexedendyear() {
        return this.indexedendyear;
    }

    public String getIndexedstartyear() {
        return this.indexedstartyear;
    }

    public String getIspublish() {
        return this.ispublish;
    }

    public String getIssn() {
        return this.issn;
    }

    public String getIssn_ALL() {
        return this.issn_ALL;
    }

    public String getJournaltype() {
        return this.journaltype;
    }

    public String getJournalurl() {
        return this.journalurl;
    }

    public String getJszm() {
        return this.jszm;
    }

    /**
     * jtitle is not written to the parcel. On an instance built by createFromParcel this returns
     * null even if the sending side had set it.
     */
    public String getJtitle() {
        return this.jtitle;
    }

    public String getJweiyima() {
        return this.jweiyima;
    }

    public String getLastpubdate() {
        return this.lastpubdate;
    }

    public String getLcc() {
        return this.lcc;
    }

    public String getName_TRANS() {
        return this.name_TRANS;
    }

    public String getName_ZH() {
        return this.name_ZH;
    }

    public String getNeworold() {
        return this.neworold;
    }

    public String getOpenaccessoption() {
        return this.openaccessoption;
    }

    public String getOrisubject() {
        return this.orisubject;
    }

    public String getPriceprintusd() {
        return this.priceprintusd;
    }

    public String getPriceusd() {
        return this.priceusd;
    }

    public String getPublication_CODEN() {
        return this.publication_CODEN;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public String getPublisherid() {
        return this.publisherid;
    }

    public String getPublishers() {
        return this.publishers;
    }

    public String getPublishingarea() {
        return this.publishingarea;
    }

    public String getRelation() {
        return this.relation;
    }

    public String getSci() {
        return this.sci;
    }

    public String getScope() {
        return this.scope;
    }

    public String getScopus() {
        return this.scopus;
    }

    public String getSponsor() {
        return this.sponsor;
    }

    public String getSsci() {
        return this.ssci;
    }

    public String getStartyear() {
        return this.startyear;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubject_CODE() {
        return this.subject_CODE;
    }

    public String getSubmitaddress() {
        return this.submitaddress;
    }

    /**
     * title_ALL is the first value written and the first read, so it keeps its value across
     * parceling.
     */
    public String getTitle_ALL() {
        return this.title_ALL;
    }

    public String getTitleabbr() {
        return this.titleabbr;
    }

    public String getTitlehistory() {
        return this.titlehistory;
    }

    public String getTrans_LEVEL() {
        return this.trans_LEVEL;
    }

    public String getUpdatetime() {
        return this.updatetime;
    }

    public String getViewtimes() {
        return this.viewtimes;
    }

    public String getWajci() {
        return this.wajci;
    }

    /**
     * Setters store the argument exactly as given, with no trimming and no null check, so passing
     * null clears the property. A change to a field outside the parceled twelve stays only in this
     * object and is not carried to a copy made through a Parcel.
     */
    public void setAhci(String str) {
        this.ahci = str;
    }

    public void setAsc_CODE(String str) {
        this.asc_CODE = str;
    }

    public void setAsjc(String str) {
        this.asjc = str;
    }

    public void setBaseid(String str) {
        this.baseid = str;
    }

    public void setChiefeditor(String str) {
        this.chiefeditor = str;
    }

    public void setChinsubject_CODE(String str) {
        this.chinsubject_CODE = str;
    }

    public void setCitedtimes(String str) {
        this.citedtimes = str;
    }

    public void setCnki_PUB_DATE(String str) {
        this.cnki_PUB_DATE = str;
    }

    public void setCnkiseries(String str) {
        this.cnkiseries = str;
    }

    public void setCnkisubject(String str) {
        this.cnkisubject = str;
    }

    public void setContenttype(String str) {
        this.contenttype = str;
    }

    public void setCore_INDEXEDBY(String str) {
        this.core_INDEXEDBY = str;
    }

    public void setCountrydistrict(String str) {
        this.countrydistrict = str;
    }

    public void setCyi_E(String str) {
        this.cyi_E = str;
    }

    public void setCykm(String str) {
        this.cykm = str;
    }

    public void setDatabasefrom(String str) {
        this.databasefrom = str;
    }

    public void setDatabaseid(String str) {
        this.databaseid = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setDescription_TRANS(String str) {
        this.description_TRANS = str;
    }

    public void setDewey(String str) {
        this.dewey = str;
    }

    public void setDowntimes(String str) {
        this.downtimes = str;
    }

    public void setEditors(String str) {
        this.editors = str;
    }

    public void setEdu_CODE(String str) {
        this.edu_CODE = str;
    }

    public void setEi(String str) {
        this.ei = str;
    }

    public void setEissn(String str) {
        this.eissn = str;
    }

    public void setFrequency(String str) {
        this.frequency = str;
    }

    public void setFtlanguage(String str) {
        this.ftlanguage = str;
    }

    public void setHisfrequency(String str) {
        this.hisfrequency = str;
    }

    public void setHyprouduct_CODE(String str) {
        this.hyprouduct_CODE = str;
    }

    public void setIdno(String str) {
        this.idno = str;
    }

    public void setImpactfactor(String str) {
        this.impactfactor = str;
    }

    public void setIncludelevel(String str) {
        this.includelevel = str;
    }

    public void setIndexedarticlecount(String str) {
        this.indexedarticlecount = str;
    }

    public void setIndexedendyear(String str) {
        this.indexedendyear = str;
    }

    public void setIndexedstartyear(String str) {
        this.indexedstartyear = str;
    }

    public void setIspublish(String str) {
        this.ispublish = str;
    }

    public void setIssn(String str) {
        this.issn = str;
    }

    public void setIssn_ALL(String str) {
        this.issn_ALL = str;
    }

    public void setJournaltype(String str) {
        this.journaltype = str;
    }

    public void setJournalurl(String str) {
        this.journalurl = str;
    }

    public void setJszm(String str) {
        this.jszm = str;
    }

    /**
     * Setting jtitle before parceling does not carry it across, because writeToParcel never writes
     * this field.
     */
    public void setJtitle(String str) {
        this.jtitle = str;
    }

    public void setJweiyima(String str) {
        this.jweiyima = str;
    }

    public void setLastpubdate(String str) {
        this.lastpubdate = str;
    }

    public void setLcc(String str) {
        this.lcc = str;
    }

    public void setName_TRANS(String str) {
        this.name_TRANS = str;
    }

    public void setName_ZH(String str) {
        this.name_ZH = str;
    }

    public void setNeworold(String str) {
        this.neworold = str;
    }

    public void setOpenaccessoption(String str) {
        this.openaccessoption = str;
    }

    public void setOrisubject(String str) {
        this.orisubject = str;
    }

    public void setPriceprintusd(String str) {
        this.priceprintusd = str;
    }

    public void setPriceusd(String str) {
        this.priceusd = str;
    }

    public void setPublication_CODEN(String str) {
        this.publication_CODEN = str;
    }

    public void setPublisher(String str) {
        this.publisher = str;
    }

    public void setPublisherid(String str) {
        this.publisherid = str;
    }

    public void setPublishers(String str) {
        this.publishers = str;
    }

    public void setPublishingarea(String str) {
        this.publishingarea = str;
    }

    public void setRelation(String str) {
        this.relation = str;
    }

    public void setSci(String str) {
        this.sci = str;
    }

    public void setScope(String str) {
        this.scope = str;
    }

    public void setScopus(String str) {
        this.scopus = str;
    }

    public void setSponsor(String str) {
        this.sponsor = str;
    }

    public void setSsci(String str) {
        this.ssci = str;
    }

    public void setStartyear(String str) {
        this.startyear = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setSubject_CODE(String str) {
        this.subject_CODE = str;
    }

    public void setSubmitaddress(String str) {
        this.submitaddress = str;
    }

    public void setTitle_ALL(String str) {
        this.title_ALL = str;
    }

    public void setTitleabbr(String str) {
        this.titleabbr = str;
    }

    public void setTitlehistory(String str) {
        this.titlehistory = str;
    }

    public void setTrans_LEVEL(String str) {
        this.trans_LEVEL = str;
    }

    public void setUpdatetime(String str) {
        this.updatetime = str;
    }

    public void setViewtimes(String str) {
        this.viewtimes = str;
    }

    public void setWajci(String str) {
        this.wajci = str;
    }

    /**
     * The string follows field declaration order and calls each getter. String concatenation turns
     * a null field into the text "null". For an object rebuilt from a parcel, sixty-two of the
     * seventy-four entries therefore print as "null".
     */
    public String toString() {
        return "IntJournalBaseBean(sci=" + getSci() + ", ei=" + getEi() + ", jweiyima=" + getJweiyima() + ", jtitle=" + getJtitle() + ", titleabbr=" + getTitleabbr() + ", cykm=" + getCykm() + ", titlehistory=" + getTitlehistory() + ", name_ZH=" + getName_ZH() + ", name_TRANS=" + getName_TRANS() + ", title_ALL=" + getTitle_ALL() + ", issn=" + getIssn() + ", eissn=" + getEissn() + ", cyi_E=" + getCyi_E() + ", issn_ALL=" + getIssn_ALL() + ", startyear=" + getStartyear() + ", status=" + getStatus() + ", frequency=" + getFrequency() + ", hisfrequency=" + getHisfrequency() + ", publisherid=" + getPublisherid() + ", publisher=" + getPublisher() + ", publishers=" + getPublishers() + ", ftlanguage=" + getFtlanguage() + ", countrydistrict=" + getCountrydistrict() + ", publishingarea=" + getPublishingarea() + ", orisubject=" + getOrisubject() + ", description=" + getDescription() + ", description_TRANS=" + getDescription_TRANS() + ", lcc=" + getLcc() + ", dewey=" + getDewey() + ", asjc=" + getAsjc() + ", scope=" + getScope() + ", core_INDEXEDBY=" + getCore_INDEXEDBY() + ", ssci=" + getSsci() + ", ahci=" + getAhci() + ", scopus=" + getScopus() + ", cnkiseries=" + getCnkiseries() + ", cnkisubject=" + getCnkisubject() + ", chinsubject_CODE=" + getChinsubject_CODE() + ", subject_CODE=" + getSubject_CODE() + ", edu_CODE=" + getEdu_CODE() + ", impactfactor=" + getImpactfactor() + ", wajci=" + getWajci() + ", viewtimes=" + getViewtimes() + ", downtimes=" + getDowntimes() + ", citedtimes=" + getCitedtimes() + ", neworold=" + getNeworold() + ", journalurl=" + getJournalurl() + ", journaltype=" + getJournaltype() + ", contenttype=" + getContenttype() + ", openaccessoption=" + getOpenaccessoption() + ", sponsor=" + getSponsor() + ", priceprintusd=" + getPriceprintusd() + ", priceusd=" + getPriceusd() + ", chiefeditor=" + getChiefeditor() + ", editors=" + getEditors() + ", submitaddress=" + getSubmitaddress() + ", databaseid=" + getDatabaseid() + ", databasefrom=" + getDatabasefrom() + ", jszm=" + getJszm() + ", idno=" + getIdno() + ", hyprouduct_CODE=" + getHyprouduct_CODE() + ", publication_CODEN=" + getPublication_CODEN() + ", indexedarticlecount=" + getIndexedarticlecount() + ", lastpubdate=" + getLastpubdate() + ", indexedstartyear=" + getIndexedstartyear() + ", indexedendyear=" + getIndexedendyear() + ", ispublish=" + getIspublish() + ", relation=" + getRelation() + ", baseid=" + getBaseid() + ", cnki_PUB_DATE=" + getCnki_PUB_DATE() + ", updatetime=" + getUpdatetime() + ", includelevel=" + getIncludelevel() + ", trans_LEVEL=" + getTrans_LEVEL() + ", asc_CODE=" + getAsc_CODE() + ")";
    }

    /**
     * Returns 0 because only Strings are written, so the parcel holds no file descriptors that
     * would need the CONTENTS_FILE_DESCRIPTOR flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly twelve Strings and ignores the flags argument i. The order here is the wire
     * format, and the Parcel constructor must read the values back in the same sequence. For
     * example, inserting jtitle after baseid here without inserting the matching read after baseid
     * there would put the jtitle text into core_INDEXEDBY. Each later field would then shift by
     * one, leaving orisubject with whatever follows in the parcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        // The first write, matched by the first readString in the constructor.
        parcel.writeString(this.title_ALL);
        parcel.writeString(this.name_TRANS);
        parcel.writeString(this.baseid);
        parcel.writeString(this.core_INDEXEDBY);
        parcel.writeString(this.publisher);
        parcel.writeString(this.frequency);
        parcel.writeString(this.issn_ALL);
        parcel.writeString(this.eissn);
        parcel.writeString(this.countrydistrict);
        parcel.writeString(this.ftlanguage);
        parcel.writeString(this.startyear);
        // The twelfth and last write. Appending new fields after this line, with matching reads
        // appended after the constructor's last read, keeps every existing position unchanged.
        parcel.writeString(this.orisubject);
    }

    /**
     * Rebuilds an instance by reading the twelve Strings in the order writeToParcel wrote them. It
     * is reached through CREATOR.createFromParcel. Any field not read here keeps its default null,
     * and the protected access still lets subclasses chain to it.
     */
    protected IntJournalBaseBean(Parcel parcel) {
        // The first read must pair with the first write of title_ALL, since a Parcel gives values
        // back by position, not by name.
        this.title_ALL = parcel.readString();
        this.name_TRANS = parcel.readString();
        this.baseid = parcel.readString();
        this.core_INDEXEDBY = parcel.readString();
        this.publisher = parcel.readString();
        this.frequency = parcel.readString();
        // The seventh read, pairing with issn_ALL as the seventh write. Positions one to six must
        // stay aligned for this value to land in the right field.
        this.issn_ALL = parcel.readString();
        this.eissn = parcel.readString();
        this.countrydistrict = parcel.readString();
        this.ftlanguage = parcel.readString();
        this.startyear = parcel.readString();
        // The final read, matching the final write of orisubject. A write added without a matching
        // read here would leave that value unread in the parcel.
        this.orisubject = parcel.readString();
    }

    /**
     * Android's Parcelable contract requires a public static final field named CREATOR on the
     * class. The framework looks this field up to rebuild instances, so renaming it or making it
     * non-static breaks unparceling.
     */
    public static final Creator<IntJournalBaseBean> CREATOR = new Creator<IntJournalBaseBean>() {
        // Delegates straight to the protected constructor. The result therefore has only the
        // twelve parceled fields set and all others null.
        public IntJournalBaseBean createFromParcel(Parcel parcel) {
            return new IntJournalBaseBean(parcel);
        }

        // Returns an array of length i whose slots are all null. Parcel uses it when reading a
        // typed array of these objects before it fills in each element.
        public IntJournalBaseBean[] newArray(int i) {
            return new IntJournalBaseBean[i];
        }
    };

}
