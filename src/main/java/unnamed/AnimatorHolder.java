/*
 * Holds one Animator: start cancels any held one and stores the new one without starting it, while
 * clear drops it uncancelled.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;

    public void clear() {
        this.animator = null;
    }

    public void cancel() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void start(Animator value) {
        cancel();
        this.animator = value;
    }
}
