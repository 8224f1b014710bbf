/*
 * Rejects a parallelism level below 1 through Require.fail with a message naming the value; 0 or
 * any negative fails, 1 and above return.
 */
package unnamed;

public abstract class ParallelismChecks {

    public static final void requireParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Require.fail(DescriptorBuilder.concat("Expected positive parallelism level, but got ", parallelism));
    }
}
