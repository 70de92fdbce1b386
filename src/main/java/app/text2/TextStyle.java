/*
 * Extends StyleBase with text presentation values read through getters: gravity, letter spacing,
 * bold, italic and underline flags, a line count and a TextView.
 */
package app.text2;

import android.widget.TextView;

public class TextStyle extends StyleBase
{
    private int gravity;
    private float letterSpacing;
    private boolean bold;
    private boolean italic;
    private boolean underlined;
    private TextView view;
    private int lines;
    
    public TextView getView() {
        return this.view;
    }
    
    /**
     * Returns null in every case; no PlainStyle is linked to a TextStyle here.
     */
    public PlainStyle getOwner() {
        return null;
    }
    
    public int getLines() {
        return this.lines;
    }
    
    public int getGravity() {
        return this.gravity;
    }
    
    public float getLetterSpacing() {
        return this.letterSpacing;
    }
    
    public boolean isBold() {
        return this.bold;
    }
    
    public boolean isItalic() {
        return this.italic;
    }
    
    public boolean isUnderlined() {
        return this.underlined;
    }
    
    /**
     * Returns this so setters can be chained, as in new
     * TextStyle(n).setGravity(g).setLetterSpacing(s).
     */
    public TextStyle setGravity(final int gravity) {
        this.gravity = gravity;
        return this;
    }
    
    public TextStyle setLetterSpacing(final float letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }
    
    public TextStyle(String name) {
        super(name);
    }
    
    /**
     * Sets gravity after the base constructor has applied the three-line, one-step defaults.
     */
    public TextStyle(String name, final int gravity) {
        this(name);
        this.gravity = gravity;
    }
}
