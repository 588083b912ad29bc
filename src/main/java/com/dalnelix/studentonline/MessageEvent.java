/*
 * Immutable holder for one message string; the private constructor means outside code gets
 * instances only through getInstance.
 */
package com.dalnelix.studentonline;

public class MessageEvent {
    public final String message;

    // 获取实例的静态方法
    public static MessageEvent getInstance(String message) {
        return new MessageEvent(message);
    }

    private MessageEvent(String message) {
        this.message = message;
    }
}
