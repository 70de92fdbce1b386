package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

/**
 * Five holders are created with the view model, so each getter returns the same instance for the
 * model's whole lifetime.
 */
public final class DashboardViewModel extends ViewModel {

    private final s_2 results = new s_2();
    private final s_2 errors = new s_2();
    private final s_2 loading = new s_2();
    private final s_2 details = new s_2();
    private final s_2 summary = new s_2();

    public s_2 getSummary() {
        return summary;
    }

    public s_2 getResults() {
        return results;
    }

    public s_2 getDetails() {
        return details;
    }

    public s_2 getLoading() {
        return loading;
    }

    public s_2 getErrors() {
        return errors;
    }

}
