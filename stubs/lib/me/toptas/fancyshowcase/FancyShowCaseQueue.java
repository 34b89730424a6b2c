// Stand-in for me.toptas.fancyshowcase.FancyShowCaseQueue (FancyShowCaseView, which no registry
// serves). Shows its views one after another: hiding the current one shows the next.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> views = new LinkedList<>();
    private FancyShowCaseView current;

    public void add(FancyShowCaseView view) {
        views.add(view);
    }

    public void show() {
        current = views.poll();
        if (current != null) {
            current.setOnHidden(this::show);
            current.show();
        }
    }

    // Drops the steps not yet shown and, when asked, hides the one on screen.
    public void cancel(boolean hideCurrent) {
        views.clear();
        if (hideCurrent && current != null) {
            current.hide();
        }
    }
}
