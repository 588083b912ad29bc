/*
 * Stand-in for the Testin crash agent's interaction saver, written for this app.
 */
package com.testin.agent.core;

import com.testin.agent.model.InteractionRecord;
import com.testin.agent.model.RecordStore;

class SubmitRunnable implements Runnable {

    private final InteractionRecord record;

    SubmitRunnable(InteractionCache cache, InteractionRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        RecordStore.save(record.toJson());
    }
}
