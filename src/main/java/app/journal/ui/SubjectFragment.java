/*
 * Lists the child subjects of the subject code passed in its arguments, and opens a different
 * screen per tap depending on a source mode supplied by the host. The callbacks run in order:
 * onAttach requires the host context to implement SourceListener, onCreate reads the code, and
 * onCreateView inflates the binding. onViewCreated then registers a local receiver, loads the
 * subject list and wires the adapter and item clicks. The receiver refreshes the adapter on a
 * subject-change broadcast. onDestroyView unregisters it, so registration follows the view's
 * lifetime.
 */
package app.journal.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarorel.client.model.SubjectBean;

import app.activity.ActivityNavigator;
import app.adapter11.SubjectAdapter;
import app.base.ui.BaseFragment;
import app.binding.MuxListBinding6;
import app.database.BaseDbQuery;
import app.util.ReceiverUtils;

import java.util.ArrayList;
import java.util.Objects;

public class SubjectFragment extends BaseFragment {

    private SourceListener listener;
    private MuxListBinding6 binding;
    /**
     * A raw list whose entries are cast to SubjectBean on each click.
     */
    private ArrayList subjects;
    private SubjectAdapter adapter;
    private ChangeReceiver receiver;

    /**
     * Null when the fragment was created without arguments.
     */
    private String code;

    public interface SourceListener {
        int getSource();
    }

    /**
     * Use this rather than the constructor, so the code travels in the arguments bundle that
     * Fragment restores on recreation.
     */
    public static Fragment newInstance(String code) {
        Fragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    class ChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // requireNonNull throws for an intent with no action; only the subject-change action
            // triggers a refresh.
            switch (Objects.requireNonNull(action)) {
                case "com.drarorel.client.course.sub.change":
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void registerReceiver() {
        receiver = new ChangeReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.course.sub.change");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, filter);
    }

    private void init() {
        registerReceiver();
        // initData must come before initView, which sets the adapter that initData creates.
        initData();
        initView();
    }

    private void initData() {
        // Source 1 loads only the visible child subjects, and any other value loads all child
        // subjects.
        if (1 != listener.getSource()) {
            subjects = BaseDbQuery.getChildSubjects(getContext(), code);
        } else {
            subjects = BaseDbQuery.getVisibleChildSubjects(getContext(), code);
        }
        adapter = new SubjectAdapter(getContext(), subjects);
        adapter.setFragmentManager(getParentFragmentManager());
        // The adapter's mode is the same source value that chose the list.
        adapter.setMode(listener.getSource());
    }

    private void initView() {
        binding.muxListView.setOnItemClickListener((parent, view, position, id) -> onSubjectItemClick(parent, view, position, id));
        binding.muxListView.setAdapter(adapter);
    }

    private void onSubjectItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sources 0, 2 and 3 call startRssList, startRssAuthor and startRelatedCnkiAccount
        // respectively, and the last one passes only the subject's code. Source 1 or any other
        // value ignores taps.
        switch (listener.getSource()) {
            case 0:
                ActivityNavigator.startRssList(getContext(), (SubjectBean) subjects.get(position));
                break;
            case 2:
                ActivityNavigator.startRssAuthor(getContext(), (SubjectBean) subjects.get(position));
                break;
            case 3:
                ActivityNavigator.startRelatedCnkiAccount(getContext(), ((SubjectBean) subjects.get(position)).getCode());
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement SourceListener because initData and the click handler call it
        // without a null check. Otherwise, attaching throws a RuntimeException.
        if (context instanceof SourceListener) {
            listener = (SourceListener) context;
        } else {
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MuxListBinding6.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in onViewCreated, so each new view registers a fresh
        // receiver.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
