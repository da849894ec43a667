/*
 * Tests two event sources. DefaultEventSource hands every event to every listener in the order
 * they subscribed. TemplateEventSource hands a TemplateEvent only to the handlers registered under
 * its template mark. The template test sees handler calls through the messages they write to a
 * Netty EmbeddedChannel.
 */
package io.github.calronex.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.netty.channel.embedded.EmbeddedChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EventSourcesTest {
    @Test
    void defaultSourceHandsEachEventToEveryListenerInOrder() {
        DefaultEventSource<String> source = new DefaultEventSource<>();
        List<String> got = new ArrayList<>();
        source.subscribe(e -> got.add("1" + e));
        source.subscribe(e -> got.add("2" + e));
        source.newEvent("x");
        source.newEvent("y");
        // Both listeners run for x before either one runs for y.
        assertEquals(List.of("1x", "2x", "1y", "2y"), got);
    }

    @Test
    void templateSourceHandsEventToHandlersOfItsMarkOnly() {
        TemplateEventSource source = new TemplateEventSource();
        source.subscribe("login", e -> e.getChannel().writeAndFlush(e.getResult()));
        source.subscribe("login", e -> e.getChannel().writeAndFlush(e.getTemplateMark()));
        source.subscribe("logout", e -> e.getChannel().writeAndFlush("wrong"));
        EmbeddedChannel channel = new EmbeddedChannel();
        TemplateEvent event = new TemplateEvent();
        event.setChannel(channel);
        event.setTemplateMark("login");
        event.setResult(Map.of("ok", true));
        source.newEvent(event);
        // The same event is sent again with a mark that has no handlers, so it must write nothing
        // more.
        event.setTemplateMark("none");
        source.newEvent(event);
        // Comparing as sets ignores the order of the two login handlers' writes.
        assertEquals(Set.of(Map.of("ok", true), "login"), Set.of(channel.readOutbound(), channel.readOutbound()));
        // A null third read shows that neither the logout handler nor the unmatched mark wrote
        // anything.
        assertNull(channel.readOutbound());
    }
}
