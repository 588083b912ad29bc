/*
 * Runs a login screen with two modes, SMS code and password, and the tab rows switch between their
 * panels. In SMS mode, sendCode checks the phone and Captcha requests a code and starts a
 * 60-second resend countdown. The main button then checks the agreement box, saves the phone under
 * "TleNumber" and calls login. In password mode, getLogin fetches a login key for the phone and
 * passes it with the password to getPasswordLogin. Both success paths copy the returned user
 * fields into ServerApi statics and shared preferences, post a MessageEvent and register a push
 * alias. After SMS login, promptSetupPass of 0 opens a set-password dialog before finish and
 * Bulletbox.
 */
package com.dalnelix.studentonline.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.bumptech.glide.Glide
import com.dalnelix.studentonline.R
import com.dalnelix.studentonline.base.BaseActivity
import com.dalnelix.studentonline.interfaces.RequestCallback
import com.dalnelix.studentonline.network.api.ServerApi
import com.dalnelix.studentonline.network.model.LoginBean
import com.dalnelix.studentonline.network.model.LoginKey
import com.dalnelix.studentonline.network.model.MessageEvent
import com.dalnelix.studentonline.network.model.OneLoginBean
import com.dalnelix.studentonline.network.model.SchedulingBean
import com.dalnelix.studentonline.utils.GsonUtil
import com.dalnelix.studentonline.utils.OkGoUtil
import com.dalnelix.studentonline.utils.SharedPreferencesUtils
import com.dalnelix.studentonline.view.AdsorptionView
import com.dalnelix.studentonline.view.XTextView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.greenrobot.eventbus.EventBus

class LoginNewActivity() : BaseActivity() {
    /**
     * Whether the password field shows plain text. It starts false, so the field starts masked,
     * and the passwordVis click listener flips it.
     */
    private var mIsVisible = false
    private var token: String? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var oneLoginBean: OneLoginBean? = null
    private var mIsObtain = false
    /**
     * Holds the running resend countdown, if any. It is cancelled before a new one starts and in
     * onDestroy, so at most one timer updates the sendCode label.
     */
    private var timeCount: TimeCount? = null


    /**
     * Counts down on the sendCode view, showing the remaining seconds and keeping the view
     * disabled until the timer finishes. On finish it re-enables the view with a resend label.
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        var sendCodeText: TextView

        init {
            // The view is looked up through the activity when the timer is constructed, so the
            // timer must only be created after the layout is in place.
            sendCodeText = findViewById(R.id.sendCode)
        }

        override fun onFinish() {//计时完毕时触发
            sendCodeText.text = "重新发送"
            sendCodeText.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {//计时过程显示

            // Integer division truncates: with 59999 ms left the label shows 59, and with 45500 ms
            // it shows 45.
            sendCodeText.text = "重新发送(${millisUntilFinished / 1000})"
            // Disabling on every tick blocks a second code request while the countdown runs.
            sendCodeText.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Cancelling here stops further ticks from writing to sendCode after the activity is gone.
        timeCount?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_login_new


    /**
     * Wires every click, focus and visibility handler of the screen; it relies on the layout from
     * getLayoutId already being set.
     */
    override fun initView() {
        val adsorptionView = findViewById<AdsorptionView>(R.id.ad_view)
        adsorptionView.setFloatClickListener(object : AdsorptionView.OnFloatClickListener {
            override fun onClick() {
                getConsumer()
            }
        })

        findViewById<TextView>(R.id.sendCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                sendCode()
            }
        })

        findViewById<XTextView>(R.id.button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Neither the code check nor the request runs until the agreement checkbox is
                // ticked.
                if (!findViewById<CheckBox>(R.id.checkBox).isChecked) {
                    showToast("请先同意协议")
                    return
                }
                if (checkTextEmpty(findViewById(R.id.code), 0, "验证码")) return
                // The phone is saved before the request because setPopUpBox later reads
                // "TleNumber" back to call setPassword.
                saveString("TleNumber", findViewById<EditText>(R.id.phone).text.toString())
                login()
            }
        })
        findViewById<TextView>(R.id.protocol).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户条款")
                // Both protocol links open WebViewActivity with the same title and url.
                bundle.putString("url", "https://mobile.example/itemNotice/useragree")
                startActivity(WebViewActivity::class.java, bundle)
            }
        })

        findViewById<TextView>(R.id.passwordProtocol).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户条款")
                bundle.putString("url", "https://mobile.example/itemNotice/useragree")
                startActivity(WebViewActivity::class.java, bundle)
            }
        })

        findViewById<LinearLayout>(R.id.titleBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        /**
         * 调起一键登录
         * */
        findViewById<TextView>(R.id.oneLogin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                initOneLogin()
            }
        })

        // Applies the initial transformation from mIsVisible, which is false at this point, so the
        // password is masked on start.
        findViewById<EditText>(R.id.passwordCode).transformationMethod = if (mIsVisible) { //设置成明文显示
            HideReturnsTransformationMethod.getInstance()
        } else { //设置成密文显示
            PasswordTransformationMethod.getInstance()
        }

        /**
         * 动态去显示不同方式登陆的界面
         * */
        findViewById<LinearLayout>(R.id.passwordLogLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Switching to password mode hides the SMS panel and shows the password panel. The
                // selected tab gets the white background and dark text, and the other tab gets
                // pink with white text; the mobileLogLayout handler below mirrors this.
                findViewById<LinearLayout>(R.id.mobileLog).visibility = View.GONE
                findViewById<LinearLayout>(R.id.passwordLog).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.mobileLogLayout).setBackgroundResource(R.drawable.btn_pink_round_top)
                findViewById<TextView>(R.id.mobileLogText).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<LinearLayout>(R.id.passwordLogLayout).setBackgroundResource(R.drawable.btn_white_round_top)
                findViewById<TextView>(R.id.passwordLogText).setTextColor(Color.parseColor("#ff333333"))
            }
        })
        findViewById<LinearLayout>(R.id.mobileLogLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<LinearLayout>(R.id.mobileLog).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.passwordLog).visibility = View.GONE
                findViewById<LinearLayout>(R.id.passwordLogLayout).setBackgroundResource(R.drawable.btn_pink_round_top)
                findViewById<TextView>(R.id.passwordLogText).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<LinearLayout>(R.id.mobileLogLayout).setBackgroundResource(R.drawable.btn_white_round_top)
                findViewById<TextView>(R.id.mobileLogText).setTextColor(Color.parseColor("#ff333333"))
            }
        })


        /**
         * 设置密码的显示隐藏
         * */
        findViewById<ImageView>(R.id.passwordVis).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flag, the icon loaded by Glide and the field's transformation are all
                // updated together, so the icon always matches whether the text is shown.
                mIsVisible = !mIsVisible
                Glide.with(this@LoginNewActivity).load(if (mIsVisible) R.drawable.visible else R.drawable.notvisible).into(findViewById(R.id.passwordVis))
                findViewById<EditText>(R.id.passwordCode).transformationMethod = if (mIsVisible) { //设置成明文显示
                    HideReturnsTransformationMethod.getInstance()
                } else { //设置成密文显示
                    PasswordTransformationMethod.getInstance()
                }
            }
        })

        /**
         * 密码登录
         * */
        findViewById<XTextView>(R.id.passwordButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only the phone is passed here; the password is read from passwordCode later,
                // when the login key response arrives.
                getLogin(getText(findViewById<EditText>(R.id.passwordPhone)))
            }
        })

        /**
         * 忘记密码
         * */
        findViewById<TextView>(R.id.forgetPassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var bundle = Bundle()
                // Passes the phone currently typed in the password panel to ResetPasswordActivity
                // under "Tel".
                bundle.putString("Tel",findViewById<EditText>(R.id.passwordPhone).text.toString())
                startActivity(ResetPasswordActivity::class.java,bundle)
            }
        })


        /**
         * 验证码框获取焦点时，手机号未填好则转回手机号输入并弹出软键盘
         * */

        findViewById<EditText>(R.id.code).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus){
                    // checkTextEmpty returning true means the phone field failed its check. If the
                    // phone passes, focus stays in the code box. Otherwise focus moves back to the
                    // phone field and the soft keyboard is shown.
                    if (!checkTextEmpty(findViewById(R.id.phone), 11, "手机号")) return
                    // The phone field is made focusable in both modes before requestFocus so that
                    // the focus request can take effect.
                    findViewById<EditText>(R.id.phone).isFocusable = true
                    findViewById<EditText>(R.id.phone).isFocusableInTouchMode = true
                    findViewById<EditText>(R.id.phone).requestFocus()
                    val inputManager = this@LoginNewActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // showSoftInput opens the keyboard for the phone field; it does not close an
                    // already open keyboard.
                    inputManager.showSoftInput(findViewById<EditText>(R.id.phone), InputMethodManager.SHOW_IMPLICIT)
                }

            }
        }
    }

    /**
     * Sends phone and code as a GET with codeType "1". Success stores the session and then either
     * opens the password dialog or finishes and loads the schedule.
     */
    private fun login() {
        OkGoUtil.getInstance().oldGET(ServerApi.Api.LOGIN_REGISTER.toString())
                .params("mobileAccount", getText(findViewById(R.id.phone)))
                .params("codeType", "1")
                .params("code", getText(findViewById(R.id.code)))
                .request(true, object : RequestCallback() {
                    override fun success(json: String) {
                        // When parsing gives null, none of the session values are stored, but the
                        // branch below still runs.
                        val bean = GsonUtil.parseJsonToBean(json, LoginBean::class.java)
                        if (bean != null) {
                            showToast(getString(R.string.login_successful))
                            Log.e("okgo", "登录啦: : " + bean.data.toString())
                            // The ServerApi statics serve the running process, and the same values
                            // are also written to shared preferences under the keys below.
                            ServerApi.USER_ID = bean.data.studentId
                            ServerApi.TOKEN = bean.data.token
                            ServerApi.RONGYUN_TOKEN = bean.data.rongyuntoken.toString() + ""
                            ServerApi.AVATAR_URL = bean.data.avatar
                            ServerApi.USER_NAME = bean.data.nickName
                            ServerApi.ENCRYP_ID = bean.data.studentEncryptId
                            ServerApi.ENCRYP = bean.data.customerService
                            SharedPreferencesUtils.put(this@LoginNewActivity, "studentId", bean.data.studentId)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "token", bean.data.token)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "rongyuntoken", bean.data.rongyuntoken)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "userName", bean.data.nickName)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "avetarUrl", bean.data.avatar)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "encrypid", bean.data.studentEncryptId)
                            saveString("customerService", bean.data.customerService)
                            // Posts a MessageEvent tagged "LoginActivity_login" with "1" on the
                            // default EventBus, where any subscriber in the app receives it.
                            EventBus.getDefault().post(MessageEvent("LoginActivity_login", "1"))

                            // Registers the studentId as the JPush alias with no tags; the
                            // callback only prints the result code, the alias and the tags.
                            JPushInterface.setAliasAndTags(applicationContext, bean.data.studentId, null, object : TagAliasCallback {
                                override fun gotResult(p0: Int, p1: String?, p2: MutableSet<String>?) {
                                    println("极光推送初始化:   " + p0 + "   " + p1 + "    " + p2.toString() + "   " + bean.data.studentId)
                                }
                            })

                        }
                        // The activity stays open for the dialog only when the bean parsed and
                        // promptSetupPass is 0. Any other value, or a null bean, takes the else
                        // branch.
                        if (bean != null && bean.data.promptSetupPass == 0) {
                            setPopUpBox()
                        } else {
                            // finish only schedules the close, so Bulletbox still runs and issues
                            // its requests afterward.
                            finish()
                            Bulletbox()
                        }

                    }

                    override fun error() {
                        showToast("登录失败")
                    }
                })
    }

    private fun sendCode() {
        // The phone must pass the check with 11 before any code is requested.
        if (checkTextEmpty(findViewById(R.id.phone), 11, "手机号")) return
        Captcha()
    }


    override fun initData() {

    }

    /**
     * @desc 获取验证码
     */
    private fun Captcha() {
        // Requests an SMS code for the typed phone. Only success is handled: it shows a toast,
        // replaces any running countdown and starts a new 60000 ms timer ticking every 1000 ms.
        OkGoUtil.getInstance().oldGET("api/appVersionMobile/sendCode.do")
                .params("studentTelephone", getText(findViewById(R.id.phone)))
                .request(true, object : RequestCallback() {
                    override fun success(json: String) {
                        showToast("验证码发送成功,请注意查收")
                        timeCount?.cancel()
                        timeCount = TimeCount(60000, 1000).apply { start() }
                    }
                })
    }

    private fun Bulletbox() {
        // Fetches the student's schedule with the student id attached and stores each field as a
        // string through saveString.
        OkGoUtil.getInstance().EduPOST("app/schedule/getWorkOutTeachingSchedule").addStudentId().request(true, object : RequestCallback() {
            override fun success(json: String?) {
                val bean = GsonUtil.parseJsonToBean(json, SchedulingBean::class.java)
                // Numeric fields are turned into strings with toString. courseNumber uses a safe
                // call, so a null number is passed on as null.
                saveString("onlineCourseId", bean.data.onlineCourseId.toString())
                saveString("classtypeName", bean.data.classtypeName)
                saveString("courseNumber", bean.data.courseNumber?.toString())
                saveString("seriesName", bean.data.seriesName)
                saveString("onlineCourseStudentId", bean.data.onlineCourseStudentId.toString())
                saveString("fee_type", bean.data.feeType.toString())
                saveString("categoryName", bean.data.categoryName)
                saveString("isWorkOutTeachingSchedule", bean.data.isWorkOutTeachingSchedule.toString())

            }
        })
        // getTrialLesson is called right after the schedule request is issued, without waiting for
        // its response.
        getTrialLesson()
    }

    /**
     * 获取登录密钥
     */
    fun getLogin(tel: String?) {
        // The first step of password login gets a login key for the phone; errorClick reports a
        // failure to load the server configuration.
        OkGoUtil.getInstance().POST("/app/login/getOneClickLoginKey")
                .params("mobile", tel)
                .request(true, object : RequestCallback() {
                    override fun errorClick() {
                        showToast("获取服务器配置失败，请稍后重试。")
                    }

                    override fun success(json: String) {
                        var key = GsonUtil.parseJsonToBean(json, LoginKey::class.java)
                        // A missing key or missing data ends the flow here, with no message shown.
                        if (key != null && key.data != null) {
                            var loginKey = key.data.loginKey
                            // The password is read and trimmed only at this point, so edits made
                            // while the key request runs are included.
                            getPasswordLogin(tel, loginKey, findViewById<EditText>(R.id.passwordCode).text.toString().trim())
                        }

                    }
                })
    }

    /**
     * 使用密码登录
     */
    fun getPasswordLogin(tel: String?, loginKey: String?, password: String?) {
        // Sends the key, phone and password. Success stores the same session values as login.
        OkGoUtil.getInstance().POST("/app/login/studentPassLogin")
                .params("loginKey", loginKey)
                .params("mobile", tel)
                .params("password", password)
                .request(true, object : RequestCallback() {
                    override fun success(json: String) {
                        var bean = GsonUtil.parseJsonToBean(json, LoginBean::class.java)
                        if (bean != null) {
                            showToast(getString(R.string.login_successful))
                            Log.e("okgo", "登录啦: : " + bean.data.toString())
                            ServerApi.USER_ID = bean.data.studentId
                            ServerApi.TOKEN = bean.data.token
                            ServerApi.RONGYUN_TOKEN = bean.data.rongyuntoken.toString() + ""
                            ServerApi.AVATAR_URL = bean.data.avatar
                            ServerApi.USER_NAME = bean.data.nickName
                            ServerApi.ENCRYP_ID = bean.data.studentEncryptId
                            ServerApi.ENCRYP = bean.data.customerService
                            SharedPreferencesUtils.put(this@LoginNewActivity, "studentId", bean.data.studentId)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "token", bean.data.token)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "rongyuntoken", bean.data.rongyuntoken)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "userName", bean.data.nickName)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "avetarUrl", bean.data.avatar)
                            SharedPreferencesUtils.put(this@LoginNewActivity, "encrypid", bean.data.studentEncryptId)
                            saveString("customerService", bean.data.customerService)
                            EventBus.getDefault().post(MessageEvent("LoginActivity_login", "1"))

                            JPushInterface.setAliasAndTags(applicationContext, bean.data.studentId, null, object : TagAliasCallback {
                                override fun gotResult(p0: Int, p1: String?, p2: MutableSet<String>?) {
                                    println("极光推送初始化:   " + p0 + "   " + p1 + "    " + p2.toString() + "   " + bean.data.studentId)
                                }
                            })

                        }
                        // This runs whether or not the bean parsed. It closes any loading or login
                        // page of the auth helper, then finishes without the password dialog or
                        // Bulletbox.
                        mPhoneNumberAuthHelper?.hideLoginLoading();
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        finish()
                    }
                })
    }

    /**
     * 密码弹窗
     */
    fun setPopUpBox() {
        // inflate dialog content from custom layout file
        val parent = View.inflate(this, R.layout.activity_popup_box, null)
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(this)
        // Builds the set-password dialog from activity_popup_box. It has new and confirm fields, a
        // strength icon and confirm and cancel buttons.
        val determine = parent.findViewById<TextView>(R.id.determine)
        val cancel = parent.findViewById<TextView>(R.id.cancel)
        val newPassword = parent.findViewById<EditText>(R.id.new_Password)
        val confirmPassword = parent.findViewById<EditText>(R.id.confirm_Password)
        val passwordStrength = parent.findViewById<ImageView>(R.id.passwordStrength)
        newPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(str: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(format: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The strength icon is hidden while the new password is empty and shown once it
                // has any text.
                passwordStrength.visibility = if (getText(newPassword).length == 0) View.GONE else View.VISIBLE
                // On every change, checkPassword receives the current text and the icon.
                checkPassword(this@LoginNewActivity, format.toString(), passwordStrength)
            }

        })

        // set custom layout as alert dialog view
        dialogBuilder.setView(parent)
        // show dialog
        val alertDialog = dialogBuilder.show()

        // The button listeners are attached after show, so they can close the returned dialog.
        determine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The regex must match the whole text, so "123456" is rejected and an empty field
                // is rejected too, while "abc123" passes. Either field failing stops the flow.
                if (getText(newPassword).matches(Regex("\\d*")) || getText(confirmPassword).matches(Regex("\\d*"))) {
                    showToast("密码不能为纯数字")
                    return
                }
                // When both fields match, the password is set for the phone saved as "TleNumber"
                // and the dialog closes at once, without waiting for the response.
                if (getText(newPassword) == getText(confirmPassword)) {
                    setPassword(getString("TleNumber"), getText(newPassword))
                    alertDialog.dismiss()
                } else {
                    showToast("两次密码不一致")
                }
            }
        })
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel only closes the dialog; the activity stays open and Bulletbox is not
                // called.
                alertDialog.dismiss()
            }
        })
    }

    /**
     * 设置密码
     */
    fun setPassword(mMobli: String, mPassword: String) {
        // Sends the phone and new password with type "2". On success it ends the same way as the
        // no-dialog branch of login: finish, then Bulletbox.
        OkGoUtil.getInstance().POST("app/login/setupPassword")
                .params("mobile", mMobli)
                .params("password", mPassword)
                .params("type", "2")
                .request(true, object : RequestCallback() {
                    override fun success(json: String?) {
                        finish()
                        Bulletbox()
                    }
                })
    }
}
