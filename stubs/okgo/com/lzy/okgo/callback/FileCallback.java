// Stand-in for OkGo 2.x, written for this app. Saves the response body to a file, reports
// download progress on the main thread, and delivers the finished File.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    /** Least time between two downloadProgress calls; the final one is always sent. */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final String destFileDir;
    private final String destFileName;

    /** Saves under the external storage "download" directory. */
    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    /**
     * destFileName may contain subdirectories; missing directories are created. A null
     * destFileDir means external storage + "/download"; a null or empty destFileName means the
     * last segment of the request URL.
     */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        String dir = destFileDir;
        if (dir == null || dir.isEmpty()) {
            dir = Environment.getExternalStorageDirectory().getPath() + "/download";
        }
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            name = nameFromUrl(response);
        }
        File file = new File(dir, name);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory " + parent);
        }

        ResponseBody body = response.body();
        long total = body.contentLength();
        boolean done = false;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long current = 0;
            long lastTime = System.currentTimeMillis();
            long lastSize = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                    long speed = (current - lastSize) * 1000 / (now - lastTime);
                    postProgress(current, total, speed);
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
            long elapsed = Math.max(1, System.currentTimeMillis() - lastTime);
            postProgress(current, total < 0 ? current : total, (current - lastSize) * 1000 / elapsed);
            done = true;
        } finally {
            out.close();
            response.close();
            if (!done) {
                file.delete();
            }
        }
        return file;
    }

    private void postProgress(final long current, final long total, final long speed) {
        final float progress = total > 0 ? (float) current / total : 0f;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }

    private static String nameFromUrl(Response response) {
        List<String> segments = response.request().url().pathSegments();
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (!segments.get(i).isEmpty()) {
                return segments.get(i);
            }
        }
        return "download";
    }
}
