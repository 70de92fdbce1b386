/*
 * Mutable bean for one item bound to the item_ase_0100 layout. It holds text fields, three integer
 * fields and a selection flag, each with a plain getter and setter. Every String field starts as
 * an empty string, so its getter returns non-null text until a setter stores null. Setters keep
 * the passed value unchanged and run no checks.
 */
package com.drarorel.client.bean.ase;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_ase_0100)
public final class ASE0100 extends ASE0000 {

  private String abstractContent = "";

  private String source = "";

  private String paperTitle = "";

  private int citedCount;

  private String paperAuthor = "";

  private String dbTypeName = "";

  /**
   * Stays 0 until setId is called, and nothing in this class checks that it is unique.
   */
  private int id;

  private String institution = "";

  private String year = "";
  /**
   * Starts false and changes only through setSelect. The accessor is named isSelect rather than
   * getIsSelect.
   */
  private boolean isSelect;

  private String issue = "";
  /**
   * The counts are plain ints with no range check, so a negative value is stored as given.
   */
  private int downloadCount;

  public final String getAbstractContent() {
    return this.abstractContent;
  }

  public final int getCitedCount() {
    return this.citedCount;
  }

  public final String getDbTypeName() {
    return this.dbTypeName;
  }

  public final int getDownloadCount() {
    return this.downloadCount;
  }

  public final int getId() {
    return this.id;
  }

  public final String getInstitution() {
    return this.institution;
  }

  public final String getIssue() {
    return this.issue;
  }

  public final String getPaperAuthor() {
    return this.paperAuthor;
  }

  public final String getPaperTitle() {
    return this.paperTitle;
  }

  public final String getSource() {
    return this.source;
  }

  public final String getYear() {
    return this.year;
  }

  public final boolean isSelect() {
    return this.isSelect;
  }

  public final void setAbstractContent(String abstractContent) {
    this.abstractContent = abstractContent;
  }

  public final void setCitedCount(int citedCount) {
    this.citedCount = citedCount;
  }

  public final void setDbTypeName(String dbTypeName) {
    this.dbTypeName = dbTypeName;
  }

  public final void setDownloadCount(int downloadCount) {
    this.downloadCount = downloadCount;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setInstitution(String institution) {
    this.institution = institution;
  }

  public final void setIssue(String issue) {
    this.issue = issue;
  }

  public final void setPaperAuthor(String paperAuthor) {
    this.paperAuthor = paperAuthor;
  }

  public final void setPaperTitle(String paperTitle) {
    this.paperTitle = paperTitle;
  }

  public final void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public final void setSource(String source) {
    this.source = source;
  }

  public final void setYear(String year) {
    this.year = year;
  }
}
