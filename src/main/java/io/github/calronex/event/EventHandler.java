/*
 * Callback that receives each event pushed to it through publish.
 */
package io.github.calronex.event;

public interface EventHandler<T> {

    void publish(T event);

}
