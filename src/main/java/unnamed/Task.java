package unnamed;

/**
 * Single method, so a lambda can implement it.
 */
public interface Task {
    /**
     * Execute the task.
     */
    void execute();
}
