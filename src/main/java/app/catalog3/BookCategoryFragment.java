package app.catalog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.drarorel.client.R;

import app.bookstore.search.CategoryFragment;

/**
 * The 大众图书 page of BookCategoryActivity and CatalogHolderActivity: the book category tree of
 * type 2 (general books), shown by the bookstore's CategoryFragment, opened on the category whose
 * code is the "CODE" argument (the first one when it is null or not found).
 */
public final class BookCategoryFragment extends Fragment {

    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {}

        public BookCategoryFragment create(String code) {
            BookCategoryFragment fragment = new BookCategoryFragment();
            fragment.setArguments(categoryArguments(code, 2));
            return fragment;
        }
    }

    /**
     * Arguments read by app.bookstore.search.CategoryFragment: the tree type and the code to open.
     */
    static Bundle categoryArguments(String code, int type) {
        Bundle args = new Bundle();
        args.putString("CODE", code);
        args.putInt("TYPE", type);
        return args;
    }

    /**
     * A plain container; the category tree is added to it once, with this fragment's arguments.
     */
    static View createContainer(Fragment host, LayoutInflater inflater, Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(inflater.getContext());
        // A fixed id, so a restored child finds its container again.
        container.setId(R.id.fragment_category_container);
        if (savedInstanceState == null) {
            CategoryFragment tree = new CategoryFragment();
            tree.setArguments(host.getArguments());
            host.getChildFragmentManager().beginTransaction().add(container.getId(), tree).commit();
        }
        return container;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContainer(this, inflater, savedInstanceState);
    }
}
