/*
 * Keeps an AudioTrack with a reusable AudioTimestamp and the last frame position and times seen.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack track;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long lastFramePosition;
    public long lastSampleTime;
    public long lastTimestampTime;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.track = audioTrack;
    }
}
