package software.dratevex.loadr.api;

import java.util.function.Consumer;

/**
 * A required functional interface for the Load component of the
 * ETL (Extract, Transform, Load) pattern.
 *
 * @param <L> - the type of result for the load step
 */
public interface Load<L> extends Consumer<L> {
}
