/*
 * createPlayer defers everything to SilentPlayer, whose realize reads and closes the stream, and
 * whose prefetch and start each run the earlier steps first.
 */
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.control.VolumeControl;

/**
 * Stand-in for the handset's media device, which plays the AMR clip: MicroEmulator's own Manager
 * has no AMR player. The player it hands back reads the stream it is given, moves through the
 * Player states and keeps the volume level it is given, but plays no sound.
 */
public final class Manager {

    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        return new SilentPlayer(stream, type);
    }

    static final class SilentPlayer implements Player, VolumeControl {
        private final InputStream stream;
        private final String type;
        private int state = UNREALIZED;
        private int level = 100;
        private boolean muted;

        SilentPlayer(InputStream stream, String type) {
            this.stream = stream;
            this.type = type;
        }

        public void realize() throws MediaException {
            if (state != UNREALIZED) {
                return;
            }
            try {
                byte[] buffer = new byte[512];
                while (stream.read(buffer) != -1) {
                }
                stream.close();
            } catch (IOException e) {
                throw new MediaException(e.getMessage());
            }
            state = REALIZED;
        }

        public void prefetch() throws MediaException {
            realize();
            if (state == REALIZED) {
                state = PREFETCHED;
            }
        }

        public void start() throws MediaException {
            prefetch();
            state = STARTED;
        }

        public void stop() {
            if (state == STARTED) {
                state = PREFETCHED;
            }
        }

        public void deallocate() {
            stop();
            if (state == PREFETCHED) {
                state = REALIZED;
            }
        }

        /**
         * A real Player throws IllegalStateException on most calls once CLOSED; this stub refuses
         * nothing, so start after close sets STARTED again.
         */
        public void close() {
            state = CLOSED;
        }

        public long setMediaTime(long now) {
            return 0;
        }

        public long getMediaTime() {
            return 0;
        }

        public int getState() {
            return state;
        }

        public long getDuration() {
            return TIME_UNKNOWN;
        }

        public String getContentType() {
            return type;
        }

        public void setLoopCount(int count) {
        }

        public void addPlayerListener(PlayerListener listener) {
        }

        public void removePlayerListener(PlayerListener listener) {
        }

        public Control[] getControls() {
            return new Control[] { this };
        }

        public Control getControl(String name) {
            return "VolumeControl".equals(name) ? this : null;
        }

        public void setMute(boolean mute) {
            muted = mute;
        }

        public boolean isMuted() {
            return muted;
        }

        public int setLevel(int level) {
            this.level = level;
            return level;
        }

        public int getLevel() {
            return level;
        }
    }
}
