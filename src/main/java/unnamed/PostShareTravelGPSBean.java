package unnamed;

/**
 * One position of a shared journey: the share id, the "lat,lng" text and the uploading app's name.
 */
public class PostShareTravelGPSBean {
    private String share_id;
    private String position;
    private String app_name;

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }
}
