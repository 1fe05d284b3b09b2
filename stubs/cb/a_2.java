// Stand-in for AndroidX ProfileInstaller's inline executor (AAR-only): runs each task on the calling thread.
package cb;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
