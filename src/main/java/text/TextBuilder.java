package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between the two marker characters (for example "{}")
 * get the highlight colour, the rest the normal colour. The markers themselves are dropped.
 */
public class TextBuilder {
   private final String source;
   private char open = '{';
   private char close = '}';
   private int highlightColor;
   private int normalColor;

   private TextBuilder(String source) {
      this.source = source == null ? "" : source;
   }

   public static TextBuilder of(String source) {
      return new TextBuilder(source);
   }

   /**
    * The first character opens a highlighted part and the second closes it.
    */
   public TextBuilder markers(String markers) {
      this.open = markers.charAt(0);
      this.close = markers.charAt(1);
      return this;
   }

   public TextBuilder highlightColor(int color) {
      this.highlightColor = color;
      return this;
   }

   public TextBuilder normalColor(int color) {
      this.normalColor = color;
      return this;
   }

   /**
    * An opening marker without its closing one highlights the text up to the end.
    */
   public CharSequence build() {
      SpannableStringBuilder out = new SpannableStringBuilder();
      int start = 0;
      boolean inside = false;
      for (int i = 0; i < source.length(); i++) {
         char c = source.charAt(i);
         if (!inside && c == open || inside && c == close) {
            append(out, source.substring(start, i), inside);
            inside = !inside;
            start = i + 1;
         }
      }
      append(out, source.substring(start), inside);
      return out;
   }

   private void append(SpannableStringBuilder out, String part, boolean highlighted) {
      if (part.isEmpty()) return;
      int from = out.length();
      out.append(part);
      out.setSpan(new ForegroundColorSpan(highlighted ? highlightColor : normalColor), from, out.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }
}
