package app.picker.channel;

/**
 * One choice in the payment channel picker; getMode is the text that is shown and stored.
 */
public interface ChannelItem {

    String getMode();
}
