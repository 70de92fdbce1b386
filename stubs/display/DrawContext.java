/*
 * Stand-in for FBReader's drawing context (the engine, org.geometerplus, is not served; it is a
 * renderer, so its classes are plain stand-ins): only how a wallpaper fills the page.
 */
package display;

public final class DrawContext {
	private DrawContext() {
	}

	public enum FillMode {
		fullscreen
	}
}
