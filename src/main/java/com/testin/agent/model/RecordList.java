/*
 * Holds TraceRecord entries, capped at 100, with the oldest removed first once the cap is passed.
 * addRecord stamps each new entry and attaches the timed-out transactions and expired interactions
 * taken from Agent's caches at that stamp. toJsonArray turns each entry into an object with keys
 * tm, nm, tacs and iacs. All methods that change the list lock on the list itself.
 */
package com.testin.agent.model;

import java.util.ArrayList;
import java.util.Iterator;

import com.testin.agent.core.Agent;
import com.testin.agent.core.CrashHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordList extends ArrayList
{
  /**
   * If a JSONException occurs, the loop stops and the returned array holds only the entries
   * finished before it.
   */
  public synchronized JSONArray toJsonArray()
  {
    JSONArray localJSONArray = new JSONArray();
    try
    {
      Iterator localIterator = iterator();
      while (localIterator.hasNext())
      {
        TraceRecord localTraceRecord = (TraceRecord)localIterator.next();
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put("tm", localTraceRecord.getTime());
        localJSONObject.put("nm", localTraceRecord.getName());
        localJSONObject.put("tacs", new JSONArray(localTraceRecord.getTransactionActions()));
        localJSONObject.put("iacs", new JSONArray(localTraceRecord.getInteractionActions()));
        localJSONArray.put(localJSONObject);
      }
    }
    catch (JSONException localJSONException)
    {
      CrashHandler.reportException(localJSONException);
    }
    return localJSONArray;
  }

  public synchronized void removeAt(int paramInt)
  {
    remove(paramInt);
  }

  public synchronized void insertAt(int paramInt, TraceRecord paramTraceRecord)
  {
    add(paramInt, paramTraceRecord);
  }

  /**
   * Stores a null name as the text "null"; the result is always true.
   */
  public boolean addRecord(String paramString)
  {
    synchronized (this)
    {
      String str = paramString == null ? "null" : paramString;
      // The stamp is wall-clock milliseconds times 1,000,000 plus nanoTime minus Agent.endTime;
      // for example, 2 ms with an offset of 500 gives 2,000,500. The same value is also the cutoff
      // passed to both caches.
      long l1 = System.currentTimeMillis() * 1000000L;
      long l2 = System.nanoTime() - Agent.endTime + l1;
      add(new TraceRecord(l2, str, Agent.transactionCache.getTimedOut(l2), Agent.interactionCache.getExpired(l2)));
      // keep only the newest entries
      if (size() > 100)
        remove(0);
    }
    return true;
  }
}
