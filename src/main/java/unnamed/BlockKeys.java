package unnamed;

/**
 * Type of a constructor argument of the block transforms; nothing reads it.
 */
public interface BlockKeys {
}
