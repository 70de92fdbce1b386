/*
 * Stand-in for a helper of the support library under a short name that the served support library
 * (28.0.0) does not hold. Its one caller hands it a value just before that caller throws, and
 * uses no result, so the helper only takes the value.
 */
package android.support.v4.media.session;

public final class b_2 {
	private b_2() {
	}

	public static void a(Object value) {
	}
}
