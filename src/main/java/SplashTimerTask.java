/*
 * Timer task that leaves the splash screen once its delay ends.
 */
import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
	private final SplashCanvas canvas;

	SplashTimerTask(SplashCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		SplashCanvas.exitSplash(canvas);
	}
}
