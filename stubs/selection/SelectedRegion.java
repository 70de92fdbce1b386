/*
 * Stand-in for FBReader's selected region (the engine, org.geometerplus, is not served; it is a
 * renderer, so its classes are plain stand-ins): the text of the region the reader has selected.
 */
package selection;

public class SelectedRegion {
	private final String myText;

	public SelectedRegion(String text) {
		myText = text;
	}

	public String getText() {
		return myText;
	}
}
