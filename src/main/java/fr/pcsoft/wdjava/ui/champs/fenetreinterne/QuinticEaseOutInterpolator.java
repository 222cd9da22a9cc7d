/*
 * Ease-out curve f(t) = (t - 1)^5 + 1, fast at first and slowing to a stop. For example, 0 gives
 * 0, 0.5 gives 0.96875, and 1 gives 1.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
    QuinticEaseOutInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        float input2 = input - 1.0f;
        return input2 * input2 * input2 * input2 * input2 + 1.0f;
    }
}
