/*
 * Checks that StreamsWork rejects a null extract, transform, load or source and a publisher count
 * of zero, and that ETLWithStreams rejects null work, each with IllegalArgumentException.
 */
package software.dratevex.loadr.streams;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

import software.dratevex.loadr.api.Load;
import software.dratevex.loadr.api.NonEmptyDistinctLines;
import software.dratevex.loadr.api.Transform;

class StreamsWorkTest {

    @Test
    void refusesNullPartsAndPublishersBelowOne() {
        // Never created on disk; each call below differs from a valid argument set in one argument
        // only.
        final var file = new File("in.txt");
        final var extract = NonEmptyDistinctLines.INSTANCE;
        final Transform<String, String> transform = s -> s;
        final Load<String> load = s -> { };
        assertThrows(IllegalArgumentException.class, () -> new StreamsWork<>(null, transform, load, 1, file));
        assertThrows(IllegalArgumentException.class, () -> new StreamsWork<>(extract, null, load, 1, file));
        assertThrows(IllegalArgumentException.class, () -> new StreamsWork<>(extract, transform, null, 1, file));
        // Zero is the boundary: ETLWithStreamsTest runs successfully with one publisher.
        assertThrows(IllegalArgumentException.class, () -> new StreamsWork<>(extract, transform, load, 0, file));
        assertThrows(IllegalArgumentException.class, () -> new StreamsWork<>(extract, transform, load, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new ETLWithStreams<File, String, String>(null));
    }

}
