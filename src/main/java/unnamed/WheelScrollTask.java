/*
 * TimerTask that, on each run, moves a WheelView's total scroll offset by one step while shrinking
 * a velocity toward zero, giving a decelerating scroll. When velocity falls to magnitude 1 or
 * less, or a non-looping wheel would pass its first or last item, the task cancels the wheel's
 * future and sends message 3000. Otherwise it sends message 1000.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public final WheelView wheelView;
    public int step;

    public int initialVelocity;
    public int velocity;

    public WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // 是第一次的时候
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE is the sentinel for a task that has not run yet, so initialVelocity is
        // loaded only on the first run.
        if (this.velocity == Integer.MAX_VALUE) {
            this.velocity = initialVelocity;
        }
        // 每步滚动剩余距离的十分之一，至少为 1
        this.step = (int) (0.1F * (float) this.velocity);
        // Truncation gives 0 for small velocities, for example (int)(0.1 × -7) = 0, so the sign is
        // used to force a step of -1 or 1. Velocity 25 gives step 2.
        if (this.step == 0) {
            if (this.velocity < 0)
                this.step = -1;
            else this.step = 1;
        }

        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.step);
            if (!this.wheelView.isLoop()) {
                // 当前的行高
                float itemHeight = this.wheelView.getItemHeight();
                // The bounds are offsets relative to the initial position. With initPosition 2,
                // itemHeight 50 and 10 items, top is -100 and bottom is 350.
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;

                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    // 超出边界时回退这一步
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.step);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
            // The step has the same sign as the velocity, so subtracting it always moves the
            // velocity toward zero. For example, 25 becomes 23.
            this.velocity -= this.step;
        }
    }
}
