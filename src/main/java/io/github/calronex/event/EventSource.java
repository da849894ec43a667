/*
 * Entry point for raising events; implementations decide how newEvent reaches listeners.
 */
package io.github.calronex.event;

public interface EventSource<T> {

    void newEvent(final T event);
}
