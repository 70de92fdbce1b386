/*
 * Stand-in for FBReader's page-turning animations (the engine, org.geometerplus, is not served; it
 * is a renderer, so its classes are plain stand-ins).
 */
package display;

public enum PageAnimation {
	none, curl, slide, shift
}
