/*
 * Shows the outcome of a trial-class booking. It takes a received message and either shows the
 * booked class details with a button back to MainActivity, or shows the message as an error with a
 * button to book again.
 */
package com.dalnelix.studentonline.activity

import android.os.Bundle
import android.view.View
import com.dalnelix.studentonline.R
import com.dalnelix.studentonline.base.BaseActivity
import kotlinx.android.synthetic.main.activity_reservation_success.*

class ReservationSuccessActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_success
    }

    override fun initView() {
        setToolbar(this,toolbar,"预约试听")
    }

    override fun initData() {
        titleBack.setOnClickListener {
            // The back control always goes to ClassListActivity, whichever branch below is shown.
            startActivity(ClassListActivity::class.java)
        }

        val received = getString("text", "")
        // Any received text containing "成功" (success) counts as a successful booking; otherwise
        // the same text is shown as the error.
        if (received?.contains("成功")!!) {
            successItem.visibility = View.VISIBLE
            errorItem.visibility = View.GONE
            className.text = getString("class_name", "")
            classTime.text = getString("class_time", "")
            methodone.text = getString("One", "")
            methodtwo.text = getString("Two", "")
            button.setOnClickListener {
                val bundle = Bundle()
                // Opens MainActivity with index 1 in the bundle.
                bundle.putInt("index", 1)
                startActivity(MainActivity::class.java, bundle)
            }
        } else {
            successItem.visibility = View.GONE
            errorItem.visibility = View.VISIBLE
            errorMessage.text = received
            // The same button is relabelled and rewired in the failure branch to reopen the
            // booking form.
            button.text = "重新预约"
            button.setOnClickListener {
                startActivity(ReservationClassInfoActivity::class.java)
            }
        }
    }
}
