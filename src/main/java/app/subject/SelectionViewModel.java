package app.subject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

/**
 * Holds eight s_2 instances, each created with the view model and never replaced. Observers
 * attached through the getters therefore keep the same instance for the view model's whole life.
 */
public final class SelectionViewModel extends ViewModel {
    private final s_2 subjectsState = new s_2();

    private final s_2 classifiesState = new s_2();

    private final s_2 checkedState = new s_2();

    private final s_2 countState = new s_2();

    private final s_2 priceState = new s_2();

    private final s_2 discountState = new s_2();

    private final s_2 selectedState = new s_2();

    private final s_2 indexState = new s_2();

    public final s_2 getDiscountState() {
        return discountState;
    }

    public final s_2 getCountState() {
        return checkedState;
    }

    public final s_2 getCheckedState() {
        return classifiesState;
    }

    public final s_2 getSubjectsState() {
        return subjectsState;
    }

    public final s_2 getSelectedState() {
        return selectedState;
    }

    public final s_2 getPriceState() {
        return priceState;
    }

    public final s_2 getIndexState() {
        return countState;
    }

    public final s_2 getClassifyState() {
        return indexState;
    }
}
