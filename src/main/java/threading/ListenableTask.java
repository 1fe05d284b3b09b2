package threading;

import futures.ResultFuture;

/** A task's future, filled in by the runnable that runs it. */
public class ListenableTask extends ResultFuture {
}
