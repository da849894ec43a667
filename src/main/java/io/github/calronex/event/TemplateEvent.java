/*
 * Mutable carrier that pairs a Netty channel and a template mark with a result map;
 * TemplateEventSource uses the mark to pick which subscribed handlers receive the event.
 */
package io.github.calronex.event;

import io.netty.channel.Channel;

import java.util.Map;

public class TemplateEvent{

    private Channel channel;

    private String templateMark;

    /**
     * The setter stores the given map reference directly, and the getter returns it without
     * copying.
     */
    private Map<String, Object> result;

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public String getTemplateMark() {
        return templateMark;
    }

    public void setTemplateMark(String templateMark) {
        this.templateMark = templateMark;
    }

    public Map<String, Object> getResult() {
        return result;
    }

    public void setResult(Map<String, Object> result) {
        this.result = result;
    }
}
