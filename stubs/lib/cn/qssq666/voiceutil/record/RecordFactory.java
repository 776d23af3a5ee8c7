/*
 * Stand-in for voiceutil (cn.qssq666.voiceutil, not served): hands out recorders. There is no
 * microphone here, so the recorder records silence (see SilentMp3RecordManager).
 */
package cn.qssq666.voiceutil.record;

public final class RecordFactory {

    private RecordFactory() {
    }

    public static RecordManagerI getMp3RecordInstance() {
        return new SilentMp3RecordManager();
    }

    /**
     * Stops the recorder if it is recording, without calling its stop listener; it can be started
     * again afterwards.
     */
    public static void release(RecordManagerI manager) {
        if (manager instanceof SilentMp3RecordManager) {
            ((SilentMp3RecordManager) manager).release();
        } else if (manager != null && manager.isRecordIng()) {
            manager.stopRecord();
        }
    }
}
