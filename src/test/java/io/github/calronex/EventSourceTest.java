/*
 * Checks that the static EventSource hands an event only to the handlers subscribed under that
 * event's key.
 */
package io.github.calronex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EventSourceTest {
    @Test
    void handsEventToHandlersOfItsKeyOnly() {
        List<String> got = new ArrayList<>();
        EventSource.subscribe("keyed-a", e -> got.add("1" + e.getEventKey()));
        EventSource.subscribe("keyed-a", e -> got.add("2" + e.getEventKey()));
        EventSource.subscribe("keyed-b", e -> got.add("3" + e.getEventKey()));
        EventSource.newEvent(() -> "keyed-a");
        // No handler is subscribed to this key, so this event must add nothing to the list.
        EventSource.newEvent(() -> "keyed-none");
        // Sorting removes any dependence on the order in which handlers of one key run.
        got.sort(null);
        assertEquals(List.of("1keyed-a", "2keyed-a"), got);
    }
}
