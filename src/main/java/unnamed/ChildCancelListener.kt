package unnamed

/**
 * A job handle that is told when its parent job is cancelled.
 */
public interface ChildCancelListener : JobHandle {
    /**
     * Called when [parent] is cancelled.
     */
    public fun parentCancelled(parent: ParentJobHandle)
}
