/*
 * Routes template events to the handlers subscribed under each event's template mark, calling
 * every handler synchronously on the thread that calls newEvent.
 */
package io.github.calronex.event;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TemplateEventSource implements EventSource<TemplateEvent>{

    protected final ConcurrentHashMap<String, Set<EventHandler<TemplateEvent>>> handlerMap;

    public TemplateEventSource(){
        this.handlerMap = new ConcurrentHashMap<>();
    }

    public void subscribe(final String templateMark, EventHandler<TemplateEvent> eventHandler) {
        // compute is atomic per key, so concurrent subscribes to one mark keep every handler; an
        // equal handler added twice is stored once.
        handlerMap.compute(templateMark, (key, eventHandlers) -> {
            if (eventHandlers == null) {
                eventHandlers = new HashSet<>();
            }
            eventHandlers.add(eventHandler);
            return eventHandlers;
        });
    }

    @Override
    public void newEvent(TemplateEvent event) {
        // Events whose mark has no subscribers are dropped.
        handlerMap.computeIfPresent(event.getTemplateMark(), (key, eventHandlers) -> {
            eventHandlers.forEach(eventHandler -> eventHandler.publish(event));
            return eventHandlers;
        });
    }
}
