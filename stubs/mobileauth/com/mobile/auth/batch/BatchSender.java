/*
 * Stand-in for the number-auth SDK's BatchSender, written for this app: sends a batch of items,
 * true when the batch is done with.
 */
package com.mobile.auth.batch;

import java.util.List;

public interface BatchSender<T> {

    boolean upload(List<T> list);
}
