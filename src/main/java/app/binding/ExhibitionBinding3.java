package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import net.drarorel.editor.editor.ExhibitionEditor;

/**
 * Abstract holder for the exhibition screen's thirty views. It includes the comment input, comment
 * list, editor and monitor widgets. A subclass supplies them and implements setClickListener.
 */
public abstract class ExhibitionBinding3 extends ViewDataBinding {

    public final ExpandableTextView expandableText;

    public final ViewAnimator viewFlipper;

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView avatarView;

    public final CardView cardView;

    public final TextView labelText;

    public final RelativeLayout headerLayout;

    public final TextView nameText;

    public final AppBarLayout appBarLayout;

    public final ImageView imageView;

    public final LinearLayoutCompat actionLayout;

    public final CommentInputView commentInput;

    public final CommentView commentList;

    public final View dividerView;

    public final ExhibitionEditor exhibitionEditor;

    public final AppCompatImageView imageViewTwo;

    public final LinearLayoutCompat footerLayout;

    public final ImageButton moreButton;

    public final TextView bottomText;

    public final View dividerBottom;

    public final MonitorView monitorView;

    public final TextView textNine;

    public final AppCompatTextView textTen;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textTwelve;

    public final AppCompatTextView textThirteen;

    public final AppCompatImageView imageIcon;

    public final AppCompatTextView textFourteen;

    /**
     * Nothing in this class writes this field. Subclasses assign it from setClickListener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The thirty views are matched purely by position. Many share a type: TextView,
     * AppCompatTextView, AppCompatImageView, LinearLayoutCompat and View each appear more than
     * once. Swapping two of the same type compiles cleanly, but binds each field to the wrong
     * view. Keep this order identical to the one in every subclass super call.
     */
    protected ExhibitionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ExpandableTextView expandableText, ViewAnimator viewFlipper, TextView titleText,
                                 TextView subtitleText, AppCompatImageView avatarView, CardView cardView, TextView labelText,
                                 RelativeLayout headerLayout, TextView nameText, AppBarLayout appBarLayout, ImageView imageView,
                                 LinearLayoutCompat actionLayout, CommentInputView commentInput, CommentView commentList,
                                 View dividerView, ExhibitionEditor exhibitionEditor, AppCompatImageView imageViewTwo,
                                 LinearLayoutCompat footerLayout, ImageButton moreButton, TextView bottomText, View dividerBottom,
                                 MonitorView monitorView, TextView textNine, AppCompatTextView textTen, ConstraintLayout rootLayout,
                                 AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen,
                                 AppCompatImageView imageIcon, AppCompatTextView textFourteen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.viewFlipper = viewFlipper;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.labelText = labelText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.actionLayout = actionLayout;
        this.commentInput = commentInput;
        this.commentList = commentList;
        this.dividerView = dividerView;
        this.exhibitionEditor = exhibitionEditor;
        this.imageViewTwo = imageViewTwo;
        this.footerLayout = footerLayout;
        this.moreButton = moreButton;
        this.bottomText = bottomText;
        this.dividerBottom = dividerBottom;
        this.monitorView = monitorView;
        this.textNine = textNine;
        this.textTen = textTen;
        this.rootLayout = rootLayout;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.imageIcon = imageIcon;
        this.textFourteen = textFourteen;
    }

    /**
     * Implementations choose which of the views get the listener and must request a rebind for it
     * to take effect.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
