/*
 * Gates a student's report behind a hold-to-confirm check. Four buttons show four distinct random
 * digits, and the prompt names one of them. Holding that button drains the progress bar to zero,
 * which dismisses the dialog and opens StudentReportActivity for the student id given to
 * newInstance. Touches on the target button post messages to a Handler that owns the countdown:
 * ACTION_DOWN starts it, and release or cancel stops it and refills the bar unless it already
 * reached zero. Digits are drawn in onStart, after onCreateView has bound the buttons and the
 * prompt text.
 */
package com.dalvirix.teacher.ui.activity.parent.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.parent.StudentReportActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;

public class ParentalControlDialog extends DialogFragment implements View.OnTouchListener {

    /**
     * Message codes read by the handler: START_TASK runs one countdown step, STOP_TASK ends a
     * hold, FINISH_TASK leaves for the report.
     */
    private static final int START_TASK = 0;
    private static final int STOP_TASK = 1;
    private static final int FINISH_TASK = 2;
    String studentId;
    ProgressBar dialog_parental_control;
    AppCompatImageButton iv_1;
    AppCompatImageButton iv_2;
    AppCompatImageButton iv_3;
    AppCompatImageButton iv_4;

    ImageView dialog_parental_control_close;
    TextView dialog_parental_control_text;
    public Handler handler;
    /**
     * Keeps the four distinct digits in insertion order. That order ties each digit to the button
     * at the same index in sparseArray.
     */
    public LinkedHashSet<Integer> integerHashSet = new LinkedHashSet<>();
    public Random random = new Random();
    public SparseArray<AppCompatImageButton> sparseArray = new SparseArray<>();
    /**
     * Index 0 to 3 of the button that must be held; it stays -1 until onStart picks one.
     */
    public int selectRandomInt = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View rootView = inflater.inflate(R.layout.dialog_parental_control, container, true);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case START_TASK:
                        // Each step lowers the progress by one and reposts itself 30 ms later. A
                        // bar at 100 therefore reaches zero after about 100 steps, roughly 3
                        // seconds, matching the hold time in the prompt. Removing pending
                        // START_TASK messages before reposting keeps a single chain, so extra
                        // posts do not speed the countdown.
                        int progress = dialog_parental_control.getProgress();
                        if (progress <= 0) {
                            handler.sendEmptyMessage( FINISH_TASK );
                        } else {
                            --progress;
                            dialog_parental_control.setProgress(progress);
                            handler.removeMessages(START_TASK);
                            handler.sendEmptyMessageDelayed(START_TASK, 30);
                        }
                        break;
                    case FINISH_TASK:
                        // Cancels any pending step so no countdown runs after the dialog is
                        // dismissed and the report is opened.
                        handler.removeMessages(START_TASK);
                        dismiss();
                        StudentReportActivity.createIntent(getContext(),studentId);
                        break;
                    case STOP_TASK:
                        handler.removeMessages(START_TASK);
                        // Releasing after the bar reached zero counts as completion. Releasing
                        // earlier refills the bar to 100, so the next hold starts from full.
                        int currentProgress = dialog_parental_control.getProgress();
                        if (currentProgress <= 0) {
                            handler.sendEmptyMessage( FINISH_TASK );
                        } else {
                            dialog_parental_control.setProgress(100);
                        }
                        break;

                }
            }
        };

        iv_1 = rootView.findViewById(R.id.iv_1);
        iv_2 = rootView.findViewById(R.id.iv_2);
        iv_3 = rootView.findViewById(R.id.iv_3);
        iv_4 = rootView.findViewById(R.id.iv_4);
        iv_1.setOnTouchListener(this);
        iv_2.setOnTouchListener(this);
        iv_3.setOnTouchListener(this);
        iv_4.setOnTouchListener(this);
        dialog_parental_control_text = rootView.findViewById(R.id.dialog_parental_control_text);
        dialog_parental_control = rootView.findViewById(R.id.dialog_parental_control);


        dialog_parental_control_close = rootView.findViewById(R.id.dialog_parental_control_close);
        dialog_parental_control_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Keys 0 to 3 are the positions used both for the digit order and for selectRandomInt.
        sparseArray.put(0, iv_1);
        sparseArray.put(1, iv_2);
        sparseArray.put(2, iv_3);
        sparseArray.put(3, iv_4);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // nextInt(4) picks the target index from 0 to 3. The loop then draws digits from 0 to 9,
        // skipping repeats, until four distinct ones are held. If onStart runs again the set is
        // already full, so the same digits remain but a new target index is drawn.
        selectRandomInt = random.nextInt(4);
        if (selectRandomInt != -1) {
            //随机不重复的4个数值
            while (integerHashSet.size() < 4) {
                int randomInt = random.nextInt(10);
                if (!integerHashSet.contains(randomInt)) {
                    System.out.println("随机数：" + randomInt);
                    integerHashSet.add(randomInt);
                }
            }
            // toArray follows insertion order. For example, with digits 7, 2, 9, 4 and
            // selectRandomInt 2, the prompt names 9 and iv_3 shows it.
            dialog_parental_control_text.setText("按住符号“" + integerHashSet.toArray()[selectRandomInt] + "”3秒");

            Iterator<Integer> iterator = integerHashSet.iterator();

            int num = 0;
            while (iterator.hasNext()) {
                int randomNum = iterator.next();
                System.out.println("num：" + num + " > randomNum：" + randomNum);
                // Each button's background is looked up by the drawable name validate_number_ plus
                // its digit, so drawables for 0 through 9 must exist.
                sparseArray.get(num).setBackgroundResource(getResources().getIdentifier("validate_number_" + randomNum, "drawable", getContext().getPackageName()));
                ++num;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending steps and stop messages before releasing the handler, so none of them
        // touch the destroyed views.
        handler.removeMessages(START_TASK);
        handler.removeMessages(STOP_TASK);
        handler = null;

    }

    /**
     * The id stored here is read back in onCreate. Creating the fragment without this method
     * leaves getArguments() null there.
     */
    public static ParentalControlDialog newInstance(String student_id) {
        ParentalControlDialog fragment = new ParentalControlDialog();
        Bundle args = new Bundle();
        args.putString("KEY_STUDENT_ID", student_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studentId = getArguments().getString("KEY_STUDENT_ID");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the three other buttons are ignored. Returning false lets the button's own
        // touch handling run, so it keeps receiving the release that ends the hold.
        if (v.getId() == sparseArray.get(selectRandomInt).getId()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The first countdown step is delayed 30 ms, the same spacing as the following
                    // steps.
                    handler.sendEmptyMessageDelayed( START_TASK, 30 );
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    System.out.println("ACTION_UP");
                    handler.sendEmptyMessage( STOP_TASK );
                    break;
            }
        }
        return false;
    }

}
