/*
 * Stand-in for the Testin crash agent's BaseSender, written for this app: a sender's executor.
 */
package com.testin.agent.report.sender;

import java.util.concurrent.ExecutorService;

public abstract class BaseSender {

    protected ExecutorService executor;
}
