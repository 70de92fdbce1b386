/*
 * Holds final references to the views of one included layout, plus a click listener that
 * subclasses apply. The protected constructor receives every view already found and cast by the
 * subclass, passes the binding component, root and local field count to ViewDataBinding, and
 * stores each view once; nothing here reads or changes a view. The abstract setClickListener
 * leaves it to the subclass how the listener is stored and when it reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout include_journal_about; ScrollFormBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView maxButton;

    @NonNull
    public final TextView downHorizontal;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView memberButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView muxIcon;

    @NonNull
    public final TextView remindButton;

    /**
     * A LinearLayout container, so the text or icons inside it are reached through its children,
     * not through this field.
     */
    @NonNull
    public final LinearLayout muxButton;

    @NonNull
    public final TextView sortButton;

    /**
     * Typed as plain View, so callers get only View methods; the layout can change this element's
     * widget class without changing the field.
     */
    @NonNull
    public final View filterButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final TextView downArrow;

    @NonNull
    public final TextView pptButton;

    @NonNull
    public final TextView indexButton;

    @NonNull
    public final TextView maxIcon;

    @NonNull
    public final TextView feedButton;

    @NonNull
    public final TextView downButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final View topIcon;

    @NonNull
    public final TextView titleButton;

    @NonNull
    public final TextView splusButton;

    @NonNull
    public final TextView listIcon;

    @NonNull
    public final TextView pptIcon;

    @NonNull
    public final TextView issueIcon;

    @NonNull
    public final TextView musicIcon;

    @NonNull
    public final TextView playIcon;

    @NonNull
    public final TextView feedIcon;

    @NonNull
    public final TextView mailIcon;

    @NonNull
    public final TextView homeIcon;

    @NonNull
    public final TextView pdfIcon;

    @NonNull
    public final View downIcon;

    @NonNull
    public final LinearLayout splusIcon;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView settingIcon;

    @NonNull
    public final TextView pdfButton;

    @NonNull
    public final LinearLayout firstView;

    @NonNull
    public final LinearLayout secondView;

    /**
     * A ViewAnimator shows one child at a time; callers switch it with setDisplayedChild.
     */
    @NonNull
    public final ViewAnimator descButton;
    public final TextView articles;
    public final View awardsBadge;
    public final TextView awardsLabel;
    public final TextView awardsText;
    public final TextView cbd;
    public final TextView citedCount;
    public final TextView cn;
    public final TextView compositeImpactFactor;
    public final LinearLayout coreJournalContainer;
    public final TextView coreJournalLabel;
    public final TextView coreJournalText;
    /**
     * The one ImageView in this second group; the plain View fields here, such as the badges,
     * expose only View methods.
     */
    public final ImageView coverImage;
    public final View csCoreBadge;
    public final View cseiBadge;
    public final View cssciBadge;
    public final TextView englishName;
    public final TextView evaluation;
    public final View exclusiveBadge;
    public final TextView impactFactor;
    public final TextView issn;
    public final View netFirstBadge;
    public final TextView periodName;
    public final TextView pubTime;
    public final View sciBadge;
    public final LinearLayout sourceContainer;
    public final TextView sourceLabel;
    public final TextView sourceText;
    public final TextView sponsor;
    /**
     * A second ViewAnimator, separate from descButton; each keeps its own displayed child.
     */
    public final ViewAnimator statusAnimator;
    public final TextView title;
    public final TextView topic;
    public final TextView unit;
    public final TextView usedName;
    public final TextView usedNameLabel;
    public final View usedNameValue;
    public final TextView yz502;

    /**
     * Protected and not final, so subclasses can store the listener here and read it back when
     * binding; it stays null until the first call.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameters are matched to fields by name, not by position, so the subclass must pass views
     * in exactly this order; two views of the same type swapped there would be stored under each
     * other's names with no error.
     */
    protected HeaderBinding2(Object bindingComponent, View root, int localFieldCount, TextView maxButton, TextView downHorizontal, TextView editButton, TextView logoutButton, TextView memberButton, ImageView backIcon, TextView muxIcon, TextView remindButton, LinearLayout muxButton, TextView sortButton, View filterButton, TextView searchButton, TextView downArrow, TextView pptButton, TextView indexButton, TextView maxIcon, TextView feedButton, TextView downButton, TextView shareButton, View topIcon, TextView titleButton, TextView splusButton, TextView listIcon, TextView pptIcon, TextView issueIcon, TextView musicIcon, TextView playIcon, TextView feedIcon, TextView mailIcon, TextView homeIcon, TextView pdfIcon, View downIcon, LinearLayout splusIcon, TextView backButton, TextView settingIcon, TextView pdfButton, LinearLayout firstView, LinearLayout secondView, ViewAnimator descButton, TextView articles, View awardsBadge, TextView awardsLabel, TextView awardsText, TextView cbd, TextView citedCount, TextView cn, TextView compositeImpactFactor, LinearLayout coreJournalContainer, TextView coreJournalLabel, TextView coreJournalText, ImageView coverImage, View csCoreBadge, View cseiBadge, View cssciBadge, TextView englishName, TextView evaluation, View exclusiveBadge, TextView impactFactor, TextView issn, View netFirstBadge, TextView periodName, TextView pubTime, View sciBadge, LinearLayout sourceContainer, TextView sourceLabel, TextView sourceText, TextView sponsor, ViewAnimator statusAnimator, TextView title, TextView topic, TextView unit, TextView usedName, TextView usedNameLabel, View usedNameValue, TextView yz502) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding will
        // watch; with 0 it watches none.
        super(bindingComponent, root, localFieldCount);
        this.maxButton = maxButton;
        this.downHorizontal = downHorizontal;
        this.editButton = editButton;
        this.logoutButton = logoutButton;
        this.memberButton = memberButton;
        this.backIcon = backIcon;
        this.muxIcon = muxIcon;
        this.remindButton = remindButton;
        this.muxButton = muxButton;
        this.sortButton = sortButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.downArrow = downArrow;
        this.pptButton = pptButton;
        this.indexButton = indexButton;
        this.maxIcon = maxIcon;
        this.feedButton = feedButton;
        this.downButton = downButton;
        this.shareButton = shareButton;
        this.topIcon = topIcon;
        this.titleButton = titleButton;
        this.splusButton = splusButton;
        this.listIcon = listIcon;
        this.pptIcon = pptIcon;
        this.issueIcon = issueIcon;
        this.musicIcon = musicIcon;
        this.playIcon = playIcon;
        this.feedIcon = feedIcon;
        this.mailIcon = mailIcon;
        this.homeIcon = homeIcon;
        this.pdfIcon = pdfIcon;
        this.downIcon = downIcon;
        this.splusIcon = splusIcon;
        this.backButton = backButton;
        this.settingIcon = settingIcon;
        this.pdfButton = pdfButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.descButton = descButton;
        // The order of these assignments has no effect; only the pairing of each parameter with
        // its field matters.
        this.articles = articles;
        this.awardsBadge = awardsBadge;
        this.awardsLabel = awardsLabel;
        this.awardsText = awardsText;
        this.cbd = cbd;
        this.citedCount = citedCount;
        this.cn = cn;
        this.compositeImpactFactor = compositeImpactFactor;
        this.coreJournalContainer = coreJournalContainer;
        this.coreJournalLabel = coreJournalLabel;
        this.coreJournalText = coreJournalText;
        this.coverImage = coverImage;
        this.csCoreBadge = csCoreBadge;
        this.cseiBadge = cseiBadge;
        this.cssciBadge = cssciBadge;
        this.englishName = englishName;
        this.evaluation = evaluation;
        this.exclusiveBadge = exclusiveBadge;
        this.impactFactor = impactFactor;
        this.issn = issn;
        this.netFirstBadge = netFirstBadge;
        this.periodName = periodName;
        this.pubTime = pubTime;
        this.sciBadge = sciBadge;
        this.sourceContainer = sourceContainer;
        this.sourceLabel = sourceLabel;
        this.sourceText = sourceText;
        this.sponsor = sponsor;
        this.statusAnimator = statusAnimator;
        this.title = title;
        this.topic = topic;
        this.unit = unit;
        this.usedName = usedName;
        this.usedNameLabel = usedNameLabel;
        this.usedNameValue = usedNameValue;
        // A new view in the layout needs a field, a parameter here and a matching argument in the
        // subclass's call; if any one is missing, the constructor call stops compiling.
        this.yz502 = yz502;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
