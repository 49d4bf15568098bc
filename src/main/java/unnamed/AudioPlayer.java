/*
 * Plays streamed 16 kHz mono 16-bit PCM speech through an Android AudioTrack fed from a blocking
 * queue. Producers call enqueue, which adds a chunk and wakes the background PlaybackTask waiting
 * on LOCK. startPlayback resumes the track and launches that task once. stopPlayback clears the
 * queue and makes the loop exit, and release also tears down the track. Audio focus is requested
 * when a chunk is about to be written and is abandoned after 300 ms without data or on stop, which
 * tells listeners onPlayEnd; TtsStatistics.paused is a shared flag set on start and cleared on end
 * or focus refusal.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.amap.api.navi.TTSPlayListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class AudioPlayer implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Static monitor shared by every instance; the playback loop waits on it while the queue is
     * empty and wakeWaiters notifies it.
     */
    public static final Object LOCK = new Object();
    public AudioTrack audioTrack;
    /**
     * Milliseconds of the last chunk write. Because it starts at 0, the first idle check exceeds
     * 300 ms, which has no effect since endPlayback acts only while focus is held.
     */
    public long lastWriteTime = 0;
    public final List<TTSPlayListener> listeners;
    public BlockingQueue<byte[]> audioQueue;
    public boolean playing;
    /**
     * Stops startPlayback from launching a second PlaybackTask; the task resets it when its loop
     * exits or fails.
     */
    public boolean taskStarted;
    public boolean focusHeld;
    public String playTag;
    public AudioManager audioManager;

    public AudioPlayer(Context context) {
        playing = true;
        taskStarted = false;
        focusHeld = false;
        audioTrack = null;
        // Copy-on-write list lets the playback thread iterate listeners while other threads add or
        // remove them.
        listeners = new CopyOnWriteArrayList<TTSPlayListener>();
        audioQueue = new LinkedBlockingQueue<byte[]>();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

    /**
     * Acts only while focus is held, so repeated idle checks send onPlayEnd once per focus grant.
     */
    private void endPlayback() {
        if (focusHeld) {
            focusHeld = false;
            TtsStatistics.paused = false;
            audioManager.abandonAudioFocus(this);

            for (Iterator it = listeners.iterator(); it.hasNext(); ((TTSPlayListener) it.next()).onPlayEnd(playTag)) {
            }
        }
    }

    public static void wakeWaiters() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    public final void addListener(TTSPlayListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void enqueue(byte chunk[]) {
        audioQueue.add(chunk);
        wakeWaiters();
    }

    public final void release() {
        stopPlayback();
        // Same monitor as the write in PlaybackTask, so the track cannot be released in the middle
        // of a write.
        synchronized (this) {
            if (audioTrack != null) {
                audioTrack.flush();
                audioTrack.release();
                audioTrack = null;
            }
        }
        listeners.clear();
    }

    public final void removeListener(TTSPlayListener ttsplaylistener) {
        listeners.remove(ttsplaylistener);
    }

    public final void startPlayback() {
        playing = true;
        // 3 is AudioTrack.PLAYSTATE_PLAYING, so only a paused or stopped track is resumed.
        if (audioTrack != null && audioTrack.getPlayState() != 3) {
            audioTrack.play();
        }
        if (!taskStarted) {
            ThreadUtil.getInstance().execute(new PlaybackTask());
            taskStarted = true;
        }
        // While this flag is true the playback loop keeps polling without waiting on LOCK.
        TtsStatistics.paused = true;
        for (Iterator it = listeners.iterator(); it.hasNext(); ((TTSPlayListener) it.next()).onPlayStart(playTag)) {
        }

    }

    public final void stopPlayback() {
        playing = false;
        // 0 is AudioTrack.STATE_UNINITIALIZED, so stop is skipped for a track that never
        // initialized.
        if (audioTrack != null && audioTrack.getState() != 0) {
            audioTrack.stop();
        }
        audioQueue.clear();
        endPlayback();
        // Wakes a waiting loop so it rechecks playing and leaves.
        wakeWaiters();
    }

    // Streams queued PCM chunks to the AudioTrack until playback is stopped.
    public final class PlaybackTask extends CancellableTask {
        @Override
        public final void runTask() {
            try {
                int i;
                if (audioTrack == null) {
                    // Arguments are STREAM_MUSIC, 16000 Hz, CHANNEL_OUT_MONO, ENCODING_PCM_16BIT,
                    // the minimum buffer size and MODE_STREAM.
                    i = AudioTrack.getMinBufferSize(16000, 4, 2);
                    audioTrack = new AudioTrack(3, 16000, 4, 2, i, 1);
                }
                if (audioTrack.getPlayState() != 3) {
                    audioTrack.play();
                }
                while (playing) {
                    byte chunk[] = audioQueue.poll();
                    if (chunk != null) {
                        if (!focusHeld) {
                            // Stream 3 is STREAM_MUSIC and hint 3 is
                            // AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK; 1 means
                            // AUDIOFOCUS_REQUEST_GRANTED. If focus is refused the chunk is still
                            // written.
                            i = audioManager.requestAudioFocus(AudioPlayer.this, 3, 3);
                            if (i == 1) {
                                focusHeld = true;
                            } else {
                                TtsStatistics.paused = false;
                            }
                        }
                        synchronized (AudioPlayer.this) {
                            if (audioTrack != null) {
                                audioTrack.write(chunk, 0, chunk.length);
                            }
                        }
                        lastWriteTime = System.currentTimeMillis();
                    } else {
                        // Example: last write at 1000 ms and now 1301 ms gives 301 > 300, so focus
                        // is dropped and listeners are told playback ended.
                        if (System.currentTimeMillis() - lastWriteTime > 300L) {
                            endPlayback();
                        }
                        // Block until new data arrives or playback state changes.
                        if (!TtsStatistics.paused) {
                            synchronized (LOCK) {
                                try {
                                    // Checked under LOCK, and enqueue notifies under the same lock
                                    // after adding, so a chunk added after the poll is either seen
                                    // here or its notify comes after wait begins.
                                    if (playing && audioQueue.isEmpty()) {
                                        LOCK.wait();
                                    }
                                } catch (InterruptedException interruptedexception) {
                                    interruptedexception.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Reset so a later startPlayback launches a fresh task.
                TtsStatistics.paused = false;
                taskStarted = false;
            } catch (Throwable throwable) {
                try {
                    // Any failure is logged and the same flags are reset, so playback can be
                    // started again.
                    ErrorLogger.logException(throwable, "AliTTS", "playTTS");
                } finally {
                    TtsStatistics.paused = false;
                    taskStarted = false;
                }
            }
        }

        public PlaybackTask() {
        }

    }
}
