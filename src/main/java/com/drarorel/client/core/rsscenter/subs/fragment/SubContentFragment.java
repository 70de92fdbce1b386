/*
 * Lists the subjects under the code passed in the arguments and opens the RSS list for a tapped
 * subject. The code is read in onCreate, before onViewCreated loads the subjects through
 * FieldDataLoader.getSubjects and binds them to the adapter. The host must implement
 * SourceListener, or onAttach throws, and its getMode decides whether a click navigates.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.local.FieldDataLoader;
import com.drarorel.client.core.rsscenter.subs.adapter.SubContentAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

public class SubContentFragment extends BaseFragment3 {

    @BindView(R.id.rss_content)
    ListView mContentView;

    /**
     * Set in onAttach from the host; onItemClick reads the mode through it.
     */
    private SourceListener listener;

    private String code;
    private ArrayList<SubjectBean> subjects;
    private SubContentAdapter adapter;

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // code is null when no arguments were set.
        subjects = FieldDataLoader.getSubjects(getContext(), code);
        adapter = new SubContentAdapter(getContext(), subjects);
    }

    private void initView() {
        mContentView.setAdapter(adapter);
    }

    public static Fragment newInstance(String code) {

        Fragment fragment = new SubContentFragment();

        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SourceListener) {
            listener = (SourceListener) context;
        } else {
            // A host without SourceListener fails when the fragment attaches rather than on the
            // first click.
            throw new RuntimeException(context.toString() + " must implement SourceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @OnItemClick(R.id.rss_content)
    public void onItemClick(int position) {

        // Modes 0, 1 and 2 each open the RSS list for the tapped subject; any other mode ignores
        // the click. position indexes the same subjects list that was passed to the adapter.
        switch (listener.getMode()) {
            case 0:
                ActivityNavigator.startRssList(getContext(), subjects.get(position));
                break;
            case 1:
                ActivityNavigator.startRssList(getContext(), subjects.get(position));
                break;
            case 2:
                ActivityNavigator.startRssList(getContext(), subjects.get(position));
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_sub_content;
    }

    /**
     * Implemented by the host activity to give this fragment its current mode.
     */
    public interface SourceListener {
        int getMode();
    }

}
