/*
 * Collects a chapter title and one of three options (none, first, second), then hands both to a
 * ChapterChosenListener on confirm. Companion.show creates the dialog, sets its type and listener,
 * and shows it. init runs from onViewCreated, looks up the views and wires the taps. It reads type
 * once to draw the second option's background, so setType has to come before the view exists. Each
 * option tap stores its value in selectedOption and calls refreshOptions, which repaints all three
 * options from selectedOption and type.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.copy.ToastUtils;
import app.util.ColorHelper;
import app.util.ViewUtils2;

public final class ChapterEditDialog extends com.lanvarix.cube.library.b_2<ChapterEditDialog> implements View.OnClickListener {

    private AppCompatTextView optionNoneView;
    private AppCompatTextView optionFirstView;
    private AppCompatTextView optionSecondView;

    /**
     * Read by init and refreshOptions for the second option's background, and by onClick to block
     * choosing it. It stays at the default value 1 unless setType runs before show.
     */
    private int type = ChapterEditDialog.getTypeDefault();
    /**
     * The chosen option is 0, 1 or 2 and is reported as the index to onChosen. It starts at the
     * none value, so confirming without tapping any option reports 0.
     */
    private int selectedOption = ChapterEditDialog.getOptionNone();

    private AppCompatEditText chapterTitleInput;
    /**
     * Optional callback. When it is null, confirm still checks the title and dismisses.
     */
    private ChapterChosenListener listener;

    public static final Companion Companion;

    private static final int optionNone;
    private static final int optionFirst;
    private static final int optionSecond;
    private static final int typeDefault;
    private static final int typeSecond;
    private static final int typeLocked;

    static {
        // Option values run from 0 to 2 and type values from 1 to 3. The ranges overlap, so a type
        // and an option must never be compared with each other.
        optionNone = 0;
        Companion = new Companion();
        typeDefault = 1;
        typeSecond = 2;
        typeLocked = 3;
        optionFirst = 1;
        optionSecond = 2;
    }

    /**
     * These static getters return the same constants as the Companion getters, and onClick uses
     * both forms.
     */
    public static int getOptionNone() {
        return optionNone;
    }

    public static int getOptionFirst() {
        return optionFirst;
    }

    public static int getOptionSecond() {
        return optionSecond;
    }

    public static int getTypeDefault() {
        return typeDefault;
    }

    public static int getTypeSecond() {
        return typeSecond;
    }

    public static int getTypeLocked() {
        return typeLocked;
    }

    @Override
    public int initContentView() {
        return R.layout.item_dialog_chapter_edit;
    }

    /**
     * Click listeners go only on option views that were found. The background of the second option
     * is set here from the type, and refreshOptions keeps the locked one for that type. refreshOptions is not
     * called here, so until the first tap the options look as the layout defines them.
     */
    private void init() {
        optionNoneView = findViewById(R.id.optionNone);
        optionFirstView = findViewById(R.id.optionFirst);
        optionSecondView = findViewById(R.id.optionSecond);
        if (optionNoneView != null) {
            optionNoneView.setOnClickListener(this);
        }
        if (optionFirstView != null) {
            optionFirstView.setOnClickListener(this);
        }
        if (optionSecondView != null) {
            optionSecondView.setOnClickListener(this);
        }

        chapterTitleInput = findViewById(R.id.chapterTitle);

        ((AppCompatImageView) findViewById(R.id.imageView817)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.title817)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.confirm817)).setOnClickListener(this);

        Objects.requireNonNull(optionSecondView);
        ViewUtils2.setBackgroundRes(requireContext(), optionSecondView, type == ChapterEditDialog.getTypeLocked() ? R.drawable.btn_locked_bg : R.drawable.btn_none_bg_normal);
    }

    /**
     * Repaints every option from scratch, so only one option looks selected. Example: after
     * tapping the first option, the none and second views get colorText with the plain background,
     * and the first view gets colorAccent with the accent background.
     */
    private void refreshOptions() {
        if (optionNoneView != null) {
            ((TextView) optionNoneView).setTextColor(ColorHelper.getColor(requireContext(), selectedOption == ChapterEditDialog.getOptionNone() ? com.drarorel.client.R.color.colorAccent : com.drarorel.client.R.color.colorText));
        }
        Objects.requireNonNull(optionNoneView);
        ViewUtils2.setBackgroundRes(requireContext(), optionNoneView, selectedOption == ChapterEditDialog.getOptionNone() ? R.drawable.btn_accent_bg_normal : R.drawable.btn_none_bg_normal);

        if (optionFirstView != null) {
            ((TextView) optionFirstView).setTextColor(ColorHelper.getColor(requireContext(), selectedOption == ChapterEditDialog.getOptionFirst() ? com.drarorel.client.R.color.colorAccent : com.drarorel.client.R.color.colorText));
        }
        Objects.requireNonNull(optionFirstView);
        ViewUtils2.setBackgroundRes(requireContext(), optionFirstView, (selectedOption == ChapterEditDialog.getOptionFirst()) ? R.drawable.btn_accent_bg_normal : R.drawable.btn_none_bg_normal);

        if (optionSecondView != null) {
            ((TextView) optionSecondView).setTextColor(ColorHelper.getColor(requireContext(), selectedOption == ChapterEditDialog.getOptionSecond() ? com.drarorel.client.R.color.colorAccent : com.drarorel.client.R.color.colorText));
        }
        Objects.requireNonNull(optionSecondView);
        // For the locked type, the second option keeps the locked background whatever
        // selectedOption holds, which matches what init drew.
        ViewUtils2.setBackgroundRes(requireContext(), optionSecondView, type == ChapterEditDialog.getTypeLocked() ? R.drawable.btn_locked_bg : (selectedOption == ChapterEditDialog.getOptionSecond()) ? R.drawable.btn_accent_bg_normal : R.drawable.btn_none_bg_normal);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(@NotNull View view) {
        // The close icon and the title dismiss without calling the listener. Option taps only
        // change state and repaint, so the dialog stays open until close or confirm.
        switch (view.getId()) {
            case R.id.imageView817:
            case R.id.title817:
                dismissAllowingStateLoss();
                break;

            case R.id.optionNone:
                selectedOption = ChapterEditDialog.getOptionNone();
                refreshOptions();
                break;

            case R.id.optionFirst:
                selectedOption = ChapterEditDialog.Companion.getOptionFirst();
                refreshOptions();
                break;

            case R.id.optionSecond:
                // The second option can't be chosen while the dialog is of the locked type.
                if (type != ChapterEditDialog.Companion.getTypeLocked()) {
                    selectedOption = ChapterEditDialog.Companion.getOptionSecond();
                    refreshOptions();
                }
                break;

            // An empty title shows a short toast and returns with the dialog still open. A
            // non-empty title goes to the listener together with selectedOption, and then the
            // dialog dismisses. If the title field was not found, confirm does nothing at all.
            case R.id.confirm817: {
                if (chapterTitleInput != null) {
                    String chapterTitle = String.valueOf(chapterTitleInput.getText());
                    if (TextUtils.isEmpty(chapterTitle)) {
                        ToastUtils.showShort(requireContext(), "请输入章节标题");
                        return;
                    }

                    if (listener != null) {
                        listener.onChosen(selectedOption, chapterTitle);
                    }
                    dismissAllowingStateLoss();
                }
            }
            break;
        }
    }

    @NotNull
    public final ChapterEditDialog setType(int type) {
        this.type = type;
        return this;
    }

    @NotNull
    public final ChapterEditDialog setListener(@NotNull ChapterEditDialog.ChapterChosenListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Gives the same constants through instance getters, plus a show helper. Its constructor is
     * private, so the static Companion field is the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final int getOptionNone() {
            return ChapterEditDialog.optionNone;
        }

        public final int getOptionFirst() {
            return ChapterEditDialog.optionFirst;
        }

        public final int getOptionSecond() {
            return ChapterEditDialog.optionSecond;
        }

        public final int getTypeDefault() {
            return ChapterEditDialog.typeDefault;
        }

        public final int getTypeSecond() {
            return ChapterEditDialog.typeSecond;
        }

        public final int getTypeLocked() {
            return ChapterEditDialog.typeLocked;
        }

        /**
         * Each call builds a new dialog and sets type and listener before show, so both are in
         * place when onViewCreated and onClick read them. It passes centre gravity, and 0 to
         * setAnimation.
         */
        public final void show(@NotNull FragmentManager fragmentManager, int type, @NotNull ChapterEditDialog.ChapterChosenListener listener) {
            (new ChapterEditDialog()).setType(type).setListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }
    }

    /**
     * index is always 0, 1 or 2, because onClick only assigns those values. title is never empty.
     */
    public interface ChapterChosenListener {
        void onChosen(int index, String title);
    }

}
