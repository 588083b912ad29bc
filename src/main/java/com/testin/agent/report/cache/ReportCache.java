/*
 * Manages report files in a storage directory, set up once by the private constructor in the
 * lazily created singleton. Text is written either to a new timestamped Tcache_ file or appended
 * to a shared Lastsave file. Once Lastsave reaches CacheSettings.maxFileSize, it is queued for
 * upload. uploadCacheFile reads a file, sends it through ReportSender and deletes it. Uploads and
 * flushes run on a single-thread executor, so they happen one at a time in the order submitted.
 */
package com.testin.agent.report.cache;

import com.testin.agent.model.PayloadBuilder;
import com.testin.agent.core.Agent;
import com.testin.agent.core.CrashHandler;
import com.testin.agent.report.Constants;
import com.testin.agent.report.sender.BaseSender;
import com.testin.agent.report.sender.ReportSender;
import com.testin.agent.report.sender.WorkerThreadFactory;
import com.testin.agent.util.IoUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportCache extends BaseSender
{
  private static ReportCache instance;
  /**
   * Path of the shared append file, cacheDir/Lastsave, set in initDirs.
   */
  private String lastSaveFile;
  String cacheDir;
  List pending = new ArrayList();

  private ReportCache()
  {
    initDirs();
  }

  public static synchronized ReportCache getInstance()
  {
    if (instance == null)
      instance = new ReportCache();
    return instance;
  }

  /**
   * Tcache_ files are sent unchanged, while any other file is first wrapped in a "subapm"
   * PayloadBuilder. If addContent refuses the text, the method returns and the file stays on disk;
   * empty or unreadable files are also left in place.
   */
  final synchronized void uploadCacheFile(String paramString)
  {
    String str = IoUtils.readFile(paramString);
    if ((str != null) && (str.length() > 0))
    {
      File localFile;
      if (paramString.contains("Tcache_"))
      {
        new ReportSender().send(Constants.REPORT_TYPE, str, true);
        localFile = new File(paramString);
      }
      else
      {
        PayloadBuilder localPayloadBuilder = new PayloadBuilder("subapm", System.currentTimeMillis());
        if (!localPayloadBuilder.addContent(str))
          return;
        new ReportSender().send(Constants.REPORT_TYPE, localPayloadBuilder.build(), true);
        localFile = new File(paramString);
      }
      // The file is deleted once send returns.
      localFile.delete();
    }
  }

  /**
   * Appends text to Lastsave and returns false on an IOException. After a successful write, if the
   * file has reached CacheSettings.maxFileSize, it schedules that file for upload.
   */
  final synchronized boolean appendToLastSave(String paramString)
  {
    File localFile = getSaveFile();
    boolean bool1 = false;
    FileWriter localFileWriter = null;
    try
    {
      localFileWriter = new FileWriter(this.lastSaveFile, true);
      localFileWriter.write(paramString);
      localFileWriter.close();
    }
    catch (IOException localIOException)
    {
      closeQuietly(localFileWriter);
      CrashHandler.reportException(localIOException);
      return bool1;
    }
    // The length is read after the writer is closed, so it includes the text just written.
    if (localFile.length() >= CacheSettings.maxFileSize)
      uploadInBackground(localFile.getAbsolutePath());
    return true;
  }

  /**
   * mkdir creates only the last path level, so STORAGE_DIR itself must already exist; CacheManager
   * is initialised after the directory exists.
   */
  private void initDirs()
  {
    this.cacheDir = (Constants.STORAGE_DIR + "/Testin");
    this.lastSaveFile = (this.cacheDir + "/Lastsave");
    File localFile = new File(this.cacheDir);
    if (!localFile.exists())
      localFile.mkdir();
    CacheManager.getInstance().init();
  }

  /**
   * Each call writes a new file named by the current millisecond; two calls in the same
   * millisecond append to the same file.
   */
  public synchronized boolean writeCacheFile(String paramString)
  {
    String str = this.cacheDir + "/Tcache_" + System.currentTimeMillis();
    boolean bool1 = false;
    FileWriter localFileWriter = null;
    try
    {
      localFileWriter = new FileWriter(str, true);
      localFileWriter.write(paramString);
      localFileWriter.close();
      bool1 = true;
    }
    catch (IOException localIOException)
    {
      closeQuietly(localFileWriter);
      CrashHandler.reportException(localIOException);
    }
    return bool1;
  }

  /**
   * Created lazily as a one-thread pool; this method is not synchronized itself, but every caller
   * shown is.
   */
  public ExecutorService getExecutor()
  {
    if (this.executor == null)
      this.executor = Executors.newFixedThreadPool(1);
    return this.executor;
  }

  /**
   * Uploads only if the app is running or background reporting is allowed, and only if on Wi-Fi or
   * Wi-Fi-only mode is off. For example, if the app is running, Wi-Fi-only mode is on and there is
   * no Wi-Fi, the file is skipped and stays on disk.
   */
  public synchronized void uploadInBackground(String paramString)
  {
    if ((Agent.config.isReportOnBack() || Agent.running) && (IoUtils.isWifi() || !Agent.config.isReportOnlyWifi()))
    {
      Thread localThread = new WorkerThreadFactory().newThread(new UploadFileTask(this, paramString));
      if (getExecutor() != null)
        getExecutor().execute(localThread);
    }
  }

  /**
   * Queues a FlushCacheTask without the running and network checks that uploadInBackground
   * applies.
   */
  public synchronized void flushAll()
  {
    Thread localThread = new WorkerThreadFactory().newThread(new FlushCacheTask(this));
    if (getExecutor() != null)
      getExecutor().execute(localThread);
  }

  /**
   * Creates Lastsave if it is missing and returns null if that creation fails.
   */
  public synchronized File getSaveFile()
  {
    File localFile = new File(this.lastSaveFile);
    if (!localFile.exists())
    {
      try
      {
        localFile.createNewFile();
      }
      catch (IOException localIOException)
      {
        CrashHandler.reportException(localIOException);
        localFile = null;
      }
    }
    return localFile;
  }

  /**
   * Errors from close are ignored, because the caller is already reporting the original write
   * failure.
   */
  private static void closeQuietly(FileWriter paramFileWriter)
  {
    if (paramFileWriter == null)
      return;
    try
    {
      paramFileWriter.close();
    }
    catch (IOException localIOException)
    {
    }
  }
}
