package unnamed;

/**
 * The callback receives the Task itself, not its result value.
 */
public interface CompletionListener<TResult> {

  // Called with the task once it has completed.
  void onComplete(Task task);
}
