/*
 * Stand-in for voiceutil (cn.qssq666.voiceutil, not served), an MP3 voice recorder: the recorder
 * interface. The misspelt names are the library's own.
 */
package cn.qssq666.voiceutil.record;

import java.io.File;
import java.io.IOException;

public interface RecordManagerI {

    /** Starts recording into a new temp file; stops by itself after stopTimeSeconds (when > 0). */
    boolean startRecordCreateFile(int stopTimeSeconds) throws IOException;

    boolean stopRecord();

    boolean isRecordIng();

    /** Whole seconds recorded so far (of the last recording once stopped). */
    int getCurrenttime();

    File getFile();

    void setOnTimeSecondChanage(OnTimeSecondChanage listener);

    void setOnTimeOutStopListener(OnTimeOutStopListener listener);

    interface OnTimeSecondChanage {
        /** Called each second while recording, with the time recorded so far in milliseconds. */
        void onSecondChnage(int duration);
    }

    interface OnTimeOutStopListener {
        /** Called once the recording has stopped and its file is written. */
        void onStop();
    }
}
