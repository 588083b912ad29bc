/*
 * Stand-in for the Testin crash agent's report WorkerThreadFactory, written for this app: the same
 * daemon threads as the task one.
 */
package com.testin.agent.report.sender;

public class WorkerThreadFactory extends com.testin.agent.task.factory.WorkerThreadFactory {
}
