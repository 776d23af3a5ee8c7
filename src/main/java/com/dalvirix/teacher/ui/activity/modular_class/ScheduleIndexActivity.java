/*
 * Shows a class's schedule checklist of four steps: students joining the class, the weekly
 * arrangement, the lesson situation and the family task. Each step switches between to-do and done
 * views based on one server response. getContentView sets the layout, reads class_id from the
 * launching intent and calls initData, which fetches the schedule index through Retrofit and sets
 * each row's visibility. Taps open follow-up screens using class_id or URLs from the last stored
 * response. Returning from the course-status screen (request code 600) fetches the data again so
 * the checklist stays current.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ScheduleIndexBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleIndexActivity extends BaseActivity
{

	@BindView(R.id.tv_back_left)
	ImageView tvBackLeft;
	@BindView(R.id.tv_add_class_1)
	TextView tvAddClass1;
	@BindView(R.id.tv_student_add_class_num)
	TextView tvStudentAddClassNum;
	@BindView(R.id.iv_student_add_class_next)
	ImageView ivStudentAddClassNext;
	@BindView(R.id.rl_add_class)
	RelativeLayout rlAddClass;
	@BindView(R.id.iv_schedule_add_class_todo)
	ImageView ivScheduleAddClassTodo;
	@BindView(R.id.tv_week_arrange_1)
	TextView tvWeekArrange1;
	@BindView(R.id.tv_student_week_arrange_num)
	TextView tvStudentWeekArrangeNum;
	@BindView(R.id.iv_student_week_arrange_next)
	ImageView ivStudentWeekArrangeNext;
	@BindView(R.id.rl_week_arrange)
	RelativeLayout rlWeekArrange;
	@BindView(R.id.iv_schedule_week_arrange_todo)
	ImageView ivScheduleWeekArrangeTodo;
	@BindView(R.id.tv_class_situation_1)
	TextView tvClassSituation1;
	@BindView(R.id.tv_class_situation_2_num)
	TextView tvClassSituation2Num;
	@BindView(R.id.tv_class_situation_3)
	TextView tvClassSituation3;
	@BindView(R.id.tv_class_situation_4)
	TextView tvClassSituation4;
	@BindView(R.id.tv_student_class_situation_num)
	TextView tvStudentClassSituationNum;
	@BindView(R.id.iv_student_class_situation_next)
	ImageView ivStudentClassSituationNext;
	@BindView(R.id.rl_class_situation)
	RelativeLayout rlClassSituation;
	@BindView(R.id.iv_schedule_class_situation_todo)
	ImageView ivScheduleClassSituationTodo;
	@BindView(R.id.tv_family_task_1)
	TextView tvFamilyTask1;
	@BindView(R.id.iv_student_family_task_next)
	ImageView ivStudentFamilyTaskNext;
	@BindView(R.id.rl_family_task)
	RelativeLayout rlFamilyTask;
	@BindView(R.id.iv_schedule_family_task_todo)
	ImageView ivScheduleFamilyTaskTodo;
	@BindView(R.id.iv_schedule_add_class_done)
	ImageView ivScheduleAddClassDone;
	@BindView(R.id.rl_schedule_add_class_done)
	RelativeLayout rlScheduleAddClassDone;
	@BindView(R.id.iv_schedule_week_arrange_done)
	ImageView ivScheduleWeekArrangeDone;
	@BindView(R.id.rl_schedule_week_arrange_done)
	RelativeLayout rlScheduleWeekArrangeDone;
	@BindView(R.id.iv_schedule_class_situation_done)
	ImageView ivScheduleClassSituationDone;
	@BindView(R.id.rl_schedule_class_situation_done)
	RelativeLayout rlScheduleClassSituationDone;
	@BindView(R.id.iv_schedule_family_task_done)
	ImageView ivScheduleFamilyTaskDone;
	@BindView(R.id.rl_schedule_family_task_done)
	RelativeLayout rlScheduleFamilyTaskDone;
	@BindView(R.id.rl_schedule_add_class_todo)
	RelativeLayout rlScheduleAddClassTodo;
	@BindView(R.id.rl_schedule_week_arrange_todo)
	RelativeLayout rlScheduleWeekArrangeTodo;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.rl_schedule_class_situation_todo)
	RelativeLayout rlScheduleClassSituationTodo;
	@BindView(R.id.rl_schedule_family_task_todo)
	RelativeLayout rlScheduleFamilyTaskTodo;
	@BindView(R.id.rl_schedule_week_arrange_toSend)
	RelativeLayout rlScheduleWeekArrangeToSend;

	/**
	 * Taken from the launching intent's "class_id" extra; null if that extra is absent. It is sent
	 * with the schedule request and passed on to the student-list and family-task screens.
	 */
	private String             class_id;
	/**
	 * Latest response body, which stays null until a response arrives or when the body itself is
	 * null; the URL-opening click cases check for null before reading it.
	 */
	private ScheduleIndexBean scheduleIndexBean;

	@Override
	protected void getContentView()
	{
		setContentView(R.layout.activity_schedule_index);
		// Must be read before initData, because the request sends it.
		class_id = getIntent().getStringExtra("class_id");
		initData();
	}

	private void initData()
	{
		// The progress indicator is hidden in both onResponse and onFailure, so it never stays up
		// after the call ends.
		showRefreshProgress();
		RetrofitClient.createApi().scheduleIndex(class_id).enqueue(new Callback<ScheduleIndexBean>()
		{
			@Override
			public void onResponse(Call<ScheduleIndexBean> call, Response<ScheduleIndexBean> response)
			{
				hideRefreshProgress();
				Log.v("TTT", "editName:" + response);
				// Retrofit returns a null body for non-2xx responses; in that case the progress is
				// hidden but no view changes.
				scheduleIndexBean = response.body();
				if (scheduleIndexBean != null)
				{
					if (scheduleIndexBean.getStatus() == 1)
					{
						// A value of 0 means the joining step is unfinished: the to-do views and
						// the count of students not yet joined are shown, so 5 becomes "5位". Any
						// other value shows the done views and leaves the count text as it was.
						if (scheduleIndexBean.getData().getJoin_class_finish() == 0)
						{
							ivScheduleAddClassTodo.setVisibility(View.VISIBLE);
							ivScheduleAddClassDone.setVisibility(View.GONE);
							ivStudentAddClassNext.setVisibility(View.VISIBLE);
							rlScheduleAddClassTodo.setVisibility(View.VISIBLE);
							rlScheduleAddClassDone.setVisibility(View.GONE);
							tvStudentAddClassNum.setText(scheduleIndexBean.getData().getNo_join_class() + "位");
						} else
						{
							ivScheduleAddClassTodo.setVisibility(View.GONE);
							ivScheduleAddClassDone.setVisibility(View.VISIBLE);
							ivStudentAddClassNext.setVisibility(View.GONE);
							rlScheduleAddClassTodo.setVisibility(View.GONE);
							rlScheduleAddClassDone.setVisibility(View.VISIBLE);
						}
						// The weekly arrangement has three states, and exactly one of its three
						// rows is visible: week_course 0 shows the to-do row; a nonzero
						// week_course with week_assignment_notice 0 shows the to-send row; both
						// nonzero shows the done row.
						if (scheduleIndexBean.getData().getWeek_course() == 0)
						{
							ivScheduleWeekArrangeTodo.setVisibility(View.VISIBLE);
							ivScheduleWeekArrangeDone.setVisibility(View.GONE);
							ivStudentWeekArrangeNext.setVisibility(View.VISIBLE);
							rlScheduleWeekArrangeTodo.setVisibility(View.VISIBLE);
							rlScheduleWeekArrangeToSend.setVisibility(View.GONE);
							rlScheduleWeekArrangeDone.setVisibility(View.GONE);
						} else
						{
							if (scheduleIndexBean.getData().getWeek_assignment_notice() == 0)
							{
								ivScheduleWeekArrangeTodo.setVisibility(View.VISIBLE);
								ivScheduleWeekArrangeDone.setVisibility(View.GONE);
								ivStudentWeekArrangeNext.setVisibility(View.VISIBLE);
								rlScheduleWeekArrangeTodo.setVisibility(View.GONE);
								rlScheduleWeekArrangeDone.setVisibility(View.GONE);
								rlScheduleWeekArrangeToSend.setVisibility(View.VISIBLE);
							} else
							{
								ivScheduleWeekArrangeTodo.setVisibility(View.GONE);
								ivScheduleWeekArrangeDone.setVisibility(View.VISIBLE);
								ivStudentWeekArrangeNext.setVisibility(View.GONE);
								rlScheduleWeekArrangeTodo.setVisibility(View.GONE);
								rlScheduleWeekArrangeDone.setVisibility(View.VISIBLE);
								rlScheduleWeekArrangeToSend.setVisibility(View.GONE);
							}
						}
						// Both counts are only written in the unfinished branch; appending ""
						// turns each value into text for setText. When the step is finished, the
						// texts keep whatever they held before.
						if (scheduleIndexBean.getData().getWeek_course_finish() == 0)
						{
							ivScheduleClassSituationTodo.setVisibility(View.VISIBLE);
							ivScheduleClassSituationDone.setVisibility(View.GONE);
							ivStudentClassSituationNext.setVisibility(View.VISIBLE);
							rlScheduleClassSituationTodo.setVisibility(View.VISIBLE);
							rlScheduleClassSituationDone.setVisibility(View.GONE);
							tvClassSituation4.setText(scheduleIndexBean.getData().getCurrent_week_course_num() + "");
							tvClassSituation2Num.setText(scheduleIndexBean.getData().getWeek_course_finish_num() + "");
						} else
						{
							ivScheduleClassSituationTodo.setVisibility(View.GONE);
							ivScheduleClassSituationDone.setVisibility(View.VISIBLE);
							ivStudentClassSituationNext.setVisibility(View.GONE);
							rlScheduleClassSituationTodo.setVisibility(View.GONE);
							rlScheduleClassSituationDone.setVisibility(View.VISIBLE);
						}

						if (scheduleIndexBean.getData().getAssignment_finish() == 0)
						{
							ivScheduleFamilyTaskTodo.setVisibility(View.VISIBLE);
							ivScheduleFamilyTaskDone.setVisibility(View.GONE);
							ivStudentFamilyTaskNext.setVisibility(View.VISIBLE);
							rlScheduleFamilyTaskTodo.setVisibility(View.VISIBLE);
							rlScheduleFamilyTaskDone.setVisibility(View.GONE);
						} else
						{
							ivScheduleFamilyTaskTodo.setVisibility(View.GONE);
							ivScheduleFamilyTaskDone.setVisibility(View.VISIBLE);
							ivStudentFamilyTaskNext.setVisibility(View.GONE);
							rlScheduleFamilyTaskTodo.setVisibility(View.GONE);
							rlScheduleFamilyTaskDone.setVisibility(View.VISIBLE);
						}
					} else if (scheduleIndexBean.getCode() == 3 || scheduleIndexBean.getCode() == 2)
					{
						// When status is not 1, codes 2 and 3 end the session: this screen closes,
						// stored user info is cleared and the landing screen opens. Other codes
						// leave the screen unchanged.
						finish();
						SaveUserInfo.getInstance().clearUserInfo();
						startActivity(new Intent(ScheduleIndexActivity.this, LandingActivity.class));
					}
				}
			}

			@Override
			public void onFailure(Call<ScheduleIndexBean> call, Throwable t)
			{
				// On a network failure the previous scheduleIndexBean and views are kept and only
				// a notice is shown.
				hideRefreshProgress();
				showOnFailtureNotice(t);
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@OnClick({
			R.id.iv_student_add_class_next,
			R.id.rl_add_class,
			R.id.rl_week_arrange,
			R.id.iv_student_week_arrange_next,
			R.id.iv_student_class_situation_next,
			R.id.rl_class_situation,
			R.id.rl_family_task,
			R.id.iv_student_family_task_next,
			R.id.tv_back_left,
			R.id.rl_schedule_week_arrange_toSend
	})
	public void onViewClicked(View view)
	{
		// The arrow icon and its row share a case so that tapping either one has the same effect.
		switch (view.getId())
		{
			case R.id.iv_student_class_situation_next:
			case R.id.rl_class_situation:
				// Request code 600 is the value onActivityResult matches to reload the checklist;
				// unlike the other screens, no class_id is passed here.
				startActivityForResult(new Intent(this, CourseStatusActivity.class), 600);
				break;
			case R.id.iv_student_family_task_next:
			case R.id.rl_family_task:
				startActivity(new Intent(this, FamilyTaskActivity.class).putExtra("class_id", class_id));
				break;
			// This row is only visible when week_course is nonzero and week_assignment_notice is
			// 0; it opens week_assignment_url in H5Activity under the "key_url" extra.
			case R.id.rl_schedule_week_arrange_toSend:
				if (scheduleIndexBean != null)
				{
					startActivity(new Intent(this, H5Activity.class).putExtra("key_url", scheduleIndexBean.getData().getWeek_assignment_url()));
				}
				break;
			case R.id.rl_week_arrange:
				// The weekly row opens the planning page only while week_assignment_notice is 0;
				// once it is nonzero, tapping does nothing. The null check covers taps made before
				// the first response arrives.
				if (scheduleIndexBean != null && scheduleIndexBean.getData().getWeek_assignment_notice() == 0)
				{
					startActivity(new Intent(this, H5Activity.class).putExtra("key_url",
							scheduleIndexBean.getData().getDo_week_plan_url()));
				}
				break;
			case R.id.iv_student_add_class_next:
			case R.id.rl_add_class:
				// Both the arrow and the row pass the same class_id that was used for the schedule
				// request.
				startActivity(new Intent(this, ScheduleStudentListActivity.class).putExtra("class_id", class_id));
				break;
			case R.id.tv_back_left:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 600 triggers a refetch, and resultCode is not checked, so the data
		// reloads even if the course-status screen was cancelled.
		switch (requestCode)
		{
			case 600:
				initData();
				break;
		}
	}
}
