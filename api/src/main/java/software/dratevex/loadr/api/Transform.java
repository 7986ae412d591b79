package software.dratevex.loadr.api;

import java.util.function.Function;

/**
 * A required functional interface for the Transform component of the
 * ETL (Extract, Transform, Load) pattern.
 *
 * @param <T> - the type of extracted object to transform into a load type
 * @param <L> - the type of object that is the result of the load process
 */
public interface Transform<T, L> extends Function<T, L> {
}
