/*
 * All four methods default to doing nothing, so a method an implementation leaves alone does not
 * touch out.
 */
package unnamed;

/**
 * One step over a shared state; each implementation overrides the one method that names its step.
 */
public interface BlockTransform {
    default void transform(byte[] in, byte[] out) {
    }

    default void processBlock(byte[] in, byte[] out) {
    }

    default void permute(byte[] in, byte[] out) {
    }

    default void mix(byte[] in, byte[] out) {
    }
}
