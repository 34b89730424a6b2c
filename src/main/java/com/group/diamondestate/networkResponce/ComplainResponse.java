package com.group.diamondestate.networkResponce;

/**
 * Gson model for the answer to a complaint change.
 */
public class ComplainResponse extends CommonResponse {
}
