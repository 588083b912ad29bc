/*
 * Stand-in for the Testin crash agent's WorkerThreadFactory, written for this app: daemon threads,
 * so the agent's work never keeps the process alive.
 */
package com.testin.agent.task.factory;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "testin-worker");
        thread.setDaemon(true);
        return thread;
    }
}
