/*
 * Feeds the rows of an Android Cursor into a RecyclerView and lets filtering replace that cursor.
 * The constructor runs init, which stores the cursor and looks up its "ID" column for stable item
 * ids. When flag bit 2 is set, init also builds two observers that follow the cursor. swapCursor
 * moves those observers from the old cursor to the new one and resets mDataValid and mRowIdColumn.
 * The count, id and bind paths read mCursor only while mDataValid is true, and getFilter hands
 * this adapter to a CursorFilter whose results come back through changeCursor.
 */
package cursor;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorAdapter2 extends RecyclerView.Adapter implements Filterable, CursorFilter.CursorFilterClient {
	
    /**
     * True only while a cursor is held and has not reported invalidation, and false again after
     * swapCursor(null) or onInvalidated.
     */
    protected boolean       mDataValid;
    protected Cursor        mCursor;
    /**
     * Column index of "ID" in mCursor, or -1 with no cursor; getItemId reads each row id from it.
     */
    protected int 			mRowIdColumn;
    
    protected Context       mContext;
	
    protected ContentChangeObserver mChangeObserver;
    protected DataSetObserver       mDataSetObserver;
    protected CursorFilter          mCursorFilter;
    protected FilterQueryProvider   mFilterQueryProvider;
    
    /**
     * Unlike swapCursor, this closes the replaced cursor. Passing the current cursor makes
     * swapCursor return null, so the live cursor is never closed here.
     */
    public void changeCursor(Cursor cursor) {
		Cursor old = swapCursor(cursor);
		if (old != null) {
		    old.close();
		}
    }
    
	public Cursor getCursor() {
		return mCursor;
	}
	
	public CharSequence convertToString(Cursor cursor) {
		return cursor == null ? "" : cursor.toString();
	}
	
	/**
	 * CursorFilter calls this from Filter's worker thread. With no FilterQueryProvider it returns
	 * the current cursor, which publishResults then leaves in place.
	 */
	public Cursor runQuery(CharSequence constraint) {
		if (mFilterQueryProvider != null) {
		    return mFilterQueryProvider.runQuery(constraint);
		}

		return mCursor;
	}
	
	public Filter getFilter() {
		if (mCursorFilter == null) {
			mCursorFilter = new CursorFilter(this);
		}
		return mCursorFilter;
	}
    
    public CursorAdapter2(Context context, Cursor c, int flags) {
        init(context, c, flags);
    }

    @Override
    public int getItemCount() {
        if (mDataValid && mCursor != null) {
            return mCursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 with no valid cursor or when moveToPosition fails, for example for a position
        // past the last row.
        if (mDataValid && mCursor != null) {
            if (mCursor.moveToPosition(position)) {
                return mCursor.getLong(mRowIdColumn);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
	
	public abstract void bindView(RecyclerView.ViewHolder holder, Cursor cursor);

    void init(Context context, Cursor c, int flags) {
        boolean cursorPresent = c != null;
        mCursor = c;
        mDataValid = cursorPresent;
        mContext = context;
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, so
        // every cursor given to this adapter must have an "ID" column.
        mRowIdColumn = cursorPresent ? c.getColumnIndexOrThrow("ID") : -1;
        // flag bit 2 asks for content and data set observers on the cursor
        if ((flags & 2) == 2) {
            mChangeObserver = new ContentChangeObserver();
            mDataSetObserver = new CursorDataSetObserver();
        } else {
            mChangeObserver = null;
            mDataSetObserver = null;
        }

        if (cursorPresent) {
            if (mChangeObserver != null) c.registerContentObserver(mChangeObserver);
            if (mDataSetObserver != null) c.registerDataSetObserver(mDataSetObserver);
        }
        
        // Stable ids hold only because getItemId returns the value in the ID column rather than
        // the position.
        setHasStableIds(true);
    }

    protected abstract void onContentChanged();

    public Cursor swapCursor(Cursor newCursor) {
        // For the same cursor nothing changes, and null is returned so that changeCursor does not
        // close the cursor still in use.
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        // Unregistering first stops the old cursor from later flipping mDataValid or calling
        // onContentChanged.
        if (oldCursor != null) {
            if (mChangeObserver != null) oldCursor.unregisterContentObserver(mChangeObserver);
            if (mDataSetObserver != null) oldCursor.unregisterDataSetObserver(mDataSetObserver);
        }
        mCursor = newCursor;
        if (newCursor != null) {
            if (mChangeObserver != null) newCursor.registerContentObserver(mChangeObserver);
            if (mDataSetObserver != null) newCursor.registerDataSetObserver(mDataSetObserver);
            mRowIdColumn = newCursor.getColumnIndexOrThrow("ID");
            mDataValid = true;
            notifyDataSetChanged();
        } else {
            mRowIdColumn = -1;
            mDataValid = false;
            notifyDataSetChanged();
        }
        return oldCursor;
    }
   
    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// While data is invalid, getItemCount reports 0, so the RecyclerView normally binds only
		// when this check passes.
		if (!mDataValid) {
			throw new IllegalStateException("this should only be called when the cursor is valid");
		}
		if (!mCursor.moveToPosition(position)) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}
		bindView(holder, mCursor);
	}

	private class ContentChangeObserver extends ContentObserver {
        public ContentChangeObserver() {
            // A Handler built with no arguments uses the looper of the thread that creates the
            // adapter, so onChange, and through it onContentChanged, runs on that thread.
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    }
    
    /**
     * onChanged and onInvalidated set mDataValid and redraw, so the item count switches between
     * the cursor's row count and 0.
     */
    private class CursorDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            mDataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mDataValid = false;
            notifyDataSetChanged();
        }
    }
}
