package unnamed;

/**
 * Declares nothing beyond BaseModel; it only names the Model type here.
 */
public interface ReportContract {

    public interface Model extends BaseModel {

    }

}
