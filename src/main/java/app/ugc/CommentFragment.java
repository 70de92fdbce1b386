/*
 * Hosts a comment view, fills it from a ViewModel scoped to the activity, and passes its user
 * events up to the hosting activity. onAttach keeps the activity as the listener only when it
 * implements CommentActions; otherwise each event is dropped. onViewCreated first subscribes to
 * three LiveData streams (detail, page number, total count) and then sets up the comment view.
 * LiveData delivers only once the view lifecycle is started, which is after onViewCreated returns,
 * so commentView is assigned before any observer runs.
 */
package app.ugc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragment;
import app.binding.CommentBinding;
import app.viewmodel4.ResultViewModel;

import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.comment.CMI0100;
import com.drarorel.client.bean.comment.CMI0200;
import com.drarorel.client.core.ugc.view.CommentView1;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommentFragment extends BaseFragment implements CommentView1.CommentListener2 {

    public final static Companion Companion = new Companion(null);

    /**
     * Each CommentView1 callback below maps to exactly one of these methods: onWriteClick to
     * reloadComments, onCountChanged to selectPage, onChildCommentClick to onReplyAction, and
     * onCommentClick to onCommentAction.
     */
    public interface CommentActions {

        void reloadComments();

        void selectPage(int pageNumber);

        void onReplyAction(View v, CMI0200 parentComment, int pageNumber);

        void onCommentAction(View v, CMI0100 comment, int pageNumber);
    }

    private CommentBinding binding;

    @Nullable
    private CommentActions listener;

    /**
     * The instance made in the constructor is replaced in initData by the one scoped to the
     * activity.
     */
    @NonNull
    private ResultViewModel viewModel;

    private int id;
    private int authorId;
    private int selectedIndex;

    private CommentView1 commentView;

    public CommentFragment() {
        this.viewModel = new ResultViewModel();
    }

    private void initCommentView(View rootView) {
        commentView = rootView.findViewById(R.id.csv_comment_view);
        // Passes the current authorId, which stays 0 until the page-number observer delivers a
        // value and calls setAuthorId again.
        commentView.setup(5, String.valueOf(id), getChildFragmentManager());
        commentView.setMListener(this);
        commentView.setAuthorId(String.valueOf(authorId));
    }

    private void initData() {
        this.id = requireArguments().getInt("ID");

        FragmentActivity requireActivity = requireActivity();
        // The ViewModel is keyed on the activity, so values posted anywhere in the same activity
        // reach this fragment's observers.
        ResultViewModel viewModel = new ViewModelProvider(requireActivity).get(ResultViewModel.class);
        this.viewModel = viewModel;

        LiveData data = viewModel.getDetail();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Each delivered CMI0000 is inserted into the view under its own parent id and at its own
        // position.
        data.observe(viewLifecycleOwner, new FunctionObserver(it1 -> {
            CMI0000 comment = (CMI0000) it1;
            commentView.addComment(comment.getParentId(), comment.getPosition(), comment);
            return Unit.INSTANCE;
        }));

        LiveData data2 = viewModel.getPageNumber();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        data2.observe(viewLifecycleOwner2, new FunctionObserver(it -> {
            // The value from getPageNumber is stored as authorId and is passed to the comment view.
            authorId = ((Number) it).intValue();
            commentView.setAuthorId(String.valueOf(authorId));
            return Unit.INSTANCE;
        }));

        LiveData data3 = viewModel.getTotalCount();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

        data3.observe(viewLifecycleOwner3, new FunctionObserver(it -> {
            // The total count is kept in selectedIndex and then pushed to the view's counter.
            selectedIndex = ((Number) it).intValue();
            commentView.updateCount(selectedIndex);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onWriteClick() {
        // Stays null when the host activity does not implement CommentActions, and the click is
        // then ignored.
        if (listener != null) listener.reloadComments();
    }

    @Override
    public void onCountChanged(int pageNumber) {
        if (listener != null) listener.selectPage(pageNumber);
    }

    @Override
    public void onChildCommentClick(View v, CMI0200 childComment, int pageNumber) {
        if (listener != null) listener.onReplyAction(v, childComment, pageNumber);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attaching context is checked, not a parent fragment.
        if (context instanceof CommentActions) listener = (CommentActions) context;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = CommentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to come first, because the view lifecycle owner it uses is available only
        // after onCreateView has returned a view.
        initData();
        initCommentView(view);
    }

    @Override
    public void onCommentClick(View v, CMI0100 parentComment, int pageNumber) {
        if (listener != null) listener.onCommentAction(v, parentComment, pageNumber);
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The id is stored in the arguments, which are kept when the fragment is recreated;
         * initData reads it under the same key.
         */
        public final CommentFragment newInstance(int id) {
            CommentFragment pragment = new CommentFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("ID", id);
            pragment.setArguments(arguments);
            return pragment;
        }
    }
}
