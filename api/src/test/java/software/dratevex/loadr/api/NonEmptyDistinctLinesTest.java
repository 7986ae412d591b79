/*
 * Checks NonEmptyDistinctLines.INSTANCE on temporary files: which lines its stream yields, and
 * that it refuses bad File arguments with IllegalArgumentException.
 */
package software.dratevex.loadr.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NonEmptyDistinctLinesTest {

    @Test
    void extractsEachDistinctNonBlankLineOnce(@TempDir final Path dir) throws Exception {
        // The lines holding only spaces or a tab should drop out like the empty one, while "a "
        // differs from "a" only by its trailing space.
        final var file = Files.write(dir.resolve("in.txt"), List.of("a", "", "   ", "b", "a", "a ", "\t", "b"));
        // Sorted before comparing, since the test fixes no stream order; "a " surviving beside "a"
        // shows that lines are not trimmed.
        assertEquals(List.of("a", "a ", "b"), NonEmptyDistinctLines.INSTANCE.apply(file.toFile()).sorted().toList());
    }

    @Test
    void refusesNullMissingFileAndDirectory(@TempDir final Path dir) {
        for (final File file : new File[] { null, dir.resolve("missing.txt").toFile(), dir.toFile() }) {
            assertThrows(IllegalArgumentException.class, () -> NonEmptyDistinctLines.INSTANCE.apply(file));
        }
    }

}
