package com.group.diamondestate.networkResponce;

/**
 * Gson model for the floors and units of a block.
 */
public class FloorUnitResponse extends CommonResponse {

    public static class Unit {
    }
}
