package software.dratevex.loadr.api;

/**
 * Encompassing interface for the primary ETL (Extract, Transform, Load)
 * pattern.
 *
 * @param <E> - the type of the extracted input
 * @param <T> - the type of the extracted result
 * @param <L> - the type of result for the load step
 */
public interface Work<E, T, L> {

    /**
     * Types chain the stages: extractor yields T, transformer turns T into L, loader consumes L.
     */
    Extract<E, T> extractor();

    Transform<T, L> transformer();

    Load<L> loader();

}
