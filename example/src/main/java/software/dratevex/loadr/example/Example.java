package software.dratevex.loadr.example;

import java.io.File;

import software.dratevex.loadr.api.NonEmptyDistinctLines;
import software.dratevex.loadr.streams.ETLWithStreams;
import software.dratevex.loadr.streams.StreamsWork;

/**
 * Loads the upper-cased distinct non-blank lines of a file, printing each with its thread's name.
 * Arguments: the file's path and the publisher count.
 */
public final class Example {

    public static void main(final String[] args) {
        final var work = new StreamsWork<File, String, String>(NonEmptyDistinctLines.INSTANCE,
                                                                String::toUpperCase,
                                                                s -> System.out.println(Thread.currentThread().getName() + " " + s),
                                                                Integer.parseInt(args[1]),
                                                                new File(args[0]));
        new ETLWithStreams<>(work).execute();
    }

}
