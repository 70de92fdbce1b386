package app.viewmodel4;

import androidx.lifecycle.H_2;

import java.util.ArrayList;

/**
 * getList recreates the list after d() nulls it, so callers never receive null.
 */
public class ListViewModel extends H_2 {

    private ArrayList list = new ArrayList();

    @Override
    protected void d() {
        super.d();
        list = null;
    }

    public ArrayList getList() {
        if (list == null) list = new ArrayList();
        return list;
    }
}
