/*
 * Shows one student's name and a list of completed tasks grouped under section titles. The class
 * ID, student ID and name arrive as intent extras written by createIntent. requestData parses the
 * finish_tasks object of a JSON response into groups. It flattens them into the list shared with
 * RvAdapter and records in keys the position where each group starts, for use by
 * FloatingItemDecoration as floating headers. A scroll listener counts pages when the user stops
 * scrolling on the footer row.
 */
package com.dalvirix.teacher.ui.activity.studentdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.FinishTasks;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.teacher.TeacherCommentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentDetailsActivity extends BaseActivity {


    ImageView iv_student_details_back;
    TextView tv_message_toparent;
    TextView tv_student_comment;
    RelativeLayout rl_student_game;
    TextView tv_week_complete_game_number;
    TextView tv_all_complete_game_number;
    LinearLayout rl_empty_nofee;
    String studentId;
    String classId;
    String studentName;
    String token;
    TextView tv_student_name;
    private RecyclerView mRecyclerView;
    private RvAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private int lastVisibleItem;

    /**
     * Group number (from jj) to that group's tasks; numbers keep counting across requestData
     * calls.
     */
    private Map<Integer, List<FinishTasks>> datas = new HashMap<>();
    private List<FinishTasks> list = new ArrayList<>();
    /**
     * List position to the title of the group that starts there.
     */
    private Map<Integer, String> keys = new HashMap<>();
    /**
     * Group titles in the same order as the group numbers in datas, so mKeys.get(i) names
     * datas.get(i).
     */
    private List<String> mKeys=new ArrayList<>();
    /**
     * Page counter, incremented each time scrolling stops with the footer in view.
     */
    private int nextPage = 1;

    /**
     * jj:记录标题key值
     * flagI:记录上次加载的轮次
     */
    private int jj = 0;
    /**
     * Number of groups already copied into list, set only when requestData copies every group.
     */
    private int flagI = 0;

    private static final String KEY_CLASS_ID = "key_class_id";
    private static final String KEY_STUDENT_ID = "key_student_id";
    private static final String KEY_STUDENT_NAME = "key_student_name";

    /**
     * Starts this screen, passing the three values that onCreate reads back from the intent.
     */
    public static void createIntent(Context context, String classId, String studentId, String studnetName) {
        Intent intent = new Intent(context, StudentDetailsActivity.class);
        intent.putExtra(KEY_CLASS_ID, classId);
        intent.putExtra(KEY_STUDENT_ID, studentId);
        intent.putExtra(KEY_STUDENT_NAME, studnetName);
        context.startActivity(intent);
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_student_details);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The verify token is read once, when the screen is created.
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        classId = getIntent().getStringExtra(KEY_CLASS_ID);
        studentId = getIntent().getStringExtra(KEY_STUDENT_ID);
        studentName = getIntent().getStringExtra(KEY_STUDENT_NAME);

        iv_student_details_back = findViewById(R.id.iv_student_details_back);
        iv_student_details_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        tv_message_toparent = findViewById(R.id.tv_message_toparent);
        tv_message_toparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(StudentDetailsActivity.this, "点击了提醒家长", Toast.LENGTH_SHORT).show();
            }
        });

        tv_student_comment = findViewById(R.id.tv_student_comment);
        tv_student_comment.setVisibility(View.GONE);
        tv_student_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the comment screen for this student and class, then closes this one.
                TeacherCommentActivity.createIntent(StudentDetailsActivity.this, studentId, classId);
                finish();
            }
        });

        rl_student_game = findViewById(R.id.rl_student_game);
        rl_student_game.setVisibility(View.GONE);
        tv_week_complete_game_number = findViewById(R.id.tv_week_complete_game_number);
        tv_all_complete_game_number = findViewById(R.id.tv_all_complete_game_number);
        rl_empty_nofee = findViewById(R.id.rl_empty_nofee);
        rl_empty_nofee.setVisibility(View.GONE);
        tv_student_name=findViewById(R.id.tv_student_name);
        tv_student_name.setText(studentName);
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new RvAdapter(list, this);
        layoutManager = new LinearLayoutManager(this);
        // Header colour colorAccent; the remaining two int arguments are passed as given.
        FloatingItemDecoration floatingItemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.colorAccent),
                1, 0);
        floatingItemDecoration.setKeys(keys);
        // Header height of 40dp converted to pixels; at density 2 that is 80 px.
        floatingItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        mRecyclerView.addItemDecoration(floatingItemDecoration);
        keys.clear();
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change sets the footer to visible, since 2 is not the hiding
                // value 1.
                mAdapter.getStatus(2);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The footer is the last position. With 5 tasks the count is 6, so
                    // lastVisibleItem 5 gives 5 + 1 == 6 and the page counter rises.
                    if (lastVisibleItem + 1 == mAdapter.getItemCount()) {
                        nextPage++;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so the idle check above has the latest position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The boolean parameter nextPage hides the page-counter field of the same name inside this
     * method.
     */
    private void requestData(final String data, boolean nextPage) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(data);
            // Takes the group titles from the keys of data.finish_tasks; each value is expected to
            // be an array.
            Iterator in = object.getJSONObject("data").getJSONObject("finish_tasks").keys();

            while (in.hasNext()) {
                String key = "" + in.next();
                map.put(key, (Object) object.getJSONObject("data").getJSONObject("finish_tasks").get(key));
            }

            // HashMap iteration order is not guaranteed, so groups may not come out in the JSON's
            // key order.
            Set<Map.Entry<String, Object>> entryseSet = map.entrySet();
            for (Map.Entry<String, Object> entry : entryseSet) {
                System.out.println(entry.getKey() + "," + entry.getValue());
                mKeys.add(entry.getKey());

                //构造list
                JSONArray arr = object.getJSONObject("data").getJSONObject("finish_tasks").getJSONArray(entry.getKey());
                List<FinishTasks> sss = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    // Each task is turned back into text and mapped onto FinishTasks with
                    // fastjson.
                    FinishTasks fts = JSON.parseObject(arr.getJSONObject(i).toString(), FinishTasks.class);
                    sss.add(fts);
                }
                datas.put(jj, sss);
                jj++;
            }


            // The true branch copies every group from number 0 and does not clear list first. The
            // false branch copies only the groups added since flagI.
            if (nextPage) {
                for (int i = 0; i < datas.size(); i++) {
                    // Records the index where the group's first task will land. Groups A with 2
                    // tasks and B with 3 give keys {0:A, 2:B} and a list of 5.
                    keys.put(list.size(), mKeys.get(i));
                    for (int j = 0; j < datas.get(i).size(); j++) {
                        list.add(datas.get(i).get(j));
                    }
                }
                flagI = datas.size();
            } else {
                for (int i = flagI; i < datas.size(); i++) {
                    keys.put(list.size(), mKeys.get(i));
                    for (int j = 0; j < datas.get(i).size(); j++) {
                        list.add(datas.get(i).get(j));
                    }
                }
            }

        } catch (JSONException e) {
            // A parse error is only printed. Groups finished before the error stay in datas and
            // mKeys but are not copied into list.
            e.printStackTrace();
        }
    }
}
