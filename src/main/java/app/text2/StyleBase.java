/*
 * Holds a style's name, line limit, step count and size array; new styles start at three lines and
 * one step.
 */
package app.text2;

public abstract class StyleBase
{
    protected int maxLines;
    protected int steps;
    protected String name;
    private int[] sizes;

    public StyleBase(String name) {
        this.maxLines = 3;
        this.steps = 1;
        this.name = name;
    }

    public int getSteps() {
        return this.steps;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public int[] getSizes() {
        return this.sizes;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through getSizes.
     */
    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }
}
