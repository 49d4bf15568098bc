/*
 * Task of type code 1 that forwards each lifecycle callback to its owner; the two finish paths
 * differ only in which owner field they pass along.
 */
package unnamed;

import com.amap.api.col._3n.al;

public final class CompleteTask2 extends BaseTask {
    public CompleteTask2(al owner) {
        super(1, owner);
    }

    @Override
    public final void cancelTask() {
        // Resets the completion code to 0 before calling d().
        this.owner.setCompleteCode(0);
        this.owner.d();
    }

    @Override
    public final void onFinishFallback() {
        this.finishTask(this.owner.f);
        al current = this.owner;
        current.a(current.f);
        this.owner.c().h();
    }

    @Override
    public final void onFinishWithCode(int code) {
        this.finishTask(this.owner.h);
        al current = this.owner;
        current.a(current.h);
        this.owner.c().h();
    }

    @Override
    public final void stopTask() {
        this.owner.d();
    }
}
