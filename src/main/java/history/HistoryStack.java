/*
 * Parcelable history stack with Object-typed navigation, mutation and change-listener methods;
 * BoundedHistory implements it over Parcelable items.
 */
package history;

import android.os.Parcelable;

import java.util.ArrayList;

public interface HistoryStack extends Parcelable {
    ArrayList copyItems();

    void addListener(StackListener stackListener);

    void clear();

    int indexOf(Object item);

    boolean isEmpty();

    Object nextOf(Object item);

    void notifyListeners();

    Object previousOf(Object item);

    void push(Object item);

    void remove(Object item);

    void removeAfter(Object item);

    void removeIf(StackFilter stackFilter);

    int size();
}
