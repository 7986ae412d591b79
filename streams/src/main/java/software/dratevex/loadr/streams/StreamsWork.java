package software.dratevex.loadr.streams;

import software.dratevex.exceptional.Exceptional;
import software.dratevex.loadr.api.Extract;
import software.dratevex.loadr.api.Load;
import software.dratevex.loadr.api.Transform;
import software.dratevex.loadr.api.Work;

/**
 * @param extractor The {@link Extract} to run
 * @param transformer The {@link Transform} to run
 * @param loader The {@link Load} to run
 * @param publishers  How many Threads to use in the {@link java.util.concurrent.ForkJoinPool}
 * @param source  Where to extract from
 * @param <E> Extract type
 * @param <T> Transform type
 * @param <L> Load type
 */
public record StreamsWork<E, T, L> (Extract<E, T> extractor,
                                    Transform<T, L> transformer,
                                    Load<L> loader,
                                    int publishers,
                                    E source) implements Work<E, T, L> {

    /**
     * Every component is checked when the record is built, so execute never gets a null part.
     * publishers must be at least 1 because it becomes the pool's parallelism, which ForkJoinPool
     * rejects below 1.
     */
    public StreamsWork {
        Exceptional.demand(() -> extractor != null);
        Exceptional.demand(() -> transformer != null);
        Exceptional.demand(() -> loader != null);
        Exceptional.demand(() -> publishers > 0);
        Exceptional.demand(() -> source != null);
    }

}
