/*
 * Stand-in for FBReader's localised resource tree (the engine, org.geometerplus, is not served; it
 * is a renderer, so its classes are plain stand-ins). A resource is a named node; resource(name)
 * and getResource(name) walk down the tree and getValue gives the node's text. The stand-in ships
 * no resource files, so a node's text is its own name.
 */
package resources;

public class LocaleResolver {
	private final String myName;

	private LocaleResolver(String name) {
		myName = name;
	}

	public static LocaleResolver resource(String name) {
		return new LocaleResolver(name);
	}

	public LocaleResolver getResource(String name) {
		return new LocaleResolver(name);
	}

	/** Whether the node has a text. */
	public boolean hasValue() {
		return myName != null;
	}

	public String getValue() {
		return myName;
	}
}
