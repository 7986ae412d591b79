/*
 * Runs ETLWithStreams end to end on temporary files, using NonEmptyDistinctLines extraction, a
 * transform given by each test, and a load step that records each item with its thread's name. The
 * second test checks that extraction and transform failures come out of execute.
 */
package software.dratevex.loadr.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.dratevex.loadr.api.NonEmptyDistinctLines;
import software.dratevex.loadr.api.Transform;

class ETLWithStreamsTest {

    /**
     * A concurrent queue, because the load step may run on a publisher thread rather than on the
     * test thread.
     */
    private final Queue<String> loaded  = new ConcurrentLinkedQueue<>();

    private final Queue<String> threads = new ConcurrentLinkedQueue<>();

    private void run(final File source, final Transform<String, String> transformer) {
        // One publisher is requested, so every load should come from a single thread.
        new ETLWithStreams<>(new StreamsWork<>(NonEmptyDistinctLines.INSTANCE, transformer, l -> {
            this.loaded.add(l);
            this.threads.add(Thread.currentThread().getName());
        }, 1, source)).execute();
    }

    @Test
    void loadsEveryTransformedItemOnceOnTheOnePublisher(@TempDir final Path dir) throws Exception {
        run(Files.write(dir.resolve("in.txt"), List.of("a", "b", "c", "a", "d", "e")).toFile(), String::toUpperCase);
        // The repeated "a" is expected only once, and sorting removes any dependence on load
        // order.
        assertEquals(List.of("A", "B", "C", "D", "E"), this.loaded.stream().sorted().toList());
        assertEquals(Set.of("ETL-thread-0"), Set.copyOf(this.threads));
    }

    @Test
    void failingExtractionOrTransformationIsRethrown(@TempDir final Path dir) throws Exception {
        assertThrows(IllegalArgumentException.class, () -> run(dir.resolve("missing.txt").toFile(), String::toUpperCase));
        final var in = Files.write(dir.resolve("in.txt"), List.of("a", "b")).toFile();
        assertThrows(IllegalStateException.class, () -> run(in, s -> {
            throw new IllegalStateException(s);
        }));
        // JUnit gives each test method a fresh instance, so this queue holds only what the two
        // failing runs loaded.
        assertEquals(List.of(), List.copyOf(this.loaded));
    }

}
