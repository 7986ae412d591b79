package software.dratevex.loadr.api;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A required functional interface for the Extract component of the
 * ETL (Extract, Transform, Load) pattern.
 *
 * @param <E> - the type of the extracted input
 * @param <T> - the type of the extracted result
 */
public interface Extract<E, T> extends Function<E, Stream<T>> {
}
