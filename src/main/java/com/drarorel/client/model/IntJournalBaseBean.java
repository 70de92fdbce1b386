/*
 * Holds one journal record as a flat set of String properties with plain getters and setters, and
 * lets Android pass it between components as a Parcelable. An instance is either built empty
 * through the public constructor and filled by setters, or rebuilt from a Parcel by CREATOR, which
 * calls the protected Parcel constructor. writeToParcel and that constructor must handle the same
 * twelve fields in the same order. The other fields are not carried across a parcel and arrive
 * null. toString reads the fields through their getters to build a debug string.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IntJournalBaseBean implements Parcelable {
    /**
     * Every property is a String, including ones whose names suggest numbers, years, prices or
     * dates. Nothing here parses, trims or validates them, so any conversion, and handling its
     * failure, falls to the code that reads the getters.
     */
    private String sci;
    private String ei;
    private String jweiyima;
    /**
     * jtitle is not written to a parcel, so a copy rebuilt through CREATOR has it null even when
     * the source had a value. title_ALL and name_TRANS are the title fields that do survive
     * parceling.
     */
    private String jtitle;
    private String titleabbr;
    private String cykm;
    private String titlehistory;
    private String name_ZH;
    private String name_TRANS;
    /**
     * title_ALL is the first value writeToParcel writes, so it is also the first value the Parcel
     * constructor reads back.
     */
    private String title_ALL;
    /**
     * issn is not among the parceled fields, unlike issn_ALL and eissn. It is therefore null on an
     * instance recreated from a Parcel.
     */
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
    /**
     * Held as text, so comparing or sorting these values as Strings orders them by character. For
     * example, "10.2" sorts before "9.8" because '1' precedes '9'. This field is also not
     * parceled.
     */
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
    /**
     * baseid is parceled, in third position after title_ALL and name_TRANS.
     */
    private String baseid;
    private String cnki_PUB_DATE;
    private String updatetime;
    private String includelevel;
    private String trans_LEVEL;
    private String asc_CODE;


    /**
     * Leaves every field null, and each value appears only after a setter call. This is separate
     * from the protected Parcel constructor, which fills only the twelve parceled fields.
     */
    public IntJournalBaseBean() {

    }


    /**
     * Getters return the stored reference as is. A field that was never set, or that was dropped
     * by parceling, comes back null rather than as an empty string, so callers that display or
     * compare the value must handle null.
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
     * Setters assign without any check. Passing null clears a value, and calling the same setter
     * twice keeps only the last value. Setting a field that is not parceled has no effect on what
     * a receiving component sees after the bean goes through a Parcel.
     */
    public void setAhci(String ahci) {
        this.ahci = ahci;
    }

    public void setAsc_CODE(String asc_CODE) {
        this.asc_CODE = asc_CODE;
    }

    public void setAsjc(String asjc) {
        this.asjc = asjc;
    }

    public void setBaseid(String baseid) {
        this.baseid = baseid;
    }

    public void setChiefeditor(String chiefeditor) {
        this.chiefeditor = chiefeditor;
    }

    public void setChinsubject_CODE(String chinsubject_CODE) {
        this.chinsubject_CODE = chinsubject_CODE;
    }

    public void setCitedtimes(String citedtimes) {
        this.citedtimes = citedtimes;
    }

    public void setCnki_PUB_DATE(String cnki_PUB_DATE) {
        this.cnki_PUB_DATE = cnki_PUB_DATE;
    }

    public void setCnkiseries(String cnkiseries) {
        this.cnkiseries = cnkiseries;
    }

    public void setCnkisubject(String cnkisubject) {
        this.cnkisubject = cnkisubject;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setCore_INDEXEDBY(String core_INDEXEDBY) {
        this.core_INDEXEDBY = core_INDEXEDBY;
    }

    public void setCountrydistrict(String countrydistrict) {
        this.countrydistrict = countrydistrict;
    }

    public void setCyi_E(String cyi_E) {
        this.cyi_E = cyi_E;
    }

    public void setCykm(String cykm) {
        this.cykm = cykm;
    }

    public void setDatabasefrom(String databasefrom) {
        this.databasefrom = databasefrom;
    }

    public void setDatabaseid(String databaseid) {
        this.databaseid = databaseid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_TRANS(String description_TRANS) {
        this.description_TRANS = description_TRANS;
    }

    public void setDewey(String dewey) {
        this.dewey = dewey;
    }

    public void setDowntimes(String downtimes) {
        this.downtimes = downtimes;
    }

    public void setEditors(String editors) {
        this.editors = editors;
    }

    public void setEdu_CODE(String edu_CODE) {
        this.edu_CODE = edu_CODE;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setEissn(String eissn) {
        this.eissn = eissn;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFtlanguage(String ftlanguage) {
        this.ftlanguage = ftlanguage;
    }

    public void setHisfrequency(String hisfrequency) {
        this.hisfrequency = hisfrequency;
    }

    public void setHyprouduct_CODE(String hyprouduct_CODE) {
        this.hyprouduct_CODE = hyprouduct_CODE;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setImpactfactor(String impactfactor) {
        this.impactfactor = impactfactor;
    }

    public void setIncludelevel(String includelevel) {
        this.includelevel = includelevel;
    }

    public void setIndexedarticlecount(String indexedarticlecount) {
        this.indexedarticlecount = indexedarticlecount;
    }

    public void setIndexedendyear(String indexedendyear) {
        this.indexedendyear = indexedendyear;
    }

    public void setIndexedstartyear(String indexedstartyear) {
        this.indexedstartyear = indexedstartyear;
    }

    public void setIspublish(String ispublish) {
        this.ispublish = ispublish;
    }

    public void setIssn(String issn) {
        this.issn = issn;
    }

    public void setIssn_ALL(String issn_ALL) {
        this.issn_ALL = issn_ALL;
    }

    public void setJournaltype(String journaltype) {
        this.journaltype = journaltype;
    }

    public void setJournalurl(String journalurl) {
        this.journalurl = journalurl;
    }

    public void setJszm(String jszm) {
        this.jszm = jszm;
    }

    public void setJtitle(String jtitle) {
        this.jtitle = jtitle;
    }

    public void setJweiyima(String jweiyima) {
        this.jweiyima = jweiyima;
    }

    public void setLastpubdate(String lastpubdate) {
        this.lastpubdate = lastpubdate;
    }

    public void setLcc(String lcc) {
        this.lcc = lcc;
    }

    public void setName_TRANS(String name_TRANS) {
        this.name_TRANS = name_TRANS;
    }

    public void setName_ZH(String name_ZH) {
        this.name_ZH = name_ZH;
    }

    public void setNeworold(String neworold) {
        this.neworold = neworold;
    }

    public void setOpenaccessoption(String openaccessoption) {
        this.openaccessoption = openaccessoption;
    }

    public void setOrisubject(String orisubject) {
        this.orisubject = orisubject;
    }

    public void setPriceprintusd(String priceprintusd) {
        this.priceprintusd = priceprintusd;
    }

    public void setPriceusd(String priceusd) {
        this.priceusd = priceusd;
    }

    public void setPublication_CODEN(String publication_CODEN) {
        this.publication_CODEN = publication_CODEN;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublisherid(String publisherid) {
        this.publisherid = publisherid;
    }

    public void setPublishers(String publishers) {
        this.publishers = publishers;
    }

    public void setPublishingarea(String publishingarea) {
        this.publishingarea = publishingarea;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSci(String sci) {
        this.sci = sci;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScopus(String scopus) {
        this.scopus = scopus;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setSsci(String ssci) {
        this.ssci = ssci;
    }

    public void setStartyear(String startyear) {
        this.startyear = startyear;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject_CODE(String subject_CODE) {
        this.subject_CODE = subject_CODE;
    }

    public void setSubmitaddress(String submitaddress) {
        this.submitaddress = submitaddress;
    }

    public void setTitle_ALL(String title_ALL) {
        this.title_ALL = title_ALL;
    }

    public void setTitleabbr(String titleabbr) {
        this.titleabbr = titleabbr;
    }

    public void setTitlehistory(String titlehistory) {
        this.titlehistory = titlehistory;
    }

    public void setTrans_LEVEL(String trans_LEVEL) {
        this.trans_LEVEL = trans_LEVEL;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setViewtimes(String viewtimes) {
        this.viewtimes = viewtimes;
    }

    public void setWajci(String wajci) {
        this.wajci = wajci;
    }

    /**
     * Builds a string of the form IntJournalBaseBean(name=value, ...) by calling the getters in
     * turn rather than reading the fields directly, so a subclass that overrides a getter changes
     * what appears here. String concatenation prints an unset field as the word null, which keeps
     * this method from throwing on a partly filled bean.
     */
    public String toString() {
        return "IntJournalBaseBean(sci=" + getSci() + ", ei=" + getEi() + ", jweiyima=" + getJweiyima() + ", jtitle=" + getJtitle() + ", titleabbr=" + getTitleabbr() + ", cykm=" + getCykm() + ", titlehistory=" + getTitlehistory() + ", name_ZH=" + getName_ZH() + ", name_TRANS=" + getName_TRANS() + ", title_ALL=" + getTitle_ALL() + ", issn=" + getIssn() + ", eissn=" + getEissn() + ", cyi_E=" + getCyi_E() + ", issn_ALL=" + getIssn_ALL() + ", startyear=" + getStartyear() + ", status=" + getStatus() + ", frequency=" + getFrequency() + ", hisfrequency=" + getHisfrequency() + ", publisherid=" + getPublisherid() + ", publisher=" + getPublisher() + ", publishers=" + getPublishers() + ", ftlanguage=" + getFtlanguage() + ", countrydistrict=" + getCountrydistrict() + ", publishingarea=" + getPublishingarea() + ", orisubject=" + getOrisubject() + ", description=" + getDescription() + ", description_TRANS=" + getDescription_TRANS() + ", lcc=" + getLcc() + ", dewey=" + getDewey() + ", asjc=" + getAsjc() + ", scope=" + getScope() + ", core_INDEXEDBY=" + getCore_INDEXEDBY() + ", ssci=" + getSsci() + ", ahci=" + getAhci() + ", scopus=" + getScopus() + ", cnkiseries=" + getCnkiseries() + ", cnkisubject=" + getCnkisubject() + ", chinsubject_CODE=" + getChinsubject_CODE() + ", subject_CODE=" + getSubject_CODE() + ", edu_CODE=" + getEdu_CODE() + ", impactfactor=" + getImpactfactor() + ", wajci=" + getWajci() + ", viewtimes=" + getViewtimes() + ", downtimes=" + getDowntimes() + ", citedtimes=" + getCitedtimes() + ", neworold=" + getNeworold() + ", journalurl=" + getJournalurl() + ", journaltype=" + getJournaltype() + ", contenttype=" + getContenttype() + ", openaccessoption=" + getOpenaccessoption() + ", sponsor=" + getSponsor() + ", priceprintusd=" + getPriceprintusd() + ", priceusd=" + getPriceusd() + ", chiefeditor=" + getChiefeditor() + ", editors=" + getEditors() + ", submitaddress=" + getSubmitaddress() + ", databaseid=" + getDatabaseid() + ", databasefrom=" + getDatabasefrom() + ", jszm=" + getJszm() + ", idno=" + getIdno() + ", hyprouduct_CODE=" + getHyprouduct_CODE() + ", publication_CODEN=" + getPublication_CODEN() + ", indexedarticlecount=" + getIndexedarticlecount() + ", lastpubdate=" + getLastpubdate() + ", indexedstartyear=" + getIndexedstartyear() + ", indexedendyear=" + getIndexedendyear() + ", ispublish=" + getIspublish() + ", relation=" + getRelation() + ", baseid=" + getBaseid() + ", cnki_PUB_DATE=" + getCnki_PUB_DATE() + ", updatetime=" + getUpdatetime() + ", includelevel=" + getIncludelevel() + ", trans_LEVEL=" + getTrans_LEVEL() + ", asc_CODE=" + getAsc_CODE() + ")";
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, and file
     * descriptors are the only thing the describeContents flag bits report.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve fields in a fixed order and ignores the flags argument i. The Parcel
     * constructor reads them back strictly by position, so adding, removing or reordering a line
     * here without the same change there shifts later values into the wrong fields. For example,
     * swapping the publisher and frequency writes would load the publisher name into frequency on
     * the receiving side.
     */
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, so an unset field travels as null and comes back null
        // rather than causing a failure.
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
        // Last value written; the reading constructor must also end with orisubject so the two
        // sequences stay the same length and order.
        parcel.writeString(this.orisubject);
    }

    /**
     * Mirrors writeToParcel: each readString consumes the next string in the order it was written,
     * starting with title_ALL and ending with orisubject. Fields not read here stay null. A bean
     * passed through an Intent or Bundle therefore loses values such as jtitle, issn, description
     * and impactfactor, even when the sender had them set.
     */
    protected IntJournalBaseBean(Parcel parcel) {
        this.title_ALL = parcel.readString();
        this.name_TRANS = parcel.readString();
        this.baseid = parcel.readString();
        this.core_INDEXEDBY = parcel.readString();
        this.publisher = parcel.readString();
        this.frequency = parcel.readString();
        this.issn_ALL = parcel.readString();
        this.eissn = parcel.readString();
        this.countrydistrict = parcel.readString();
        this.ftlanguage = parcel.readString();
        this.startyear = parcel.readString();
        this.orisubject = parcel.readString();
    }

    /**
     * Required by the Parcelable contract: Android finds this public static field by the name
     * CREATOR when it unparcels the class, so renaming it or making it non-static breaks
     * unparceling at runtime rather than at compile time.
     */
    public static final Creator<IntJournalBaseBean> CREATOR = new Creator<IntJournalBaseBean>() {
        // Delegates to the protected constructor, so the read order there is the only place that
        // decodes the parcel contents.
        public IntJournalBaseBean createFromParcel(Parcel parcel) {
            return new IntJournalBaseBean(parcel);
        }

        // Allocates an array of length i with every slot null, which the framework then fills when
        // it reads an array of these beans from a parcel. A length of 0 yields an empty array.
        public IntJournalBaseBean[] newArray(int i) {
            return new IntJournalBaseBean[i];
        }
    };

}
