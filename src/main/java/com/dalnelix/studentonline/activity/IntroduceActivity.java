/*
 * Shows the student's referral page: a list of introduced students, a rules dialog, and entry
 * points to register or edit a referred student. initData first asks the server for the referral
 * data. Its callback fills mDate and mlist and hands the list to the adapter. The rules button
 * reads mDate, so until that load succeeds it only shows a network toast. The edit entry makes a
 * request first and picks the next screen from the returned type. For type 2 it fetches the
 * referred student's id and name before opening RelationActivity.
 */
package com.dalnelix.studentonline.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.adapter.MyIntroduceStuAdapter;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.IntroduceStuBean;
import com.dalnelix.studentonline.network.model.IntroduceStuRequest;
import com.dalnelix.studentonline.network.model.StartStuCodePageBean;
import com.dalnelix.studentonline.network.model.StartStuCodePageRequest;
import com.dalnelix.studentonline.network.model.ToInStuCodeRegisterBean;
import com.dalnelix.studentonline.network.model.ToInStuCodeRegisterRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IntroduceActivity extends BaseActivity {

    private RecyclerView recycle_student;
    private MyIntroduceStuAdapter adapter;
    /**
     * Rows for the adapter, replaced as a whole on each successful load.
     */
    private List<IntroduceStuBean.DataBean.BasicInformationListBean> mlist;
    /**
     * Stays null until a load returns a non-null information list. The rules button uses that null
     * as "data not loaded".
     */
    private List<IntroduceStuBean.DataBean> mDate;
    private Button btn_activity;
    private ConstraintLayout register_layout;//注册学生
    private ConstraintLayout repair_layout;//修改学生
    private ImageView back;

    @Override
    protected void initView() {
        // Views are looked up with findViewById here rather than through bound fields.
        setImmerseLayout(this);
        back = findViewById(R.id.back);
        btn_activity = findViewById(R.id.btn_activity);

        register_layout = findViewById(R.id.register_layout);
        repair_layout = findViewById(R.id.repair_layout);

        recycle_student = findViewById(R.id.recycle_student);
    }

    @Override
    protected void initData() {
        getIntroduceStu();
        adapter = new MyIntroduceStuAdapter(IntroduceActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(IntroduceActivity.this);
        recycle_student.setLayoutManager(manager);
        recycle_student.setAdapter(adapter);
        btn_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDate != null) {
                    // The dialog dims the screen behind it by half and closes when the user
                    // touches outside it.
                    AlertDialog alertDialog = new AlertDialog.Builder(IntroduceActivity.this, R.style.dialog).create();
                    alertDialog.getWindow().setDimAmount(0.5f);
                    alertDialog.setCanceledOnTouchOutside(true);
                    View inflate1 = View.inflate(IntroduceActivity.this, R.layout.pop_introdice_guize, null);
                    // The content view is set after show(), once the AlertDialog has installed its
                    // own layout, so the custom layout replaces it.
                    alertDialog.show();
                    alertDialog.setContentView(inflate1);
                    TextView text_guize = inflate1.findViewById(R.id.text_guize);
                    ImageView iv_introduce_close = inflate1.findViewById(R.id.iv_introduce_close);
                    // getIntroduceStu only ever adds one DataBean to mDate, so this sets the rules
                    // text from that single entry.
                    for (int i = 0; i < mDate.size(); i++) {
                        text_guize.setText(mDate.get(i).getActivityRules());
                    }
                    iv_introduce_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(IntroduceActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        register_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registering a new referred student needs no request first.
                startActivity(new Intent(IntroduceActivity.this,RegisterstStudentActivity.class));
            }
        });
        repair_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each request carries the user id and the current time in whole seconds as a
                // string; for example, 5999 ms becomes "5".
                ToInStuCodeRegisterRequest toInStuCodeRegisterRequest=new ToInStuCodeRegisterRequest(ServerApi.USER_ID+"",System.currentTimeMillis()/1000+"");
                mNetManager.getData(ServerApi.Api.TOINSTUCODEREGISTER, toInStuCodeRegisterRequest, new JsonCallback<ToInStuCodeRegisterBean.DataBean>(ToInStuCodeRegisterBean.DataBean.class) {
                    @Override
                    public void onSuccess(ToInStuCodeRegisterBean.DataBean dataBean, Call call, Response response) {
                        if (dataBean!=null){
                            // Type 1 opens RepairStudentActivity, and type 2 first fetches the
                            // student to edit. Any other type does nothing.
                            if (dataBean.getType()==1){
                                startActivity(new Intent(IntroduceActivity.this,RepairStudentActivity.class));
                            }else if (dataBean.getType()==2){
                                //跳转修改页面
                                StartStuCodePageRequest startStuCodePageRequest=new StartStuCodePageRequest(ServerApi.USER_ID+"",System.currentTimeMillis()/1000+"");
                                mNetManager.getData(ServerApi.Api.TOINTROSTUCODEPAGE, startStuCodePageRequest, new JsonCallback<StartStuCodePageBean.DataBean>(StartStuCodePageBean.DataBean.class) {
                                    @Override
                                    public void onSuccess(StartStuCodePageBean.DataBean dataBean, Call call, Response response) {
                                        if (dataBean!=null){
                                            Intent intent=new Intent(IntroduceActivity.this,RelationActivity.class);
                                            // Both extras are passed as strings, since they are
                                            // concatenated with "".
                                            intent.putExtra("id",dataBean.getIntroduceStudentId()+"");
                                            intent.putExtra("name",dataBean.getStudentName()+"");
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onErrors(String code, String errorMsg) {
                                        super.onErrors(code, errorMsg);
                                        // The server's error message is shown as is. The
                                        // concatenation with "" turns a null message into the text
                                        // "null".
                                        ToastUtils.showToast(IntroduceActivity.this,errorMsg+"");
                                    }
                                });
                            }

                        }else {
                            // A null payload is treated as a network problem.
                            ToastUtils.showToast(IntroduceActivity.this,"请检查网络");
                        }
                    }
                });
            }
        });
    }
    private void getIntroduceStu() {
        IntroduceStuRequest introduceStuRequest = new IntroduceStuRequest(ServerApi.USER_ID + "", System.currentTimeMillis() / 1000 + "");
        mNetManager.getData(ServerApi.Api.MYINTRODUCESTU, introduceStuRequest, new JsonCallback<IntroduceStuBean.DataBean>(IntroduceStuBean.DataBean.class) {
            @Override
            public void onSuccess(IntroduceStuBean.DataBean dataBean, Call call, Response response) {
                // If the list is null, mDate and mlist keep their earlier values, and on first
                // load mDate stays null.
                if (dataBean.getBasicInformationList() != null) {
                    // Fresh lists are built on each success instead of appending, so reloading
                    // does not duplicate rows.
                    mDate = new ArrayList<>();
                    mlist = new ArrayList<>();
                    mDate.add(dataBean);
                    mlist.addAll(dataBean.getBasicInformationList());
                    adapter.setData(mlist);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }
}
