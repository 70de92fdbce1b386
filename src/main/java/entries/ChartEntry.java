package entries;

/**
 * One value of a chart: its x position and its y value.
 */
public class ChartEntry {

    private float x;
    private float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
