// Stand-in for OkGo 2.x, written for this app. Decodes the response body into a Bitmap (null if
// the body is not a decodable image).
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import okhttp3.Response;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertSuccess(Response response) throws Exception {
        InputStream in = response.body().byteStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            response.close();
        }
    }
}
