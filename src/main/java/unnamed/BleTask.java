/*
 * Base class for BLE commands that sort by priority and then by creation order. A subclass puts
 * its work in doExecute. execute sets status to 2 and posts doExecute to the main looper. The task
 * finishes by calling end, error or giveUp: each sets status 3, calls the hooks, and asks
 * BleCommandQueue to move on through pushAndStrike(null). reReady either sets status back to 0 or,
 * when needReReady is false, gives up.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BleTask implements Comparable<BleTask> {

    /**
     * Shared by all tasks, it gives each new task a unique, increasing sequence. compareTo uses
     * this to break priority ties in creation order.
     */
    public static final AtomicLong ID_GENERATOR = new AtomicLong(0);

    /**
     * 0 未开始准备
     * 1 执行完成准备
     * 2 执行中
     * 3 执行完毕 成功 或者失败
     * 4 超时
     * 5 被打断
     */
    public int status = 0;
    /**
     * Lower values sort first in compareTo.
     */
    public int priority = 2;
    public int id = 0;
    /**
     * Not read anywhere in this class; buildTimeOut sets it.
     */
    public int timeOut = 10 * 1000;
    public long startTime = 0;

    /**
     * When false, reReady calls giveUp instead of setting status back to 0.
     */
    public boolean needReReady = true;

    public String description = "noneName ";

    public long sequence;

    /**
     * Bound to the main looper, so doExecute and most of the queue hand-offs run on the main
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public BleCmdConfig stateHolder = new BleCmdConfig();

    /**
     * Runs on the main thread, posted by execute. End it with end, error or giveUp, because those
     * are the only methods here that call pushAndStrike.
     */
    public abstract void doExecute();

    public void onFailure(int erroCode) {

    }

    public void onFinish(int erroCode) {

    }

    public void onFinishWithData(int code, Object data) {

    }

    /**
     * Sets status to 4 without calling any hook or the queue.
     */
    public void onTimeOutFree() {
        this.status = 4;
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "onTimeOutFree "});
    }

    /**
     * Sets status to 5 without calling any hook or the queue, so isBreakAndGiveUp and
     * isBreakAndReReady will then see the task as not running.
     */
    public void onBreak() {
        this.status = 5;
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "onBreak "});
    }

    public BleTask(int priority) {
        this.priority = priority;
        // Taken at construction, so a task's place among equal priorities is fixed when it is
        // created, not when it is queued.
        this.sequence = ID_GENERATOR.getAndIncrement();
    }

    public final BleTask buildId(int id) {
        this.id = id;
        return this;
    }

    public final BleTask buildTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public final BleTask buildDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Returns void, unlike the other build methods, so it must come last in a chain.
     */
    public final void buildNeedReReady(boolean needReReady) {
        this.needReReady = needReReady;
    }

    /**
     * 结束元素 成功
     */
    public final void end() {
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "element end "});
        this.status = 3;
        onFinish(0);
        // Posting advances the queue only after the current main-thread work finishes.
        handler.post(() -> {
            BleCommandQueue.getInstance().pushAndStrike(null);
        });
    }

    /**
     * 结束元素 带有返回数据
     */
    public final void end(Object returnData) {
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "element end "});
        this.status = 3;
        onFinishWithData(0, returnData);
        // Unlike end(), this calls pushAndStrike directly on the calling thread, without posting.
        BleCommandQueue.getInstance().pushAndStrike(null);
    }

    /**
     * 结束元素 失败
     */
    public final void error() {
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "element error "});
        this.status = 3;
        // Both hooks get -1000, while giveUp passes -1001, so subclasses can tell a failure from
        // giving up.
        onFinish(-1000);
        onFailure(-1000);
        handler.post(() -> {
            BleCommandQueue.getInstance().pushAndStrike(null);
        });
    }

    /**
     * 结束元素 失败
     */
    public final void error(String errorInfo) {
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "element error " + errorInfo + " \n"});
        this.status = 3;
        onFinish(-1000);
        onFailure(-1000);
        handler.post(() -> {
            BleCommandQueue.getInstance().pushAndStrike(null);
        });
    }

    /**
     * 放弃重试
     */
    public final void giveUp() {
        KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "element giveUp"});
        this.status = 3;
        onFinish(-1001);
        onFailure(-1001);
        handler.post(() -> {
            BleCommandQueue.getInstance().pushAndStrike(null);
        });
    }

    /**
     * 执行中则失败，否则在蓝牙已连接时重新准备
     */
    public final void errorAndReady() {
        // Only a running task (status 2) fails. Any other status tries to re-ready, and only while
        // BleManager2 reports a live connection.
        if (isDoing()) {
            error();
        } else {

            if (BleManager2.getInstance().isConnectAndSuccess()) {
                KLog.d("BleQueueManager", new Object[]{"忽略错误,重新reReady"});
                reReady();
            } else {
                KLog.d("BleQueueManager", new Object[]{"忽略错误,因为蓝牙没有连接，不重新准备"});
            }

        }
    }


    /**
     * 如果被打断了就放弃
     */
    public final boolean isBreakAndGiveUp() {

        // Any status other than 2, such as 4 or 5 set by the hooks above, counts as interrupted
        // and ends the task through error().
        if (!isDoing()) {
            KLog.d("BleQueueManager", new Object[]{"如果被打断了就放弃"});
            error();
            return true;
        }

        return false;
    }

    /**
     * 如果被打断了就重新准备
     */
    public final boolean isBreakAndReReady() {

        // Any status other than 2 leads to reReady, which may still give up if needReReady is
        // false.
        if (!isDoing()) {
            KLog.d("BleQueueManager", new Object[]{"如果被打断了就 就继续准备"});
            reReady();
            return true;
        }

        return false;
    }


    public final boolean isDoing() {
        return this.status == 2;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void execute() {

        this.startTime = System.currentTimeMillis();

        this.status = 2;

        String description = getTaskDescription() + "run";

        // This only catches failures in posting. Exceptions thrown later inside doExecute happen
        // on the main thread, outside this try.
        try {
            handler.post(() -> {
                this.doExecute();
            });
        } catch (Exception e) {
            KLog.e("BleQueueManager", new Object[]{getTaskDescription() + "Exception= " + e.toString()});
        }

    }

    public final void reReady() {
        if (needReReady) {
            this.status = 0;
            KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "重新准备"});
        } else {
            giveUp();
            KLog.d("BleQueueManager", new Object[]{getTaskDescription() + "不需腰重新准备，放弃了"});
        }

    }

    public final int getStatus() {
        return this.status;
    }


    @Override
    public final int compareTo(BleTask anotherTask) {
        // Example: priorities 1 and 3 give -2, so the first task sorts ahead. Ties never return 0;
        // sequences 5 and 7 give -1, and a task compared with itself gives 1.
        int tryCompare = priority - anotherTask.priority;
        if (tryCompare == 0) {
            tryCompare = (this.sequence < anotherTask.sequence ? -1 : 1);
        }
        return tryCompare;
    }

    public final String getTaskDescription() {
        return this.description + "- priority=" + this.priority + " - ";
    }

}
