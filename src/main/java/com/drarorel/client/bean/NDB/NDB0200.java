/*
 * Holds one literature record's metadata as strings, plus lists of link entries and similar items,
 * as a Lombok bean that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor move the same fifteen strings in the same order. toNDI0100 builds a reduced
 * reference from the record.
 */
package com.drarorel.client.bean.NDB;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.ITN.ITN0300;
import com.drarorel.client.bean.NDI.NDI0100;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The Lombok-generated equals and hashCode cover every field, including ones the parcel drops, so
 * a round-tripped copy can differ from its source.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NDB0200 implements Parcelable {
    private String FileName;
    private String Title;
    private String TitleTrans;
    private String AuthorName;
    private String AuthorCode;
    private String Summary;
    private String SummaryTrans;
    private String KeyWord;
    private String KeyWordTrans;
    private String JournalName;
    private String JournalCode;
    private String Volume;
    private String Year;
    private String Period;
    private String Org;
    private List<NDB0201> AbsLink;
    private String DownLink;
    private List<ITN0300> SimilarLiteratures;

    // Volume, AbsLink and SimilarLiteratures are not carried through the parcel.
    protected NDB0200(Parcel in) {
        // Reads must match the write order in writeToParcel exactly. Reordering either side shifts
        // every later field. Fields not read stay null.
        this.FileName = in.readString();
        this.Title = in.readString();
        this.TitleTrans = in.readString();
        this.AuthorName = in.readString();
        this.AuthorCode = in.readString();
        this.Summary = in.readString();
        this.SummaryTrans = in.readString();
        this.KeyWord = in.readString();
        this.KeyWordTrans = in.readString();
        this.JournalName = in.readString();
        this.JournalCode = in.readString();
        this.Year = in.readString();
        this.Period = in.readString();
        this.Org = in.readString();
        this.DownLink = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<NDB0200> CREATOR = new Creator<NDB0200>() {
        @Override
        public NDB0200 createFromParcel(Parcel in) {
            return new NDB0200(in);
        }

        @Override
        public NDB0200[] newArray(int size) {
            return new NDB0200[size];
        }
    };

    /**
     * Only FileName (as code) and Title (as name) are copied.
     */
    public NDI0100 toNDI0100() {
        NDI0100 ndi = new NDI0100();
        ndi.setCode(FileName);
        ndi.setName(Title);
        return ndi;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor.
        dest.writeString(this.FileName);
        dest.writeString(this.Title);
        dest.writeString(this.TitleTrans);
        dest.writeString(this.AuthorName);
        dest.writeString(this.AuthorCode);
        dest.writeString(this.Summary);
        dest.writeString(this.SummaryTrans);
        dest.writeString(this.KeyWord);
        dest.writeString(this.KeyWordTrans);
        dest.writeString(this.JournalName);
        dest.writeString(this.JournalCode);
        dest.writeString(this.Year);
        dest.writeString(this.Period);
        dest.writeString(this.Org);
        dest.writeString(this.DownLink);
    }
}
