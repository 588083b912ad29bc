/*
 * Builds, signs and sends HTTP requests through OkGo as a chained builder held in one shared
 * instance. A chain starts with one of the POST or GET methods, which picks a base URL and, for
 * POST, whether the body is JSON or form fields. It then adds parameters, a loading dialog or page
 * helper, and ends with request(). request() turns the collected map into signed partner, sign and
 * data fields. It then sends the call asynchronously and routes the parsed result to a
 * RequestCallback and the page helper. All builder state is reset after each request so the next
 * chain starts empty.
 */
package com.dalnelix.studentonline.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garsanex.utils.GsonUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.view.LoadViewHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class OkGoUtil {


    private static OkGoUtil sOkGoUtil;
    private PostRequest mPostRequest;
    private GetRequest mGetRequest;
    /**
     * Collects every parameter added during one chain; setParamsMap serializes it, signs it and
     * then empties it.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Set once by init and used by getInstance as the initialization check and as the context for
     * error toasts.
     */
    private static Context sContext;
    private final String TAG = "sampleuser";
    private AlertDialog mDialog;
    /**
     * isUpJson picks a JSON body over form fields for POST; isCloseErrorToast suppresses the
     * server-message toast for the next request only.
     */
    private boolean isUpJson, isCloseErrorToast;
    /**
     * Holds the most recently parsed response envelope.
     */
    private BaseBean baseBean;
    /**
     * Page state helper for the next request only; request() takes it and sets this field back to
     * null.
     */
    public LoadViewHelper mLoadViewHelper;

    /*
     *初始化
     */


    public static void init(Context context) {
        // Must run before any getInstance call, because getInstance throws while no context has
        // been stored.
        sContext = context;
    }


    /*
   获取单利
    */
    public static OkGoUtil getInstance() {

        // The context check comes before the instance check, so a missing init fails even if an
        // instance already exists.
        if (sContext == null) {
            throw new RuntimeException("OkGoUtil没有被初始化,请在Application调用OkGoUtil.init(Context)方法");
        }

        // Double-checked creation under the class lock, so concurrent first calls share one
        // instance.
        if (sOkGoUtil == null) {
            synchronized (OkGoUtil.class) {
                if (sOkGoUtil == null) {
                    sOkGoUtil = new OkGoUtil();
                }
            }
        }
        return sOkGoUtil;
    }

    /*
     * post请求
     */

    public OkGoUtil POST(String url) {
        // JSON-body POST against the test base URL; GET-only chains never read this flag.
        isUpJson = true;
        mPostRequest = OkGo.post(ServerApi.BASE_TEST_URL + url);
        return this;
    }

    /**
     * Same URL as POST, but the signed fields go out as form parameters instead of a JSON body.
     */
    public OkGoUtil newPOST(String url) {
        isUpJson = false;
        mPostRequest = OkGo.post(ServerApi.BASE_TEST_URL + url);
        return this;
    }


    /**
     * Identical in effect to newPOST: form-field POST on the test base URL.
     */
    public OkGoUtil OldPOST(String url) {
        isUpJson = false;
        mPostRequest = OkGo.post(ServerApi.BASE_TEST_URL + url);
        return this;
    }

    /**
     * Shows a non-cancelable 120dp square loading dialog. Only the response callbacks dismiss it,
     * so it stays up until the request finishes or fails.
     */
    public OkGoUtil showDialog(Activity mActivity) {

        mDialog = (new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setView(View.inflate(mActivity, R.layout.okgo_dialog, null))
                .show());

        WindowManager.LayoutParams attrs = mDialog.getWindow().getAttributes();
        // Replaces the window's default background with an empty drawable so only the inflated
        // layout is visible.
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        attrs.width = DensityUtil.dp2px(120f);
        attrs.height = DensityUtil.dp2px(120f);
        attrs.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attrs);
        return this;
    }


    /**
     * Same dialog as above, with the given text written into the layout's text view before it is
     * shown.
     */
    public OkGoUtil showDialog(Activity mActivity, String text) {
        View view = View.inflate(mActivity, R.layout.okgo_dialog, null);
        TextView mTextView = view.findViewById(R.id.text);
        mTextView.setText(text);
        mDialog = (new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setView(view)
                .show());

        WindowManager.LayoutParams attrs = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        attrs.width = DensityUtil.dp2px(120f);
        attrs.height = DensityUtil.dp2px(120f);
        attrs.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attrs);

        return this;
    }


    /*
      * post旧的请求
     */

    public OkGoUtil oldPOST(String url) {

        // Does not touch isUpJson. The body format follows whatever the previous builder call
        // left in it.
        mPostRequest = OkGo.post(ServerApi.HOST + url);
        return this;

    }

    /**
     * JSON-body POST against a separate base URL.
     */
    public OkGoUtil EduPOST(String url) {
        isUpJson = true;
        mPostRequest = OkGo.post(ServerApi.BASE_TEST_URL_NEW_MING + url);
        return this;
    }

    /*
     * 旧get请求
     */

    public OkGoUtil oldGET(String url) {
        // Form-style GET against the HOST base URL. GET requests always carry their fields as
        // query parameters.
        isUpJson = false;
        mGetRequest = OkGo.get(ServerApi.HOST + url);
        return this;
    }

    /*
    * get请求
   */

    public OkGoUtil GET(String url) {
        isUpJson = false;
        mGetRequest = OkGo.get(ServerApi.BASE_TEST_URL + url);
        return this;
    }

    /**
     * mingGET and yuGET differ from GET only in the base URL they prepend.
     */
    public OkGoUtil mingGET(String url) {
        isUpJson = false;
        mGetRequest = OkGo.get(ServerApi.BASE_TEST_URL_MING + url);//新get请求
        return this;
    }

    public OkGoUtil yuGET(String url) {
        isUpJson = false;
        mGetRequest = OkGo.get(ServerApi.BASE_YU_URL + url);//新get请求
        return this;
    }


    /*
     *添加单个参数
    */
    public OkGoUtil params(String key, String object) {
        // A repeated key overwrites the earlier value, because the parameters live in a HashMap.
        paramsMap.put(key, object);
        return this;
    }

    /*
 *添加本地图片
*/
    public OkGoUtil params(String key, File file) {
        // File values are also attached as file parts during setParamsMap.
        paramsMap.put(key, file);
        return this;
    }

    /**
     * Stores the map as a nested object, which ends up nested inside the serialized data JSON.
     */
    public OkGoUtil params(String key, Map linkedTreeMap) {
        paramsMap.put(key, linkedTreeMap);
        return this;
    }


    /**
     * Applies only to the next request; request() snapshots the flag and then resets it to false.
     */
    public OkGoUtil closeErrorToast() {
        isCloseErrorToast = true;
        return this;
    }

    public OkGoUtil addStudentId() {
        // Reads ServerApi.USER_ID at the moment of the call, not when the request is sent.
        paramsMap.put("studentId", ServerApi.USER_ID);
        return this;
    }

    public OkGoUtil addPageManage(LoadViewHelper loadViewHelper) {
        mLoadViewHelper = loadViewHelper;
        return this;
    }

    /**
     * Defaults to true and is restored to true by every request, so turning it off lasts one call.
     */
    private boolean isShowPageLoading = true;

    public OkGoUtil addPageManage(LoadViewHelper loadViewHelper, boolean isShowPageLoading) {
        mLoadViewHelper = loadViewHelper;
        this.isShowPageLoading = isShowPageLoading;
        return this;
    }

    public OkGoUtil page(int start) {
        // Offset paging with a fixed page length of 10; for example, page(20) sends start=20 and
        // length=10.
        paramsMap.put("start", start);
        paramsMap.put("length", 10);
        return this;
    }

    public OkGoUtil page(int start, int pageNum) {
        paramsMap.put("start", start);
        paramsMap.put("length", pageNum);
        return this;
    }

    public OkGoUtil newPage(int pageIndex, int pageSize) {
        // Uses the pageNum and pageSize keys, unlike the start and length keys of page().
        paramsMap.put("pageNum", pageIndex);
        paramsMap.put("pageSize", pageSize);
        return this;
    }

    /*
     * 上传本地图片
     */
    public OkGoUtil isMultipart() {
        // Only affects a POST builder, so call it after choosing POST; otherwise it does nothing.
        if (mPostRequest != null) {
            mPostRequest.isMultipart(true);
        }
        return this;
    }


    /*
      * 使用请求
     */
    public void request(boolean isCompress, final RequestCallback callback) {


        // The per-call options are copied into finals and reset before sending. The callback
        // therefore keeps this call's helper and toast setting even if another chain starts before
        // the response arrives.
        if (mLoadViewHelper != null && isShowPageLoading) {
            mLoadViewHelper.showLoading();
        }
        final LoadViewHelper loadViewHelper = mLoadViewHelper;
        final boolean closeErrorToast = isCloseErrorToast;
        mLoadViewHelper = null;
        isShowPageLoading = true;
        isCloseErrorToast = false;


        // Must run before the request is chosen, since it writes the signed fields into whichever
        // builder is set.
        setParamsMap();


        BaseRequest baseRequest;
        // GET wins if both builders happen to be set.
        if (mGetRequest != null) {
            baseRequest = mGetRequest;
        } else if (mPostRequest != null) {
            baseRequest = mPostRequest;
        } else {
            return;
        }


        baseRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String responseBody, Call call, Response response) {

                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // This local shadows the field. The response format is detected from the body
                // text, not from how the request was sent.
                boolean isUpJson = responseBody.contains("errorCode");

                boolean isJson;
                if (isUpJson) {
                    isJson = responseBody.contains("errorCode");
                } else {
                    isJson = responseBody.contains("retcode") && responseBody.contains("errcode");
                }


                if (isJson) {
                    baseBean = GsonUtil.parseJsonToBean(responseBody, BaseBean.class);
                    // A success needs errorCode 0 in the errorCode format, or errcode and retcode
                    // both 0 in the other format. errorCode 1000 also counts as success; for
                    // example, a body with errorCode 1000 reaches callback.success.
                    if ((isUpJson ? baseBean.errorCode == 0 : baseBean.errcode == 0 && baseBean.retcode == 0) || baseBean.errorCode == 1000) {
                        callback.success(responseBody);
                        if (loadViewHelper != null) {
                            loadViewHelper.showSuccess();
                        }
                    } else {
                        System.out.println("失败111");
                        if (!closeErrorToast) {
                            // Toast text falls back from message to msg to a fixed default.
                            ToastUtils.showToast(sContext, TextUtils.isEmpty(baseBean.message) ? TextUtils.isEmpty(baseBean.msg) ? "接口请求失败!" : baseBean.msg : baseBean.message);
                        }
                        error(callback, loadViewHelper);
                    }
                } else {
                    System.out.println("失败222");
                    // A body in neither format fails without a toast.
                    error(callback, loadViewHelper);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // Network or HTTP failures take the same error path as server-side failures, but
                // never show a toast.
                error(callback, loadViewHelper);

                System.out.println("失败333" + e.getMessage());

            }

        });

        // Cleared right after the asynchronous execute, so the next chain starts fresh. The
        // callback reads mDialog when the response arrives, not when the request was sent.
        mPostRequest = null;
        mGetRequest = null;
    }


    /**
     * Tells the caller about the failure. When a page helper was given, it shows the network-error
     * view, whose click calls errorClick so the caller can retry.
     */
    private void error(final RequestCallback callback, final LoadViewHelper loadViewHelper) {

        callback.error();

        if (loadViewHelper != null) {
            loadViewHelper.showCustomView(LoadViewHelper.CustomView.NET_ERROR, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.errorClick();
                }
            });
        }
    }

    /*
     * 设置参数
     */

    private void setParamsMap() {
        // A timestamp in seconds is added before serializing, so it is covered by the signature.
        paramsMap.put("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
        String dataJson = GsonUtils.toJson(paramsMap);


        if (mPostRequest != null) {
            // The JSON body nests the raw map under data. The sign value is computed over the
            // serialized string dataJson.
            if (isUpJson) {
                Map<String, Object> params = new HashMap<>();
                params.put("partner", "1000001");
                params.put("sign", SignUtil.dataDealWith(dataJson));
                params.put("data", paramsMap);
                mPostRequest.upJson(GsonUtils.toJson(params));
            } else {
                // Form mode sends data as the JSON string itself, next to a fixed partner value
                // and the signature.
                mPostRequest.params("partner", "1000001");
                mPostRequest.params("sign", SignUtil.dataDealWith(dataJson));
                mPostRequest.params("data", dataJson);
            }

            // File values also go out as separate file parameters, next to their entry in the
            // serialized data.
            for (HashMap.Entry<String, Object> entry : paramsMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    mPostRequest.params(entry.getKey(), (File) value);

                }
            }
        } else if (mGetRequest != null) {
            // GET adds an extra time parameter in milliseconds, which is not part of the signed
            // data.
            mGetRequest.params("partner", "1000001");
            mGetRequest.params("sign", SignUtil.dataDealWith(dataJson));
            mGetRequest.params("data", dataJson);
            mGetRequest.params("time", System.currentTimeMillis());
        }


        // Runs after every use of paramsMap above, including the upJson serialization. The shared
        // map can be emptied for the next chain without changing what was sent.
        paramsMap.clear();
    }
}
