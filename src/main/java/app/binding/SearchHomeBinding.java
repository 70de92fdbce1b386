/*
 * Holds typed references to every view of one inflated layout, so callers can reach them without
 * searching the view tree, plus one click listener slot. Callers get an instance through either
 * static inflate method. Both end in ViewDataBinding.inflateInternal, which inflates the layout
 * resource and returns the binding for it, typed as this abstract class. The constructor receives
 * each view already found and stores it in a final field, so the references are fixed for the
 * binding's lifetime. How the listener reaches the views is left to a concrete subclass through
 * setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Abstract, so a concrete subclass supplies the setter body and any binding logic, while callers
 * work against this type alone.
 */
public abstract class SearchHomeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and cannot be replaced afterwards. A
     * field is only as valid as the argument passed for it, since the constructor copies
     * references with no null or type checks beyond the declared parameter types.
     */
    public final AppCompatTextView recordingTip;
    public final AppCompatImageView recordingAnim;
    public final ConstraintLayout recordingLayer;
    public final AppCompatTextView docSubtitle;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView expandButton;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout footerLayout;
    public final MonitorView chatList;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView downloadProgressText;
    public final AppCompatImageView docIcon;
    public final AppCompatEditText inputEdit;
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout panelLayout;
    public final ShadowLayout inputBox;
    public final View divider;
    public final ConstraintLayout docHeader;
    public final ConstraintLayout loadingView;
    public final AppCompatTextView voicePanel;
    public final AppCompatTextView secondLabel;
    public final ViewAnimator downloadSwitcher;
    public final AppCompatImageView checkImage;
    public final LinearLayoutCompat inputTools;
    public final AppCompatTextView deepSeekButton;
    public final AppCompatImageView inputActionButton;
    public final AppCompatTextView fileErrorText;
    public final AppCompatImageView fileIcon;
    public final ConstraintLayout filePanel;
    public final AppCompatTextView fileInfoText;
    public final ViewAnimator fileStateSwitcher;
    public final AppCompatTextView fileNameText;
    public final AppCompatTextView fileWaitingText;
    public final AppCompatImageView avatarImage;
    public final MarkTextView quoteView;
    public final ShadowLayout quoteLayout;
    public final AppCompatImageView menuImage;
    public final AppCompatImageView backImage;
    public final AppCompatTextView statusText;
    public final ViewAnimator contentSwitcher;
    public final AppCompatTextView docTitleText;
    public final ShadowLayout cardShadow;
    public final AppCompatTextView offlineText;
    public final AppCompatImageView multiLineVoiceButton;
    public final ConstraintLayout multiLineAction;
    public final ConstraintLayout collapsedBar;
    public final ConstraintLayout expandedHeader;
    public final ConstraintLayout expandedTools;
    public final View expandedMask;
    public final ConstraintLayout docInfoLayout;
    public final AppCompatTextView stopButton;
    /**
     * Protected and not final, unlike the view fields. Nothing in this class writes it, so it
     * stays null until a subclass's setClickListener stores a value.
     */
    protected View.OnClickListener clickListener;

    /**
     * Protected, so instances come only from subclasses. Parameters of the same type can be
     * swapped without any compile error and would silently bind the wrong view. For example, the
     * three ViewAnimator arguments (downloadSwitcher, fileStateSwitcher, contentSwitcher) must
     * arrive in exactly this order.
     */
    protected SearchHomeBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatTextView recordingTip, AppCompatImageView recordingAnim, ConstraintLayout recordingLayer
            , AppCompatTextView docSubtitle, ConstraintLayout contentLayout, AppCompatImageView expandButton
            , AppCompatImageView closeImage, ConstraintLayout footerLayout, MonitorView chatList
            , AppCompatImageView shareImage, AppCompatTextView timeText, AppCompatTextView downloadProgressText
            , AppCompatImageView docIcon, AppCompatEditText inputEdit, View dividerTop, View dividerBottom
            , ConstraintLayout panelLayout, ShadowLayout inputBox, View divider, ConstraintLayout docHeader
            , ConstraintLayout loadingView, AppCompatTextView voicePanel, AppCompatTextView secondLabel
            , ViewAnimator downloadSwitcher, AppCompatImageView checkImage, LinearLayoutCompat inputTools
            , AppCompatTextView deepSeekButton, AppCompatImageView inputActionButton, AppCompatTextView fileErrorText
            , AppCompatImageView fileIcon, ConstraintLayout filePanel, AppCompatTextView fileInfoText
            , ViewAnimator fileStateSwitcher, AppCompatTextView fileNameText, AppCompatTextView fileWaitingText
            , AppCompatImageView avatarImage, MarkTextView quoteView, ShadowLayout quoteLayout
            , AppCompatImageView menuImage, AppCompatImageView backImage, AppCompatTextView statusText
            , ViewAnimator contentSwitcher, AppCompatTextView docTitleText, ShadowLayout cardShadow
            , AppCompatTextView offlineText
            , AppCompatImageView multiLineVoiceButton
            , ConstraintLayout multiLineAction
            , ConstraintLayout collapsedBar
            , ConstraintLayout expandedHeader
            , ConstraintLayout expandedTools
            , View expandedMask
            , ConstraintLayout docInfoLayout
            , AppCompatTextView stopButton) {
        // Java requires the base constructor to run first. It records the binding component, the
        // root view and localFieldCount, the number of observable local fields the binding will
        // track.
        super(bindingComponent, root, localFieldCount);
        // Plain reference copies follow; no view is looked up or created here.
        this.recordingTip = recordingTip;
        this.recordingAnim = recordingAnim;
        this.recordingLayer = recordingLayer;
        this.docSubtitle = docSubtitle;
        this.contentLayout = contentLayout;
        this.expandButton = expandButton;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.chatList = chatList;
        this.shareImage = shareImage;
        this.timeText = timeText;
        this.downloadProgressText = downloadProgressText;
        this.docIcon = docIcon;
        this.inputEdit = inputEdit;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.panelLayout = panelLayout;
        this.inputBox = inputBox;
        this.divider = divider;
        this.docHeader = docHeader;
        this.loadingView = loadingView;
        this.voicePanel = voicePanel;
        this.secondLabel = secondLabel;
        this.downloadSwitcher = downloadSwitcher;
        this.checkImage = checkImage;
        this.inputTools = inputTools;
        this.deepSeekButton = deepSeekButton;
        this.inputActionButton = inputActionButton;
        this.fileErrorText = fileErrorText;
        this.fileIcon = fileIcon;
        this.filePanel = filePanel;
        this.fileInfoText = fileInfoText;
        this.fileStateSwitcher = fileStateSwitcher;
        this.fileNameText = fileNameText;
        this.fileWaitingText = fileWaitingText;
        this.avatarImage = avatarImage;
        this.quoteView = quoteView;
        this.quoteLayout = quoteLayout;
        this.menuImage = menuImage;
        this.backImage = backImage;
        this.statusText = statusText;
        this.contentSwitcher = contentSwitcher;
        this.docTitleText = docTitleText;
        this.cardShadow = cardShadow;
        this.offlineText = offlineText;
        this.multiLineVoiceButton = multiLineVoiceButton;
        this.multiLineAction = multiLineAction;
        this.collapsedBar = collapsedBar;
        this.expandedHeader = expandedHeader;
        this.expandedTools = expandedTools;
        this.expandedMask = expandedMask;
        this.docInfoLayout = docInfoLayout;
        this.stopButton = stopButton;
    }

    /**
     * Convenience overload for callers that have no binding component of their own.
     */
    public static SearchHomeBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot as true adds the inflated tree to root and makes it a child there. With
     * false, root only supplies layout parameters, and LayoutInflater also accepts a null root in
     * that case.
     */
    public static SearchHomeBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        // The integer is the layout resource id handed to inflateInternal, which inflates that
        // layout and binds it. The explicit type argument fixes the result type to this class, so
        // no cast is needed at the call site.
        return ViewDataBinding.<SearchHomeBinding>inflateInternal(inflater, 2131559215, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Declared abstract, so each concrete binding decides how the listener is stored and attached
     * to its views. The protected clickListener field is where a subclass can keep it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
