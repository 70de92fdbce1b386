/*
 * Shows a side panel with two tabs, the book's catalog and its notes, each a list inside a swiping
 * pager. The activity and both callbacks must be set before the view is built, because
 * onCreateView reads them to make the adapters and listeners. showWithOptions can fade the
 * activity's background on opening, and onDismiss fades it back only when asked to.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.tablayout.SegmentTabLayout;
import com.drarorel.android.cajreader.pageview.CatalogAdapter;
import com.drarorel.android.cajreader.pageview.NoteListAdapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NavigationDialog extends DialogFragment {
    /**
     * This field is static, so every instance opens on the same tab; onCreateView applies it to
     * both the tab bar and the pager.
     */
    static int lastTab = 0;
    Activity activity;
    CatalogAdapter.CatalogCallback catalogCallback;
    NoteListAdapter.NoteActionListener noteCallback;
    private boolean dimBackground = true;

    public void setActivity(Activity act) {
        activity = act;
    }

    /**
     * dimNow fades the activity from alpha 1.0 to 0.6 right away. restoreOnDismiss is stored for
     * onDismiss, which runs the reverse fade only when it is true. The two flags are independent.
     */
    public void showWithOptions(FragmentManager manager, String tag, boolean dimNow, boolean restoreOnDismiss) {
        super.show(manager, tag);
        dimBackground = restoreOnDismiss;
        if (dimNow)
            PopupPanel.bgAlpha(activity, 1.0F, 0.6F);
    }

    public void setCatalogCallback(CatalogAdapter.CatalogCallback callback) {
        catalogCallback = callback;
    }

    public void setNoteCallback(NoteListAdapter.NoteActionListener callback) {
        noteCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] titles = new String[2];
        // activity is used directly, so setActivity must have been called before the fragment is
        // shown.
        Resources resources = activity.getResources();
        titles[0] = resources.getString(R.string.text_catalog);
        titles[1] = resources.getString(R.string.text_note);
        View root = inflater.inflate(R.layout.cajreader_view_doc_content_nav_new, null);
        SegmentTabLayout tabLayout = root.findViewById(R.id.tl_3);
        ViewPager pager = root.findViewById(R.id.vp_2);
        tabLayout.setTabData(titles);
        View catalogView = inflater.inflate(R.layout.cajreader_catalog_view, null);
        ListView catalogList = catalogView.findViewById(R.id.toc);
        CatalogAdapter catalogAdapter = new CatalogAdapter(activity, catalogCallback);
        catalogList.setAdapter(catalogAdapter);
        catalogList.setOnItemClickListener(new CatalogItemClickListener(this, catalogAdapter));
        // The scroll task runs 100 ms later rather than at once, and it gets a shared counter that
        // starts at 0.
        AtomicInteger selection = new AtomicInteger(0);
        catalogList.postDelayed(new ListScrollTask(this,catalogList, selection), 100L);
        View noteView = inflater.inflate(R.layout.cajreader_note_view, null);
        ListView noteList = noteView.findViewById(R.id.note);
        noteList.setAdapter(new NoteListAdapter(activity, noteCallback));
        noteList.setOnItemClickListener(new NoteItemClickListener(this));
        // Page order must match titles: index 0 is the catalog and index 1 is the notes.
        ArrayList pages = new ArrayList();
        pages.add(catalogView);
        pages.add(noteView);
        pager.setAdapter(new NavPagerAdapter(this, pages));
        // The tab listener gets the pager and the page listener gets the tab bar, so a change on
        // either side can reach the other.
        tabLayout.setOnTabSelectListener(new TabSelectListener(this, pager));
        pager.addOnPageChangeListener(new PageChangeListener(this, tabLayout));
        tabLayout.setCurrentTab(lastTab);
        pager.setCurrentItem(lastTab);
        // Tapping outside the panel dismisses it, which runs onDismiss and its background restore.
        getDialog().setCanceledOnTouchOutside(true);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Reverses the 1.0 to 0.6 fade done by showWithOptions.
        if (dimBackground)
            PopupPanel.bgAlpha(activity, 0.6F, 1.0F);
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so window
        // setup is skipped in that case.
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // LEFT matches the push-from-left animation.
            attributes.gravity = Gravity.LEFT;
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setWindowAnimations(R.style.ComponentAnimations_PushFromLeft);
            int shortSide;
            if (metrics.widthPixels < metrics.heightPixels) {
                shortSide = metrics.widthPixels;
            } else {
                shortSide = metrics.heightPixels;
            }

            // Width is the short side less one eighth, so it is the same in both orientations. For
            // example 1080 gives 1080 - 135 = 945.
            window.setLayout(shortSide - shortSide / 8, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // super.onStart shows the dialog, so the window settings above are in place before it
        // appears.
        super.onStart();
    }
}
