/*
 * Adapter for the whiteboard SDK callback. Each method listed here is an empty override, so a
 * subclass overrides only the events it needs. Anything it does not override is ignored, including
 * errors and warnings unless onTEBError and onTEBWarning are overridden.
 */
package com.dalnelix.studentonline.interfaces;

import com.tencent.teduboard.TEduBoardController;

/**
 * 白板回调，默认都不处理，只重写需要的
 */
public abstract class TEduBoardCallBack implements TEduBoardController.TEduBoardCallback {

    @Override
    public void onTEBError(int code, String msg) {
    }

    @Override
    public void onTEBWarning(int code, String msg) {
    }

    @Override
    public void onTEBInit() {
    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {
    }

    @Override
    public void onTEBAddElement(String fileId, String elementId) {
    }

    @Override
    public void onTEBGotoBoard(String fileId, String boardId) {
    }

    @Override
    public void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration) {
    }

    @Override
    public void onTEBImageStatusChanged(String boardId, String url, int status) {
    }
}
