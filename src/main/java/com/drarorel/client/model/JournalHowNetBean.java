/*
 * Carries one journal article's level, file name, title, page and status. It can be rebuilt from
 * three sets of constructor arguments, sent between Android components as a Parcelable, and turned
 * into an NDI0100 or a JCD0300.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.JCD.JCD0300;
import com.drarorel.client.bean.NDI.NDI0100;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 期刊论文实体
 */
@Data
@NoArgsConstructor
@ToString
public class JournalHowNetBean implements Parcelable {
    private String Level;

    private String FileName;

    private String Title;

    private String Page;

    private String ArticleStatus;

    /**
     * Opens an article by its code alone: only FileName is set.
     */
    public JournalHowNetBean(String fileName) {
        this.FileName = fileName;
    }

    /**
     * Opens an article by its code and title (a scanned link gives both).
     */
    public JournalHowNetBean(String fileName, String title) {
        this.FileName = fileName;
        this.Title = title;
    }

    /**
     * Stores the arguments by position, not by name: fileCode becomes FileName, latestIssue
     * becomes Title, code becomes Page and name becomes ArticleStatus.
     */
    public JournalHowNetBean(String level, String fileCode, String latestIssue, String code, String name) {
        this.Level = level;
        this.FileName = fileCode;
        this.Title = latestIssue;
        this.Page = code;
        this.ArticleStatus = name;
    }

    /**
     * Passes only FileName and Title, so this conversion works for beans built with either of the
     * shorter constructors.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(FileName, Title);
    }

    /**
     * Passes all five fields, in the same order in which the five-argument constructor takes them.
     */
    public JCD0300 toJCD0300() {
        return new JCD0300(Level, FileName, Title, Page, ArticleStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the private Parcel constructor; a new field
        // has to go in the same position in both.
        dest.writeString(this.Level);
        dest.writeString(this.FileName);
        dest.writeString(this.Title);
        dest.writeString(this.Page);
        dest.writeString(this.ArticleStatus);
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the bean from a Parcel.
     */
    public static final Creator<JournalHowNetBean> CREATOR = new Creator<JournalHowNetBean>() {
        @Override
        public JournalHowNetBean createFromParcel(Parcel source) {
            return new JournalHowNetBean(source);
        }

        @Override
        public JournalHowNetBean[] newArray(int size) {
            return new JournalHowNetBean[size];
        }
    };

    private JournalHowNetBean(Parcel in) {
        this.Level = in.readString();
        this.FileName = in.readString();
        this.Title = in.readString();
        this.Page = in.readString();
        this.ArticleStatus = in.readString();
    }
}
