/*
 * Two-float point taken from a shared pool and returned to it. obtain takes a pooled instance and
 * overwrites both coordinates; recycle hands it back, so a point must not be used after it is
 * recycled.
 */
package unnamed;

public final class PooledPoint extends ObjectPool.Poolable {
    /**
     * Pool created with capacity 256 and a zero-valued template whose instantiate supplies new
     * points. The static block then sets its replenish percentage to 0.5.
     */
    public static ObjectPool<PooledPoint> pool = ObjectPool.create(256, new PooledPoint(0.0f, 0.0f));
    public float pointX;
    public float pointY;

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public PooledPoint(float x, float y) {
        this.pointX = x;
        this.pointY = y;
    }

    public PooledPoint() {
    }

    public static PooledPoint obtain(float x, float y) {
        PooledPoint result = pool.get();
        result.pointX = x;
        result.pointY = y;
        return result;
    }

    public static void recycle(PooledPoint point) {
        pool.recycle(point);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPoint(0.0f, 0.0f);
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PooledPoint)) {
            PooledPoint other = (PooledPoint) obj;
            if (this.pointX == other.pointX && this.pointY == other.pointY) {
                z = true;
            }
        }
        return z;
    }

    public int hashCode() {
        // XOR of the two bit patterns, so swapped coordinates such as (1,2) and (2,1) share a
        // hash.
        return Float.floatToIntBits(this.pointX) ^ Float.floatToIntBits(this.pointY);
    }

    public String toString() {
        return "" + this.pointX + "x" + this.pointY;
    }
}
