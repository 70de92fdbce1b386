/*
 * Runs a CursorFilterClient's query for a constraint and installs the resulting cursor through
 * that client. performFiltering asks runQuery for a cursor and wraps it together with its row
 * count. publishResults then passes the cursor to changeCursor, unless it is null or is already
 * the current cursor.
 */
package cursor;

import android.database.Cursor;
import android.widget.Filter;

class CursorFilter extends Filter {

	interface CursorFilterClient {
		
		public CharSequence convertToString(Cursor cursor);
	    public Cursor runQuery(CharSequence constraint);
	    public Cursor getCursor();
	    public void changeCursor(Cursor cursor);
	}

	CursorFilterClient   client;

	CursorFilter(CursorFilterClient client) {
	    this.client = client;
	}

	@Override
	public CharSequence convertResultToString(Object resultValue) {
	    return client.convertToString((Cursor) resultValue);
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
	    Cursor cursor = client.runQuery(constraint);
	
	    FilterResults results = new FilterResults();
	    if (cursor != null) {
		results.count = cursor.getCount();
		results.values = cursor;
	    } else {
		results.count = 0;
		results.values = null;
	    }
	    return results;
	}
	
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
	    Cursor oldCursor = client.getCursor();
	
	    // A null result keeps the current cursor. The identity check stops changeCursor from being
	    // handed, and then closing, the cursor it would install.
	    if (results.values != null && results.values != oldCursor) {
	    	client.changeCursor((Cursor) results.values);
	    }
	}
}
