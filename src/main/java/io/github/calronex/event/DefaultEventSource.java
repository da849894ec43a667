/*
 * Broadcasts each event given to newEvent to every listener added through subscribe.
 */
package io.github.calronex.event;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultEventSource<T> implements EventSource<T> {

    private final CopyOnWriteArraySet<EventListener<T>> handlers = new CopyOnWriteArraySet<>();

    public void subscribe(EventListener<T> eventListener) {
        handlers.add(eventListener);
    }

    @Override
    public void newEvent(T event) {
        // Iterates a snapshot, so listeners subscribed mid-dispatch miss this event.
        handlers.forEach(handler -> handler.publish(event));
    }
}
