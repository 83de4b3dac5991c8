/*
 * Animatable over a list of keyframe entries; each createAnimation call builds a new Animator2
 * from the inherited keyframes list.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimatable extends BaseAnimatable<Keyframe, Keyframe> {

    public KeyframeAnimatable(List<KeyframeEntry<Keyframe>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animator2 createAnimation() {
        return new Animator2(keyframes);
    }
}
