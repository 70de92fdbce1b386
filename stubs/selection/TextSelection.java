/*
 * Stand-in for FBReader's text selection (the engine, org.geometerplus, is not served; it is a
 * renderer, so its classes are plain stand-ins): the text that the reader has selected.
 */
package selection;

public class TextSelection {
	private final String myText;

	public TextSelection(String text) {
		myText = text;
	}

	public String getText() {
		return myText;
	}
}
