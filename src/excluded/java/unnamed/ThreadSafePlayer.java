/*
 * Wraps a PlayerCore so that each public method first waits on a PlaybackCondition that the
 * constructor opens, then delegates to the core. The core is given this wrapper at creation. The
 * condition opens in a finally block, so waiting threads are released whether or not the core's
 * constructor succeeds. clearVideo and stopPlayback do nothing beyond the core's thread check.
 * setVolume applies its change directly to the core's fields, renderers and listeners.
 */
package unnamed;

public final class ThreadSafePlayer extends PlayerBase {
    public final PlayerCore player;
    /**
     * Gate shared by all methods: the constructor opens it, and each method calls block() before
     * touching the core.
     */
    public final PlaybackCondition lock = new PlaybackCondition(null);

    public ThreadSafePlayer(PlayerConfig config) {
        try {
            this.player = new PlayerCore(config, this);
        } finally {
            // In finally so that a throwing PlayerCore constructor still leaves the gate open
            // instead of stalling callers.
            this.lock.open();
        }
    }

    @Override
    public final void seekTo(int n, long l) {
        this.lock.block();
        this.player.seekTo(n, l);
    }

    public final void addListener(PlayerEventListener listener) {
        this.lock.block();
        this.player.addListener(listener);
    }

    @Override
    public final void clearVideo() {
        this.lock.block();
        // Only runs the core's thread check; no video state is touched here.
        this.player.checkThread();
    }

    @Override
    public final int getAudioSessionId() {
        this.lock.block();
        return this.player.getAudioSessionId();
    }

    @Override
    public final long getBufferedDuration() {
        this.lock.block();
        return this.player.getBufferedDuration();
    }

    @Override
    public final long getBufferedPosition() {
        this.lock.block();
        return this.player.getBufferedPosition();
    }

    @Override
    public final PlayerTimeline getContentPosition() {
        this.lock.block();
        return this.player.getContentPosition();
    }

    @Override
    public final long getCurrentPosition() {
        this.lock.block();
        return this.player.getCurrentPosition();
    }

    public final long getDuration() {
        this.lock.block();
        return this.player.getDuration();
    }

    @Override
    public final int getPlaybackState() {
        this.lock.block();
        return this.player.getPlaybackState();
    }

    @Override
    public final int getPlayerState() {
        this.lock.block();
        return this.player.getPlayerState();
    }

    @Override
    public final int getRendererCount() {
        this.lock.block();
        return this.player.getRendererCount();
    }

    @Override
    public final int getRepeatMode() {
        this.lock.block();
        return this.player.getRepeatMode();
    }

    @Override
    public final int getShuffleMode() {
        this.lock.block();
        return this.player.getShuffleMode();
    }

    @Override
    public final VideoFormat getVideoFormat() {
        this.lock.block();
        return this.player.getVideoFormat();
    }

    public final long getTotalBufferedDuration() {
        this.lock.block();
        return this.player.getTotalBufferedDuration();
    }

    public final void prepare() {
        this.lock.block();
        this.player.prepare();
    }

    public final void release() {
        this.lock.block();
        this.player.release();
    }

    public final void removeListener(PlayerEventListener listener) {
        this.lock.block();
        this.player.removeListener(listener);
    }

    public final void setMediaSource(MediaInput mediaInput) {
        this.lock.block();
        this.player.setMediaSource(mediaInput);
    }

    public final void setPlayWhenReady(boolean bl) {
        this.lock.block();
        this.player.setPlayWhenReady(bl);
    }

    // Clamps the volume to [0, 1] and notifies listeners only when it changes.
    public final void setVolume(float f) {
        this.lock.block();
        PlayerCore player = this.player;
        player.checkThread();
        // For example, 1.5 becomes 1.0, -0.2 becomes 0.0 and 0.4 stays 0.4.
        float max = Math.max(0.0F, Math.min(f, 1.0F));
        if (player.volume != max) {
            player.volume = max;
            // The renderers get the clamped volume scaled by the audio focus multiplier, for
            // example 0.5 * 0.2 = 0.1, while the stored and reported volume stays 0.5.
            player.sendRendererMessage(1, 2, player.audioFocusManager.volumeMultiplier * max);
            VolumeChangedEvent event = new VolumeChangedEvent();
            event.volume = max;
            EventListeners listeners = player.listeners;
            // Queued under event id 22 and flushed within this same call.
            listeners.queueEvent(22, event);
            listeners.flushEvents();
        }
    }

    public final void start() {
        this.lock.block();
        this.player.start();
    }

    public final void stop() {
        this.lock.block();
        this.player.stop();
    }

    @Override
    public final void stopPlayback() {
        this.lock.block();
        this.player.checkThread();
    }

    @Override
    public final boolean isLoading() {
        this.lock.block();
        return this.player.isLoading();
    }

    @Override
    public final boolean isPlaying() {
        this.lock.block();
        return this.player.isPlaying();
    }
}
