/*
 * Binds FeedBackActivity's two text fields, submit button and photo grid, and wires their events.
 * Each field gets a TextWatcher whose onTextChanged calls the matching activity callback. The
 * submit, back and call views send clicks to onClick with the clicked view, and grid item clicks
 * pass only the position to onItemClick. Views and watchers are kept in fields so unbind can
 * remove exactly the listeners added here, and unbind throws if it runs twice.
 */
package com.drarorel.client.core.tramp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    /**
     * removeTextChangedListener needs the same watcher instance that was added, so each watcher is
     * stored next to its view.
     */
    private View viewSuggestion;
    private TextWatcher suggestionWatcher;
    private View viewConnection;
    private TextWatcher connectionWatcher;
    private View viewSubmit;
    private View viewGrid;
    private View viewBack;
    private View viewCall;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the text callback. castView then checks that the
        // view is an EditText.
        view = Utils.findRequiredView(source, R.id.activity_feedback_suggestion, "field 'mSuggestion' and method 'onSuggestTextChanged'");
        target.mSuggestion = Utils.castView(view, R.id.activity_feedback_suggestion, "field 'mSuggestion'", EditText.class);
        viewSuggestion = view;
        suggestionWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Fires on every edit, before afterTextChanged. The other two callbacks are left
                // empty because the activity only needs to re-check its state.
                target.onSuggestTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(suggestionWatcher);
        view = Utils.findRequiredView(source, R.id.activity_feedback_connection, "field 'mConnection' and method 'onPhoneTextChanged'");
        target.mConnection = Utils.castView(view, R.id.activity_feedback_connection, "field 'mConnection'", EditText.class);
        viewConnection = view;
        connectionWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                target.onPhoneTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(connectionWatcher);
        // Submit shares the onClick handler with back and call, and the activity tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.activity_feedback_submit, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.activity_feedback_submit, "field 'mSubmitBtn'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_feedback, "field 'mGridView' and method 'onItemClick'");
        target.mGridView = Utils.castView(view, R.id.gv_feedback, "field 'mGridView'", MuxGridView.class);
        viewGrid = view;
        // The item listener belongs to AdapterView, so the grid is cast to reach it.
        AdapterView<?> gridAdapterView = (AdapterView<?>) view;
        gridAdapterView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded. The item view and row id are dropped.
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_feedback_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_feedback_call, "method 'onClick'");
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        this.target = null;

        target.mSuggestion = null;
        target.mConnection = null;
        target.mSubmitBtn = null;
        target.mGridView = null;

        ((TextView) viewSuggestion).removeTextChangedListener(suggestionWatcher);
        // The watcher has already been removed from the field through the matching cast on the
        // stored view.
        suggestionWatcher = null;
        viewSuggestion = null;
        ((TextView) viewConnection).removeTextChangedListener(connectionWatcher);
        connectionWatcher = null;
        viewConnection = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        ((AdapterView<?>) viewGrid).setOnItemClickListener(null);
        // The grid's item listener has been cleared through a cast, since viewGrid is held as a
        // plain View.
        viewGrid = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
    }
}
