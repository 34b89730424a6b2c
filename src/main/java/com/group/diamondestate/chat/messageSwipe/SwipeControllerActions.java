/*
 * Callback that takes the list position to show a reply for.
 */
package com.group.diamondestate.chat.messageSwipe;

public interface SwipeControllerActions {

    public void showReplyUI(int position);
}
