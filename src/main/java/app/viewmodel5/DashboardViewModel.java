package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Five holders are created with the view model, so each getter returns the same instance for the
 * model's whole lifetime.
 */
public final class DashboardViewModel extends ViewModel {

    private final MutableLiveData results = new MutableLiveData();
    private final MutableLiveData errors = new MutableLiveData();
    private final MutableLiveData loading = new MutableLiveData();
    private final MutableLiveData details = new MutableLiveData();
    private final MutableLiveData summary = new MutableLiveData();

    public MutableLiveData getSummary() {
        return summary;
    }

    public MutableLiveData getResults() {
        return results;
    }

    public MutableLiveData getDetails() {
        return details;
    }

    public MutableLiveData getLoading() {
        return loading;
    }

    public MutableLiveData getErrors() {
        return errors;
    }

}
