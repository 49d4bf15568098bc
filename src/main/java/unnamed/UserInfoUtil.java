package unnamed;

/**
 * The signed-in user's session under its older name; every method is {@link UserSession}'s.
 */
public final class UserInfoUtil extends UserSession {
    private UserInfoUtil() {
    }
}
