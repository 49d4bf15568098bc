package unnamed;

/**
 * Declares nothing beyond BaseModel; it only names the Model type here.
 */
public interface ReportContract extends ApiService2 {

    public interface Model extends BaseModel {

    }

}
