/*
 * Runs one extract-transform-load job as a Command: the workload's extractor turns its source into
 * a stream, which is made parallel, mapped through the transformer, logged per element and handed
 * to the loader. The whole pipeline is submitted as one task to a dedicated ForkJoinPool sized by
 * the workload's publishers count. Its worker threads get sequential names, and their uncaught
 * failures are logged as warnings.
 */
package software.dratevex.loadr.streams;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinPool.ForkJoinWorkerThreadFactory;
import java.util.concurrent.ForkJoinWorkerThread;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.dratevex.commander.Command;
import software.dratevex.exceptional.Exceptional;

public final class ETLWithStreams<E, T, L> implements Command {

    private static final Logger         LOGGER = LoggerFactory.getLogger(ETLWithStreams.class);

    private final StreamsWork<E, T, L>  workload;

    public ETLWithStreams(final StreamsWork<E, T, L> work) {
        Exceptional.demand(() -> work != null);
        this.workload = work;
    }

    @Override
    public void execute() {
        // The final true selects asynchronous FIFO mode; leaving the try block closes the pool,
        // waiting for submitted work first.
        try (final var loadPool = new ForkJoinPool(this.workload.publishers(), loadThreadFactory(), loadExceptionHandler(), true)) {
            // join blocks until loading ends and rethrows a failure from any stage unchecked,
            // which lets the catch rethrow e without declaring it.
            loadPool.submit(() -> this.workload.extractor()
                                               .apply(this.workload.source())
                                               .parallel()
                                               .map(this.workload.transformer())
                                               .peek(t -> LOGGER.atInfo().setMessage("loading {}").addArgument(t).log())
                                               .forEach(this.workload.loader())
                                               ).join();
        } catch (final Exception e) {
            // Exceptions from extraction, transformation or loading are logged, then rethrown so
            // the caller sees the run fail.
            LOGGER.atError().setMessage("died while waiting {}").setCause(e).log();
            throw e;
        }
    }

    private static UncaughtExceptionHandler loadExceptionHandler() {
        // Logs only the dying thread's name and cause; the execute caller still learns of the
        // failure through join.
        return (t, e) -> LOGGER.atWarn().setMessage("{} died").addArgument(t.getName()).setCause(e).log();
    }

    private static ForkJoinWorkerThreadFactory loadThreadFactory() {
        return new ForkJoinWorkerThreadFactory() {
            // One counter per factory, so names run ETL-thread-0, ETL-thread-1 and so on within
            // one pool.
            private final AtomicInteger count = new AtomicInteger(0);

            @Override
            public synchronized ForkJoinWorkerThread newThread(final ForkJoinPool pool) {
                final var thread = ForkJoinPool.defaultForkJoinWorkerThreadFactory.newThread(pool);
                thread.setName(String.format("ETL-thread-%d", this.count.getAndIncrement()));
                return thread;
            }
        };
    }

}
