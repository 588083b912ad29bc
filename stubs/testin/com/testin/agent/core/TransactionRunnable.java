/*
 * Stand-in for the Testin crash agent's transaction saver, written for this app.
 */
package com.testin.agent.core;

import com.testin.agent.model.RecordStore;
import com.testin.agent.model.TransactionRecord;

class TransactionRunnable implements Runnable {

    private final TransactionRecord record;

    TransactionRunnable(TransactionCache cache, TransactionRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        RecordStore.save(record.toJson());
    }
}
