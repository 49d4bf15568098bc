package unnamed;

public interface PermissionContract {

    /**
     * Declares nothing beyond BaseModel; it only names the Model type here.
     */
    public interface Model extends BaseModel {

    }

}
