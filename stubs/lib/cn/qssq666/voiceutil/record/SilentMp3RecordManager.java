/*
 * Stand-in for voiceutil (cn.qssq666.voiceutil, not served): the MP3 recorder. The microphone is a
 * device this host does not have, so the recorder records silence: startRecordCreateFile creates
 * the temp file, a Handler on the main looper counts the seconds, and when the recording stops
 * (stopRecord, or the stop time is reached) the file is written as a valid MP3 of the recorded
 * length: MPEG-1 Layer III frames, 48 kHz mono, 32 kbit/s CBR (96 bytes, 24 ms per frame), whose
 * side info and main data are all zero, i.e. digital silence.
 */
package cn.qssq666.voiceutil.record;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

final class SilentMp3RecordManager implements RecordManagerI {
    private static final String TAG = "RecordManager";

    private static final int SAMPLE_RATE = 48000;
    private static final int SAMPLES_PER_FRAME = 1152;
    /** 144 * bitrate / sample rate = 144 * 32000 / 48000. */
    private static final int FRAME_BYTES = 96;
    /** Sync, MPEG-1, Layer III, no CRC / 32 kbit/s, 48 kHz, no padding / mono, original. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x14, (byte) 0xC4};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeSecondChanage secondListener;
    private OnTimeOutStopListener stopListener;

    private File file;
    private boolean recording;
    private long startUptime;
    private int seconds;
    private int stopSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            seconds++;
            if (secondListener != null) {
                secondListener.onSecondChnage(seconds * 1000);
            }
            if (!recording) {
                return; // stopped from inside the listener
            }
            if (stopSeconds > 0 && seconds >= stopSeconds) {
                finish(seconds * 1000L, true);
            } else {
                scheduleTick();
            }
        }
    };

    @Override
    public boolean startRecordCreateFile(int stopTimeSeconds) throws IOException {
        if (recording) {
            return false;
        }
        File f = MediaDirectoryUtils.getTempMp3FileName();
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create directory " + dir);
        }
        // Creates (or empties) the file now, as the real recorder opens it for writing here.
        new FileOutputStream(f).close();
        file = f;
        stopSeconds = stopTimeSeconds;
        seconds = 0;
        startUptime = SystemClock.uptimeMillis();
        recording = true;
        scheduleTick();
        Log.d(TAG, "recording to " + f.getAbsolutePath());
        return true;
    }

    @Override
    public boolean stopRecord() {
        if (!recording) {
            return false;
        }
        finish(SystemClock.uptimeMillis() - startUptime, true);
        return true;
    }

    void release() {
        if (recording) {
            finish(SystemClock.uptimeMillis() - startUptime, false);
        }
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean isRecordIng() {
        return recording;
    }

    @Override
    public int getCurrenttime() {
        return seconds;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void setOnTimeSecondChanage(OnTimeSecondChanage listener) {
        secondListener = listener;
    }

    @Override
    public void setOnTimeOutStopListener(OnTimeOutStopListener listener) {
        stopListener = listener;
    }

    private void scheduleTick() {
        handler.postAtTime(tick, startUptime + (seconds + 1) * 1000L);
    }

    private void finish(long durationMs, boolean notify) {
        recording = false;
        handler.removeCallbacks(tick);
        if (stopSeconds > 0 && durationMs > stopSeconds * 1000L) {
            durationMs = stopSeconds * 1000L;
        }
        try {
            writeSilence(file, durationMs);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
        Log.d(TAG, "recorded " + durationMs + " ms to " + file);
        if (notify && stopListener != null) {
            stopListener.onStop();
        }
    }

    private static void writeSilence(File f, long durationMs) throws IOException {
        long frames = (durationMs * SAMPLE_RATE + SAMPLES_PER_FRAME * 1000L - 1) / (SAMPLES_PER_FRAME * 1000L);
        if (frames < 1) {
            frames = 1;
        }
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        OutputStream out = new BufferedOutputStream(new FileOutputStream(f));
        try {
            for (long i = 0; i < frames; i++) {
                out.write(frame);
            }
        } finally {
            out.close();
        }
    }
}
