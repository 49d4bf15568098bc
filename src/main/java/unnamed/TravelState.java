package unnamed;

/**
 * 当前行程分享的 share_id
 */
public final class TravelState {
    public static final TravelState INSTANCE = new TravelState();
    public static final TravelState currentShare = INSTANCE;
    private String shareId;

    private TravelState() {
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
