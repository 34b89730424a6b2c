package com.group.diamondestate.seasonalGreetings.motionview.viewmodel;

/**
 * One item placed on a greeting card. The entity drawing it keeps its position, scale and
 * rotation in its own matrix.
 */
public class Layer {
}
