/*
 * Stand-in for the Testin crash agent's TraceRecord, written for this app: one step of the trace
 * (RecordList), with the transactions and interactions open at that time.
 */
package com.testin.agent.model;

import java.util.List;

public class TraceRecord {

    private final long time;
    private final String name;
    private final List transactionActions;
    private final List interactionActions;

    public TraceRecord(long time, String name, List transactionActions, List interactionActions) {
        this.time = time;
        this.name = name;
        this.transactionActions = transactionActions;
        this.interactionActions = interactionActions;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public List getTransactionActions() {
        return transactionActions;
    }

    public List getInteractionActions() {
        return interactionActions;
    }
}
