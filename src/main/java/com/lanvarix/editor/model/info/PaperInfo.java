/*
 * Mutable holder of a cited paper's fields, filled through setters. describe turns it into the one
 * line that the paper blocks return as their text.
 */
package com.lanvarix.editor.model.info;

import java.io.Serializable;

/**
 * A paper cited in the editor.
 */
public class PaperInfo implements Serializable {

    private String name;
    private String code;
    private String year;
    private String period;
    private String source;
    private String author;
    private String periodical;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPeriodical() {
        return periodical;
    }

    public void setPeriodical(String periodical) {
        this.periodical = periodical;
    }

    /**
     * "name  author · source" as the editor shows it.
     */
    public String describe() {
        // A null name starts the line empty rather than with "null".
        StringBuilder text = new StringBuilder(name == null ? "" : name);
        // A null or empty author is left out along with its two-space separator.
        if (author != null && !author.isEmpty()) text.append("  ").append(author);
        // Source works the same way: name "A", author "B", source "C" gives "A  B · C", and
        // without the author it gives "A · C".
        if (source != null && !source.isEmpty()) text.append(" · ").append(source);
        // With every field null the result is "", which EditorUtils.collect treats as blank.
        return text.toString();
    }
}
