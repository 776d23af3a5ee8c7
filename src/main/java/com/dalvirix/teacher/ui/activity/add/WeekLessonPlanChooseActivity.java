/*
 * Offers two ways to plan the term's lessons: an automatic server request or a manual flow. The
 * auto button sends the stored class id to the server and, on success, reveals a completion panel
 * whose confirm button closes the screen. The manual button opens WeekChooseActivity for a result,
 * and a returned 12006 also closes this screen. The title greets the stored user by real name.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekPlanBtnApiBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.U;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe: 选择 手动创建课表 或者 智能创建课表
 */

public class WeekLessonPlanChooseActivity extends IBaseActivity {

    @BindView(R.id.tv_show_week_lesson_title)
    TextView tvShowWeekLessonTitle;

    @BindView(R.id.rl_show_homework_complete)
    RelativeLayout rlShowHomeworkComplete;

    @BindView(R.id.tv_show_homework_parent)
    TextView tvShowHomeworkParent;

    @BindView(R.id.tv_show_homework_complete_hint)
    TextView tvShowHomeworkCompleteHint;

    @BindView(R.id.tv_homework_complete_sure)
    TextView tvShowHomeworkCompleteSure;

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_week_lesson_plan_choose;
    }

    @Override
    protected void initViewSetData() {
        tvShowBaseTitleName.setText("课程安排");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        // Requires SaveUserInfo to hold a user, since getUserInfo() is dereferenced directly.
        tvShowWeekLessonTitle.setText(SaveUserInfo.getInstance().getUserInfo().getReal_name() + ",您好。");
    }

    @OnClick({R.id.tv_week_plan_choose_auto, R.id.tv_week_plan_choose_manual, R.id.tv_homework_complete_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week_plan_choose_auto:
                autoCreateAllHomework();
                break;
            case R.id.tv_week_plan_choose_manual:
                Intent intent = new Intent(this, WeekChooseActivity.class);
                // Request code 12004; onActivityResult checks only the result code.
                startActivityForResult(intent, 12004);
                break;
            case R.id.tv_homework_complete_sure:
                // The isFinishing guard makes a repeated tap during closing do nothing.
                if (!isFinishing()) {
                    finish();
                }
                break;
        }
    }

    private void autoCreateAllHomework() {
        showRefreshProgress();
        // Class id from preferences, or an empty string when unset.
        String class_id = U.getPreferences("class_id", "");
        RetrofitClient.createApi().autoCreateAllHomewrok(class_id).enqueue(new Callback<WeekPlanBtnApiBean>() {
            @Override
            public void onResponse(@NonNull Call<WeekPlanBtnApiBean> call, @NonNull Response<WeekPlanBtnApiBean> response) {
                hideRefreshProgress();
                WeekPlanBtnApiBean weekPlanBtnApiBean = response.body();
                if (weekPlanBtnApiBean != null) {
                    // On success (code 0 and status 1) the completion panel appears with its hint
                    // hidden and a fixed message that the whole term's lessons are scheduled.
                    if (weekPlanBtnApiBean.getCode() == 0 && weekPlanBtnApiBean.getStatus() == 1) {
                        rlShowHomeworkComplete.setVisibility(View.VISIBLE);
                        tvShowHomeworkCompleteHint.setVisibility(View.GONE);
                        tvShowHomeworkParent.setText("本学期全部课程已全部排完");
                    } else if (weekPlanBtnApiBean.getCode() == 2 || weekPlanBtnApiBean.getCode() == 3) {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            WeekLessonPlanChooseActivity.this.startActivity(new Intent(WeekLessonPlanChooseActivity.this, LandingActivity.class));
                            WeekLessonPlanChooseActivity.this.finish();
                        }
                    } else {
                        // Other codes show the body's code and message, while a null body shows
                        // only a generic error.
                        MToast.show("访问出错:code-" + weekPlanBtnApiBean.getCode() + "-msg-" + weekPlanBtnApiBean.getMessage());
                    }
                } else {
                    MToast.show("访问异常");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeekPlanBtnApiBean> call, @NonNull Throwable t) {
                hideRefreshProgress();
                // Network or parsing failures show the throwable's message as is.
                MToast.show(t.getMessage());
            }
        });
    }

    /**
     * Starter for any Context; it sets no extras, and this screen reads none.
     */
    public static void createIntent(Context mCtx) {
        Intent intent = new Intent(mCtx, WeekLessonPlanChooseActivity.class);
        mCtx.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 12006 closes this screen; any other result, including a cancelled child,
        // leaves it open.
        if (resultCode == 12006) {
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
