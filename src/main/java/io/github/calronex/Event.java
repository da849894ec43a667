/*
 * Events expose only a string key, which handlers subscribe against.
 */
package io.github.calronex;

public interface Event {
    String getEventKey();
}
