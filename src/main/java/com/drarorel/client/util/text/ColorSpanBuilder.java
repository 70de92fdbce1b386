package com.drarorel.client.util.text;

import com.drarorel.client.utils.color.ColorPhrase;

/**
 * Colours the parts of a text that stand between a marker pair (for example "{}") in the mark
 * colour and the rest in the text colour, as ColorPhrase does.
 */
public class ColorSpanBuilder {

    private final ColorPhrase phrase;

    private ColorSpanBuilder(CharSequence text) {
        phrase = ColorPhrase.from(text);
    }

    public static ColorSpanBuilder from(CharSequence text) {
        return new ColorSpanBuilder(text);
    }

    public ColorSpanBuilder setMarker(String marker) {
        phrase.withSeparator(marker);
        return this;
    }

    public ColorSpanBuilder setMarkColor(int color) {
        phrase.innerColor(color);
        return this;
    }

    public ColorSpanBuilder setTextColor(int color) {
        phrase.outerColor(color);
        return this;
    }

    public CharSequence build() {
        return phrase.format();
    }
}
