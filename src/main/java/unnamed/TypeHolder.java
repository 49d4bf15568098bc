package unnamed;

/**
 * A bracelet service request posted on the EventBus, named by its type string.
 */
public class TypeHolder {
    public String type;

    public TypeHolder(String type) {
        this.type = type;
    }
}
