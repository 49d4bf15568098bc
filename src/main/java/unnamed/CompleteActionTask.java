/*
 * Abstract task base whose execute is final and runs a fixed sequence on the inherited download
 * item, while subclasses supply only doWork.
 */
package unnamed;

import com.amap.api.col._3n.al;

public abstract class CompleteActionTask extends BaseTask {
    @Override
    public abstract void doWork();

    public CompleteActionTask(int i, al item) {
        super(i, item);
    }

    @Override
    public final void execute() {
        updateState(this.downloadItem.a_6);
        this.downloadItem.setCompleteCode(0);
        this.downloadItem.a(this.downloadItem.a_6);
        this.downloadItem.d();
    }
}
