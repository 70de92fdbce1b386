package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Base for profile page bindings. It holds fifty view and binding references that are set once in
 * the constructor and never reassigned.
 */
public abstract class ProfileBinding9 extends ViewDataBinding {

    /**
     * Stored by setClickListener and read by subclasses when views are rebound.
     */
    protected View.OnClickListener clickListener;

    public final androidx.appcompat.widget.AppCompatImageView iconBack;
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;
    public final androidx.appcompat.widget.AppCompatTextView labelSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView labelCount;
    public final androidx.appcompat.widget.AppCompatTextView labelDate;
    public final androidx.appcompat.widget.AppCompatTextView labelAuthor;
    public final androidx.appcompat.widget.AppCompatTextView labelSource;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelPages;
    public final androidx.appcompat.widget.AppCompatTextView labelVolume;
    public final androidx.appcompat.widget.AppCompatTextView labelIssue;
    public final androidx.appcompat.widget.AppCompatTextView labelYear;
    public final androidx.appcompat.widget.AppCompatTextView labelDoi;
    public final androidx.appcompat.widget.AppCompatImageView iconCover;
    public final androidx.appcompat.widget.AppCompatImageView iconShare;
    public final androidx.appcompat.widget.LinearLayoutCompat groupAuthors;
    public final androidx.appcompat.widget.LinearLayoutCompat groupKeywords;
    public final androidx.appcompat.widget.LinearLayoutCompat groupNotes;
    public final androidx.appcompat.widget.LinearLayoutCompat groupReferences;
    public final androidx.appcompat.widget.AppCompatImageView iconFavorite;
    public final androidx.appcompat.widget.AppCompatTextView labelCitation;
    public final androidx.appcompat.widget.LinearLayoutCompat groupDownload;
    public final androidx.appcompat.widget.AppCompatTextView labelDownloadCount;
    public final androidx.appcompat.widget.AppCompatTextView labelRating;
    public final androidx.appcompat.widget.AppCompatTextView labelViews;
    public final androidx.appcompat.widget.AppCompatTextView labelComments;
    public final android.widget.ViewAnimator animatorMain;
    /**
     * A view type from the monitor library, not an Android framework widget.
     */
    public final MonitorView monitorView;
    public final androidx.appcompat.widget.LinearLayoutCompat groupExtra;
    public final androidx.appcompat.widget.AppCompatTextView labelExtraOne;
    public final androidx.appcompat.widget.AppCompatTextView labelExtraTwo;
    /**
     * The binding of an included layout, not a view. Its own views are reached through it.
     */
    public final ReloadLayoutBinding4 headerView;
    public final androidx.appcompat.widget.AppCompatTextView labelHeaderOne;
    public final androidx.appcompat.widget.AppCompatTextView labelHeaderTwo;
    public final android.widget.ViewAnimator animatorSecondary;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterOne;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterTwo;
    public final androidx.appcompat.widget.LinearLayoutCompat groupFooter;
    public final androidx.appcompat.widget.AppCompatTextView labelFooterThree;
    public final androidx.appcompat.widget.AppCompatImageView iconFooterOne;
    public final androidx.appcompat.widget.AppCompatImageView iconFooterTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelTagOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTagTwo;
    public final androidx.appcompat.widget.AppCompatImageView iconTag;
    public final androidx.appcompat.widget.AppCompatTextView labelTagThree;
    public final androidx.appcompat.widget.AppCompatTextView labelTagFour;
    public final androidx.appcompat.widget.AppCompatTextView labelTagFive;
    public final androidx.appcompat.widget.LinearLayoutCompat groupTags;
    public final androidx.appcompat.widget.AppCompatTextView labelTagSix;
    public final androidx.appcompat.widget.AppCompatImageView iconTagSeven;

    /**
     * Parameters are positional and all but headerView and monitorView are framework or AppCompat
     * types. Swapping two of the same type compiles but binds the wrong view to a field.
     */
    protected ProfileBinding9(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconBack, androidx.appcompat.widget.AppCompatTextView labelTitle, androidx.appcompat.widget.AppCompatTextView labelSubtitle, androidx.appcompat.widget.AppCompatTextView labelCount, androidx.appcompat.widget.AppCompatTextView labelDate, androidx.appcompat.widget.AppCompatTextView labelAuthor, androidx.appcompat.widget.AppCompatTextView labelSource, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView labelPages, androidx.appcompat.widget.AppCompatTextView labelVolume, androidx.appcompat.widget.AppCompatTextView labelIssue, androidx.appcompat.widget.AppCompatTextView labelYear, androidx.appcompat.widget.AppCompatTextView labelDoi, androidx.appcompat.widget.AppCompatImageView iconCover, androidx.appcompat.widget.AppCompatImageView iconShare, androidx.appcompat.widget.LinearLayoutCompat groupAuthors, androidx.appcompat.widget.LinearLayoutCompat groupKeywords, androidx.appcompat.widget.LinearLayoutCompat groupNotes, androidx.appcompat.widget.LinearLayoutCompat groupReferences, androidx.appcompat.widget.AppCompatImageView iconFavorite, androidx.appcompat.widget.AppCompatTextView labelCitation, androidx.appcompat.widget.LinearLayoutCompat groupDownload, androidx.appcompat.widget.AppCompatTextView labelDownloadCount, androidx.appcompat.widget.AppCompatTextView labelRating, androidx.appcompat.widget.AppCompatTextView labelViews, androidx.appcompat.widget.AppCompatTextView labelComments, android.widget.ViewAnimator animatorMain, MonitorView monitorView, androidx.appcompat.widget.LinearLayoutCompat groupExtra, androidx.appcompat.widget.AppCompatTextView labelExtraOne, androidx.appcompat.widget.AppCompatTextView labelExtraTwo, ReloadLayoutBinding4 headerView, androidx.appcompat.widget.AppCompatTextView labelHeaderOne, androidx.appcompat.widget.AppCompatTextView labelHeaderTwo, android.widget.ViewAnimator animatorSecondary, androidx.appcompat.widget.AppCompatTextView labelFooterOne, androidx.appcompat.widget.AppCompatTextView labelFooterTwo, androidx.appcompat.widget.LinearLayoutCompat groupFooter, androidx.appcompat.widget.AppCompatTextView labelFooterThree, androidx.appcompat.widget.AppCompatImageView iconFooterOne, androidx.appcompat.widget.AppCompatImageView iconFooterTwo, androidx.appcompat.widget.AppCompatTextView labelTagOne, androidx.appcompat.widget.AppCompatTextView labelTagTwo, androidx.appcompat.widget.AppCompatImageView iconTag, androidx.appcompat.widget.AppCompatTextView labelTagThree, androidx.appcompat.widget.AppCompatTextView labelTagFour, androidx.appcompat.widget.AppCompatTextView labelTagFive, androidx.appcompat.widget.LinearLayoutCompat groupTags, androidx.appcompat.widget.AppCompatTextView labelTagSix, androidx.appcompat.widget.AppCompatImageView iconTagSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelCount = labelCount;
        this.labelDate = labelDate;
        this.labelAuthor = labelAuthor;
        this.labelSource = labelSource;
        this.rootLayout = rootLayout;
        this.labelPages = labelPages;
        this.labelVolume = labelVolume;
        this.labelIssue = labelIssue;
        this.labelYear = labelYear;
        this.labelDoi = labelDoi;
        this.iconCover = iconCover;
        this.iconShare = iconShare;
        this.groupAuthors = groupAuthors;
        this.groupKeywords = groupKeywords;
        this.groupNotes = groupNotes;
        this.groupReferences = groupReferences;
        this.iconFavorite = iconFavorite;
        this.labelCitation = labelCitation;
        this.groupDownload = groupDownload;
        this.labelDownloadCount = labelDownloadCount;
        this.labelRating = labelRating;
        this.labelViews = labelViews;
        this.labelComments = labelComments;
        this.animatorMain = animatorMain;
        this.monitorView = monitorView;
        this.groupExtra = groupExtra;
        this.labelExtraOne = labelExtraOne;
        this.labelExtraTwo = labelExtraTwo;
        this.headerView = headerView;
        this.labelHeaderOne = labelHeaderOne;
        this.labelHeaderTwo = labelHeaderTwo;
        this.animatorSecondary = animatorSecondary;
        this.labelFooterOne = labelFooterOne;
        this.labelFooterTwo = labelFooterTwo;
        this.groupFooter = groupFooter;
        this.labelFooterThree = labelFooterThree;
        this.iconFooterOne = iconFooterOne;
        this.iconFooterTwo = iconFooterTwo;
        this.labelTagOne = labelTagOne;
        this.labelTagTwo = labelTagTwo;
        this.iconTag = iconTag;
        this.labelTagThree = labelTagThree;
        this.labelTagFour = labelTagFour;
        this.labelTagFive = labelTagFive;
        this.groupTags = groupTags;
        this.labelTagSix = labelTagSix;
        this.iconTagSeven = iconTagSeven;
    }

    /**
     * The views only receive this listener on a binding pass, not when this method is called.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
