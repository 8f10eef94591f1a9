package f.h.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on one background thread. */
public class c {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static void a(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
