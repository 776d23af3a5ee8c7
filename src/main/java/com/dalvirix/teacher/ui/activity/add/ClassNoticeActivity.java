/*
 * A screen on which a teacher writes one notice to the parents of the current class and sends it
 * with the title bar's right-hand button. A counter under the text box follows each edit, the text
 * is trimmed and checked before sending, and the isSending flag blocks a second request until the
 * first one answers. The server's answer leads to one of three outcomes: the notice was sent, the
 * login has expired, or an error message is shown. Every way of leaving the screen goes through
 * closeNotice.
 */
package com.dalvirix.teacher.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditInformationBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.util.U;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe: 班级通知 —— 老师给当前班级的家长发送一条通知
 *
 * The notice goes to the class stored under "class_id". On success the home screen's notice
 * header is updated through a MonthWeekSubjectEvent whose month id is "class_notice" and whose
 * week id carries the notice text, and the screen closes.
 */
public class ClassNoticeActivity extends IBaseActivity {

    /**
     * Longest notice accepted; the layout's EditText has the same maxLength.
     */
    private static final int MAX_LENGTH = 500;

    @BindView(R.id.et_class_notice_content)
    EditText etClassNoticeContent;
    @BindView(R.id.tv_class_notice_count)
    TextView tvClassNoticeCount;

    /**
     * True while a send request is on its way, so a second tap cannot send the notice twice.
     */
    private boolean isSending = false;

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_class_notice;
    }

    @Override
    protected void initViewSetData() {
        tvShowBaseTitleName.setText("班级通知");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        rlShowBaseTitleRight.setVisibility(View.VISIBLE);
        tvShowBaseTitleRight.setText("发送");

        // The watcher below only runs on edits, so the counter must be set here for the empty box.
        tvClassNoticeCount.setText("0/" + MAX_LENGTH);
        etClassNoticeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length, blanks included: "  hi " shows 5/500, although only
                // "hi" is sent.
                tvClassNoticeCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @OnClick(R.id.rl_show_base_title_right)
    public void onSendClicked(View view) {
        // Leading and trailing blanks are dropped; a notice of only blanks counts as empty.
        String content = etClassNoticeContent.getText().toString().trim();
        // The empty check comes before the isSending check, so an empty notice always gets its
        // warning, even while a send is running.
        if (TextUtils.isEmpty(content)) {
            MToast.show("通知内容不能为空，请输入");
            return;
        }
        if (isSending) {
            return;
        }
        sendClassNotice(content);
    }

    private void sendClassNotice(final String content) {
        // The flag is cleared in both onResponse and onFailure, so every answer makes the button
        // usable again.
        isSending = true;
        showRefreshProgress();
        String class_id = U.getPreferences("class_id", "");
        // No pictures are attached, so "pictures" is sent empty.
        RetrofitClient.createApi().sendClassNoticeToParent(class_id, content, "").enqueue(new Callback<EditInformationBean>() {
            @Override
            public void onResponse(@NonNull Call<EditInformationBean> call, @NonNull Response<EditInformationBean> response) {
                isSending = false;
                hideRefreshProgress();
                // The body is null for a non-2xx answer or an empty body.
                EditInformationBean bean = response.body();
                if (bean == null) {
                    MToast.show("访问异常");
                    return;
                }
                if (bean.getStatus() == 1) {
                    MToast.show("发送成功");
                    // Posted before the screen closes, so the home screen already holds the new
                    // notice text when it comes back into view.
                    EventBus.getDefault().post(new MonthWeekSubjectEvent("class_notice", content, "班级通知"));
                    closeNotice();
                } else if (bean.getCode() == 2 || bean.getCode() == 3 || bean.getCode() == 86) {
                    // The isFinishing guard stops the login screen from opening when the user has
                    // already left this screen while the request was running.
                    if (!isFinishing()) {
                        MToast.show("用户登录信息已过期，请您重新登录");
                        // The saved user is cleared before the login screen opens, so that screen
                        // starts without the expired login.
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(ClassNoticeActivity.this, LandingActivity.class));
                        finish();
                    }
                } else {
                    // Any other failure shows both the server's code and its message.
                    MToast.show("访问出错:code-" + bean.getCode() + "-msg-" + bean.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<EditInformationBean> call, @NonNull Throwable t) {
                isSending = false;
                hideRefreshProgress();
                // Network and parsing failures are left to the base class's shared notice.
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * The screen came in from the bottom (in_from_down), so it leaves downwards.
     */
    private void closeNotice() {
        // The guard keeps a second call from finishing the screen twice or running the exit
        // animation again.
        if (!isFinishing()) {
            finish();
            overridePendingTransition(0, R.anim.out_to_down);
        }
    }

    @Override
    public void onBackPressed() {
        closeNotice();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This handler consumes the back key and returns true, so on most devices onBackPressed is
        // not reached; both paths end in closeNotice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeNotice();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void createIntent(Context mCtx) {
        // No extras are needed, because the class id is read from preferences when the notice is
        // sent.
        Intent intent = new Intent(mCtx, ClassNoticeActivity.class);
        mCtx.startActivity(intent);
    }
}
