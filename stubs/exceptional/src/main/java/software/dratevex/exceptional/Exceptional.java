// Stand-in for the maker's software.dratevex.exceptional library: only the members loadr calls.
package software.dratevex.exceptional;

import java.util.function.BooleanSupplier;

/**
 * Precondition checks.
 */
public final class Exceptional {

    /**
     * @param condition - the precondition to check
     * @throws IllegalArgumentException if the condition is false
     */
    public static void demand(final BooleanSupplier condition) {
        if (!condition.getAsBoolean()) {
            throw new IllegalArgumentException("precondition failed");
        }
    }

}
