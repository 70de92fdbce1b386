/*
 * A slide-up search panel for the reader. The back button hides it, the clear icon empties the
 * query, and the execute button or the keyboard's search action starts a search. A search trims
 * the query, hides the keyboard and puts a new search fragment into the hold container. That
 * fragment is built from the query and the reader and app given through setReader and setApp. The
 * fragment reports closing through the callback, which hides the panel. show makes the panel
 * visible before sliding it up, and hide removes it from layout when the slide down ends.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import util.KeyboardUtils;
import search.SearchFragment;

import org.geometerplus.android.fbreader.FBReader;
import com.drarorel.client.R;

public class MenuHuntView extends FrameLayout implements View.OnClickListener, SearchFragment.Callback {
    private FBReaderApp app;
    private FBReader reader;

    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * Slide duration in milliseconds, for both directions.
     */
    private final int animationDuration = 400;

    public MenuHuntView(Context context) {
        this(context, null);
    }

    public MenuHuntView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuHuntView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_hunt, this, true);
    }

    @Override
    protected void onFinishInflate() {
        // Runs only when this panel is inflated from XML. A panel built only through a constructor
        // gets no click listeners and no animations.
        super.onFinishInflate();
        initState();
        bindViews();
        setupListeners();
        initAnimations();
    }

    public void setApp(FBReaderApp app) {
        this.app = app;
    }

    public void setReader(FBReader reader) {
        this.reader = reader;
    }

    public void hide() {
        hideAnimation.setDuration(animationDuration);
        // The panel stays visible during the slide and is set to gone by the end listener.
        startAnimation(hideAnimation);
    }

    public void show() {
        // Visibility is set before the slide starts, since an animation on a gone view would not
        // be seen.
        setVisibility(View.VISIBLE);
        showAnimation.setDuration(animationDuration);
        startAnimation(showAnimation);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.reader_menu_hunt_back) {
            hide();
        } else if (id == R.id.reader_menu_hunt_icon) {
            // Emptying the field also fires the text watcher, which hides this same icon.
            clearSearchText();
        } else if (id == R.id.reader_menu_hunt_exec) {
            runSearch();
        }
    }

    private void clearSearchText() {
        EditText editText = findViewById(R.id.reader_menu_hunt_text);
        editText.setText("");
    }

    private void initState() {
    }

    private void bindViews() {
        findViewById(R.id.reader_menu_hunt_back).setOnClickListener(this);
        findViewById(R.id.reader_menu_hunt_icon).setOnClickListener(this);
        findViewById(R.id.reader_menu_hunt_exec).setOnClickListener(this);

        EditText searchEditText = findViewById(R.id.reader_menu_hunt_text);
        AppCompatImageView clearTextIcon = findViewById(R.id.reader_menu_hunt_icon);

        searchEditText.setOnEditorActionListener(this::onEditorAction);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no implementation needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no implementation needed
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon follows every text change. Before the first change it keeps whatever
                // visibility the layout gives it.
                clearTextIcon.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 输入法搜索键触发搜索；输入为空时提示
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Whitespace-only input counts as empty: "  " trims to "" and shows the toast. The empty
        // case consumes every action, not only search. Non-empty text with any other action
        // returns false, so the default handling runs.
        if (!TextUtils.isEmpty(v.getText().toString().trim())) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                runSearch();
                return true;
            }
        } else {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void runSearch() {
        final EditText editor = findViewById(R.id.reader_menu_hunt_text);
        // A null text becomes an empty query and surrounding spaces are dropped, so " moon "
        // searches for "moon".
        String pattern = editor.getText() == null ? "" : editor.getText().toString().trim();

        if (!TextUtils.isEmpty(pattern)) {
            KeyboardUtils.hideKeyboard(editor);
            SearchFragment huntFragment =
                    SearchFragment.newInstance(pattern, reader, app);
            FragmentTransaction transaction =
                    reader.getSupportFragmentManager().beginTransaction();
            // The callback is set before the commit, which runs the transaction later, so the
            // fragment already has it when it starts.
            huntFragment.setCallback(this);
            // Replace drops any fragment previously in the container, so only the newest search
            // fragment remains there.
            transaction.replace(R.id.reader_menu_hunt_hold, huntFragment);
            transaction.commit();
        }

        // This check is the exact complement of the one above, so the toast shows only when no
        // search started.
        if (TextUtils.isEmpty(pattern)) {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupListeners() {
    }

    @Override
    public void onClose() {
        // A close reported by the search fragment hides the whole panel.
        hide();
    }

    private void initAnimations() {
        // Show slides up from one height of its own below the resting place. Hide slides down from
        // there by one height.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        // Both slides decelerate, so the panel moves fast at first and then settles.
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no implementation needed
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no implementation needed
            }
        });

        hideAnimation.setInterpolator(new DecelerateInterpolator());
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no implementation needed
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel becomes gone only after the slide ends, so the downward motion stays
                // visible.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no implementation needed
            }
        });
    }
}
