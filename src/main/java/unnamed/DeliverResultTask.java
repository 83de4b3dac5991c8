/*
 * Runnable that hands a result for key to the receiver of the given ResultService. It passes null
 * when value is null, otherwise a CachedValue made from label, value and time. All inputs are
 * fixed at construction, so the task can be queued and run later.
 */
package unnamed;

public final class DeliverResultTask implements Runnable {
    public final ResultService service;
    public final String value;
    public final String key;
    public final String label;
    public final long time;

    public DeliverResultTask(ResultService service, String value, String key, String label, long time) {
        this.service = service;
        this.value = value;
        this.key = key;
        this.label = label;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.value;
        if (str == null) {
            ResultService.receiverOf(this.service).deliver(this.key, null);
        } else {
            ResultService.receiverOf(this.service).deliver(this.key, new CachedValue(this.label, str, this.time));
        }
    }
}
