/*
 * Launches the splash screen and checks that its Lottie view is visible and already holds a
 * composition, so the animation resource was loaded at start and not just the view placed.
 */
package com.branovio.expedienteunico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.branovio.expedienteunico.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void startShowsTheSplashAnimation() {
        TestApp app = TestApp.launch(LaunchActivity.class);
        View view = app.front().findViewById(R.id.animation_view);
        assertTrue(view instanceof LottieAnimationView);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(((LottieAnimationView) view).getComposition());
    }
}
