/*
 * Exposes five LiveData holders for a dashboard screen: a result list, error text, loading text,
 * details and an integer summary. All five are created once with the view model and have no
 * setters. Callers post values through the returned objects, so every observer sees the same
 * instance.
 */
package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.client.bean.ASR.ASR0000;

import java.util.ArrayList;

public final class DashboardViewModel extends ViewModel {

    private final MutableLiveData<ArrayList<ASR0000>> results = new MutableLiveData<>();
    private final MutableLiveData<String> errors = new MutableLiveData<>();
    private final MutableLiveData<String> loading = new MutableLiveData<>();
    private final MutableLiveData details = new MutableLiveData();
    private final MutableLiveData<Integer> summary = new MutableLiveData<>();

    public MutableLiveData<Integer> getSummary() {
        return summary;
    }

    public MutableLiveData<ArrayList<ASR0000>> getResults() {
        return results;
    }

    public MutableLiveData getDetails() {
        return details;
    }

    public MutableLiveData<String> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getErrors() {
        return errors;
    }

}
