/*
 * Task built with code 7 for an item; completing it updates state from the item and resets its
 * complete code to 0.
 */
package unnamed;

public final class CompleteTask extends CompleteActionTask {
    public CompleteTask(com.amap.api.col._3n.al item) {
        super(7, item);
    }

    @Override
    public final void complete() {
        updateState(item.b);
        item.setCompleteCode(0);
        item.a(item.b);


        item.c().h();

    }

    @Override
    public final void doWork() {
        item.d();
    }
}
