package encoding;

/**
 * An interface for writing individual objects to a stream.
 */
public interface ObjectEncoder extends BaseEncoder {}
