/*
 * Callback that a source invokes through publish for each event it delivers.
 */
package io.github.calronex.event;

public interface EventListener<T> {

    void publish(final T event);
}
