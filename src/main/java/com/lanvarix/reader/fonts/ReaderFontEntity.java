package com.lanvarix.reader.fonts;

import java.io.File;

/**
 * A reader font on the device: its place in the list, display name, family name and first file.
 * Fonts sort by their place.
 */
public class ReaderFontEntity implements Comparable<ReaderFontEntity> {

    private final int order;
    private final String name;
    private final String family;
    private final File file;

    public ReaderFontEntity(int order, String name, String family, File file) {
        this.order = order;
        this.name = name;
        this.family = family;
        this.file = file;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public File getFile() {
        return file;
    }

    @Override
    public int compareTo(ReaderFontEntity other) {
        return Integer.compare(order, other.order);
    }
}
