package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The quiz sounds. The on/off switch is "sound_state" in the "score" preferences (on unless turned
 * off); one sound plays at a time.
 */
public final class SoundUtils {
    /** The sound playing or last played; stopped and released when the next one starts. */
    public static MediaPlayer current;

    private SoundUtils() {
    }

    public static boolean isSoundOn(Context context) {
        return context.getSharedPreferences("score", Context.MODE_PRIVATE).getBoolean("sound_state", true);
    }

    /** Plays the raw resource, stopping the previous sound first. */
    public static void playSound(Context context, int rawRes) {
        MediaPlayer previous = current;
        current = null;
        if (previous != null) {
            previous.stop();
            previous.release();
        }
        MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), rawRes);
        current = player;
        if (player != null) {
            player.start();
        }
    }
}
