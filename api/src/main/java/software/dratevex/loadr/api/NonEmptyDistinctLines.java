package software.dratevex.loadr.api;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.stream.Stream;

import software.dratevex.exceptional.Exceptional;

/**
 * An {@link Extract} implementation that converts the
 * contents of the specified file into a {@link
 * Stream} of unique, non-empty strings.
 */
public enum NonEmptyDistinctLines implements Extract<File, String> {

    INSTANCE;

    /**
     * {@inheritDoc}
     */
    @Override
    public Stream<String> apply(final File file) {
        // Precondition: the file must be non-null, exist and be a regular file.
        Exceptional.demand(() -> (file != null) && file.exists() && file.isFile());
        try {
            // Blank or whitespace-only lines are dropped, but distinct compares untrimmed lines,
            // so "a" and "a " both stay.
            return Files.readAllLines(file.toPath())
                .parallelStream()
                .filter(l -> !l.trim().isEmpty())
                .distinct();
        } catch (final IOException e) {
            // Wrapped because Function.apply cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

}
