/*
 * Carries one newspaper article: file name, id, body and title. Lombok supplies getters, setters,
 * an empty constructor and an all-fields constructor, and a hand-written Parcelable implementation
 * lets it pass between Android components.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 报纸文章
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NewsPaperAritleBean implements Parcelable {
    private String filename;

    private String id;

    private String articleContent;

    private String articletitle;

    /**
     * Written by hand rather than with Lombok, and it prints the full articleContent.
     */
    @Override
    public String toString() {
        return "NewsPaperAritleBean [filename=" + filename + ", id=" + id + ", articleContent=" + articleContent
                + ", articletitle=" + articletitle + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in the Parcel constructor.
        dest.writeString(this.filename);
        dest.writeString(this.id);
        dest.writeString(this.articleContent);
        dest.writeString(this.articletitle);
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<NewsPaperAritleBean> CREATOR = new Parcelable.Creator<NewsPaperAritleBean>() {
        @Override
        public NewsPaperAritleBean createFromParcel(Parcel source) {
            return new NewsPaperAritleBean(source);
        }

        @Override
        public NewsPaperAritleBean[] newArray(int size) {
            return new NewsPaperAritleBean[size];
        }
    };

    /**
     * Protected, and its single Parcel parameter keeps it apart from Lombok's all-fields
     * constructor, which takes four Strings in declaration order.
     */
    protected NewsPaperAritleBean(Parcel in) {
        this.filename = in.readString();
        this.id = in.readString();
        this.articleContent = in.readString();
        this.articletitle = in.readString();
    }
}
