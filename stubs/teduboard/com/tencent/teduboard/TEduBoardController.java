// Stand-in for Tencent's interactive whiteboard SDK (TEduBoard: a web renderer and Tencent's
// cloud), written for this app: renders nothing (its view is a plain View). init succeeds and
// reports onTEBInit and onTEBHistroyDataSyncCompleted to the callbacks, on the main thread; the
// board holds one empty default file, where nothing is drawn.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TEduBoardController {

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
    }

    /** A colour given as "#RRGGBB" or "#AARRGGBB". */
    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(String rgba) {
            int color = Color.parseColor(rgba);
            red = Color.red(color);
            green = Color.green(color);
            blue = Color.blue(color);
            alpha = Color.alpha(color);
        }
    }

    public static class TEduBoardFileInfo {
        public String fileId;
        public String title;
        public int pageIndex;
        public int pageCount;
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBAddElement(String fileId, String elementId);

        void onTEBGotoBoard(String fileId, String boardId);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBImageStatusChanged(String boardId, String url, int status);
    }

    private static final String DEFAULT_FILE = "#DEFAULT";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final View renderView;

    public TEduBoardController(Context context) {
        renderView = new View(context);
    }

    public void init(TEduBoardAuthParam authParam, int classId, TEduBoardInitParam initParam) {
        main.post(() -> {
            for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                callback.onTEBInit();
                callback.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        callbacks.clear();
    }

    public void addCallback(TEduBoardCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    public View getBoardRenderView() {
        return renderView;
    }

    public void setDrawEnable(boolean enable) {
    }

    public void setDataSyncEnable(boolean enable) {
    }

    public void setBoardRatio(String ratio) {
    }

    public void setBoardContentFitMode(int mode) {
    }

    public void setBrushColor(TEduBoardColor color) {
    }

    public void setBrushThin(int thin) {
    }

    public String getCurrentFile() {
        return DEFAULT_FILE;
    }

    /** The default file: an empty board of one page. */
    public TEduBoardFileInfo getFileInfo(String fileId) {
        if (!DEFAULT_FILE.equals(fileId)) {
            return null;
        }
        TEduBoardFileInfo info = new TEduBoardFileInfo();
        info.fileId = DEFAULT_FILE;
        info.title = "";
        info.pageIndex = 0;
        info.pageCount = 1;
        return info;
    }

    public void pauseVideo() {
    }

    public void showVideoControl(boolean show) {
    }

    /** Nothing is drawn, so there is nothing to undo or redo. */
    public void undo() {
    }

    public void redo() {
    }
}
