/*
 * Supplies six named spring configurations: default, fast, slow, fast and slow effects springs,
 * and a snap spring.
 */
package unnamed;

public interface MotionSpecs {
    SpringConfig defaultSpring();

    SpringConfig fastSpring();

    SpringConfig slowSpring();

    SpringConfig fastEffectsSpring();

    SpringConfig slowEffectsSpring();

    SpringConfig snapSpring();
}
