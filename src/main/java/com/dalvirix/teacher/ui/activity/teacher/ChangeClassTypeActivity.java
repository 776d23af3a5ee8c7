/*
 * Lets a teacher pick a class level from three rows. The "selectClass" extra, 小班, 中班 or 大班, is
 * matched to the codes "1", "2" and "3" and to the small, middle and large check icons. On
 * opening, the incoming level's code is passed to U.savePreferences under a key chosen as
 * described below, and choosing a row passes the new code the same way. Every exit, a choice or
 * the close icon, puts the code into the "classType" extra, sets result code 1009 and finishes.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.util.U;

public class ChangeClassTypeActivity extends AppCompatActivity {

    @BindView(R.id.rl_class_large)
    RelativeLayout rlClassLarge;
    @BindView(R.id.rl_class_middle)
    RelativeLayout rlClassMiddle;
    @BindView(R.id.rl_class_smell)
    RelativeLayout rlClassSmell;
    @BindView(R.id.iv_class_close)
    ImageView ivClassClose;
    @BindView(R.id.iv_class_large)
    ImageView ivClassLarge;
    @BindView(R.id.iv_class_middle)
    ImageView ivClassMiddle;
    @BindView(R.id.iv_class_small)
    ImageView ivClassSmall;
    /**
     * A single result Intent reused by every exit path; classType is the only extra put into it.
     */
    Intent intent = new Intent();
    /**
     * Level label from the launching intent. When it is null or none of the three labels, onCreate
     * leaves the check icons as the layout defines them.
     */
    private String selectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_class_type);
        ButterKnife.bind(this);

        selectClass = getIntent().getStringExtra("selectClass");

        // Shows only the check icon of the incoming level and hides the other two.
        if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "小班")) {
            ivClassLarge.setVisibility(View.GONE);
            ivClassMiddle.setVisibility(View.GONE);
            ivClassSmall.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "中班")) {
            ivClassLarge.setVisibility(View.GONE);
            ivClassMiddle.setVisibility(View.VISIBLE);
            ivClassSmall.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "大班")) {
            ivClassLarge.setVisibility(View.VISIBLE);
            ivClassMiddle.setVisibility(View.GONE);
            ivClassSmall.setVisibility(View.GONE);
        }


        // Opening the picker stores the incoming level ("1" when missing or unrecognised) under
        // the teacher's user id, or under "guest" when no id is set, before any choice is made.
        String currentType = TextUtils.equals(selectClass, "中班") ? "2" : TextUtils.equals(selectClass, "大班") ? "3" : "1";
        // The key is the teacher's user id, or "guest" when the id is null or empty; only the
        // logged-in path also passes "if_click" with true.
        if (SaveUserInfo.getInstance().getUserInfo().getUser_id() != null && !SaveUserInfo.getInstance().getUserInfo().getUser_id().equals("")) {
            U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), currentType);          //根据老师id存状态
            U.savePreferences("if_click", true);
        } else {                //未登陆
            U.savePreferences("guest", currentType);
        }

    }

    @OnClick({R.id.rl_class_large, R.id.rl_class_middle, R.id.rl_class_smell, R.id.iv_class_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row shows its own check icon, passes its code under the same key rule as
            // onCreate, returns the code and finishes.
            case R.id.rl_class_large:
                //大班
                ivClassLarge.setVisibility(View.VISIBLE);
                ivClassMiddle.setVisibility(View.GONE);
                ivClassSmall.setVisibility(View.GONE);

                if (SaveUserInfo.getInstance().getUserInfo().getUser_id() != null && !SaveUserInfo.getInstance().getUserInfo().getUser_id().equals("")) {
                    U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), "3");     //根据老师id存状态
                } else {
                    U.savePreferences("guest", "3");
                }

                intent.putExtra("classType", "3");
                // Every exit uses 1009, so the caller can read classType the same way whichever
                // exit was taken.
                setResult(1009, intent);
                finish();
                break;

            case R.id.rl_class_middle:
                //中班
                ivClassLarge.setVisibility(View.GONE);
                ivClassMiddle.setVisibility(View.VISIBLE);
                ivClassSmall.setVisibility(View.GONE);
                if (SaveUserInfo.getInstance().getUserInfo().getUser_id() != null && !SaveUserInfo.getInstance().getUserInfo().getUser_id().equals("")) {
                    U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), "2");     //根据老师id存状态
                } else {
                    U.savePreferences("guest", "2");
                }
                intent.putExtra("classType", "2");

                setResult(1009, intent);
                finish();
                break;

            case R.id.rl_class_smell:
                //小班
                ivClassLarge.setVisibility(View.GONE);
                ivClassMiddle.setVisibility(View.GONE);
                ivClassSmall.setVisibility(View.VISIBLE);

                if (SaveUserInfo.getInstance().getUserInfo().getUser_id() != null && !SaveUserInfo.getInstance().getUserInfo().getUser_id().equals("")) {
                    U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), "1");     //根据老师id存状态
                } else {
                    U.savePreferences("guest", "1");
                }
                intent.putExtra("classType", "1");
                setResult(1009, intent);
                finish();
                break;

            case R.id.iv_class_close:
                //关闭
                if (SaveUserInfo.getInstance().getUserInfo().getUser_id() != null && !SaveUserInfo.getInstance().getUserInfo().getUser_id().equals("")) {
                }

                // Closing passes nothing new to U.savePreferences. It returns the incoming level's
                // code, which is the value onCreate already passed, and falls back to "1" for a
                // missing or unknown label, the same default as onCreate.
                if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "小班")) {
                    intent.putExtra("classType", "1");
                } else if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "中班")) {
                    intent.putExtra("classType", "2");
                } else if (!TextUtils.isEmpty(selectClass) && TextUtils.equals(selectClass, "大班")) {
                    intent.putExtra("classType", "3");
                } else {
                    intent.putExtra("classType", "1");
                }

                setResult(1009, intent);
                finish();
                break;
        }
    }
}
