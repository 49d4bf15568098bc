/*
 * Runs BLE tasks one at a time from a priority queue. pushAndStrike adds a task (deduplicating by
 * id) and then runs calculate. calculate drops finished or timed-out tasks, preempts a running
 * task when a different task is at the head, or starts the head task if it has not begun. Status
 * codes come from BleTask: 0 not started, 2 running, 3 and 4 finished. releaseElement and its
 * callers mark tasks given up and break running ones without removing them, while forceClear(task)
 * and clearPriority break and remove at once.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.util.Log;

import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

//相当于消息队列
public class BleCommandQueue {
    /**
     * Order comes from BleTask's own comparison, and calculate only ever inspects the head. The
     * iterator works on a snapshot, so the loops below can remove tasks while iterating without a
     * ConcurrentModificationException.
     */
    public PriorityBlockingQueue<BleTask> queue = new PriorityBlockingQueue<>();
    /**
     * -1 idle, 1 busy; written only at the end of a calculate pass, so an empty queue keeps the
     * previous value.
     */
    public int busyState = -1;//空闲


    public static volatile BleCommandQueue instance;// 单例对象

    public static BleCommandQueue getInstance() {
        if (instance == null) {
            synchronized (BleCommandQueue.class) {
                if (instance == null) {
                    instance = new BleCommandQueue();
                }
            }
        }
        return instance;
    }

    public boolean isBusy() {
        return busyState == 1;
    }

    /**
     * 加入队列，同一 id 的任务只保留一个
     */
    private boolean pushElement(BleTask e) {
        // 如果是唯一性操作。没有必要放2个任务
        if (e.id != 0) {
            // Id 0 marks a task that is always added. For a matching id, the queued task takes the
            // smaller priority number: with t.priority 5 and e.priority 2, t is requeued at 2 and
            // e is dropped. Either way the method returns false.
            for (BleTask t : queue) {
                if (e.id == t.id) {
                    // 如果比自己的优先级高 则更新为更高优先级;
                    if (t.priority > e.priority) {
                        // Remove and re-add, because changing priority in place would not move the
                        // task within the heap.
                        queue.remove(t);
                        t.priority = e.priority;
                        queue.add(t);
                        KLog.d("BleQueueManager", "唯一性操作,修改优先级 为更高");
                    } else {
                        KLog.d("BleQueueManager", "唯一性操作,没必要再来一个");
                    }
                    return false;
                }
            }

        }

        KLog.d("BleQueueManager", e.getTaskDescription() + "pushElement ");
        return queue.add(e);
    }

    public void removeElement(BleTask e) {
        KLog.d("BleQueueManager", e.getTaskDescription() + "removeElement ");
        // Removes without breaking or giving up the task, so a running task keeps running.
        if (queue.contains(e)) {
            queue.remove(e);
        }
    }


    public boolean pushAndStrike(BleTask e) {
        // Locks on the class object, which is a different lock from the instance lock taken by
        // releaseElement and forceClear(task).
        synchronized (BleCommandQueue.class) {
            boolean r = false;
            if (e != null) {
                r = pushElement(e);
            }
            // Runs even for a null task, so pushAndStrike(null) just rechecks the queue; the
            // result is false for a null or deduplicated task.
            strike();
            return r;
        }
    }

    public void releaseElement(List<BleTask> l) {
        for (BleTask e : l) {
            releaseElement(e);
        }
    }

    /**
     * 释放队列中指定 id 的全部任务
     *
     * @param id 任务 id
     */
    public final void clearId(int id) {
        // releaseElement only marks matching tasks given up; none are removed here.
        for (BleTask e : queue) {
            if (id == e.id) {
                releaseElement(e);
            }
        }
    }

    // 打断并删除指定优先级的全部任务
    public final void clearPriority(int priority) {
        KLog.d("BleQueueManager", "清理指定优先级队列前 priority=" + priority + " size=" + queue.size());
        // Unlike clearId, each match is broken and removed at once.
        for (BleTask e : queue) {
            if (priority == e.priority) {
                forceClear(e);
            }
        }
        KLog.d("BleQueueManager", "清理指定优先级队列后 priority=" + priority + " size=" + queue.size());
    }

    /**
     * 放弃指定任务，正在执行的任务同时打断
     *
     * @param e 要释放的元素
     */
    public synchronized void releaseElement(BleTask e) {
        KLog.d("BleQueueManager", e.getTaskDescription() + "releaseElement ");
        if (queue.contains(e)) {
            // Three separate ifs, each reading the status after the previous step; a status other
            // than 0, 2 or 3, or a task not in the queue, is left untouched.
            if (e.getStatus() == 2) {
                //更该成放弃
                e.giveUp();
                e.onBreak();
                KLog.d("BleQueueManager", "releaseElement 正在执行中，release了要打断放弃");
            }
            if (e.getStatus() == 0) {
                //更该成放弃
                e.giveUp();
                KLog.d("BleQueueManager", "releaseElement  还没开始执行的指令不要执行了");
            }
            if (e.getStatus() == 3) {
                //更该成放弃
                e.giveUp();
                KLog.d("BleQueueManager", "releaseElement  已经结束了 正常已经被移除了不会再响应");
            }
        }
    }


    /**
     * 释放队列中的全部任务
     */
    public final void forceClear() {
        KLog.d("BleQueueManager", "清理前 size=" + queue.size());
        // Nothing is removed here, so size is unchanged right after the loop.
        for (BleTask e : queue) {
            releaseElement(e);
        }
    }


    /**
     * 打断 并 直接删除
     */
    public synchronized void forceClear(BleTask task) {

        KLog.d("BleQueueManager", task.getTaskDescription() + "releaseElement ");
        if (queue.contains(task)) {
            // onBreak runs before removal; a task not in the queue gets neither.
            task.onBreak();
            queue.remove(task);
            return;
        }
    }


    /**
     * 检查队列
     */
    private void strike() {
        calculate();
    }

    // 移除已结束或超时的任务，必要时打断正在执行的任务，否则执行下一个未开始的任务
    private void calculate() {
        KLog.d("BleQueueManager", "strike size=" + queue.size());
        if (queue != null && queue.isEmpty()) {
            return;
        }

        boolean needDoNext = false;
        int result = -1;//表示空闲
        // 找到队列中最后一个正在执行的任务
        BleTask lastExecutedTask = null;
        // With several running tasks, the one kept is the last in iteration order, which is not
        // priority order.
        for (BleTask bleTask : queue) {
            if (bleTask.getStatus() == 2) {
                lastExecutedTask = bleTask;
            }
        }
        // The count only bounds the loop; each pass looks at the current head again, polling it
        // when it is done or timed out.
        int executedCount = queue.size();
        while (executedCount > 0) {
            BleTask currentE = queue.peek();
            if (currentE == null) {
                Log.e("BleQueueManager", "currentE==null");
                return;
            }
            if (currentE.getStatus() == 3 || currentE.getStatus() == 4) {//如果这个任务完成了，那就抛走他
                queue.poll();
                executedCount--;
                continue;
            } else if (currentE.getStatus() == 2) {
                // 执行超时则释放并移除
                if (System.currentTimeMillis() - currentE.startTime > currentE.timeOut) {
                    currentE.onTimeOutFree();
                    queue.poll();
                    executedCount--;
                    continue;
                } else {
                    result = 1;
                    needDoNext = true;
                }
            }
            // Preemption: if the head differs from the running task, for example a status-0 task
            // queued ahead of it, the running task is broken and given up unless needReReady, and
            // the head is executed.
            if (lastExecutedTask != null && lastExecutedTask != currentE) {
                try {
                    lastExecutedTask.onBreak(); //打断上次执行的
                    if (!lastExecutedTask.needReReady) {
                        lastExecutedTask.giveUp();
                    }
                    result = 1;
                    needDoNext = true;
                    currentE.execute();
                    break;
                } catch (Exception ex) {
                    // The exception is logged and the loop goes on to its next pass.
                    KLog.e("BleQueueManager", "Exception= " + ex.toString());
                }
            }
            executedCount--;
        }

        // 没有正在执行的任务时，执行未开始的任务
        if (!needDoNext) {
            // Only the head is checked here: if it is not in status 0, nothing starts and
            // busyState ends at -1.
            int currentCount = queue.size();//当前队列中任务的数量

            while (currentCount > 0) {

                BleTask currentE = queue.peek();
                if (currentE == null) {
                    Log.e("BleQueueManager", "currentE==null");
                    return;
                }
                if (currentE.getStatus() == 0) {
                    currentE.execute();
                    result = 1;
                    break;
                }
                currentCount--;
            }

        }
        busyState = result;
        KLog.d("BleQueueManager", "end strike size=" + queue.size());
    }


}
