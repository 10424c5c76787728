package app.events;

/**
 * Types of Ad: Start Card, Pokkt Ad and End Card
 *
 */
public enum AdType {
    /**
     * Declaration order fixes the ordinal values, so reordering changes ordinal() results.
     */
    AD_TYPE_START_CARD,
    AD_TYPE_POKKT,
    AD_TYPE_END_CARD,
}
