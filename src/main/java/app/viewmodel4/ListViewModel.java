/*
 * Keeps a mutable list of UCM0200 items alive across configuration changes; getList hands out that
 * same list, or a new empty one after clearing.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import com.drarorel.client.bean.UCM.UCM0200;

import java.util.ArrayList;

public class ListViewModel extends ViewModel {

    private ArrayList<UCM0200> list = new ArrayList<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        list = null;
    }

    public ArrayList<UCM0200> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
