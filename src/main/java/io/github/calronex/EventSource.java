/*
 * Keeps a static, process-wide map from event key to a concurrent handler set, filled by subscribe
 * and read by newEvent to deliver an event to its key's handlers.
 */
package io.github.calronex;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EventSource {
    private static final ConcurrentHashMap<String, Set<EventHandler>> HANDLER_MAP = new ConcurrentHashMap<>();

    public static void subscribe(String eventKey, EventHandler eventHandler) {
        // compute runs atomically per key, so concurrent first subscribers share one set, and a
        // handler added twice is stored once.
        HANDLER_MAP.compute(eventKey, (key, eventHandlers) -> {
            if (eventHandlers == null) {
                eventHandlers = ConcurrentHashMap.newKeySet();
            }
            eventHandlers.add(eventHandler);
            return eventHandlers;
        });
    }

    public static void newEvent(Event event) {
        var eventHandlers = HANDLER_MAP.get(event.getEventKey());
        if (eventHandlers != null) {
            // Handlers run synchronously on the caller's thread, and an event for an unsubscribed
            // key is dropped.
            eventHandlers.forEach(eventHandler -> eventHandler.publish(event));
        }
    }
}
