package collect2;

import app.model.BorderHolder;
import app.model.BorderSpec;

import java.util.List;

public abstract class ListBorders {
	
	/**
	 * Appends the item, giving it a border for its position at the end of the list.
	 */
	public static void addWithBorder(List list, BorderHolder data) {
		// The size is captured before the add. For a list of 3, the new item gets BorderSpec(3, 4,
		// 0), where 4 is the size after the add.
		if (list == null || data == null) return;
		final int size = list.size();
		final BorderSpec border = new BorderSpec(size, list.size() + 1, 0);
		data.setBorder(border);
		list.add(data);
	}
	
	/**
	 * Appends all items, giving each a border for its position among the appended ones.
	 */
	public static void addAllWithBorder(List list, List data) {
		if (list == null || data == null || data.size() <= 0) return;
		// Start and total are fixed before the loop, so every appended item shares them and only
		// the index varies. For a list of 3 plus 2 items, the borders are (3,5,0) and (3,5,1).
		// Every element must be a non-null BorderHolder.
		final int size = list.size(), total = list.size() + data.size();
		
		for (int i=0; i<data.size(); i++) {
			final BorderHolder holder = (BorderHolder) data.get(i);
			final BorderSpec border = new BorderSpec(size, total, i);
			holder.setBorder(border);
			list.add(holder);
		}
	}
}
