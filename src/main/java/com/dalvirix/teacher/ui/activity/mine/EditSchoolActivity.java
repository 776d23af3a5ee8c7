/*
 * Lets the user replace the school bound to their account by entering an invitation code, or leave
 * it. The opening intent supplies the current school's name and id: the name is shown, and the id
 * is sent when leaving. Commit looks up the typed code and asks for confirmation using the new
 * school's name. It then sends the code again to switch, and returns the new name to the caller
 * with result code 1003. The unbind button confirms, asks the server to remove the teacher from
 * the school, clears the stored user and opens LandingActivity. Screen time between onResume and
 * onPause is reported as an event.
 */
package com.dalvirix.teacher.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CheckSchoolBean;
import com.dalvirix.teacher.bean.InvitationBean;
import com.dalvirix.teacher.bean.NormalBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditSchoolActivity extends BaseActivity {


    @BindView(R.id.iv_edit_name_back)
    ImageView ivEditNameBack;
    @BindView(R.id.tv_edit_name_commit)
    TextView tvEditNameCommit;
    @BindView(R.id.et_teacher_code)
    EditText etTeacherCode;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    /**
     * Read once from the intent in onCreate; a missing extra stays null, and initView then shows
     * no text.
     */
    private String school_name;
    private String school_id;
    private String school_city;
    private String school_province;
    private String school_district;
    @BindView(R.id.btn_un_bind)
    Button btnUnBind;
    /**
     * Milliseconds since the epoch as a string, set on every resume and read in the next pause.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        school_name = getIntent().getStringExtra("school_name");
        school_id = getIntent().getStringExtra("school_id");
        school_province = getIntent().getStringExtra("school_province");
        school_city = getIntent().getStringExtra("school_city");
        school_district = getIntent().getStringExtra("school_district");
        // Runs after super.onCreate, which must leave tvSchoolName bound, or setText would throw.
        initView();
    }


    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_edit_school);
    }

    private void initView() {
        tvSchoolName.setText(school_name);
    }
    private Thread thread;
    @Override
    protected void onResume() {
        super.onResume();
        startTime = ""+System.currentTimeMillis();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // countlyTimeMap is inherited and reused, so each pause overwrites these three keys. For a
        // resume at 1000 ms and a pause at 4000 ms, the event carries start "1000" and end "4000".
        // timestamp is read by a separate call and may be a millisecond later.
        countlyTimeMap.put("startTimeStamp",startTime);
        countlyTimeMap.put("endTimeStamp",""+System.currentTimeMillis());
        countlyTimeMap.put("timestamp",""+System.currentTimeMillis());
        UT.event(this, "my_editMessage_location", countlyTimeMap);

    }

    private void editName() {

        // Checks the untrimmed text, so input of only spaces passes here and is sent trimmed to an
        // empty string.
        if (etTeacherCode.getText().toString().equals("")) {
            MToast.show("请输入邀请码");
        } else {
            Call<CheckSchoolBean> call2;
            call2 = RetrofitClient.createApi().info("",etTeacherCode.getText().toString().trim());
            call2.enqueue(new Callback<CheckSchoolBean>() {
                @Override
                public void onResponse(Call<CheckSchoolBean> call, Response<CheckSchoolBean> response) {
                    Log.v("TTT", "editSchool:" + response);
                    CheckSchoolBean commonBean = response.body();
                    // A null body, as on an HTTP error status, shows no message at all.
                    if (commonBean != null) {
                        if (commonBean.getStatus() == 1) {
                            // Status 1 opens the confirmation; the switch itself is sent only if
                            // the user accepts it.
                            makeSureQuitClassDialog(commonBean.getData().getSchool_name());
                        } else {
                            Toast.makeText(EditSchoolActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                            // For these three codes the flag is reset, the user info is cleared
                            // and the activity is replaced by LandingActivity.
                            if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                                U.savePreferences("ifAddSchool",false);
                                EditSchoolActivity.this.finish();
                                SaveUserInfo.getInstance().clearUserInfo();
                                EditSchoolActivity.this.startActivity(new Intent(EditSchoolActivity.this, LandingActivity.class));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckSchoolBean> call, Throwable t) {
                    Log.v("editSchool", t.getMessage()+"-"+t.getCause());
                    showOnFailtureNotice(t);
                }
            });
        }

    }

    private void makeSureQuitClassDialog(String school_new_name) {
        DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        dialogSureCancel.getTitleView().setText("更换幼儿园");
        // The message names both schools: the current one from the intent and the one the lookup
        // returned.
        dialogSureCancel.getContentView().setText("您即将离开"+school_name+",完成与"+school_new_name+"的绑定");
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from the field again at this point, not carried over from the
                // lookup.
                invitation();
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.show();
    }

    private void invitation() {
        // Both callbacks hide the progress indicator, so each request shows it once and hides it
        // once.
        showRefreshProgress();
        // The code is sent trimmed here, like the lookup in editName.
        Call<InvitationBean> call = RetrofitClient.createApi().invitation(etTeacherCode.getText().toString().trim());
        call.enqueue(new Callback<InvitationBean>() {
            @Override
            public void onResponse(Call<InvitationBean> call, Response<InvitationBean> response) {
                hideRefreshProgress();
                Log.v("TTT", "kindresponse:" + response);
                InvitationBean user = response.body();
                if (user != null) {
                    if (user.getStatus() == 1) {
                        MToast.show("切换成功");
                        Intent intent = new Intent();
                        intent.putExtra("schoolName", user.getData().getSchool_name());
                        // A caller that started this screen for a result receives 1003 and the
                        // schoolName extra.
                        setResult(1003, intent);
                        finish();
                    } else {
                        Log.v("TTT", "InvitationBean:" + user.getMessage());
                        Toast.makeText(EditSchoolActivity.this, user.getMessage(), Toast.LENGTH_SHORT).show();
                        // Same codes and handling as in editName, but here the server's own
                        // message is shown first.
                        if (user.getCode() == 2 || user.getCode() == 3 || user.getCode() == 86) {
                            U.savePreferences("ifAddSchool",false);
                            EditSchoolActivity.this.finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            EditSchoolActivity.this.startActivity(new Intent(EditSchoolActivity.this, LandingActivity.class));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<InvitationBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }


    @OnClick({R.id.iv_edit_name_back, R.id.tv_edit_name_commit, R.id.btn_un_bind})
    public void onViewClicked(View view) {
        // The three ids match the @OnClick list and the listeners set by the view binding; any
        // other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_edit_name_back:
                finish();
                break;
            case R.id.tv_edit_name_commit:
                editName();
                break;
            case R.id.btn_un_bind:
                unbind();
                break;
        }
    }

    /**
     * Removes the teacher from school_id after confirmation; this is unrelated to the view
     * binding's unbind.
     */
    private void unbind() {

        DialogSureCancel dialogSureCancel = new DialogSureCancel(this);
        dialogSureCancel.getTitleView().setText("解除绑定");
        dialogSureCancel.getContentView().setText("是否解除绑定");
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled right after this request is enqueued, not when the
                // response arrives; the progress indicator covers the wait.
                showRefreshProgress();
                Call<NormalBean> call = RetrofitClient.createApi().teacherLeave(school_id);
                call.enqueue(new Callback<NormalBean>() {
                    @Override
                    public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                        hideRefreshProgress();
                        Log.v("TTT", "kindresponse:" + response);
                        NormalBean user = response.body();
                        if (user != null) {
                            // Any status other than 1 leaves the screen open with no message.
                            if (user.getStatus() == 1) {
                                MToast.show("离开成功");
                                // The user id must be read before the next line clears the stored
                                // user info; the preference keyed by that id is set to false.
                                U.savePreferences( SaveUserInfo.getInstance().getUserInfo().getUser_id(), false);
                                SaveUserInfo.getInstance().clearUserInfo();
                                // Subscribers to String events on the default EventBus receive
                                // school_leave.
                                EventBus.getDefault().post("school_leave");
                                finish();
                                startActivity(new Intent(EditSchoolActivity.this, LandingActivity.class));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NormalBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSureCancel.cancel();
            }
        });
        dialogSureCancel.show();

    }
}
