/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0 API; not served by any reachable
 * registry), written from the calls in this app: the chart's description. Every chart here switches
 * it off or removes it, so it is not drawn.
 */
package com.github.mikephil.charting.components;

/**
 * Holds no text or position, unlike MPAndroidChart's Description, which has setText and
 * setPosition.
 */
public class Description extends ComponentBase {
}
