/*
 * A dialog configured by a mode string that must be "改写", "润色批改" or "据意查词". setupModeTexts fills
 * the title, description, hint and value views for that mode and sets selectedValue to the mode's
 * default option. Tapping the value view toggles a ViewAnimator panel, showing child 0, 1 or 2 for
 * the mode after restyling that child's options against selectedValue. Tapping an option stores
 * its string in selectedValue, shows it in the value view and hides the panel. Confirming logs the
 * selection, hands it to the result listener and dismisses. setMode and setResultListener must be
 * called before the view is created, because the mode is read only once, in init.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;

import app.util.ColorHelper;
import app.util.ViewUtils2;

public final class RewriteDialog extends com.lanvarix.cube.library.b_2<RewriteDialog> implements View.OnClickListener {

    /**
     * Receives the chosen option string when the user confirms; the value is null when the mode
     * matched none of the three known strings.
     */
    public interface OnSelectListener {
        void onSelected(String value);
    }

    /**
     * Static entry point; callers open the dialog through LAUNCHER.show.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        // Overload taking Kotlin's default-constructor marker.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * mode is not null-checked; a null or unknown mode leaves the texts from the layout in
         * place, makes the value view open nothing and leaves selectedValue null.
         */
        public final void show(FragmentManager fragmentManager, String mode, OnSelectListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            new RewriteDialog().setMode(mode).setResultListener(listener).show(fragmentManager);
        }
    }

    /**
     * Every view field stays null until initView runs, which is why each use below is guarded by a
     * null check.
     */
    private AppCompatTextView antonymOption;
    private AppCompatTextView chineseOption;
    private AppCompatTextView casualOption;
    /**
     * Holds three option pages, shown by index: 0 for the "改写" options, 1 for "润色批改" and 2 for
     * "据意查词"; onClick shows or hides it with setVisibility.
     */
    private ViewAnimator animator;
    private AppCompatTextView descView;
    private AppCompatTextView valueView;
    private AppCompatTextView englishOption;
    private AppCompatTextView formalOption;
    private AppCompatTextView hintView;
    /**
     * Compared with Intrinsics.areEqual, so a null mode matches nothing instead of throwing.
     */
    private String mode;
    private AppCompatTextView persuasiveOption;
    private OnSelectListener resultListener;
    /**
     * The option string currently chosen. It starts null, receives the mode's default from
     * setupModeTexts and is overwritten by option taps; it drives both the styling methods and the
     * value handed to resultListener.
     */
    private String selectedValue;
    private AppCompatTextView seriousOption;
    private AppCompatTextView synonymOption;
    private AppCompatTextView titleView;

    /**
     * initView must run first: setupModeTexts writes into the views initView looks up, and in the
     * reverse order every setText would be skipped by its null check while selectedValue would
     * still be set.
     */
    private final void init() {
        initView();
        setupModeTexts();
    }

    /**
     * Looks up the views and registers this dialog as click listener on the close button, the
     * confirm button, the value view and all eight options, using the same ids that onClick
     * switches on.
     */
    private final void initView() {
        titleView = findViewById(2131362640);
        descView = findViewById(2131362628);
        valueView = findViewById(2131362637);
        hintView = findViewById(2131362638);
        formalOption = findViewById(2131362629);
        seriousOption = findViewById(2131362630);
        persuasiveOption = findViewById(2131362631);
        casualOption = findViewById(2131362632);
        chineseOption = findViewById(2131362633);
        englishOption = findViewById(2131362634);
        synonymOption = findViewById(2131362635);
        antonymOption = findViewById(2131362636);
        animator = findViewById(2131362639);
        ((AppCompatImageView) findViewById(2131362626)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362627)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362637)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362629)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362630)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362631)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362632)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362633)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362634)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362635)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362636)).setOnClickListener(this);
    }

    /**
     * Only the first matching mode applies and returns. For example, mode "润色批改" sets the title to
     * "润色批改", the hint to "选择润色语言", and both the value view and selectedValue to "中文". With no
     * match, nothing is written and selectedValue keeps its previous value.
     */
    private final void setupModeTexts() {
        if (Intrinsics.areEqual("改写", this.mode)) {
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText("改写");
            }
            TextView textView2 = this.descView;
            if (textView2 != null) {
                textView2.setText("根据输入内容自动改写");
            }
            TextView textView3 = this.hintView;
            if (textView3 != null) {
                textView3.setText("选择改写语气");
            }
            TextView textView4 = this.valueView;
            if (textView4 != null) {
                textView4.setText("正式得体");
            }
            this.selectedValue = "正式得体";
            return;
        }
        if (Intrinsics.areEqual("润色批改", this.mode)) {
            TextView textView5 = this.titleView;
            if (textView5 != null) {
                textView5.setText("润色批改");
            }
            TextView textView6 = this.descView;
            if (textView6 != null) {
                textView6.setText("根据以下中文/英文内容进行润色批改");
            }
            TextView textView7 = this.hintView;
            if (textView7 != null) {
                textView7.setText("选择润色语言");
            }
            TextView textView8 = this.valueView;
            if (textView8 != null) {
                textView8.setText("中文");
            }
            this.selectedValue = "中文";
            return;
        }
        if (Intrinsics.areEqual("据意查词", this.mode)) {
            TextView textView9 = this.titleView;
            if (textView9 != null) {
                textView9.setText("据意查词");
            }
            TextView textView10 = this.descView;
            if (textView10 != null) {
                textView10.setText("根据输入内容推荐词汇");
            }
            TextView textView11 = this.hintView;
            if (textView11 != null) {
                textView11.setText("选择词语");
            }
            TextView textView12 = this.valueView;
            if (textView12 != null) {
                textView12.setText("近义词");
            }
            this.selectedValue = "近义词";
        }
    }

    /**
     * Each of the four options gets three properties derived from whether its string equals
     * selectedValue: a text color, a background color, and a drawable passed to
     * ViewUtils2.setTextDrawable that is null when the option is not selected. For example, with
     * selectedValue "严肃庄重" only seriousOption gets the selected colors and the drawable, and the
     * other three get the unselected colors and null. All four are recomputed, so at most one is
     * marked.
     */
    private final void styleToneOptions() {
        TextView textView = this.formalOption;
        if (textView != null) {
            textView.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("正式得体", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view = this.formalOption;
        if (view != null) {
            view.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("正式得体", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView2 = this.formalOption;
        if (appCompatTextView2 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView2, Intrinsics.areEqual("正式得体", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
        TextView textView2 = this.seriousOption;
        if (textView2 != null) {
            textView2.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("严肃庄重", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view2 = this.seriousOption;
        if (view2 != null) {
            view2.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("严肃庄重", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView3 = this.seriousOption;
        if (appCompatTextView3 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView3, Intrinsics.areEqual("严肃庄重", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
        TextView textView3 = this.persuasiveOption;
        if (textView3 != null) {
            textView3.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("有说服力", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view3 = this.persuasiveOption;
        if (view3 != null) {
            view3.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("有说服力", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView4 = this.persuasiveOption;
        if (appCompatTextView4 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView4, Intrinsics.areEqual("有说服力", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
        TextView textView4 = this.casualOption;
        if (textView4 != null) {
            textView4.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("轻松简洁", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view4 = this.casualOption;
        if (view4 != null) {
            view4.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("轻松简洁", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView5 = this.casualOption;
        if (appCompatTextView5 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView5, Intrinsics.areEqual("轻松简洁", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
    }

    /**
     * Same scheme as styleToneOptions, applied to the two options on page 1: at most one of "中文"
     * and "英文" is marked.
     */
    private final void styleLanguageOptions() {
        TextView textView = this.chineseOption;
        if (textView != null) {
            textView.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("中文", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view = this.chineseOption;
        if (view != null) {
            view.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("中文", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView2 = this.chineseOption;
        if (appCompatTextView2 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView2, Intrinsics.areEqual("中文", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
        TextView textView2 = this.englishOption;
        if (textView2 != null) {
            textView2.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("英文", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view2 = this.englishOption;
        if (view2 != null) {
            view2.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("英文", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView3 = this.englishOption;
        if (appCompatTextView3 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView3, Intrinsics.areEqual("英文", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
    }

    /**
     * Same scheme, applied to the two options on page 2, "近义词" and "反义词".
     */
    private final void styleSynonymOptions() {
        TextView textView = this.synonymOption;
        if (textView != null) {
            textView.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("近义词", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view = this.synonymOption;
        if (view != null) {
            view.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("近义词", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView2 = this.synonymOption;
        if (appCompatTextView2 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView2, Intrinsics.areEqual("近义词", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
        TextView textView2 = this.antonymOption;
        if (textView2 != null) {
            textView2.setTextColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("反义词", this.selectedValue) ? 2131099768 : 2131099757));
        }
        View view2 = this.antonymOption;
        if (view2 != null) {
            view2.setBackgroundColor(ColorHelper.getColor(requireContext(), Intrinsics.areEqual("反义词", this.selectedValue) ? 2131100194 : 2131100963));
        }
        AppCompatTextView appCompatTextView3 = this.antonymOption;
        if (appCompatTextView3 != null) {
            ViewUtils2.setTextDrawable(appCompatTextView3, Intrinsics.areEqual("反义词", this.selectedValue) ? ViewUtils2.getDrawable(requireContext(), 2131232440) : null);
        }
    }

    /**
     * Only the most recent listener is kept; it is called once, when the user confirms.
     */
    public final RewriteDialog setResultListener(OnSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.resultListener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558941;
    }

    /**
     * Must be called before the view is created, since setupModeTexts reads the mode only during
     * init.
     */
    public final RewriteDialog setMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            // Closes without notifying resultListener.
            case 2131362626:
                dismissAllowingStateLoss();
                break;
            // Confirm: hides the panel if it is visible, then passes selectedValue, which may be
            // null, to resultListener before dismissing.
            case 2131362627:
                View view2 = this.animator;
                if (view2 != null && view2.getVisibility() == View.VISIBLE) {
                    View view3 = this.animator;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                }
                // The logged text embeds selectedValue, and a null selection appears as "null".
                Logger.log("所选条目:{" + this.selectedValue + "}");
                OnSelectListener onSelectListener = this.resultListener;
                if (onSelectListener != null) {
                    onSelectListener.onSelected(this.selectedValue);
                }
                dismissAllowingStateLoss();
                break;
            case 2131362637:
                // Hides the option panel if shown, otherwise opens the page for the current mode.
                View viw = this.animator;
                // Opens when the panel is missing or not visible. The styling method runs before
                // the panel is shown, so it reflects any option picked since the last time it was
                // opened.
                if (viw == null || viw.getVisibility() != View.VISIBLE) {
                    if (Intrinsics.areEqual("改写", this.mode)) {
                        styleToneOptions();
                        ViewAnimator view6 = this.animator;
                        if (view6 != null) {
                            // The child index matches the mode: 0 here, 1 and 2 in the branches
                            // below. If the mode matches no branch, a tap does nothing.
                            view6.setDisplayedChild(0);
                        }
                        View view7 = this.animator;
                        if (view7 != null) {
                            view7.setVisibility(View.VISIBLE);
                        }
                    } else if (Intrinsics.areEqual("润色批改", this.mode)) {
                        styleLanguageOptions();
                        ViewAnimator view8 = this.animator;
                        if (view8 != null) {
                            view8.setDisplayedChild(1);
                        }
                        View view9 = this.animator;
                        if (view9 != null) {
                            view9.setVisibility(View.VISIBLE);
                        }
                    } else if (Intrinsics.areEqual("据意查词", this.mode)) {
                        styleSynonymOptions();
                        ViewAnimator view10 = this.animator;
                        if (view10 != null) {
                            view10.setDisplayedChild(2);
                        }
                        View view11 = this.animator;
                        if (view11 != null) {
                            view11.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A second tap while the panel is visible only hides it and keeps the current
                    // selection.
                    View view5 = this.animator;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                }
                break;
            // Every option case follows one pattern: hide the panel, store the option's string in
            // selectedValue and show it in valueView. Options are not restyled here, because the
            // panel is hidden and is restyled the next time it opens. resultListener is not
            // called; the value is reported only on confirm.
            case 2131362629:
                View view121 = this.animator;
                if (view121 != null) {
                    view121.setVisibility(View.GONE);
                }
                this.selectedValue = "正式得体";
                TextView textView = this.valueView;
                if (textView != null) {
                    textView.setText("正式得体");
                }
                break;
            // Same pattern as above, for "严肃庄重".
            case 2131362630:
                View view441 = this.animator;
                if (view441 != null) {
                    view441.setVisibility(View.GONE);
                }
                this.selectedValue = "严肃庄重";
                TextView textView3 = this.valueView;
                if (textView3 != null) {
                    textView3.setText("严肃庄重");
                }
                break;
            case 2131362631:
                View view761 = this.animator;
                if (view761 != null) {
                    view761.setVisibility(View.GONE);
                }
                this.selectedValue = "有说服力";
                TextView textView5 = this.valueView;
                if (textView5 != null) {
                    textView5.setText("有说服力");
                }
                break;
            case 2131362632:
                View view13 = this.animator;
                if (view13 != null) {
                    view13.setVisibility(View.GONE);
                }
                this.selectedValue = "轻松简洁";
                TextView textView7 = this.valueView;
                if (textView7 != null) {
                    textView7.setText("轻松简洁");
                }
                break;
            // The language options on page 1 use the same pattern; "中文" here and "英文" below.
            case 2131362633:
                View view15 = this.animator;
                if (view15 != null) {
                    view15.setVisibility(View.GONE);
                }
                this.selectedValue = "中文";
                TextView textView9 = this.valueView;
                if (textView9 != null) {
                    textView9.setText("中文");
                }
                break;
            case 2131362634:
                View view17 = this.animator;
                if (view17 != null) {
                    view17.setVisibility(View.GONE);
                }
                this.selectedValue = "英文";
                TextView textView11 = this.valueView;
                if (textView11 != null) {
                    textView11.setText("英文");
                }
                break;
            // The word options on page 2 use the same pattern; "近义词" here and "反义词" below.
            case 2131362635:
                View view19 = this.animator;
                if (view19 != null) {
                    view19.setVisibility(View.GONE);
                }
                this.selectedValue = "近义词";
                TextView textView13 = this.valueView;
                if (textView13 != null) {
                    textView13.setText("近义词");
                }
                break;
            case 2131362636:
                View view20 = this.animator;
                if (view20 != null) {
                    view20.setVisibility(View.GONE);
                }
                this.selectedValue = "反义词";
                TextView textView14 = this.valueView;
                if (textView14 != null) {
                    textView14.setText("反义词");
                }
                break;
            // Views that onClick has no case for are ignored.
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first so the content view exists before init looks up views inside it.
        super.onViewCreated(view, bundle);
        init();
    }

}
