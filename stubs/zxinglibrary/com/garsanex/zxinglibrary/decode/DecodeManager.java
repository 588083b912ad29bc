// Stand-in for the QR scanner library's DecodeManager (com.garsanex.zxinglibrary, not served),
// written for this app: the two notices the scanner shows, as plain dialogs.
package com.garsanex.zxinglibrary.decode;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DecodeManager {

    public interface OnRefreshCameraListener {
        void refresh();
    }

    /** "No QR code found": OK hands back to the listener, which scans again. */
    public void showCouldNotReadQrCodeFromScanner(Context context, final OnRefreshCameraListener listener) {
        new AlertDialog.Builder(context)
                .setMessage("未识别到二维码，请重新扫描")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.refresh();
                        }
                    }
                })
                .show();
    }

    public void showPermissionDeniedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("无法打开相机，请在设置中允许使用相机")
                .setPositiveButton("确定", null)
                .show();
    }
}
