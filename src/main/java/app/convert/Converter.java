package app.convert;

/**
 * Turns one item into the value that stands for it, such as the text that StringUtils.join
 * writes for a list item.
 */
public interface Converter<T> {
    Object convert(T item);
}
