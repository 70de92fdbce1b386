/*
 * A capacity-limited, parcelable navigation history of Parcelable items. Pushing appends unless
 * the item is already last, and drops the oldest entries once capacity is exceeded. Next and
 * previous lookups work from an item's first occurrence, and removeAfter discards forward history.
 * Each call that changes the contents notifies the listeners in registration order. The
 * Object-typed HistoryStack methods cast their argument to Parcelable and delegate to the typed
 * ones.
 */
package history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BoundedHistory implements HistoryStack {
    public static final Parcelable.Creator<BoundedHistory> CREATOR = new Parcelable.Creator<BoundedHistory>() {
        @Override
        public BoundedHistory createFromParcel(Parcel parcel) {
            return new BoundedHistory(parcel);
        }

        @Override
        public BoundedHistory[] newArray(int size) {
            return new BoundedHistory[size];
        }
    };
    /**
     * Always positive; the public constructor maps zero or negative values to 100.
     */
    private final int capacity;
    /**
     * Not written to the parcel, so a restored instance starts with no listeners.
     */
    private final List<StackListener> listeners;
    private final ArrayList<Parcelable> items = new ArrayList<>();

    private BoundedHistory(Parcel parcel) {
        this.listeners = new ArrayList();
        this.capacity = parcel.readInt();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            // Items are read with this class's loader, so their classes must be reachable from it.
            this.items.add(parcel.readParcelable(BoundedHistory.class.getClassLoader()));
        }
    }

    public BoundedHistory(int capacity) {
        this.listeners = new ArrayList();
        this.capacity = capacity <= 0 ? 100 : capacity;
    }

    public Parcelable findNext(Parcelable item) {
        // indexOf uses equals and returns the first match, so with duplicates the lookup starts
        // from the earliest one.
        int index = this.items.indexOf(item);
        // The last item has no next: for [A,B,C], findNext(C) finds index 2 == size-1 and returns
        // null.
        if (index < 0 || index >= this.items.size() - 1) {
            return null;
        }
        return this.items.get(index + 1);
    }

    public Parcelable findPrevious(Parcelable item) {
        int index = this.items.indexOf(item);
        // The first item and absent items both give null.
        if (index > 0) {
            return this.items.get(index - 1);
        }
        return null;
    }

    public int indexOfItem(Parcelable item) {
        return this.items.indexOf(item);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void pushItem(Parcelable item) {
        if (item == null) {
            return;
        }
        // This suppresses only a repeat of the last item: pushing B onto [A,B] does nothing and
        // sends no notification. Because indexOfItem finds the first match, pushing B onto [B,A,B]
        // gets index 0 and appends again.
        if (this.items.isEmpty() || indexOfItem(item) != this.items.size() - 1) {
            this.items.add(item);
            // The oldest entries are dropped once the capacity is exceeded.
            while (this.items.size() > this.capacity) {
                // With capacity 3, pushing D onto [A,B,C] gives [B,C,D].
                this.items.remove(0);
            }
            notifyListeners();
        }
    }

    public void removeAfterItem(Parcelable item) {
        if (item == null) {
            return;
        }
        int index = this.items.indexOf(item);
        // For [A,B,C], removeAfter(A) leaves [A]; a last or absent item changes nothing and sends
        // no notification.
        if (index >= 0 && index < this.items.size() - 1) {
            this.items.subList(index + 1, this.items.size()).clear();
            notifyListeners();
        }
    }

    public void removeItem(Parcelable item) {
        // Only the first equal occurrence is removed.
        if (this.items.remove(item)) {
            notifyListeners();
        }
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void addListener(StackListener stackListener) {
        this.listeners.add(stackListener);
    }

    @Override
    public void clear() {
        this.items.clear();
        notifyListeners();
    }

    @Override
    public ArrayList copyItems() {
        // A shallow copy: changing the returned list does not affect the history, but the elements
        // are shared.
        return (ArrayList) this.items.clone();
    }

    @Override
    public int indexOf(Object item) {
        // A non-Parcelable argument throws ClassCastException here and in the other Object-typed
        // methods.
        return indexOfItem((Parcelable) item);
    }

    @Override
    public Object nextOf(Object item) {
        return findNext((Parcelable) item);
    }

    @Override
    public void notifyListeners() {
        for (StackListener stackListener : this.listeners) {
            // Listeners run synchronously on the caller's thread.
            stackListener.onChanged(this);
        }
    }

    @Override
    public Object previousOf(Object item) {
        return findPrevious((Parcelable) item);
    }

    @Override
    public void push(Object item) {
        pushItem((Parcelable) item);
    }

    @Override
    public void removeAfter(Object item) {
        removeAfterItem((Parcelable) item);
    }

    @Override
    public void removeIf(StackFilter stackFilter) {
        // Walking backwards keeps the indices still to be visited valid after each removal.
        int size = this.items.size() - 1;
        boolean removed = false;
        while (size >= 0) {
            if (stackFilter.test(this.items.get(size))) {
                this.items.remove(size);
                removed = true;
            }
            size--;
        }
        // A single notification covers the whole batch, and none is sent if nothing matched.
        if (removed) {
            notifyListeners();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (capacity, count, items) must match the parcel constructor's read order.
        parcel.writeInt(this.capacity);
        parcel.writeInt(size());
        Iterator<Parcelable> it = this.items.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags);
        }
    }

    @Override
    public void remove(Object item) {
        removeItem((Parcelable) item);
    }
}
