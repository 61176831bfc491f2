// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview): a small working
// replacement. One horizontal bar per story fills over the story duration (a Handler timer on the
// main looper); a full bar, or skip, moves to the next story and calls onNext (onComplete after
// the last); reverse goes back one story and calls onPrev; pause and resume hold and continue the
// running bar; destroy stops it. Not the real library.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long TICK_MS = 50L;

    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private boolean running;
    /** Uptime at which the current bar started, moved on by the time spent paused. */
    private long startedAt;
    private long pausedAt = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startedAt;
            if (elapsed >= storyDuration) {
                next();
                return;
            }
            bars.get(current).setProgress((int) (elapsed * MAX / storyDuration));
            handler.postDelayed(this, TICK_MS);
        }
    };

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        stop();
        removeAllViews();
        bars.clear();
        current = -1;
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(gap, 0, gap, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Starts the timer at story {@code from}; the bars before it show as full. */
    public void startStories(int from) {
        if (from >= bars.size()) return;
        for (int i = 0; i < from; i++) bars.get(i).setProgress(MAX);
        play(from);
    }

    public void skip() {
        if (!running) return;
        next();
    }

    public void reverse() {
        if (!running) return;
        bars.get(current).setProgress(0);
        play(Math.max(current - 1, 0));
        if (storiesListener != null) storiesListener.onPrev();
    }

    public void pause() {
        if (!running || pausedAt >= 0) return;
        pausedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!running || pausedAt < 0) return;
        startedAt += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = -1;
        handler.post(tick);
    }

    public void destroy() {
        stop();
    }

    private void next() {
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            play(current + 1);
            if (storiesListener != null) storiesListener.onNext();
        } else {
            stop();
            if (storiesListener != null) storiesListener.onComplete();
        }
    }

    private void play(int index) {
        stop();
        current = index;
        bars.get(index).setProgress(0);
        running = true;
        pausedAt = -1;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    /** Stops the running bar without calling the listener. */
    private void stop() {
        handler.removeCallbacks(tick);
        running = false;
    }
}
