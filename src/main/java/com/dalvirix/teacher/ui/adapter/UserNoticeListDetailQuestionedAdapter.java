/*
 * Lists the parents who asked about a notice, highlighting names with new questions and showing a
 * reply or replied label. Tapping the label sets the current chat user from saved preferences and
 * opens a private RongIM conversation with that parent. It then reports the reply to the server
 * through `getNoticeReply`. The notice content passed to the constructor is stored with the
 * adapter.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassIndexBean;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.util.U;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNoticeListDetailQuestionedAdapter extends BaseQuickAdapter<UserNotificationListDetailBean.DataBean,BaseViewHolder> {

    private Context mCtx;
    private String mNoticeContent;

    public UserNoticeListDetailQuestionedAdapter(Context ctx, String noticeContent) {
        super(R.layout.item_user_notice_list_detail_questioned);
        this.mCtx = ctx;
        this.mNoticeContent = noticeContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserNotificationListDetailBean.DataBean item) {
        // With a null context, no text, colours or click handler are bound for the row.
        if (mCtx != null) {
            helper.setText(R.id.tv_show_notice_list_detail_question, item.getParent_name());
            // Only `is_question_add == 1` selects red; any other value selects the regular black.
            if (item.getIs_question_add() ==  1) {
                helper.setTextColor(R.id.tv_show_notice_list_detail_question, mCtx.getResources().getColor(R.color.red_1));
            } else {
                helper.setTextColor(R.id.tv_show_notice_list_detail_question, mCtx.getResources().getColor(R.color.black_8));
            }

            // Only `is_reply == 1` counts as replied; any other value shows the blue reply label.
            if (item.getIs_reply() == 1) {
                helper.setText(R.id.tv_show_notice_list_detail_reply, "已回复");
                helper.setTextColor(R.id.tv_show_notice_list_detail_reply, mCtx.getResources().getColor(R.color.gray_13));
            } else {
                helper.setText(R.id.tv_show_notice_list_detail_reply, "回复");
                helper.setTextColor(R.id.tv_show_notice_list_detail_reply, mCtx.getResources().getColor(R.color.blue_2));
            }

            helper.getView(R.id.tv_show_notice_list_detail_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user info is built from saved preferences, falling back to "老师" for the
                    // display name and an empty avatar URI. It is set before `startConversation`
                    // so the chat opens with these details.
                    if (RongIM.getInstance() != null) {
                        UserInfo userInfo = new UserInfo(U.getPreferences("rong_im_uid",""), U.getPreferences("rong_im_realname", "老师"), Uri.parse(U.getPreferences("rong_im_avatar", "")));
                        RongIM.getInstance().setCurrentUserInfo(userInfo);
                        Bundle bundle = new Bundle();
                        bundle.putString("key", "");
                        RongIM.getInstance().startConversation(mCtx, Conversation.ConversationType.PRIVATE, item.getParent_id(), item.getParent_name(), bundle);
                        // Marks only the model object; the label text and colour change the next
                        // time the row is bound.
                        if (item.getIs_reply() == 0) {
                            item.setIs_reply(1);
                        }
                    }
                    // Runs even when RongIM has no instance, so the server call is made whether or
                    // not the chat opened.
                    getNoticeReply(item.getId());
                }
            });
        }
    }

    /**
     * 用户回复助手
     */
    private void getNoticeReply(String id) {
        // `enqueue` sends the request asynchronously and calls back with the result; the result is
        // only logged, and the row is not updated.
        RetrofitClient.createApi().getNoticeReply(id).enqueue(new Callback<ClassIndexBean>() {
            @Override
            public void onResponse(Call<ClassIndexBean> call, Response<ClassIndexBean> response) {
                ClassIndexBean body = response.body();
                // A null body, such as one from an error response, is ignored without logging. A
                // body code of 0 is logged as success, and any other code is logged with its
                // message.
                if (body != null) {
                    if (body.getCode() == 0) {
                        Log.w("getNoticeReply", "onSuccess");
                    } else {
                        Log.w("getNoticeReply", "code-"+ body.getCode()+ "-msg-"+body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassIndexBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
