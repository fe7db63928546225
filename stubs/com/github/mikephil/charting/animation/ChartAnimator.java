/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: how much of the data an animation shows. Nothing
 * here starts a chart animation, so both phases stay at 1 (everything shown).
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        // Always 1 here; the library's animator returns a phase that runs from 0 to 1 while an
        // animation plays.
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
