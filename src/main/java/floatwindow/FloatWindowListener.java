package floatwindow;

/**
 * Told by the float window (com.lanvarix.window.library.e_2) when it is shown or hidden, when the
 * app goes to the desktop, and while the window is dragged or slides to its edge.
 */
public interface FloatWindowListener {

    void onShow();

    void onHide();

    void onBackToDesktop();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onPositionUpdate(int x, int y);
}
