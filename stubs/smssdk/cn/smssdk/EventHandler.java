/*
 * Stand-in for Mob's SMSSDK event handler.
 */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
