/*
 * Keeps a singly linked first-in, first-out queue of QueueNode values, guarded by the instance's
 * monitor. enqueue appends at the tail and wakes waiting threads, dequeue takes from the head, and
 * poll can wait for a node to arrive.
 */
package unnamed;

public final class NodeQueue {
    public QueueNode head;
    public QueueNode tail;

    public synchronized void enqueue(QueueNode node) {
        if (node == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = node;
            tail = node;
        } else if (head == null) { // implies tail == null
            tail = node;
            head = node;
        } else {
            // A head without a tail breaks the invariant that both are null or both are set.
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public synchronized QueueNode dequeue() {
        QueueNode x = head;
        if (x != null) {
            QueueNode next = head = x.next;
            if (next == null) {
                tail = null;
            }
        }
        return x;
    }

    /**
     * Waits at most once, in milliseconds, with 0 meaning until notified; an early wakeup or
     * another consumer taking the node makes it return null.
     */
    public synchronized QueueNode poll(int timeout) throws InterruptedException {
        if (head == null) {
            wait(timeout);
        }
        return dequeue();
    }
}
