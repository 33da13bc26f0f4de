package candle.kqi.resources;

/**
 * Marks the classes that serve texts for the KQI ids. It has no members.
 */
public interface KqiIds {
}
