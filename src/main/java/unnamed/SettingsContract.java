package unnamed;

public interface SettingsContract {

    /**
     * Declares nothing beyond BaseModel; it only names the Model type here.
     */
    public interface Model extends BaseModel {

    }

}
