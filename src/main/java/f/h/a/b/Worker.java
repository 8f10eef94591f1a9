package f.h.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on one background thread. */
public class Worker {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
