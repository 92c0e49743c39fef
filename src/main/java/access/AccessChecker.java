package access;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import managers.NetworkStatus;

/**
 * Premium check for titles marked premium (1): answers 1 only when the signed-in account stored in
 * NetworkStatus has premium 1, and 0 when signed out or on the free plan. The screens call it under
 * several names.
 */
public final class AccessChecker {
    public static int getPremiumStatus(NetworkStatus status) {
        if (status == null) {
            return 0;
        }
        UserAuthInfo user = status.getUser();
        Integer premium = user.getPremium();
        return premium != null && premium == 1 ? 1 : 0;
    }

    public static int checkAccess(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int hasAccess(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int getSubscriptionStatus(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int getAccessLevel(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int getStatus(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int checkStatus(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int check(NetworkStatus status) {
        return getPremiumStatus(status);
    }

    public static int getAccountState(NetworkStatus status) {
        return getPremiumStatus(status);
    }
}
