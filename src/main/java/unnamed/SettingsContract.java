package unnamed;

public interface SettingsContract extends ApiService2 {

    /**
     * Declares nothing beyond BaseModel; it only names the Model type here.
     */
    public interface Model extends BaseModel {

    }

}
