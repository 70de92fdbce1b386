/*
 * Parcelable contract for an ordered history with neighbour lookup, truncation, filtered removal
 * and change listeners; BoundedHistory implements it over Parcelable items.
 */
package history;

import android.os.Parcelable;

import java.util.ArrayList;

public interface HistoryStack extends Parcelable {
    ArrayList copyItems();

    void addListener(StackListener stackListener);

    void clear();

    int indexOf(Object obj);

    boolean isEmpty();

    Object nextOf(Object obj);

    void notifyListeners();

    Object previousOf(Object obj);

    void push(Object obj);

    void remove(Object obj);

    void removeAfter(Object obj);

    void removeIf(StackFilter stackFilter);

    int size();
}
