/*
 * Stand-in for the Testin crash agent's BugoutUncaughtExceptionHandler, written for this app: what
 * the app may set on CrashHandler.bugoutHandler to run after a crash has been reported.
 */
package com.testin.agent;

public interface BugoutUncaughtExceptionHandler {

    void bugoutUncaughtException();
}
