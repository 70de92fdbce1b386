/*
 * Holds raw, untyped observable state for a selection screen inside a ViewModel, so the holders
 * live as long as that view model does. Each getter hands out exactly one field and no two getters
 * share one, but four of them return a field under a different name, as noted at each.
 */
package app.subject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds eight MutableLiveData instances, each created with the view model and never replaced. Observers
 * attached through the getters therefore keep the same instance for the view model's whole life.
 */
public final class SelectionViewModel extends ViewModel {
    private final MutableLiveData subjectsState = new MutableLiveData();

    private final MutableLiveData classifiesState = new MutableLiveData();

    private final MutableLiveData checkedState = new MutableLiveData();

    private final MutableLiveData countState = new MutableLiveData();

    private final MutableLiveData priceState = new MutableLiveData();

    private final MutableLiveData discountState = new MutableLiveData();

    private final MutableLiveData selectedState = new MutableLiveData();

    private final MutableLiveData indexState = new MutableLiveData();

    public final MutableLiveData getDiscountState() {
        return discountState;
    }

    /**
     * Returns the checkedState field.
     */
    public final MutableLiveData getCountState() {
        return checkedState;
    }

    /**
     * Returns the classifiesState field.
     */
    public final MutableLiveData getCheckedState() {
        return classifiesState;
    }

    public final MutableLiveData getSubjectsState() {
        return subjectsState;
    }

    public final MutableLiveData getSelectedState() {
        return selectedState;
    }

    public final MutableLiveData getPriceState() {
        return priceState;
    }

    /**
     * Returns the countState field.
     */
    public final MutableLiveData getIndexState() {
        return countState;
    }

    /**
     * Returns the indexState field.
     */
    public final MutableLiveData getClassifyState() {
        return indexState;
    }
}
