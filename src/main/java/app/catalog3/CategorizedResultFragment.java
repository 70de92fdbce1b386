package app.catalog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The 专业图书 page of BookCategoryActivity: the book category tree of type 1 (professional
 * books) with the results of the chosen category, opened on the "CODE" argument's category.
 */
public final class CategorizedResultFragment extends Fragment {

    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {}

        public CategorizedResultFragment create(String code) {
            CategorizedResultFragment fragment = new CategorizedResultFragment();
            fragment.setArguments(BookCategoryFragment.categoryArguments(code, 1));
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BookCategoryFragment.createContainer(this, inflater, savedInstanceState);
    }
}
