/*
 * Callback that EventSource invokes for each event under a subscribed key.
 */
package io.github.calronex;

public interface EventHandler {
    void publish(Event event);
}
