/*
 * Shuffles a list in place with Collections.shuffle. shuffleAndTrim returns a subList view of the
 * first size elements, or the whole list if it is no longer than size.
 */
package collect2;

import java.util.Collections;
import java.util.List;

public abstract class ListShuffler {
	
	public static List shuffle(List list) {
		if (list != null && list.size() > 0) {
			Collections.shuffle(list);
		}
		return list;
	}
	
	public static List shuffleAndTrim(List list, int size) {
		final List result;
		if (list != null && list.size() > size) {
			Collections.shuffle(list);
			result = list.subList(0, size);
		} else {
			result = list;
		}
		return result;
	}

}
